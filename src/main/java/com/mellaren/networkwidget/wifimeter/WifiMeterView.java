/*
 * Draws a fixed 240-degree gauge face: a faint background segment, three shaded rings, a red,
 * orange and green band, 13 ticks and labels from -95 to -35. onSizeChanged computes all geometry
 * and shaders from the width into fields, and onDraw only reads them, so it needs a size change
 * first. Unlike the mode-driven cell gauge, the band split and label scale are constants.
 */
package com.mellaren.networkwidget.wifimeter;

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
public class WifiMeterView extends View {

	/**
	 * Pixel geometry set by onSizeChanged; unit is the clamped width divided by 50, truncated.
	 */
	float arcStrokeWidth, unit, innerRingRadius, midRingRadius, outerRingRadius, outerStrokeWidth, halfUnit;
	float arcRadius, centerX, centerY;
	int size;
	Paint arcPaint = new Paint();
	Path arcPath = new Path();
	RectF bounds = new RectF(), arcBounds = new RectF(), spareRect = new RectF();
	Paint textPaint = new Paint(), ringPaint = new Paint(); 
	Shader outerRingShader, middleRingShader, innerRingShader, backgroundShader;
	Context context;

	public WifiMeterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		ringPaint.setAntiAlias(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Balanced by the restore at the end of onDraw; everything in between uses the dial centre
		// as origin.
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
		// From 160 clockwise to 300 degrees (0 is 3 o'clock), over the top; close draws the chord
		// and the segment is filled.
		arcPath.addArc(arcBounds, 160f, 140f);
		arcPath.close();
		canvas.drawPath(arcPath, arcPaint);
		// Cleared so the solid colours of the bands and ticks apply.
		arcPaint.setShader(null);
		
		// outer ring
		ringPaint.setStrokeWidth(outerStrokeWidth);
		ringPaint.setStyle(Style.STROKE);
		ringPaint.setShader(outerRingShader);
		canvas.drawCircle(0, 0, outerRingRadius, ringPaint);
		
		// mid rings
		canvas.save();
		// Moves the sweep gradient's start to 6 o'clock: the mid ring is lightest at the top, and
		// the inner ring, with reversed colours, is darkest there.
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
		
		arcPath.reset(); 
		arcPaint.setColor(0xFFC62828); // Worst
		// Bands run 150-190, 190-230 and 230-390 degrees, 240 in all.
		arcPath.addArc(arcBounds, 150f, 40f);
		canvas.drawPath(arcPath, arcPaint);
		
		arcPath.reset(); 
		arcPaint.setColor(0xFFF08000); // Middle
		arcPath.addArc(arcBounds, 190f, 40f);
		canvas.drawPath(arcPath, arcPaint);
		
		arcPath.reset(); 
		arcPaint.setColor(0xFF4CAF50); // Best
		arcPath.addArc(arcBounds, 230f, 160f);
		canvas.drawPath(arcPath, arcPaint);

		// graduation ticks
		arcPaint.setColor(Color.BLACK);
		arcPaint.setStyle(Style.STROKE);
		arcPaint.setStrokeWidth(unit / 4f);
		canvas.save();
		// 130 plus 20 before each draw gives 13 ticks at 150 ... 390 degrees.
		canvas.rotate(130f);
		for (int i = 0; i <= 12; i++) {
			canvas.rotate(20f);
			// The tick spans the band's 1.5-unit stroke, which is centred 0.75 units inside
			// arcRadius.
			canvas.drawLine(arcRadius - (unit * 1.5f), 0, arcRadius, 0, arcPaint);
		}
		canvas.restore();

		// texts
		textPaint.setColor(Color.WHITE);
		textPaint.setTextAlign(Align.CENTER);
		textPaint.setTextSize(unit * 2.5f);
		float textRadius = arcRadius - (5.5f * unit);
		// One label every 40 degrees, at every second tick, 5.5 units inside arcRadius.
		for (int i = 0; i <= 6; i++) {
			float y = (int) (Math.sin(Math.toRadians(150f + (i * 40f))) * textRadius);
			float x = (int) (Math.cos(Math.toRadians(150f + (i * 40f))) * textRadius);
			// i*10-95 labels the ticks -95, -85 ... -35.
			canvas.drawText(Integer.toString((i * 10) - 95), x, y, textPaint);
		}
		canvas.restore();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		size = w;
		// Clamps a zero width to 1 before any division; widths under 50 still give unit 0.
		if (size == 0) size = 1;
		centerX = (float) (size / 2);
		centerY = (float) (size / 2);
		// With w=500: unit 10, bounds ±230, arcRadius 230, arcBounds ±222.5, band stroke 15.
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
		// With w=500: mid 247.5, outer 240, inner 232.5.
		midRingRadius = (size / 2) - unit * 0.25f;
		innerRingRadius = (size / 2) - unit * 1.75f;
		outerRingRadius = (size / 2) - unit;
		middleRingShader = new SweepGradient(0, 0, new int[] {0xA0444444, 0xA0FFFFFF, 0xA0444444}, new float[] {0f, 0.5f, 1f});
		innerRingShader = new SweepGradient(0, 0, new int[] {0xA0FFFFFF, 0xA0444444, 0xA0FFFFFF}, new float[] {0f, 0.5f, 1f});
		outerRingShader = new SweepGradient(0, 0, new int[] {0xFFCCCCCC, 0xFFCCCCCC}, new float[] {0f, 1f});
		// Vertical fade from the top of arcBounds over three quarters of its height, clamped
		// below.
		backgroundShader = new LinearGradient(arcBounds.left, arcBounds.top, arcBounds.left, arcBounds.top + arcBounds.height() * 0.75f, 
				0x15FFFFFF, 0x02FFFFFF, TileMode.CLAMP);
		
		super.onSizeChanged(w, h, oldw, oldh);
	}
	
}
