// Stand-in for MPAndroidChart (not served): the members the signal log calls, written for this app.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** An axis: its range (from the data unless set), its labels and grid lines. */
public abstract class AxisBase extends ComponentBase {
    private Float maximum;
    private Float minimum;
    private ValueFormatter formatter = new ValueFormatter();
    private int labelCount = 6;
    private boolean drawLabels = true;
    private boolean drawGridLines = true;

    public void setAxisMaximum(float max) {
        maximum = max;
    }

    public void setAxisMinimum(float min) {
        minimum = min;
    }

    /** The set maximum, or the given data maximum when none is set. */
    public float maximumOr(float dataMax) {
        return maximum != null ? maximum : dataMax;
    }

    public float minimumOr(float dataMin) {
        return minimum != null ? minimum : dataMin;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.formatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return formatter;
    }

    public void setLabelCount(int count) {
        labelCount = Math.max(2, count);
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setDrawLabels(boolean draw) {
        drawLabels = draw;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels && isEnabled();
    }

    public void setDrawGridLines(boolean draw) {
        drawGridLines = draw;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines && isEnabled();
    }
}
