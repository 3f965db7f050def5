// Stand-in for MPAndroidChart (not served): the members the signal log calls, written for this app.
package com.github.mikephil.charting.components;

/** A vertical axis: the left one labels the values, the right one only mirrors it. */
public class YAxis extends AxisBase {
}
