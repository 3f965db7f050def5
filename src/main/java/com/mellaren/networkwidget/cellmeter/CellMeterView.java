/*
 * Draws a 240-degree gauge face: a faint filled background, three shaded rings, a red, orange and
 * green band, 13 tick marks and 7 numeric labels. onSizeChanged derives every radius, stroke width
 * and shader from the view width and stores them in fields that onDraw reads. A draw before the
 * first size change therefore finds empty bounds and null shaders. setMode picks one of three band
 * splits and label scales and triggers a redraw.
 */
package com.mellaren.networkwidget.cellmeter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Shader.TileMode;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

//Main gauge with graduations
public class CellMeterView extends View {

	/**
	 * Pixel geometry, all set by onSizeChanged; unit is width/50 truncated and is the base step
	 * for strokes and insets.
	 */
	float arcStrokeWidth, unit, innerRingRadius, midRingRadius, outerRingRadius, outerStrokeWidth, halfUnit;
	float arcRadius, centerX, centerY;
	/**
	 * mode picks the band split and label scale in onDraw; 0, 1 and 2 are handled, and any other
	 * value draws like 0.
	 */
	int size, mode;
	/**
	 * Shared by the background, the bands and the ticks; its shader, colour, style and stroke are
	 * reset before each use.
	 */
	Paint arcPaint = new Paint();
	Path arcPath = new Path();
	RectF bounds = new RectF(), arcBounds = new RectF(), spareRect = new RectF();
	Paint textPaint = new Paint(), ringPaint = new Paint(); 
	Shader outerRingShader, middleRingShader, innerRingShader, backgroundShader;
	Context context;

	public CellMeterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		ringPaint.setAntiAlias(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// From here on the origin is the dial centre; this save is balanced by the final restore
		// of onDraw.
		canvas.save();
		canvas.translate(centerX, centerY);
		arcPaint.setAntiAlias(true);
		textPaint.setAntiAlias(true);
		textPaint.setStyle(Style.FILL);
		textPaint.setTypeface(Typeface.DEFAULT);
		arcPath.reset();
		
		// background
		arcPaint.setShader(backgroundShader);
		arcPaint.setStyle(Style.FILL);
		arcPath.moveTo(arcBounds.left, 0f);
		// Angles run clockwise from 3 o'clock, so 160 plus a 140 sweep ends at 300 and spans the
		// top; close adds the chord, and the fill covers that upper segment.
		arcPath.addArc(arcBounds, 160f, 140f);
		arcPath.close();
		canvas.drawPath(arcPath, arcPaint);
		// Cleared so the bands and ticks below use their solid colours instead of the gradient.
		arcPaint.setShader(null);
		
		// outer ring
		ringPaint.setStrokeWidth(outerStrokeWidth);
		ringPaint.setStyle(Style.STROKE);
		ringPaint.setShader(outerRingShader);
		canvas.drawCircle(0, 0, outerRingRadius, ringPaint);
		
		// mid rings
		canvas.save();
		// Turning 90 degrees moves the sweep gradient's start to 6 o'clock, so this ring is
		// lightest at the top, while the inner ring, with reversed colours, is darkest there.
		canvas.rotate(90f);
		ringPaint.setStrokeWidth(unit / 2f);
		ringPaint.setStyle(Style.STROKE);
		ringPaint.setShader(middleRingShader);
		canvas.drawCircle(0, 0, midRingRadius, ringPaint);
		canvas.restore();
		
		// inner rings
		canvas.save();
		canvas.rotate(90f);
		ringPaint.setStrokeWidth(unit / 2f);
		ringPaint.setStyle(Style.STROKE);
		ringPaint.setShader(innerRingShader);
		canvas.drawCircle(0, 0, innerRingRadius, ringPaint);
		canvas.restore();
		
		// arcs
		arcPaint.setStrokeWidth(arcStrokeWidth);
		arcPaint.setStyle(Style.STROKE);
		
		float st0 = 0, st1 = 0, st2 = 0; 
		float offset = 0;
		int metric = 0;
		
		// Each case splits 240 degrees from 150 into st1 red, st2 orange and st0 green; mode 1
		// gives 150-218, 218-290 and 290-390. offset and metric set the labels.
		switch(mode) {
	        case 0: st0 = 160f; st1 = 40f; st2 = 40f; offset = -113f; metric = 10; break;
	        case 1: st0 = 100f; st1 = 68f; st2 = 72f; offset = -113; metric = 10; break;
	        case 2: st0 = 160f; st1 = 40f; st2 = 40f; offset = -140f; metric = 16; break;
		    default: st0 = 160f; st1 = 40f; st2 = 40f; offset = -113f; metric = 10; break;
		}
		
		arcPath.reset(); 
		arcPaint.setColor(0xFFC62828); // Worst
		arcPath.addArc(arcBounds, 150f, st1);
		canvas.drawPath(arcPath, arcPaint);
		
		arcPath.reset(); 
		arcPaint.setColor(0xFFF08000); // Middle
		arcPath.addArc(arcBounds, 150f + st1, st2);
		canvas.drawPath(arcPath, arcPaint);
		
		arcPath.reset(); 
		arcPaint.setColor(0xFF4CAF50); // Best
		arcPath.addArc(arcBounds, 150f + st1 + st2, st0);
		canvas.drawPath(arcPath, arcPaint);

		// graduation ticks
		arcPaint.setColor(Color.BLACK);
		arcPaint.setStyle(Style.STROKE);
		arcPaint.setStrokeWidth(unit / 4f);
		canvas.save();
		// Starting at 130 and adding 20 before each line puts the 13 ticks at 150, 170 ... 390
		// degrees, which includes both ends of the band.
		canvas.rotate(130f);
		for (int i = 0; i <= 12; i++) {
			canvas.rotate(20f);
			// The tick covers the band's stroke exactly, because the band is centred 0.75 units
			// inside arcRadius and is 1.5 units wide.
			canvas.drawLine(arcRadius - (unit * 1.5f), 0, arcRadius, 0, arcPaint);
		}
		canvas.restore();

		// texts
		textPaint.setColor(Color.WHITE);
		textPaint.setTextAlign(Align.CENTER);
		textPaint.setTextSize(unit * 2.5f);
		// One label per 40 degrees, so every second tick gets a number.
		float textRadius = arcRadius - (5.5f * unit);
		for (int i = 0; i <= 6; i++) {
			// Truncated to whole pixels; y is the text baseline.
			float y = (int) (Math.sin(Math.toRadians(150f + (i * 40f))) * textRadius);
			float x = (int) (Math.cos(Math.toRadians(150f + (i * 40f))) * textRadius);
			// i*metric+offset: mode 0 gives -113, -103 ... -53, and mode 2 gives -140, -124 ...
			// -44.
			canvas.drawText(Integer.toString((i * metric) + (int) offset), x, y, textPaint);
		}
		canvas.restore();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Only w is used, so the height is ignored. With w=500: unit 10, outer stroke 20, bounds
		// ±230, arcRadius 230, arcBounds ±222.5, band stroke 15.
		size = w;
		centerX = (float) (w / 2);
		centerY = (float) (w / 2);
		// Integer division, so widths below 50 give unit 0.
		unit = (float) (size / 50);
		outerStrokeWidth = unit * 2f;
		halfUnit = unit / 2f;
		bounds.left = -(size / 2) + outerStrokeWidth;
		bounds.top = -(size / 2) + outerStrokeWidth;
		bounds.bottom = (size / 2) - outerStrokeWidth;
		bounds.right = (size / 2) - outerStrokeWidth;
		arcRadius = bounds.width() / 2f;
		
		spareRect.set(-bounds.width() * 0.15f, -bounds.width() * 0.45f,
				bounds.width() * 0.15f, -bounds.width() * 0.25f);
		
		arcBounds.left = -(arcRadius) + unit * 0.75f;
		arcBounds.top = -(arcRadius) + unit * 0.75f;
		arcBounds.right = arcRadius - unit * 0.75f;
		arcBounds.bottom = arcRadius - unit * 0.75f;
		arcStrokeWidth = 1.5f * unit;
		
		if (size == 0) size = 1;
		// With w=500 the ring radii are 247.5 (mid), 240 (outer) and 232.5 (inner).
		midRingRadius = (size / 2) - unit * 0.25f;
		innerRingRadius = (size / 2) - unit * 1.75f;
		outerRingRadius = (size / 2) - unit;
		// Centred on the origin because onDraw translates to the dial centre before drawing.
		middleRingShader = new SweepGradient(0, 0, new int[] {0xA0444444, 0xA0FFFFFF, 0xA0444444}, new float[] {0f, 0.5f, 1f});
		innerRingShader = new SweepGradient(0, 0, new int[] {0xA0FFFFFF, 0xA0444444, 0xA0FFFFFF}, new float[] {0f, 0.5f, 1f});
		outerRingShader = new SweepGradient(0, 0, new int[] {0xFFCCCCCC, 0xFFCCCCCC}, new float[] {0f, 1f});
		// Fades from the top of arcBounds down three quarters of its height and is clamped beyond,
		// so the background is brightest at the top.
		backgroundShader = new LinearGradient(arcBounds.left, arcBounds.top, arcBounds.left, arcBounds.top + arcBounds.height() * 0.75f, 
				0x15FFFFFF, 0x02FFFFFF, TileMode.CLAMP);
		
		super.onSizeChanged(w, h, oldw, oldh);
	}
	
	public void setMode(int mode) {
		// invalidate makes onDraw run again with the new band and labels.
		this.mode = mode;
		invalidate();
	}
	
}
