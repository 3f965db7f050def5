/*
 * Draws a signal-strength widget preview: a background box in the theme's background color, a
 * gradient-filled bar and ten vertical segments that grow taller from left to right, with text
 * labels on top. onSizeChanged fits a 4:5 content box into the view and derives a scale from its
 * width against 82 design units. Every drawn length is a design value times that scale. Nothing is
 * drawn until setBarData supplies the colors, and that call also decides whether the bar gets a
 * selection outline.
 */
package com.mellaren.networkwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

public class BarView extends View {
    /**
     * Content box in pixels, set by onSizeChanged. left, top, right and bottom are its edges
     * within the view.
     */
    int contentWidth, contentHeight, left, right, top, bottom;
    SignalBarData barData = null;
    /**
     * Offset of each segment's top edge below the box top, in pixels. A smaller value gives a
     * taller segment.
     */
    int[] barTops = new int[10];
    /**
     * Pixels per design unit. It stays 1.0 until the first size change.
     */
    float scale = 1.0f;
    /**
     * -1 means not selected. Any other value makes drawBar add a red outline.
     */
    int selected = -1;
    Paint labelPaint, fillPaint, barPaint;
    GradientDrawable background;
    Rect bounds;
    Context context;

    public BarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setup();
    }

    public BarView(Context context) {
        super(context);
        this.context = context;
        setup();
    }

    private void setup() {
        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setStyle(Paint.Style.STROKE);
        labelPaint.setTypeface(Typeface.DEFAULT);
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        barPaint = new Paint();
        bounds = new Rect();
        // Offsets use scale 1.0 here and are recomputed with the real scale in onSizeChanged.
        // Segment 0 starts 69 units below top and segment 9 only 20.
        for (int i = 0; i < 10; i++) {
            if (i == 0)
                barTops[0] = (int) (69 * scale);
            else if (i == 1)
                barTops[i] = (int) (68 * scale);
            else if (i == 2)
                barTops[i] = (int) (67 * scale);
            else if (i == 3)
                barTops[i] = (int) (66 * scale);
            else if (i == 4)
                barTops[i] = (int) (64 * scale);
            else if (i == 5)
                barTops[i] = (int) (62 * scale);
            else if (i == 6)
                barTops[i] = (int) (60 * scale);
            else if (i == 7)
                barTops[i] = (int) (55 * scale);
            else if (i == 8)
                barTops[i] = (int) (43 * scale);
            else if (i == 9)
                barTops[i] = (int) (20 * scale);
        }
        // Only the theme's colorBackground (index 0) is read. If the theme has none, the fallback
        // passed to getColor is used.
        TypedArray inflaterTa = context.getTheme().obtainStyledAttributes(new int[] {android.R.attr.colorBackground, android.R.attr.textColorPrimary});
        int bgColor = inflaterTa.getColor(0, 0x00FF00FF);
        inflaterTa.recycle();
        background = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] {bgColor, bgColor});
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(0);
        // Both sizes are still zero here, so these bounds stay empty until onSizeChanged sets the
        // real box.
        background.setBounds(0, 0, contentWidth, contentHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (barData != null) {
            // Layers paint in order: background, then bar, then segments, then labels, so each one
            // covers the one before it.
            background.draw(canvas);
            drawBar(canvas);
            drawSegments(canvas);
            labelPaint.setColor(barData.textColor);
            labelPaint.setTextAlign(Paint.Align.LEFT);
            // Text size and positions are design units times scale, so the labels keep their place
            // at any view size. The STROKE style draws the glyphs as outlines.
            labelPaint.setTextSize(15 * scale);
            canvas.drawText("LTE", left + 5 * scale, top + 18 * scale, labelPaint);
            canvas.drawText("-90 dBm", left + 5 * scale, top + 38 * scale, labelPaint);
            labelPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("Operator", left + 40 * scale, top + 97 * scale, labelPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Fits a box with width/height 0.8. For h 200: w 100 is below 160, so the box is 100x125
        // with top (200-125)/2 = 37. w 160 equals (int)(200*0.8) and fills the view. w 300 gives a
        // 160-wide box with left (300-160)/2 = 70.
        if (w < h * 0.8) {
            contentHeight = (int) (w * 1.25);
            contentWidth = w;
            left = 0;
            top = (h - contentHeight) / 2;
            right = contentWidth;
            bottom = top + contentHeight;
        }
        else if (w == ((int) (h * 0.8))) {
            contentHeight = h;
            contentWidth = w;
            left = 0;
            top = 0;
            right = contentWidth;
            bottom = contentHeight;
        }
        else {
            contentHeight = h;
            contentWidth = (int) (h * 0.8);
            left = (w - contentWidth) / 2;
            top = 0;
            right = left + contentWidth ;
            bottom = contentHeight;
        }
        // A 164-wide box gives scale 2, and an 82-wide box gives exactly 1.
        scale =  contentWidth / (float) 82;
        // Same offsets as in setup, now scaled to the new size. At scale 2, segment 9 sits 40 px
        // below top.
        for (int i = 0; i < 10; i++) {
            if (i == 0)
                barTops[0] = (int) (69 * scale);
            else if (i == 1)
                barTops[i] = (int) (68 * scale);
            else if (i == 2)
                barTops[i] = (int) (67 * scale);
            else if (i == 3)
                barTops[i] = (int) (66 * scale);
            else if (i == 4)
                barTops[i] = (int) (64 * scale);
            else if (i == 5)
                barTops[i] = (int) (62 * scale);
            else if (i == 6)
                barTops[i] = (int) (60 * scale);
            else if (i == 7)
                barTops[i] = (int) (55 * scale);
            else if (i == 8)
                barTops[i] = (int) (43 * scale);
            else if (i == 9)
                barTops[i] = (int) (20 * scale);
        }
        // The background covers only the content box, not any side margins.
        background.setBounds(left, top, right, bottom);
    }

    /**
     * Stores the data and selection state, and invalidate schedules an onDraw that uses them.
     */
    public void setBarData(SignalBarData barData, int setSelected) {
        this.barData = barData;
        selected = setSelected;
        invalidate();
    }

    private void drawBar(Canvas canvas) {
        GradientDrawable bar = null;
        bounds.set(left, top, right, bottom);
        // Type 0 blends left to right, type 1 spreads radially from the center, and type 2 blends
        // diagonally from the top-left to the bottom-right corner.
        switch (barData.gradientType) {
            case 0:
                bar = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] {barData.startColor, barData.endColor});
                bar.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                break;
            case 1:
                bar = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] {barData.startColor, barData.endColor});
                bar.setGradientType(GradientDrawable.RADIAL_GRADIENT);
                // Radius is 70% of the box width. At width 164 that is about 114.8 px.
                bar.setGradientRadius((float) (0.7 * contentWidth));
                break;
            case 2:
                bar = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[] {barData.startColor, barData.endColor});
                bar.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                break;
        }
        bar.setShape(GradientDrawable.RECTANGLE);
        bar.setBounds(bounds);
        // The outline is a fixed 4 px wide and does not follow scale.
        if (selected != -1)
            bar.setStroke(4, Color.RED);
        bar.draw(canvas);
    }

    private void drawSegments(Canvas canvas) {
        // At scale 1 each segment is 4 px wide (i+1 to i+5) and starts 8 px after the previous
        // one, beginning at left+4. The tenth therefore spans left+76 to left+80, inside the
        // 82-unit box.
        int width = (int) (5 * scale);
        int gap = (int) (3 * scale);
        int space = (int) (8 * scale);
        int gap2 = (int) (23 * scale);
        int segmentCol = 0;
        int i = left + gap;
        for (int j = 0; j <= 9; j++) {
            // Segments 0–4 use lowColor and segments 5–9 use highColor.
            if (5 > j)
                segmentCol = barData.lowColor;
            else
                segmentCol = barData.highColor;
            // The three stops make each segment fade from baseColor over its first third, then
            // hold the segment color.
            GradientDrawable segment = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{barData.baseColor, segmentCol, segmentCol});
            segment.setShape(GradientDrawable.RECTANGLE);
            segment.setCornerRadius(0);
            // Each segment runs from top+barTops[j] down to 23 units above bottom. At scale 1 with
            // a 102-tall box, segment 0 is 10 px tall and segment 9 is 59 px.
            segment.setBounds(i + 1, top + barTops[j], i + width, bottom - gap2);
            segment.draw(canvas);
            i += space;
        }
    }
}
