/*
 * Draws a vertical speed scale: five stacked colored bars in the left half of the padded area, a
 * label beside each bar, and a tick ruler between the bars and labels. onSizeChanged derives the
 * sizes that onDraw reads, and the palette is fixed at construction by night mode.
 */
package com.mellaren.networkwidget.speed

import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

internal class SpeedView
@JvmOverloads
constructor(ctxt: Context, attr: AttributeSet) : View(ctxt, attr) {
    internal var context: Context = ctxt
    private var drawHeight: Float = 0f
    private var drawWidth: Float = 0f
    private var strokeUnit: Float = 0f
    private val labels: Array<String> = arrayOf("100 Mbps", "10 Mbps", "1 Mbps", "100 Kbps", "10 Kbps", "0 Kbps")
    private val colors = intArrayOf(0, 0, 0, 0, 0, 0)
    // Inset on every side, 20 dp in pixels, which onSizeChanged subtracts twice from each
    // dimension.
    private val padding: Float = 20 * resources.displayMetrics.density
    internal val d = context.resources.displayMetrics.density
    private val isDarkTheme = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    private var barPaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private var textPaint: Paint = Paint().apply {
        isAntiAlias = true
        textAlign = Paint.Align.LEFT
    }

    private var barRect = RectF()
    private var textBounds = Rect()

    // Colors are indexed top to bottom, so colors[0] fills the top bar beside labels[0].
    init {
        colors[4] = if (isDarkTheme) 0xbafe7a7e.toInt() else 0xffe91e63.toInt()
        colors[3] = if (isDarkTheme) 0xbafcab7b.toInt() else 0xffef7373.toInt()
        colors[2] = if (isDarkTheme) 0xbafddf79.toInt() else 0xffffb347.toInt()
        colors[1] = if (isDarkTheme) 0xba7bfcfa.toInt() else 0xff81d4b6.toInt()
        colors[0] = if (isDarkTheme) 0xba8afc7b.toInt() else 0xff77dd77.toInt()
        textPaint.color = if (isDarkTheme) 0xffffffff.toInt() else 0xff000000.toInt()
    }

    override fun onDraw(canvas: Canvas) {
        with(canvas) {
            // Five equal rows: with drawHeight 400 each row is 80 px, and the top one spans
            // padding to padding + 80.
            var sectionH = drawHeight * 0.2f
            for (i in 0..4) {
                var bottom = i * sectionH + padding + sectionH
                // Every bar but the last stops one dp short, which leaves a thin gap between
                // neighbours.
                if (i != 4) bottom -= d * 1f
                barPaint.color = colors[i]
                barRect.set(padding, i * sectionH + padding, drawWidth * 0.5f + padding, bottom)
                drawRect(barRect, barPaint)
            }
            for (i in 0..4) {
                val startX = drawWidth * 0.59f + padding
                val startY = sectionH * i + padding
                textPaint.getTextBounds(labels[i], 0, labels[i].length, textBounds)
                drawText(labels[i], startX, startY + textBounds.height(), textPaint)
            }
            barPaint.strokeWidth = strokeUnit / 5
            // Reused as tick spacing of 2 percent per step, so the long ticks at 10, 20, 30 and 40
            // fall on the bar boundaries.
            sectionH = drawHeight * 0.02f
            barPaint.color = if (isDarkTheme) 0xffffffff.toInt() else 0xff000000.toInt()
            // Scale ticks, longer on every tenth step; the first and last positions are skipped
            for (i in 0..50) {
                if (i != 0 && i != 50) {
                    // Ticks run from the bars' right edge at half width to 54 percent of width, or
                    // 57 percent for long ticks, shifted by padding when drawn.
                    val endX = drawWidth * if (i % 10 == 0) 0.57f else 0.54f
                    val startY = i * sectionH + padding
                    val startX = drawWidth * 0.5f + padding
                    val endY = startY
                    drawLine(startX, startY, endX + padding, endY, barPaint)
                }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        drawHeight = h - 2 * padding
        drawWidth = w - 2 * padding
        // Integer division: a 499 px width gives 9, so the text size is 36 and the tick stroke is
        // 1.8.
        strokeUnit = (w / 50).toFloat()
        textPaint.textSize = strokeUnit * 4f
        super.onSizeChanged(w, h, oldw, oldh)
    }
}
