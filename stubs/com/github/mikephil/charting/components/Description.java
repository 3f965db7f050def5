// Stand-in for MPAndroidChart (not served): the members the signal log calls, written for this app.
package com.github.mikephil.charting.components;

/** The chart's description text; the log switches it off and sets no text, so none is drawn. */
public class Description extends ComponentBase {
}
