/*
 * Draws the needle and hub for the wifi gauge, with the same width-based centre and unit as
 * WifiMeterView. The needle takes no value and is always drawn pointing at 150 degrees, the low
 * end of the scale. needleRect exists only after onSizeChanged has run.
 */
package com.mellaren.networkwidget.wifimeter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

//Needle
public class WifiNeedleView extends View {
	Paint needlePaint = new Paint();
	Paint hubPaint = new Paint();
	float unit, centerX, centerY, needleLength;
	private RectF needleRect;
	Context context;

	public WifiNeedleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		needlePaint.setAntiAlias(true);
		hubPaint.setAntiAlias(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		needlePaint.setColor(0xD0F44336);
		needlePaint.setStyle(Style.FILL);
		canvas.save();
		canvas.translate(centerX, centerY);
		// The rect is laid out along +x, so this rotation sets where it points.
		canvas.rotate(150f);
		canvas.drawRoundRect(needleRect, unit * 0.4f, unit * 0.4f, needlePaint);
		canvas.restore();

		hubPaint.setStyle(Style.STROKE);
		hubPaint.setColor(0xFF888888);
		hubPaint.setStrokeWidth(0.5f * unit);
		canvas.drawCircle(centerX, centerY, 2f * unit, hubPaint);
		hubPaint.setStyle(Style.FILL);
		hubPaint.setColor(0xFF616161);
		canvas.drawCircle(centerX, centerY, 1.5f * unit, hubPaint);

	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		centerX = (float) (w / 2);
		centerY = (float) (w / 2);
		unit = (float) (w / 50);
		needleLength = (w / 2) - unit ;

		// Applied after needleLength, so it affects only the rect below for widths under 50.
		if (unit == 0) unit = 1f;
		// With w=500: unit 10, needleLength 240, rect x 20..200 and y -4..4, beginning at the hub
		// ring's radius of 20.
		needleRect = new RectF(2f * unit, -(0.4f * unit), needleLength - 4f * unit, 0.4f * unit);

		super.onSizeChanged(w, h, oldw, oldh);
	}
}
