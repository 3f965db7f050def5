/*
 * Draws a circular gauge for one network reading: a ring split into three grey sectors with labels
 * along their arcs, a tinted icon, a large value text and two smaller status lines. onSizeChanged
 * derives all geometry from the width, and onDraw translates the canvas to the center and paints
 * with those radii. setFields maps a single number to the value text, status text and icon colour,
 * then invalidates. setLatencyMode switches the labels between category words and millisecond
 * ranges, and resets the reading to -1.
 */
package com.mellaren.networkwidget.net

import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Keep
import androidx.appcompat.content.res.AppCompatResources
import com.mellaren.networkwidget.R
import java.util.Locale
import kotlin.math.cos
import kotlin.math.sin

class NetView(context: Context, attr: AttributeSet) : View(context, attr) {

    private var centerX = 0f
    private var centerY = 0f
    /**
     * Base length of one fiftieth of the width; ring thickness, text sizes and offsets are all
     * multiples of it.
     */
    private var unit = 0f
    private var outerRadius = 0f
    private var middleRadius = 0f
    private var textRadius = 0f
    private var lastValue = 0f
    /**
     * Read once at construction, and only UI_MODE_NIGHT_YES counts as dark, so this instance keeps
     * the colours it was built with.
     */
    private val darkMode = when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
        Configuration.UI_MODE_NIGHT_YES -> true
        Configuration.UI_MODE_NIGHT_NO -> false
        Configuration.UI_MODE_NIGHT_UNDEFINED -> false
        else -> false
    }
    private val trackColor = if (darkMode) 0x50D3D3D3 else 0x50888888
    private var iconColor = if (darkMode) 0xA0D3D3D3.toInt() else 0xA0444444.toInt()

    private var latencyMode = false
    private val outerOval = RectF()
    private val middleOval = RectF()
    private val textOval = RectF()
    /**
     * Shared by drawSector and drawArcText, and each of them resets it before building, so its
     * contents only matter within one call.
     */
    val path = Path()
    private var viewSize = 0f
    private var valueText: String = context.getString(R.string.off)
    private var unitText: String = context.getString(R.string.msec)
    private var statusText: String = context.getString(R.string.net_connection)
    private var connType: String = ""
    private var arcPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
    }
    private var textPaint = Paint().apply {
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
    }
    private val textBounds = Rect()

    /**
     * Fills an annular wedge between middleRadius and outerRadius, relative to the translated
     * center: out along the start edge, clockwise along the outer arc, in along the end edge, then
     * back along the inner arc with a negative sweep. Angles are degrees clockwise from the
     * positive x axis, so 270 points straight up. A black hairline (width 0) then outlines the
     * path, which leaves arcPaint in stroke mode; that is why the fill style is set again on every
     * call.
     */
    private fun drawSector(canvas: Canvas, startAngle: Float, sweepAngle: Float, color: Int) {
        val radianStart = Math.toRadians(startAngle.toDouble())
        val radianEnd = Math.toRadians((startAngle + sweepAngle).toDouble())
        path.reset()
        arcPaint.style = Paint.Style.FILL
        arcPaint.color = color
        path.moveTo(middleRadius * cos(radianStart).toFloat(), middleRadius * sin(radianStart).toFloat())
        path.lineTo(outerRadius * cos(radianStart).toFloat(), outerRadius * sin(radianStart).toFloat())
        path.arcTo(outerOval, startAngle, sweepAngle)
        path.lineTo(middleRadius * cos(radianEnd).toFloat(), middleRadius * sin(radianEnd).toFloat())
        path.arcTo(middleOval, startAngle + sweepAngle, -sweepAngle)
        path.close()
        canvas.drawPath(path, arcPaint)
        arcPaint.style = Paint.Style.STROKE
        arcPaint.color = Color.BLACK
        arcPaint.strokeWidth = 0F
        canvas.drawPath(path, arcPaint)
    }

    /**
     * Text follows an arc on textOval, inside the ring band, and the 0.75-unit vertical offset
     * moves the glyphs off that arc, to the side below its clockwise direction of travel.
     */
    private fun drawArcText
                (canvas: Canvas, startAngle: Float, sweepAngle: Float, text: String) {
        path.reset()
        path.addArc(textOval, startAngle, sweepAngle)
        canvas.drawTextOnPath(text, path, 0F, unit * .75F, textPaint)
    }

    private fun drawNetIcon(context: Context, canvas: Canvas, color: Int, left: Float, top: Float, right: Float, bottom: Float) {
        // mutate() gives this drawable its own state, so the colour filter does not carry over to
        // other users of the same resource; the drawable is loaded again on every draw.
        val icon = AppCompatResources.getDrawable(context, R.drawable.ic_net_icon)?.mutate()
        // SRC_IN keeps the icon's alpha shape and replaces its colours with the given one.
        icon?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        icon?.setBounds(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
        icon?.draw(canvas)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.apply {
            save()
            translate(centerX, centerY)
            textPaint.textSize = unit * 2F
            textPaint.color = if (darkMode) Color.WHITE else Color.BLACK

            // The sectors span 34, 70 and 250 degrees: 270–304, 306–376 (ending at 16) and 18–268.
            // With the three 2-degree gaps this makes 360, and SweepView draws over the same
            // angles.
            drawSector(this, 270F, 34F, trackColor)

            if (latencyMode) {
                // These ranges match the setFields thresholds of 100 and 300, which pick the icon
                // colour.
                drawArcText(this, 270F, 34F, "0 - 100".uppercase(Locale.US))
            }
            else
                drawArcText(this, 270F, 34F, context.getString(R.string.fast).uppercase(Locale.US))

            drawSector(this, 306F, 70F, trackColor)

            if (latencyMode) {
                drawArcText(this, 306F, 70F, "100 - 300".uppercase(Locale.US))
            }
            else
                drawArcText(this, 306F, 70F, context.getString(R.string.ok).uppercase(Locale.US))

            drawSector(this, 18F, 250F, trackColor)

            if (latencyMode) {
                drawArcText(this, 18F, 250F, "300 - 1000".uppercase(Locale.US))
            }
            else
                drawArcText(this, 18F, 250F, context.getString(R.string.slow).uppercase(Locale.US))

            // The icon is a 6-unit square, centered horizontally and raised 40% of the radius
            // above center; for w = 500 (unit 10) it spans (-30,-130) to (30,-70).
            drawNetIcon(context, this, iconColor, -unit * 3, -(viewSize / 2F * .4F + unit * 3), unit * 3, -(viewSize / 2F * .4F - unit * 3))
            textPaint.textSize = unit * 6
            textPaint.color = if (darkMode) Color.WHITE else Color.DKGRAY
            // Measures the text height at the current size, so that a baseline at half that height
            // centers the glyphs vertically on the origin.
            val hgt = valueText.length.let { textPaint.getTextBounds(valueText, 0, it, textBounds); textBounds.height() }
            this.drawText(valueText, 0F, hgt / 2F, textPaint)
            textPaint.textSize = unit * 3
            textPaint.color = if (darkMode) 0xA0D3D3D3.toInt() else 0xA0888888.toInt()
            // The status line sits 40% of the radius below center, mirroring the icon, and
            // connType sits at 60%.
            this.drawText(statusText, 0F, viewSize / 2F * .4F, textPaint)
            textPaint.textSize = unit * 3
            textPaint.color = if (darkMode) 0xA0D3D3D3.toInt() else 0xA0888888.toInt()
            this.drawText(connType, 0F, viewSize / 2F * .6F, textPaint)
            restore()
        }
    }

    /**
     * Only the width is used, and centerY equals centerX, so drawing treats the view as a w×w
     * square. For w = 500: unit 10, outer radius 250, middle radius 220 (a 3-unit band), text arc
     * radius 195.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        centerX = (w / 2).toFloat()
        centerY = centerX
        unit = w / 50F
        outerRadius = w / 2F
        middleRadius = outerRadius - unit * 3
        textRadius = outerRadius - unit * 5.5F
        // The ovals are centered on the origin because onDraw translates the canvas to the view
        // center before using them.
        outerOval.set(-outerRadius, -outerRadius, outerRadius, outerRadius)
        middleOval.set(-middleRadius, -middleRadius, middleRadius, middleRadius)
        textOval.set(-textRadius, -textRadius, textRadius, textRadius)
        viewSize = w.toFloat()
        super.onSizeChanged(w, h, oldw, oldh)
    }

    /**
     * The text is only stored; it appears when something else invalidates the view, such as
     * setFields.
     */
    fun setConnType(connType: String){
        this.connType = connType
    }

    @Keep
    fun setFields(value: Float) {
        lastValue = value
        valueText = when {
            value == -1.0F -> {
                iconColor = if (darkMode) 0xA0D3D3D3.toInt() else 0xA0444444.toInt()
                context.getString(if (latencyMode) R.string.infinity else R.string.net)
            }
            value == 0.0F -> {
                iconColor = 0xFFEF5350.toInt()    //red
                context.getString(if (latencyMode) R.string.infinity else R.string.off)
            }
            // Any negative value other than -1 also falls into this branch.
            value <= 100F -> {
                iconColor = if (darkMode) 0xFF7FFFD4.toInt() else 0xFF02DA91.toInt()
                if (latencyMode)
                    value.toInt().toString()
                else
                    context.getString(R.string.fast)
            }
            value <= 300F -> {
                iconColor = if (darkMode) 0xBA7EF4FD.toInt() else 0xFF00BCD4.toInt()
                if (latencyMode)
                    value.toInt().toString()
                else
                    context.getString(R.string.ok)
            }
            else -> {
                iconColor = 0xFFFFA726.toInt()
                if (latencyMode) {
                    // From 1000 on, the value is shown in seconds with one decimal, which matches
                    // the sec unit chosen below.
                    if (value < 1000F)
                        value.toInt().toString()
                    else
                        String.format(Locale.US, "%.1f", value / 1000F)
                }
                else
                    context.getString(R.string.slow)
            }
        }
        unitText = if (value < 1000F) {
            context.getString(R.string.msec)
        } else {
            context.getString(R.string.sec)
        }
        // In latency mode the status line shows the unit, except for 0, which always shows the
        // no-internet text.
        statusText = if (value == -1.0F) {
            if (!latencyMode)
                context.getString(R.string.net_connection)
            else
                unitText
        } else if (value == 0.0F) {
            context.getString(R.string.no_internet)
        } else {
            if (!latencyMode)
                context.getString(R.string.connected)
            else
                unitText
        }
        invalidate()
    }

    fun setLatencyMode(enabled: Boolean) {
        latencyMode = enabled
        // Rebuilds the texts for the new mode from the -1 state; the previous reading is not
        // reapplied.
        setFields(-1.0F)
    }
}
