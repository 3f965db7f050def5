/*
 * Draws a ring dial split into four colored bands, three labeled LOW, OK and GOOD plus an
 * unlabeled grey remainder, sized from the view's width. onSizeChanged derives the center, a
 * width/50 unit and two radii; onDraw uses them to stroke each band on the outer radius and write
 * its label along an arc at the inner radius. The dial type picks the band widths, and setDialType
 * redraws only when it changes. Colors follow the night-mode setting read once at construction.
 */
package com.mellaren.networkwidget.meter;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public final class SimpleMeterView extends View {
	private Context context;
	private int dialType;
	private float unit;
	private float innerRadius;
	private float outerRadius;
	private float strokeWidth;
	private float centerX;
	private float centerY;
	private RectF dialBounds;
	private RectF arcBounds;
	private Paint arcPaint;
	private Paint textPaint;
	private Path arcPath;
	private final int[] colors;
	private final boolean nightMode;


	public SimpleMeterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		dialBounds = new RectF();
		arcBounds = new RectF();
		Paint p = new Paint();
		p.setAntiAlias(true);
		arcPaint = p;
		p = new Paint();
		p.setAntiAlias(true);
		p.setTextAlign(Paint.Align.CENTER);
		textPaint = p;
		arcPath = new Path();
		// Slots 0 to 3 hold the LOW, OK, GOOD and remainder colors, indexed by the loop in onDraw.
		colors = new int[]{0, 0, 0, 0};
		int uiMode = getResources().getConfiguration().uiMode;
		uiMode = uiMode & Configuration.UI_MODE_NIGHT_MASK;
		// An undefined night mode falls to the default branch and is treated as day mode.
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
		colors[0] = nightMode ? (int)0xBAFD9F79 : (int)0xFFFF6961;
		colors[1] = nightMode ? (int)0xBAFDDF79 : (int)0xFFF98000;
		colors[2] = nightMode ? (int)0xBA7EF4FD : (int)0xFF00BCD4;
		colors[3] = nightMode ? (int)0xC0888888 : (int)0xFFD3D3D3;
		textPaint.setColor(nightMode ? (int)0xA0D3D3D3 : (int)0xA0606060);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.save();
		canvas.translate(centerX, centerY);
		arcPaint.setStrokeWidth(strokeWidth);
		arcPaint.setStyle(Paint.Style.STROKE);
		float start = 150f, sweep, good, ok;
		int color;
		String txt;
		// Any value other than 1 uses the default widths. Both cases total a full circle: 2·ok +
		// good + 118 plus four 1° gaps, e.g. 39+39+160+118+4 = 360.
		switch (dialType) {
			default:
				good = 160f;
				ok = 39f;
				break;
			case 1:
				good = 120f;
				ok = 59f;
				break;
		}
		arcPaint.setStyle(Paint.Style.STROKE);
		arcPaint.setStrokeWidth(strokeWidth);
		for (int i = 0; i <= 3; i++) {
			// addArc appends to the path, so it is reset before the outer arc and again before the
			// label arc.
			arcPath.reset();
			switch (i) {
				case 0:
					sweep = ok;
					color = colors[0];
					txt = "LOW";
					break;
				case 1:
					sweep = ok;
					color = colors[1];
					txt = "OK";
					break;
				case 2:
					sweep = good;
					color = colors[2];
					txt = "GOOD";
					break;
				case 3:
					sweep = 118f;
					color = colors[3];
					txt = "";
					break;
				default:
					sweep = 118f;
					color = colors[3];
					txt = "";
					break;
			}
			arcPaint.setColor(color);
			arcBounds.set(-outerRadius, -outerRadius, outerRadius, outerRadius);
			arcPath.addArc(arcBounds, start, sweep);
			canvas.drawPath(arcPath, arcPaint);
			arcPath.reset();
			arcBounds.set(-innerRadius, -innerRadius, innerRadius, innerRadius);
			arcPath.addArc(arcBounds, start, sweep);
			canvas.drawTextOnPath(txt, arcPath, 0, unit * 0.75f, textPaint);
			// Each band starts 1° after the previous one ends; by default LOW spans 150–189°, OK
			// 190–229°, GOOD 230–390° and grey 391–509°.
			start += sweep + 1f;
		}
		canvas.restore();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Only the width is used, so the dial fills a w×w square. w/2 and w/50 are integer
		// divisions; w=500 gives unit 10, stroke 30, outer radius 235 (half the stroke inside the
		// edge) and inner radius 203.
		centerX = centerY = w / 2;
		unit = w / 50;
		dialBounds.left = -w / 2.0f;
		dialBounds.right = w / 2.0f;
		dialBounds.top = -w / 2.0f;
		dialBounds.bottom = w / 2.0f;
		strokeWidth = unit * 3f;
		outerRadius = dialBounds.width() / 2.0f - strokeWidth / 2.0f;
		innerRadius = outerRadius - unit * 3.2f;
		arcBounds.set(-outerRadius, -outerRadius, outerRadius, outerRadius);
		textPaint.setTextSize(unit * 2.25f);
		super.onSizeChanged(w, h, oldw, oldh);
	}

	public final int getDialType$SS_release() {
		return dialType;
	}

	public final void setDialType$SS_release(int dialType) {
		this.dialType = dialType;
	}

	public final Context getContext$SS_release() {
		return context;
	}

	public final void setContext$SS_release(Context context) {
		this.context = context;
	}

	public final void setDialType(int dialType) {
		if (this.dialType != dialType) {
			this.dialType = dialType;
			invalidate();
		}
	}
}
