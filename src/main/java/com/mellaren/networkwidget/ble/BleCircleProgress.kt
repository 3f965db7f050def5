/*
 * Draws a ring-shaped progress indicator in two passes. The first pass draws a thin full circle as
 * the track, and the second draws a thicker brand-coloured arc from the top, clockwise, covering
 * progress per cent of the circle. Setting progress invalidates the view, and onSizeChanged
 * supplies the arc bounds.
 */
package com.mellaren.networkwidget.ble

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.mellaren.networkwidget.R
import androidx.core.content.ContextCompat as ColorCompat

class BleCircleProgress: View {

	private val paint = Paint().apply {
		isAntiAlias = true
		color = ColorCompat.getColor(context, R.color.brand_pink)
		style = Paint.Style.STROKE
	}
	private var arcBounds = RectF()
	var progress = 0
		set(value) {
			field = value
			invalidate()
		}
	private val density = context.resources.displayMetrics.density

	val path = Path()

	constructor(context: Context, attr: AttributeSet): super(context, attr)

	override fun onDraw(canvas: Canvas) {
		// 270° is twelve o'clock, since Android angles start at three o'clock and turn clockwise.
		path.addArc(arcBounds, 270f, 360f)
		paint.color = 0x50888888
		paint.strokeWidth = 2f * density
		canvas.drawPath(path, paint)
		path.reset()
		// progress is read as a percentage, so 25 sweeps 90°.
		path.addArc(arcBounds, 270f, progress * 360f /100)
		paint.color = ColorCompat.getColor(context, R.color.brand_pink)
		paint.strokeWidth = 3f * density
		canvas.drawPath(path, paint)
	}

	override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
		// The bounds are inset by 5 dp on every side, which leaves room for the strokes.
		arcBounds.set(5f * density, 5f * density, width - 5f * density, height - 5f * density)
		super.onSizeChanged(width, height, oldWidth, oldHeight)
	}
}
