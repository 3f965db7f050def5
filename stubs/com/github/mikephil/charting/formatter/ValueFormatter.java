// Stand-in for MPAndroidChart (not served): the members the signal log calls, written for this app.
package com.github.mikephil.charting.formatter;

/** Turns an axis value into its label; by default the whole number. */
public class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(Math.round(value));
    }
}
