/*
 * Draws a square gauge face. It has a faint shaded segment, three concentric gradient rings, three
 * coloured band arcs, tick marks and numeric labels, all spread over a 240 degree sweep from 150
 * to 390 degrees. onSizeChanged derives every radius, bound, stroke width and shader from the
 * smaller side of the view. onDraw only reads those fields, so a size pass must happen before the
 * first draw. All geometry is relative to the centre, because onDraw translates the canvas there
 * before drawing. setMode switches the label numbers and band proportions, then requests a redraw.
 */
package com.mellaren.networkwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

public class MeterView extends View {

    Context context;
    int viewSize; // size of the view
    /**
     * Every size below is a multiple of unitSize, which is one fiftieth of the square side, so the
     * whole drawing scales with the view.
     */
    float outerStrokeWidth, unitSize, halfUnit, centerX, centerY, arcStrokeWidth, outerRingRadius,
            midRingRadius, innerRingRadius, dialRadius;
    RectF dialBounds = new RectF(); // bounds of the dial, used to derive the dial radius
    RectF arcBounds = new RectF(); // bounds for the coloured arcs and the shaded background
    RectF pointerBounds = new RectF(); // computed but not used for drawing
    Paint arcPaint = new Paint(); // paint to draw the arcs
    Path arcPath = new Path(); // path to draw the arcs
    Paint textPaint = new Paint(); // gloabl text paint
    Paint ringPaint = new Paint(); // paint for the different circular rings
    Shader midRingShader, innerRingShader, outerRingShader, arcShader; // shaders for the different
                                                                       // components
    int mode; // selects the label scale and arc layout

    // constructor, pass the same instance of the context to the super

    public MeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        ringPaint.setAntiAlias(true);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null); // software layer
    }

    @Override
    protected void onDraw(Canvas canvas) {

        canvas.save();
        canvas.translate(centerX, centerY); // start at center
        arcPaint.setAntiAlias(true);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(Typeface.DEFAULT);

        arcPath.reset(); // the path to be filled. there will three separate arcs
        arcPaint.setShader(arcShader);
        arcPaint.setStyle(Paint.Style.FILL);
        arcPath.moveTo(arcBounds.left, 0);
        // Angles run clockwise from the positive x axis, so 160 to 300 degrees is the upper part
        // of the dial. close joins the arc ends with a straight chord, and the filled segment
        // takes the faint top-down gradient of arcShader.
        arcPath.addArc(arcBounds, 160, 140);
        arcPath.close();
        canvas.drawPath(arcPath, arcPaint); // draw the shaded background
        // The same paint draws the solid coloured bands below, and a shader left on it would
        // replace their colours.
        arcPaint.setShader(null); // important - release it

        ringPaint.setStrokeWidth(outerStrokeWidth);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setShader(outerRingShader);
        canvas.drawCircle(0, 0, outerRingRadius, ringPaint);

        canvas.save(); // now rotate the canvas to draw another circle but with different gradient
        // SweepGradient starts its colour cycle at the positive x axis. Rotating 90 degrees moves
        // that start to the bottom, so the light middle stop of the mid ring lands at the top.
        canvas.rotate(90);
        ringPaint.setStrokeWidth(unitSize / 2);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setShader(midRingShader);
        canvas.drawCircle(0, 0, midRingRadius, ringPaint);
        canvas.restore();

        canvas.save(); // another set of rotate and draw
        // The inner ring gets the same rotation, but its gradient is inverted, so its light part
        // sits at the bottom, opposite the mid ring.
        canvas.rotate(90);
        ringPaint.setStrokeWidth(unitSize / 2);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setShader(innerRingShader);
        canvas.drawCircle(0, 0, innerRingRadius, ringPaint);
        canvas.restore();

        arcPaint.setStrokeWidth(arcStrokeWidth); // three arcs to be drawn
        arcPaint.setStyle(Paint.Style.STROKE);
        int startAngle1 = 0, startAngle2 = 0, startAngle3 = 0, sweep1 = 0, sweep2 = 0, sweep3 = 0; // these
                                                                                                    // will
                                                                                                    // be
                                                                                                    // set
                                                                                                    // by
                                                                                                    // the
                                                                                                    // mode
        int initLabel = -113, labelMultiple = 10; // these
        // will
        // be
        // set
        // by
        // the
        // mode
        switch (mode) {
            // Every mode ends the third band at 390 degrees, which is 30. Mode 1 splits the sweep
            // as 68, 72 and 100 degrees (150 to 218, 218 to 290, 290 to 390). The other modes use
            // 40, 40 and 160.
            case 1:
                initLabel = -113;
                labelMultiple = 10;
                startAngle1 = 150;
                sweep1 = 68;
                startAngle2 = startAngle1 + sweep1;
                sweep2 = 72;
                startAngle3 = startAngle2 + sweep2;
                sweep3 = 100;
                break;
            case 2:
                initLabel = -140;
                labelMultiple = 16;
                startAngle1 = 150;
                sweep1 = 40;
                startAngle2 = startAngle1 + sweep1;
                sweep2 = 40;
                startAngle3 = startAngle2 + sweep2;
                sweep3 = 160;
                break;
            case 3:
                initLabel = -95;
                labelMultiple = 10;
                startAngle1 = 150;
                sweep1 = 40;
                startAngle2 = startAngle1 + sweep1;
                sweep2 = 40;
                startAngle3 = startAngle2 + sweep2;
                sweep3 = 160;
                break;
            // Any other mode value, including the initial 0, uses the 40, 40, 160 split with
            // labels starting at -113 in steps of 10.
            default:
                initLabel = -113;
                labelMultiple = 10;
                startAngle1 = 150;
                sweep1 = 40;
                startAngle2 = startAngle1 + sweep1;
                sweep2 = 40;
                startAngle3 = startAngle2 + sweep2;
                sweep3 = 160;
                break;
        }
        arcPath.reset(); // start drawing the arcs with solid colors
        // The bands share arcBounds and arcStrokeWidth and are drawn red, orange and green in
        // clockwise order. The path is reset between them so each drawPath strokes only its own
        // arc.
        arcPaint.setColor(0xFFC62828);
        arcPath.addArc(arcBounds, startAngle1, sweep1);
        canvas.drawPath(arcPath, arcPaint);
        arcPath.reset();
        arcPaint.setColor(0xFFF08000);
        arcPath.addArc(arcBounds, startAngle2, sweep2);
        canvas.drawPath(arcPath, arcPaint);
        arcPath.reset();
        arcPaint.setColor(0xFF4CAF50);
        arcPath.addArc(arcBounds, startAngle3, sweep3);
        canvas.drawPath(arcPath, arcPaint);

        arcPaint.setColor(Color.BLACK);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(unitSize / 4);

        float startFactor = 130, spanFactor = 20;

        canvas.save();

        // The loop rotates before drawing, so the first tick sits at 130 + 20 = 150 degrees and
        // the thirteenth at 130 + 13 * 20 = 390, matching the span of the bands. Each tick runs
        // 1.5 units inward from the dial edge, e.g. from 215 to 230 for a 500 px view.
        canvas.rotate(startFactor);
        for (int i = 0; i <= 12; i++) {
            canvas.rotate(spanFactor);
            canvas.drawLine(dialRadius - (1.5f * unitSize), 0, dialRadius, 0, arcPaint);
        }

        canvas.restore();

        int numMarks = 6;
        // Labels fall every 40 degrees, on every second tick, seven in all from 150 to 390
        // degrees. They are placed 5.5 units inside the dial radius, e.g. 175 px for a 500 px
        // view.
        float minAngle = 150, degreeMultiple = 40, labelDistance = dialRadius - 5.5f * unitSize;

        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(2.5f * unitSize);

        for (int i = 0; i <= numMarks; i++) {
            // Converts polar to Cartesian, truncated to whole pixels. With centred alignment x is
            // the middle of the text, and y is its baseline rather than its vertical centre.
            float y = (int) (Math.sin(Math.toRadians(minAngle + (i * degreeMultiple))) * labelDistance), x =
                    (int) (Math.cos(Math.toRadians(minAngle + (i * degreeMultiple))) * labelDistance);
            // The label value is initLabel plus a step per mark. Mode 2, for example, gives -140,
            // -124 and so on up to -44.
            String label = Integer.toString(initLabel + (i * labelMultiple));
            canvas.drawText(label, x, y, textPaint);
        }
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measures the size of the view and decides as what length is to be used
        int width1 = MeasureSpec.getSize(widthMeasureSpec);
        int height1 = MeasureSpec.getSize(heightMeasureSpec);
        if (width1 > height1)
            width1 = height1;
        setMeasuredDimension(width1, width1); // always make it square
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // calculates various component drawing factors
        if (w <= h)
            viewSize = w;
        else
            viewSize = h;
        centerX = w / 2;
        centerY = h / 2;

        // Integer division happens before the conversion to float. A 500 px side gives unitSize
        // 10, while a side under 50 gives 0, which collapses all unit-based strokes and insets.
        unitSize = viewSize / 50;
        outerStrokeWidth = unitSize * 2;
        halfUnit = unitSize / 2;

        // The dial bounds are inset from the half side by the outer stroke width. For 500 px that
        // is -230 to 230, so dialRadius is 230.
        dialBounds.left = -viewSize / 2 + outerStrokeWidth;
        dialBounds.top = -viewSize / 2 + outerStrokeWidth;
        dialBounds.bottom = viewSize / 2 - outerStrokeWidth;
        dialBounds.right = viewSize / 2 - outerStrokeWidth;

        dialRadius = dialBounds.width() / 2;

        pointerBounds.set(-dialBounds.width() * 0.15f, -dialBounds.width() * 0.45f,
                dialBounds.width() * 0.15f, -dialBounds.width() * 0.25f);


        // arcBounds sits 0.75 unit inside the dial, giving radius 222.5 for 500 px. With a 1.5
        // unit stroke the bands span 215 to 230, the same ring the ticks cover.
        arcBounds.left = -dialRadius + unitSize * 0.75f;
        arcBounds.top = -dialRadius + unitSize * 0.75f;
        arcBounds.right = dialRadius - unitSize * 0.75f;
        arcBounds.bottom = dialRadius - unitSize * 0.75f;

        arcStrokeWidth = (1.5f * unitSize);

        if (viewSize == 0)
            viewSize = 1;

        // For 500 px the radii are mid 247.5, inner 232.5 and outer 240. With stroke unitSize / 2
        // the mid ring covers 245 to 250 and the inner ring 230 to 235. Both lie inside the outer
        // ring's 20 px stroke, which covers 230 to 250.
        midRingRadius = (viewSize / 2) - (0.25f * unitSize); // outer rings
        innerRingRadius = (viewSize / 2) - (1.75f * unitSize); // outer rings
        outerRingRadius = (viewSize / 2) - (1 * unitSize); // outer rings

        int[] colors3 = new int[] { 0xA0444444, 0xA0FFFFFF, 0xA0444444 };
        float[] points3 = new float[] { 0f, 0.5f, 1f };
        midRingShader = new SweepGradient(0, 0, colors3, points3);

        int[] colors4 = new int[] { 0xA0FFFFFF, 0xA0444444, 0xA0FFFFFF };
        float[] points4 = new float[] { 0f, 0.5f, 1f };
        innerRingShader = new SweepGradient(0, 0, colors4, points4);

        int[] colors5 = new int[] { 0xFFCCCCCC, 0xFFCCCCCC };
        float[] points5 = new float[] { 0f, 1f };
        // Both stops share one colour, so this gradient paints the outer ring a uniform grey.
        outerRingShader = new SweepGradient(0, 0, colors5, points5);


        // A vertical gradient runs from the top of arcBounds down three quarters of its height,
        // fading white from alpha 0x15 to 0x02. CLAMP keeps the last colour below that point.
        arcShader =
                new LinearGradient(arcBounds.left, arcBounds.top, arcBounds.left, arcBounds.top
                        + (arcBounds.height() * 0.75f), 0x15FFFFFF, 0x02FFFFFF, Shader.TileMode.CLAMP);

        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Only the field changes here. invalidate schedules onDraw, which reads the mode afresh on
     * each pass.
     */
    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }
}
