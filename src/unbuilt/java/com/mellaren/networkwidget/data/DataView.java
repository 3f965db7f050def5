/*
 * Custom view that draws a filled line graph of up to the latest 60 byte samples, scaled to a
 * given maximum, over a filled background with a centre line, plus a mode label and a maximum
 * label near its top right. setData copies the samples and labels and invalidates; onDraw then
 * centres the canvas on the view, sizes the graph to the whole view, and draws background, graph
 * and labels in that order so the labels sit on top. onSizeChanged supplies the width and height
 * that onDraw relies on.
 */
package com.mellaren.networkwidget.data;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.mellaren.networkwidget.R;

import java.util.LinkedList;

public final class DataView extends View {
    private int width;
    private int height;
    private RectF graphBounds;
    private LinkedList<Long> samples;
    private long dataMax;
    private float labelX;
    private float labelY;
    private String maxLabel;
    private String modeLabel;
    private float density;
    private Paint linePaint;
    private Paint textPaint;
    private Path graphPath;

    /**
     * Replaces the stored samples with a copy of entries, so later changes to the caller's list do
     * not affect drawing. A mode matching none of the three ModeConstants values leaves the
     * previous mode label in place; off mode clears it.
     */
    public final void setData(LinkedList<Long> entries, long dataMax, String dataMaxString, int mode) {
        this.dataMax = dataMax;
        this.maxLabel = dataMaxString;
        this.samples.clear();
        this.samples.addAll(entries);
        if(mode == ModeConstants.modes.getActiveMode()) {
            String label = this.getContext().getString(R.string.active_mode);
            this.modeLabel = label;
        } else if(mode == ModeConstants.modes.getPassiveMode()) {
            String label = this.getContext().getString(R.string.passive_mode);
            this.modeLabel = label;
        } else if(mode == ModeConstants.modes.getOffMode()) {
            this.modeLabel = "";
        }

        // invalidate schedules onDraw so the new data is shown.
        this.invalidate();
    }

    private final void drawLabels(Canvas canvas) {
        canvas.drawText(this.modeLabel, this.labelX, this.labelY, this.textPaint);
        // The maximum label is drawn 20 dp below the mode label at the same x.
        canvas.drawText(this.maxLabel, this.labelX, this.labelY + 20.0F * this.density, this.textPaint);
    }

    private final void drawBackground(Canvas canvas) {
        this.linePaint.setStyle(Paint.Style.FILL);
        this.linePaint.setColor(0xFF444444);
        canvas.drawRect(this.graphBounds, this.linePaint);
        this.linePaint.setColor(1351125128);
        canvas.drawLine(this.graphBounds.left, this.graphBounds.centerY(), this.graphBounds.right, this.graphBounds.centerY(), this.linePaint);
        // x = 0 is the view's centre because onDraw moved the origin there, so this line runs down
        // the middle of the graph.
        canvas.drawLine(0.0F, this.graphBounds.bottom, 0.0F, this.graphBounds.top, this.linePaint);
    }

    private final void drawGraph(Canvas canvas) {
        int start = this.samples.size();
        // An empty list draws nothing beyond the background and labels.
        if(start == 0) {
            return;
        }

        this.graphPath.reset();
        this.linePaint.setStyle(Paint.Style.FILL);
        this.linePaint.setStrokeWidth(1.0F * this.density);
        this.linePaint.setColor(-256);
        float graphWidth = this.graphBounds.width();
        float graphHeight = this.graphBounds.height();
        float x = this.graphBounds.left;
        float y = this.graphBounds.bottom;
        // The path starts at the bottom-left corner so that closing it later fills the area under
        // the curve.
        this.graphPath.moveTo(this.graphBounds.left, this.graphBounds.bottom);
        int i = 0;
        int limit;
        // Only the most recent 60 samples are drawn
        if(start > 60) {
            start -= 60;
            limit = 60;
        } else {
            limit = start;
            start = 0;
        }

        while(i < limit) {
            Long currBytes = this.samples.get(start);
            // Each sample takes 1/60 of the width whatever the count, so sample i sits at i/60 of
            // graphWidth.
            x = (float)i / 60 * graphWidth;
            float h = 0.0F;
            // Height is the sample's share of dataMax times the graph height, and stays 0 when
            // dataMax is 0. Example: 500 bytes with dataMax 1000 on a 200 px graph rises 100 px.
            if(this.dataMax != 0L) {
                h = (float)currBytes.longValue() * graphHeight / (float)this.dataMax;
            }

            this.graphPath.lineTo(this.graphBounds.left + x, this.graphBounds.bottom - h);
            // Zero-height samples get a short 2 dp tick at the bottom so they still show.
            if(h == 0.0F) {
                canvas.drawLine(this.graphBounds.left + x, this.graphBounds.bottom - 2.0F * this.density, this.graphBounds.left + x, this.graphBounds.bottom, this.linePaint);
            }
            i++;
            start++;
        }

        // Drops back to the bottom under the last sample before closing, which seals the filled
        // shape.
        this.graphPath.lineTo(this.graphBounds.left + x, this.graphBounds.bottom);
        this.graphPath.close();
        canvas.drawPath(this.graphPath, this.linePaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Centring the origin makes graphBounds symmetric about 0; with integer division, an odd
        // width of 201 gives bounds from -100 to 100.
        canvas.translate((float)(this.width / 2), (float)(this.height / 2));
        this.graphBounds.set((float)(-this.width / 2), (float)(-this.height / 2), (float)(this.width / 2), (float)(this.height / 2));
        // Labels sit 120 dp in from the right edge and 20 dp below the top.
        this.labelX = this.graphBounds.right - 120.0F * this.density;
        this.labelY = this.graphBounds.top + 20.0F * this.density;
        this.drawBackground(canvas);
        this.drawGraph(canvas);
        this.drawLabels(canvas);
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // onDraw reads these; until this runs they are 0 and the graph has no area.
        this.width = w;
        this.height = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public DataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.graphBounds = new RectF();
        this.samples = new LinkedList<>();
        this.maxLabel = "";
        this.modeLabel = "";
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        this.density = metrics.density;
        this.linePaint = new Paint();
        this.textPaint = new Paint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setColor(0xFF888888);
        // Text size and the other dp values scale by display density so they keep the same
        // physical size across screens.
        this.textPaint.setTextSize(13 * this.density);
        this.graphPath = new Path();
        this.linePaint.setAntiAlias(true);
    }
}
