// Stand-in for MPAndroidChart (not served): the members the signal log calls, written for this app.
package com.github.mikephil.charting.components;

/** The legend under the chart: a square in the line's colour and the data set's label. */
public class Legend extends ComponentBase {
    private float formSize = 8f;

    public void setFormSize(float size) {
        formSize = size;
    }

    public float getFormSize() {
        return formSize;
    }
}
