/*
 * Draws the speedometer dial: five coloured 35-degree arcs across the upper half with one-degree
 * gaps, and six logarithmic speed labels at the segment boundaries. onSizeChanged derives the
 * center, stroke width and arc bounds from the width alone, and onDraw translates the canvas to
 * that center so all coordinates are relative to it.
 */
package com.mellaren.networkwidget.data;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

public final class SpeedView extends View {

  public SpeedView(Context context, AttributeSet attr) {
    super(context, attr);
    this.context = context;
    arcPaint.setAntiAlias(true);
    textPaint.setAntiAlias(true);
    textPaint.setStyle(Paint.Style.FILL);
    textPaint.setTypeface(Typeface.DEFAULT);
  }

  private Context context;
  private RectF arcRect = new RectF();
  private Paint arcPaint = new Paint();
  private Paint textPaint = new Paint();
  private Path arcPath = new Path();
  private float size;
  private float centerX;
  private float centerY;
  private float strokeWidth ;
  private String[] labels = new String[]{"0K", "10K", "100K", "1M", "10M", "100M"};

  public final Context getContext$SS_release() {
    return context;
  }

  public final void setContext$SS_release(Context context) {
    this.context = context;
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    size = w;
    centerX = size/2;
    centerY = size/2;
    strokeWidth = size/50;
    float margin = w * 0.06f;
    // The rectangle is centred on the origin because onDraw translates first; the 6% margin keeps
    // the stroke inside the view, so width 500 gives margin 30 and arc radius 220.
    arcRect.set(-size/2 + margin, -size/2 + margin, size/2 - margin, size/2 - margin);
    super.onSizeChanged(w, h, oldw, oldh);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    canvas.save();
    canvas.translate(centerX,  centerY);
    arcPaint.setStrokeWidth(strokeWidth);
    arcPaint.setStyle(Paint.Style.STROKE);
    arcPath.reset();
    arcPaint.setColor(0xFFFF6961);
    // Angles run clockwise from the positive x axis with y pointing down, so starts at 180, 216,
    // 252, 288 and 324 step 36 degrees from the left end over the top to just short of the right
    // end.
    arcPath.addArc(arcRect, 180, 35f);
    canvas.drawPath(arcPath, arcPaint);
    arcPath.reset();
    arcPaint.setColor(0xFFFFB347);
    arcPath.addArc(arcRect, 216, 35f);
    canvas.drawPath(arcPath, arcPaint);
    arcPath.reset();
    arcPaint.setColor(0xFF06DCFB);
    arcPath.addArc(arcRect, 252, 35f);
    canvas.drawPath(arcPath, arcPaint);
    arcPath.reset();
    arcPaint.setColor(0xFF01FCEF);
    arcPath.addArc(arcRect, 288, 35f);
    canvas.drawPath(arcPath, arcPaint);
    arcPath.reset();
    arcPaint.setColor(0xFF03EBA6);
    arcPath.addArc(arcRect, 324, 35f);
    canvas.drawPath(arcPath, arcPaint);

    textPaint.setColor(0xFF888888); // Grey, to read on the light theme as on the dark one.
    textPaint.setTextAlign(Paint.Align.CENTER);
    textPaint.setTextSize(strokeWidth * 2.5f);

    // For width 500 the stroke is 10, so labels sit on radius 175, inside the arc at 220, with
    // text size 25.
    float textRadius = size/2 - strokeWidth*7.5f;
    int angle;
    int i, x, y;
    for (i = 0; i <= 5; i++) {
      // Label i sits at 180 + 36i degrees, the start of segment i, and the last one lands at 360
      // on the right end; for width 500, i = 0 gives x = -175, y = 0 as the text baseline.
      angle = 180 + i*36;
      x = (int) (textRadius * Math.cos(Math.toRadians(angle)));
      y = (int) (textRadius * Math.sin(Math.toRadians(angle)));
      canvas.drawText(labels[i], x, y, textPaint);
    }
    canvas.restore();
  }
}
