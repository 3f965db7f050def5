/*
 * Draws a filled triangle that fills the whole view, with its point at the middle of the left edge
 * and its base along the right edge. onSizeChanged stores the size that onDraw reads, so nothing
 * visible is drawn before a size is assigned. The fill color is chosen once by the night-mode
 * flag.
 */
package com.mellaren.networkwidget.speed

import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

internal class SpeedNeedle @JvmOverloads
constructor(ctxt: Context, attr: AttributeSet) : View(ctxt, attr) {
    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private val path = Path()
    private var height: Float = 0f
    private var width: Float = 0f
    private val isDarkTheme = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    init {
        paint.color = if (isDarkTheme) 0xbafe7a7e.toInt() else 0xd0f44336.toInt()
    }

    override fun onDraw(canvas: Canvas) {
        path.apply {
            // Clearing the path first stops earlier frames' triangles from piling up in the same
            // path.
            reset()
            moveTo(0f, height / 2)
            lineTo(width, 0f)
            lineTo(width, height)
            close()
        }
        canvas.drawPath(path, paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        height = h.toFloat()
        width = w.toFloat()
        super.onSizeChanged(w, h, oldw, oldh)
    }

}
