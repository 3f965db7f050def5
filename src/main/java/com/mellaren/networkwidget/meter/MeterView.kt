/*
 * Paints the dial of a signal meter: a ring of filled wedges spanning 240° clockwise from 150°,
 * with one more wedge closing the bottom gap, and labels on arcs. updateType switches between a
 * three-band simple scale and a 13-step dB scale for the current TechType. onSizeChanged must run
 * before drawing, because it derives the centre, radii, text size and arc bounds from the width.
 * onDraw moves the origin to that centre, so every path is built around (0,0).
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
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.mellaren.networkwidget.TechType
import kotlin.math.cos
import kotlin.math.sin

class MeterView: View {

    private var outerRadius = 0f
    private var innerRadius = 0f
    private var labelRadius = 0f
    private var centerX = 0f
    private var centerY = 0f
    private var unit = 0f

    internal var context: Context
    private val arcPaint = Paint().apply {
        isAntiAlias = true
    }
    private val textPaint = Paint().apply {
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
        style = Paint.Style.FILL
        typeface = Typeface.DEFAULT
    }
    /**
     * This is read once when the view is built, so a later theme switch takes effect only if the
     * view is recreated.
     */
    private val nightMode = (resources.configuration.uiMode and UI_MODE_NIGHT_MASK).let {
        when(it) {
            UI_MODE_NIGHT_YES -> true
            UI_MODE_NIGHT_NO -> false
            UI_MODE_NIGHT_UNDEFINED -> false
            else -> false
        }
    }
    /**
     * Colours by index: 0 is the weak band, 1 the middle band, 2 the good band, and 3 the bottom
     * wedge.
     */
    private val colors = intArrayOf(0, 0, 0, 0).also {
        it[0] = if(nightMode) 0x90FEABA7.toInt() else 0xFFFF817B.toInt()
        it[1] = if(nightMode) 0x90FCEAAF.toInt() else 0xFFFDDF79.toInt()
        it[2] = if(nightMode) 0xA068C6D2.toInt() else 0xFF00BCD4.toInt()
        it[3] = if(nightMode) 0x80888888.toInt() else 0XFFD3D3D3.toInt()
    }
    private var outerBounds = RectF()
    private var innerBounds = RectF()
    private var labelBounds = RectF()
    private var path = Path()

    internal var techType = TechType.U
    internal var simpleType = true

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        this.context = context
        textPaint.color = if(nightMode) 0xA0FFFFFF.toInt() else 0xFF606060.toInt()
    }

    /**
     * Builds an annular sector. It goes out along the start ray, clockwise along the outer arc,
     * back in along the end ray, then along the inner arc with the negated sweep. It fills the
     * sector and then outlines it with a black hairline.
     */
    private fun drawWedge(canvas: Canvas, startAngle: Float, sweep: Float, color: Int) {
        val startRadians = Math.toRadians(startAngle.toDouble())
        val endAngle = startAngle + sweep
        val endRadians = Math.toRadians(endAngle.toDouble())
        path.reset()
        arcPaint.style = Paint.Style.FILL
        arcPaint.color = color
        path.moveTo(innerRadius * cos(startRadians).toFloat(), innerRadius * sin(startRadians).toFloat())
        path.lineTo(outerRadius * cos(startRadians).toFloat(), outerRadius * sin(startRadians).toFloat())
        path.arcTo(outerBounds, startAngle, sweep)
        path.lineTo(innerRadius * cos(endRadians).toFloat(), innerRadius * sin(endRadians).toFloat())
        path.arcTo(innerBounds, endAngle, -sweep)
        path.close()
        canvas.drawPath(path, arcPaint)
        arcPaint.style = Paint.Style.STROKE
        arcPaint.color = 0xFF000000.toInt()
        arcPaint.strokeWidth = 0f
        canvas.drawPath(path, arcPaint)
    }

    /**
     * Twelve 19° wedges are placed 20° apart, ending at 389°, and wedge 12 covers 390° to 509° at
     * the bottom. For C, the colour bands are wedges 0 to 2, 3 to 5 and 6 to 11; for other types
     * they are 0 to 1, 2 to 3 and 4 to 11.
     */
    private fun drawRangeScale(canvas: Canvas) {
        var angle = 150f
        var startTval: Int
        var range: Int
        // Start value and span of the dB scale for each technology
        when(techType) {
            TechType.C, TechType.WR, TechType.U -> { startTval = -113; range = 62 }
            TechType.G -> { startTval = -113; range = 62 }
            TechType.W,  TechType.T -> {  startTval = -120; range = 96 }
            TechType.L, TechType.N -> { startTval = -140; range = 97 }
            TechType.WF -> { startTval = -95; range = 60 }
        }
        for(i in 0..12) {
            val color = when (i) {
                0 -> colors[0]
                1 -> colors[0]
                2 -> if(techType == TechType.C) colors[0] else colors[1]
                3 -> colors[1]
                4, 5 -> if(techType == TechType.C) colors[1] else colors[2]
                in 6..11 -> colors[2]
                else -> colors[3]
            }
            if (i in 0..11) drawWedge(canvas, angle, 19f, color)
            else
                if (i == 12) {
                    drawWedge(canvas, angle, 119f, color)
                    // The negative sweep runs the path left to right across the bottom, so the
                    // text reads upright.
                    drawOuterLabelArc(canvas, 150f, -120f, "Range $range dB")
                }

            if ((i and 1 == 0))
                // Even steps are labelled on a 40° arc centred on the wedge start. For U at i = 2,
                // -113 + 2·62/12 gives -102.67, which truncates to -102.
                drawLabelArc(canvas, angle -20f, 40f, "${(startTval + i.toFloat() * range/12).toInt()}")
            angle += 20f
        }
    }

    private fun drawLabelArc(canvas: Canvas, startAngle: Float, sweep: Float, content: String) {
        path.reset()
        path.addArc(labelBounds, startAngle, sweep)
        canvas.drawTextOnPath(content, path, 0f, 0.75f * unit, textPaint)
    }

    private fun drawOuterLabelArc(canvas: Canvas, startAngle: Float, sweep: Float, content: String) {
        path.reset()
        path.addArc(outerBounds, startAngle, sweep)
        // The negative offset lifts the text toward the centre, onto the ring.
        canvas.drawTextOnPath(content, path, 0f, -0.8f * unit, textPaint)
    }

    /**
     * Both variants total 241° with their 1° gaps (39+39+160 or 59+59+120), so the last 118° wedge
     * starts at 391°.
     */
    private fun drawSimpleScale(canvas: Canvas) {
        var angle = 150f
        val weak = if(techType == TechType.C) 59f else 39f
        val ok = if(techType == TechType.C) 59f else 39f
        val good = if(techType == TechType.C) 120f else 160f
        for(i in 0..3) {
            val stretch = when(i) {
                0 -> { drawWedge(canvas, angle, weak, colors[0])
                    drawLabelArc(canvas, angle, weak, "Слабый")
                    weak }
                1 -> { drawWedge(canvas, angle, ok, colors[1])
                    drawLabelArc(canvas, angle, ok, "OK")
                    ok }
                2 -> { drawWedge(canvas, angle, good, colors[2])
                    drawLabelArc(canvas, angle, good, "ХОРОШИЙ")
                    good }
                else -> { drawWedge(canvas, angle, 118f, colors[3])
                    drawLabelArc(canvas, angle, 118f, "")
                    118f }
            }
            angle += (stretch + 1f)
        }
    }

    fun updateType(type: TechType, simple: Boolean) {
        // Redraws only when the type or mode actually changed.
        if(techType != type || simpleType != simple) {
            techType = type
            simpleType = simple
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        canvas.translate(centerX, centerY)
        if(simpleType)
            drawSimpleScale(canvas)
        else
            drawRangeScale(canvas)
        canvas.restore()
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        centerX = (width / 2).toFloat()
        // The height is ignored, and the centre sits width/2 from the top.
        centerY = centerX
        // Integer division: width 500 gives unit 10, radii 250/220/195 and 22.5 px text. Widths
        // under 50 give unit 0.
        unit = (width / 50).toFloat()
        outerRadius = width.toFloat() / 2
        innerRadius = outerRadius - 3f * unit
        labelRadius = outerRadius - 5.5f * unit
        outerBounds.set(-outerRadius, -outerRadius, outerRadius, outerRadius)
        innerBounds.set(-innerRadius, -innerRadius, innerRadius, innerRadius)
        labelBounds.set(-labelRadius, -labelRadius, labelRadius, labelRadius)
        textPaint.textSize = 2.25f * unit
        super.onSizeChanged(width, height, oldWidth, oldHeight)
    }
}
