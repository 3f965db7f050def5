/*
 * Draws a red needle at a fixed 150-degree angle, the same angle as the first tick drawn by
 * MicroMeter, over a two-tone hub. onMeasure forces a square, onSizeChanged scales everything to
 * one fiftieth of the smaller side, and onDraw rotates the canvas about the centre.
 */
package com.mellaren.networkwidget.meter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public final class MicroNeedle extends View {

    private float radius;
    private Paint paint = new Paint();
    private float centerX;
    private float centerY;
    private float unit;
    private int viewSize;
    private final RectF needleRect = new RectF();

    @Override
    protected void onDraw(Canvas c) {
        paint.setColor(0xD0F44336);
        paint.setStyle(Paint.Style.FILL);
        c.save();
        c.translate(centerX, centerY);
        // Turns the needle, laid along positive x, to 150 degrees clockwise.
        c.rotate(150f);
        c.drawRect(needleRect, paint);
        paint.setColor(0xFF555555);
        // Hub: a grey disc of 4 units under a cyan disc of 2 units.
        c.drawCircle(0, 0, unit * 4, paint);
        paint.setColor(0xFF00ACC1);
        c.drawCircle(0, 0, unit * 2, paint);
        c.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Takes the smaller spec size whatever the measure mode, so the view is square.
        int chosenDimension = Math.min(widthSize, heightSize);
        setMeasuredDimension(chosenDimension, chosenDimension);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w <= h) {
            viewSize = w;
        } else {
            viewSize = h;
        }
        // The centre uses the full w and h, so the needle stays centred even in a non-square view.
        centerX = w / 2;
        centerY = h / 2;
        // Example viewSize 200: unit 4, radius 96, needle from x 8 to 80 and 2.4 px each side of
        // its axis; under 50 px the unit is floored to 1.
        unit = viewSize / 50;
        radius = (viewSize / 2) - unit;
        if (unit == 0f) {
            unit = 1f;
        }
        // needle runs from 2 units out to 4 units short of the radius, 0.6 units each side of its axis
        needleRect.set(2 * unit, -(0.6f * unit), radius - 4 * unit, 0.6f * unit);
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public MicroNeedle(Context context, AttributeSet attr) {
        super(context, attr);
        paint.setAntiAlias(true);
    }
}
