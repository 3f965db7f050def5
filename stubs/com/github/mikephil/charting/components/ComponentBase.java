// Stand-in for MPAndroidChart (not served): the members the signal log calls, written for this app.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** What every chart part has: whether it is drawn, its text size in dp and its text colour. */
public abstract class ComponentBase {
    private boolean enabled = true;
    private float textSize = 10f;
    private int textColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }
}
