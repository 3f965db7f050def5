/*
 * Draws a fixed needle: a rounded bar from the center toward the left, turned 30° counterclockwise
 * to point along the 150° start angle used by SimpleMeterView, capped by two hub circles.
 * onSizeChanged computes the center and a width/50 unit that scales every shape in onDraw.
 */
package com.mellaren.networkwidget.meter;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public final class SimpleNeedleView extends View {
	private Paint needlePaint;
	private float centerX;
	private float centerY;
	private float viewWidth;
	private float unit;
	private final RectF needleBounds;
	private final int[] colors;
	private final boolean nightMode;

	public SimpleNeedleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		Paint p = new Paint();
		p.setAntiAlias(true);
		needlePaint = p;
		needleBounds = new RectF();
		colors = new int[]{0, 0, 0};
		int uiMode = getResources().getConfiguration().uiMode;
		uiMode = uiMode & Configuration.UI_MODE_NIGHT_MASK;
		switch (uiMode) {
			case Configuration.UI_MODE_NIGHT_NO:
				nightMode = false;
				break;
			case Configuration.UI_MODE_NIGHT_YES:
				nightMode = true;
				break;
			default:
				nightMode = false;
				break;
		}
		colors[0] = nightMode ? (int)0xBAFE7A7E : (int)0xD0F44336;
		colors[1] = nightMode ? (int)0xFF444444 : (int)0xFF656565;
		colors[2] = nightMode ? (int)0xBA00ACC1 : (int)0xFF00ACC1;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.save();
		canvas.translate(centerX, centerY);
		canvas.rotate(-30f);
		needlePaint.setColor(colors[0]);
		needlePaint.setStyle(Paint.Style.FILL);
		// The bar runs from five units inside the left edge to the center and is two units thick;
		// w=500 gives x from -200 to 0 and y ±10.
		needleBounds.set(-viewWidth / 2 + unit * 5f, -unit, unit * 0f, unit);
		canvas.drawRoundRect(needleBounds, unit * 1f, unit * 1f, needlePaint);
		needlePaint.setColor(colors[1]);
		needlePaint.setStyle(Paint.Style.FILL);
		// The hub is drawn after the bar so it covers the bar's base, and the smaller inner circle
		// goes on top last.
		canvas.drawCircle(0f, 0f, unit * 2f, needlePaint);  //grey
		needlePaint.setColor(colors[2]);
		needlePaint.setStyle(Paint.Style.FILL);
		canvas.drawCircle(0f, 0f, unit * 1f, needlePaint);
		canvas.restore();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		viewWidth = w;
		centerX = w / 2f;
		centerY = w / 2f;
		unit = w / 50f;
		// unit is zero only when w is 0; forcing it to 1 keeps the shapes from collapsing to
		// nothing.
		if (unit == 0f) unit = 1f;
		super.onSizeChanged(w, h, oldw, oldh);
	}
}
