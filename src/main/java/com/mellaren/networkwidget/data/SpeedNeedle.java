/*
 * Draws a fixed speedometer needle in a square view. onMeasure squares the view to its smaller
 * side, onSizeChanged derives a drawing unit of one fiftieth of the width, and onDraw builds the
 * needle path and two hub rings from that unit around the center. The needle always points left,
 * with a round tip near the edge and a round base at the hub.
 */
package com.mellaren.networkwidget.data;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public final class SpeedNeedle extends View {

  public SpeedNeedle(Context ctxt, AttributeSet attr) {
    super(ctxt, attr);
    paint.setAntiAlias(true);
  }

  private float size;
  private float centerX;
  private float centerY;
  private float radius;
  private float unit;
  private Paint paint = new Paint();
  private final RectF arcRect = new RectF();
  private final Path path = new Path();


  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    size = w;
    centerX = size/2;
    centerY = size/2;
    unit = size/50;
    radius = size/2 - unit;
    // A zero width gives a zero unit, which would leave every shape and stroke at zero size, so
    // one pixel is used instead; radius is computed before this guard.
    if (unit == 0) unit = 1f;
    super.onSizeChanged(w, h, oldw, oldh);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);
    int minSize = widthSize > heightSize ? heightSize : widthSize;
    setMeasuredDimension(minSize, minSize);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    canvas.save();
    canvas.translate(centerX, centerY);
    paint.setColor(0xD0F44336);
    paint.setStyle(Paint.Style.FILL);
    path.reset();
    // For width 500 the unit is 10, so the tip is a half circle of radius 2 centered at x = -198,
    // and the path tapers to a half circle of radius 10 around the center before closing.
    path.moveTo(-size/2 + 5.2f*unit, 0.2f*unit);
    arcRect.set(-size/2 + 5f*unit, -0.2f*unit, -size/2 + 5.4f*unit, 0.2f*unit);
    path.arcTo(arcRect, 90, 180);
    path.lineTo(0, -1f*unit);
    arcRect.set(-1f*unit, -1f*unit, 1f*unit,1f*unit);
    path.arcTo(arcRect, 270, 180);
    path.close();
    canvas.drawPath(path, paint);
    paint.setColor(0xFF00ACC1);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(unit);
    canvas.drawCircle(0, 0, 1.5f*unit, paint);
    paint.setColor(0xFF555555);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(unit);
    canvas.drawCircle(0, 0, 2f*unit, paint);
    canvas.restore();

  }
}
