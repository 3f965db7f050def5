/*
 * Draws a pink progress arc over the same three ring sectors that NetView paints. setSweep scales
 * a value from 0 to 1000 onto 0–360 degrees, clamps it and invalidates. onDraw then fills the
 * sectors in order, capping each at its own length and skipping the 2-degree gaps between them.
 * All geometry comes from the width in onSizeChanged, so the arc has no size until that has run.
 */
package com.mellaren.networkwidget.net

import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import com.mellaren.networkwidget.R
import kotlin.math.min

class SweepView(context: Context, attr: AttributeSet) : View(context, attr) {

    private var viewSize = 0F
    private var strokeRatio = 0F
    private var strokeWidth = 0F
    /**
     * Kept within 0..360 by setSweep.
     */
    private var sweepDegrees = 0
    private val darkMode = when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
        Configuration.UI_MODE_NIGHT_YES -> true
        Configuration.UI_MODE_NIGHT_NO -> false
        Configuration.UI_MODE_NIGHT_UNDEFINED -> false
        else -> false
    }
    private var arcOval = RectF()
    private var arcPaint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.brand_pink)
        style = Paint.Style.STROKE
    }
    val path = Path()

    fun clearSweep() {
        setSweep(0F)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.apply {
            save()
            translate(viewSize / 2F, viewSize / 2F)
            // The bounds 36 and 108 are where each sector and its trailing gap end. So 35 or 36
            // degrees still draw only 34, and at 72 degrees the second sector shows 36 of its 70.
            when (sweepDegrees) {
                in 0..36 -> {
                    path.reset()
                    path.addArc(arcOval, 270F, min(sweepDegrees, 34).toFloat())
                    drawPath(path, arcPaint)
                }
                in 37..108 -> {
                    path.reset()
                    path.addArc(arcOval, 270F, 34F)
                    drawPath(path, arcPaint)
                    path.reset()
                    path.addArc(arcOval, 306F, min(sweepDegrees - 36, 70).toFloat())
                    drawPath(path, arcPaint)
                }
                in 109..360 -> {
                    path.reset()
                    path.addArc(arcOval, 270F, 34F)
                    drawPath(path, arcPaint)
                    path.reset()
                    path.addArc(arcOval, 306F, 70F)
                    drawPath(path, arcPaint)
                    path.reset()
                    path.addArc(arcOval, 18F, min(sweepDegrees - 108, 250).toFloat())
                    drawPath(path, arcPaint)
                }
                else -> {
                    path.reset()
                    path.addArc(arcOval, 270F, 34F)
                    drawPath(path, arcPaint)
                    path.reset()
                    path.addArc(arcOval, 306F, 70F)
                    drawPath(path, arcPaint)
                    path.reset()
                    path.addArc(arcOval, 18F, 250F)
                    drawPath(path, arcPaint)
                }
            }
            restore()
        }
    }

    /**
     * The stroke is 3/50 of the width and the oval is inset by half the stroke, so the stroke
     * stays inside the view. For w = 500 the stroke is 30 wide, centered on radius 235, and covers
     * 220 to 250, the same band NetView fills between its middle and outer radii at that width.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        strokeRatio = w / 50F
        strokeWidth = 3 * strokeRatio
        viewSize = w.toFloat()
        arcOval.set(
                -viewSize / 2 + strokeWidth / 2,
                -viewSize / 2 + strokeWidth / 2,
                viewSize / 2 - strokeWidth / 2,
                viewSize / 2 - strokeWidth / 2
        )
        arcPaint.strokeWidth = strokeWidth
        super.onSizeChanged(w, h, oldw, oldh)
    }

    @Keep
    fun setSweep(progress: Float) {
        sweepDegrees = when {
            progress <= 0 -> 0
            progress <= 1000 -> (progress * 360 / 1000).toInt()
            else -> 360
        }
        invalidate()
    }
}
