// Stand-in for MPAndroidChart (not served): the members the signal log calls, written for this app.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * A line chart: a left value axis, an x axis below or above, the lines with their points, a
 * border and a legend. A horizontal drag pans the x range (fitScreen shows it all again); a tap in
 * the plot selects the entry nearest in x, or nothing when none is within reach.
 */
public class LineChart extends View {
    private static final int LINE_COLOR = Color.rgb(33, 150, 243);

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF plot = new RectF();
    private final float density;
    private final int touchSlop;
    private LineData data;
    private OnChartValueSelectedListener listener;
    private Entry selected;
    private boolean dragEnabled = true;
    private boolean drawBorders;
    private float borderWidth = 1f;
    private int borderColor = Color.BLACK;
    /** How far the x range is panned, in x units. */
    private float panX;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    /** Drops the data and the selection. */
    public void clear() {
        data = null;
        selected = null;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setDrawBorders(boolean draw) {
        drawBorders = draw;
    }

    public void setBorderWidth(float width) {
        borderWidth = width;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    /** Undoes any pan: the whole x range shows. */
    public void fitScreen() {
        panX = 0f;
        invalidate();
    }

    private float px(float dp) {
        return dp * density;
    }

    /** The x range on screen, {min, max}, never empty. */
    private float[] xRange() {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        if (data != null)
            for (LineDataSet set : data.getDataSets())
                for (Entry e : set.getEntries()) {
                    min = Math.min(min, e.getX());
                    max = Math.max(max, e.getX());
                }
        if (min > max) min = max = 0f;
        min = xAxis.minimumOr(min);
        max = xAxis.maximumOr(max);
        if (max <= min) {
            // A few float steps either side, so that a range of one value still has a width.
            float half = Math.max(1f, Math.ulp(min) * 16);
            min -= half;
            max += half;
        }
        return new float[] {min + panX, max + panX};
    }

    private float[] yRange() {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        if (data != null)
            for (LineDataSet set : data.getDataSets())
                for (Entry e : set.getEntries()) {
                    min = Math.min(min, e.getY());
                    max = Math.max(max, e.getY());
                }
        if (min > max) min = max = 0f;
        min = axisLeft.minimumOr(min);
        max = axisLeft.maximumOr(max);
        if (max <= min) max = min + 1f;
        return new float[] {min, max};
    }

    private float toPixelX(float x, float[] range) {
        return plot.left + (x - range[0]) / (range[1] - range[0]) * plot.width();
    }

    private float toPixelY(float y, float[] range) {
        return plot.bottom - (y - range[0]) / (range[1] - range[0]) * plot.height();
    }

    private void layoutPlot() {
        float xText = xAxis.isDrawLabelsEnabled() ? px(xAxis.getTextSize()) * 1.6f : 0f;
        float legendHeight = legend.isEnabled() ? Math.max(px(legend.getFormSize()), px(legend.getTextSize())) * 1.6f : 0f;
        paint.setTextSize(px(axisLeft.getTextSize()));
        float yText = axisLeft.isDrawLabelsEnabled() ? paint.measureText("-140") + px(6) : 0f;
        boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        plot.set(getPaddingLeft() + yText + px(4), getPaddingTop() + px(8) + (top ? xText : 0f),
                getWidth() - getPaddingRight() - px(16),
                getHeight() - getPaddingBottom() - legendHeight - (top ? 0f : xText) - px(4));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        layoutPlot();
        if (plot.width() <= 0 || plot.height() <= 0) return;
        float[] xr = xRange();
        float[] yr = yRange();
        drawYAxis(canvas, yr);
        drawXAxis(canvas, xr);
        canvas.save();
        canvas.clipRect(plot);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(px(1.5f));
        paint.setColor(LINE_COLOR);
        if (data != null)
            for (LineDataSet set : data.getDataSets()) {
                Path path = new Path();
                boolean first = true;
                for (Entry e : set.getEntries()) {
                    float x = toPixelX(e.getX(), xr);
                    float y = toPixelY(e.getY(), yr);
                    if (first) path.moveTo(x, y);
                    else path.lineTo(x, y);
                    first = false;
                }
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawPath(path, paint);
                paint.setStyle(Paint.Style.FILL);
                for (Entry e : set.getEntries())
                    canvas.drawCircle(toPixelX(e.getX(), xr), toPixelY(e.getY(), yr),
                            px(e == selected ? 5f : 3f), paint);
            }
        canvas.restore();
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(px(borderWidth));
            paint.setColor(borderColor);
            canvas.drawRect(plot, paint);
        }
        drawLegend(canvas);
    }

    private void drawYAxis(Canvas canvas, float[] yr) {
        int count = axisLeft.getLabelCount();
        paint.setTextSize(px(axisLeft.getTextSize()));
        paint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < count; i++) {
            float value = yr[0] + (yr[1] - yr[0]) * i / (count - 1);
            float y = toPixelY(value, yr);
            drawGridLine(canvas, axisLeft, plot.left, y, plot.right, y);
            if (axisLeft.isDrawLabelsEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(axisLeft.getTextColor());
                canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(value), plot.left - px(4),
                        y + paint.getTextSize() / 3, paint);
            }
        }
    }

    private void drawXAxis(Canvas canvas, float[] xr) {
        int count = xAxis.getLabelCount();
        paint.setTextSize(px(xAxis.getTextSize()));
        boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float textY = top ? plot.top - px(4) : plot.bottom + paint.getTextSize() * 1.2f;
        for (int i = 0; i < count; i++) {
            float value = xr[0] + (xr[1] - xr[0]) * i / (count - 1);
            float x = toPixelX(value, xr);
            drawGridLine(canvas, xAxis, x, plot.top, x, plot.bottom);
            if (xAxis.isDrawLabelsEnabled()) {
                // The outer labels keep inside the view.
                paint.setTextAlign(i == 0 ? Paint.Align.LEFT : i == count - 1 ? Paint.Align.RIGHT : Paint.Align.CENTER);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(xAxis.getTextColor());
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(value), x, textY, paint);
            }
        }
    }

    private void drawGridLine(Canvas canvas, AxisBase axis, float x0, float y0, float x1, float y1) {
        if (!axis.isDrawGridLinesEnabled()) return;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(px(0.5f));
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(x0, y0, x1, y1, paint);
    }

    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled() || data == null) return;
        float form = px(legend.getFormSize());
        paint.setTextSize(px(legend.getTextSize()));
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.FILL);
        float x = plot.left;
        float bottom = getHeight() - getPaddingBottom() - px(2);
        for (LineDataSet set : data.getDataSets()) {
            paint.setColor(LINE_COLOR);
            canvas.drawRect(x, bottom - form, x + form, bottom, paint);
            paint.setColor(legend.getTextColor());
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x + form + px(4), bottom - (form - paint.getTextSize()) / 2 - px(1), paint);
            x += form + px(12) + paint.measureText(label);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop)
                    dragging = dragEnabled;
                if (dragging) {
                    float[] xr = xRange();
                    panX -= (event.getX() - lastX) / plot.width() * (xr[1] - xr[0]);
                    lastX = event.getX();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    select(event.getX(), event.getY());
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void select(float x, float y) {
        layoutPlot();
        Entry nearest = null;
        int nearestSet = -1;
        if (data != null && plot.contains(x, y)) {
            float[] xr = xRange();
            float best = px(48);
            for (int i = 0; i < data.getDataSets().size(); i++)
                for (Entry e : data.getDataSets().get(i).getEntries()) {
                    float distance = Math.abs(toPixelX(e.getX(), xr) - x);
                    if (distance <= best) {
                        best = distance;
                        nearest = e;
                        nearestSet = i;
                    }
                }
        }
        selected = nearest;
        invalidate();
        if (listener == null) return;
        if (nearest != null) listener.onValueSelected(nearest, new Highlight(nearest.getX(), nearest.getY(), nearestSet));
        else listener.onNothingSelected();
    }
}
