/*
 * Draws a gauge needle and centre hub, both sized from the smaller side of the square view.
 * onSizeChanged builds the needle rectangle along the positive x axis, and onDraw rotates it into
 * place about the centre, so a size pass must precede the first draw.
 */
package com.mellaren.networkwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class NeedleView extends View {

    Context context;
    int viewSize; // size of the view
    private RectF needleBounds;
    float unitSize, needleLength, centerX, centerY;
    Paint needlePaint = new Paint();  // controls the needle drawing
    Paint hubPaint = new Paint();  // controls the center hub drawing

    // constructor

    public NeedleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        needlePaint.setAntiAlias(true);
        hubPaint.setAntiAlias(true);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null); // software layer
    }


    @Override
    protected void onDraw(Canvas canvas) {


        // draw needle

        needlePaint.setColor(0xD0F44336);
        needlePaint.setStyle(Paint.Style.FILL);

        canvas.save();
        canvas.translate(centerX, centerY); // translate to center
        // The rotation is fixed at 150 degrees, the start angle of MeterView's bands and first
        // label, so the needle always points at the lowest mark.
        canvas.rotate(150);
        canvas.drawRoundRect(needleBounds, unitSize * 0.4f, unitSize * 0.4f, needlePaint); // a
                                                                                           // simple
                                                                                           // box
        canvas.restore();

        // draw the needle hub

        hubPaint.setStyle(Paint.Style.STROKE);
        hubPaint.setColor(0xFF888888);
        hubPaint.setStrokeWidth(unitSize * 0.5f);
        // The hub is a grey ring of radius 2 units with a darker filled disc of 1.5 units, drawn
        // after the needle so it covers the needle's inner end.
        canvas.drawCircle(centerX, centerY, unitSize * 2, hubPaint);
        hubPaint.setStyle(Paint.Style.FILL);
        hubPaint.setColor(0xFF616161);
        canvas.drawCircle(centerX, centerY, unitSize * 1.5f, hubPaint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // calculate the view size
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (width > height)
            width = height;
        setMeasuredDimension(width, width);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // calculate various relevant sizes
        if (w <= h)
            viewSize = w;
        else
            viewSize = h;
        centerX = w / 2;
        centerY = h / 2;

        // With a 500 px side, unitSize is 10 and needleLength is 240. The needle rectangle then
        // runs from x 20 to 200 and is 8 px thick, centred on the x axis.
        unitSize = viewSize / 50;
        needleLength = viewSize / 2 - unitSize;
        // For sides under 50 px the integer division gives 0. Raising it to 1 keeps the needle
        // rectangle and hub from collapsing to zero size.
        if (unitSize == 0)
            unitSize = 1;
        needleBounds =
                new RectF(unitSize * 2, -unitSize * 0.4f, needleLength - (unitSize * 4), unitSize * 0.4f);
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
