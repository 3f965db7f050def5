/*
 * Draws a fixed meter needle and hub at the point half the width from the left and top edges.
 * Built along the negative x axis, the needle is turned by a -30° canvas rotation so it points at
 * 150°. That is the angle where MeterView's scale begins. onSizeChanged must run first, because
 * every dimension is a multiple of width/50.
 */
package com.mellaren.networkwidget.meter

import android.content.Context
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_UNDEFINED
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class NeedleView: View {

	private var centerX = 0f
	private var centerY = 0f
	private var arcRadius = 0f
	private var unit = 0f
	private var size = 0f
	private val arcBounds = RectF()
	private var paint = Paint().apply { isAntiAlias = true }
	private val nightMode = (resources.configuration.uiMode and UI_MODE_NIGHT_MASK).let {
		when(it) {
			UI_MODE_NIGHT_YES -> true
			UI_MODE_NIGHT_NO -> false
			UI_MODE_NIGHT_UNDEFINED -> false
			else -> false
		}
	}
	private val path = Path()
	private val colors = intArrayOf(0, 0, 0).also {
		it[0] = if(nightMode) 0xBAFE7A7E.toInt() else 0xD0F44336.toInt()
		it[1] = 0xFF555555.toInt()
		it[2] = 0xFF00BCD4.toInt()
	}

	constructor(context: Context, attr: AttributeSet): super(context, attr)

	override fun onDraw(canvas: Canvas) {
		canvas.save()
		canvas.translate(centerX, centerY)
		// A negative angle turns counterclockwise on screen, so 180° becomes 150°.
		canvas.rotate(-30f)
		paint.color = colors[0]
		paint.style = Paint.Style.FILL
		path.reset()
		// The tip is a half circle of radius 0.2 unit, 19.8 units left of the centre. From there
		// the shape widens to the right half of a 1-unit circle around the hub, then closes back
		// to the tip.
		path.moveTo(-size/2 + 5.2f * unit, unit * 0.2f)
		arcBounds.set(-size/2 + 5f * unit, -unit * 0.2f, -size/2 + 5.4f * unit, unit * 0.2f)
		path.arcTo(arcBounds, 90f, 180f)
		path.lineTo(0f, -1f * unit)
		arcBounds.set(-1f * unit, -1f * unit, 1f * unit, 1f * unit)
		path.arcTo(arcBounds, 270f, 180f)
		path.close()
		canvas.drawPath(path, paint)
		paint.color = colors[1]
		paint.style = Paint.Style.FILL
		// The grey hub of radius 2 units is drawn over the needle base, with a 0.75-unit cyan dot
		// on top.
		canvas.drawCircle(0f, 0f, unit * 2f, paint)
		paint.color = colors[2]
		paint.style = Paint.Style.FILL
		canvas.drawCircle(0f, 0f, unit * 0.75f, paint)
		canvas.restore()
	}

	override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
		size = width.toFloat()
		centerX = size/2
		centerY = size/2
		unit = size/50
		arcRadius = size/2 - unit
		// Only a zero width reaches this branch, and unit 1 keeps the drawn shapes non-empty.
		if (unit == 0f) {
			unit = 1f
		}
		super.onSizeChanged(width, height, oldWidth, oldHeight)
	}
}
