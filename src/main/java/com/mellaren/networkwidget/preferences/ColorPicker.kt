/*
 * Draws a square colour picker and turns touches on it into an ARGB colour. onSizeChanged fits
 * three areas into the largest centred square and builds the gradient shaders. onDraw uses the
 * three draw helpers to paint those areas, each with a thumb at the current hue, saturation,
 * brightness or alpha. onTouchEvent maps the finger position in the dragged area back to those
 * fields, rebuilds the colour and reports it to the listener, while setcolor loads the fields from
 * a packed colour. onSizeChanged must run before the first draw, since the shaders are lateinit
 * and all rects start empty.
 */
package com.mellaren.networkwidget.preferences

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class ColorPicker @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var listener: OnColorChangedListener? = null
    private var color = 0
    private var alpha = 0
    private var hue = 0F
    private var saturation = 0F
    private var brightness = 0F
    private var thumbSize = 0F
    private var hueDragging = false
    private var visDragging = false
    private var alphaDragging = false
    /**
     * Stops for the vertical hue bar gradient; the first and last stops are equal, so both ends of
     * the bar show the same colour, as hue 360 and hue 0 do.
     */
    private val hueColors = intArrayOf(0xFFFF0000.toInt(), 0xFFFF00FF.toInt(), 0xFF0000FF.toInt(), 0xFF00FFFF.toInt(), 0xFF00FF00.toInt(), 0xFFFFFF00.toInt(), 0xFFFF0000.toInt())
    private lateinit var hueShader: Shader
    private lateinit var visShader: Shader
    /**
     * Scratch array reused by onTouchEvent and setcolor to pass hue, saturation and value to and
     * from Color.
     */
    private var hsv = FloatArray(3)
    private val paint = Paint().apply { isAntiAlias = true }
    private val shaderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint().apply {
        color = 0xFFFFFFFF.toInt()
        style = Paint.Style.FILL
        typeface = Typeface.DEFAULT
        textSize = 18.0f
        isAntiAlias = true
    }
    private val visRect = RectF()
    private val hueRect = RectF()
    private val alphaRect = RectF()

    init {
        // Renders this view in a software layer; the saturation/brightness panel is painted with a
        // ComposeShader of two gradients.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    private fun drawAlphaSlider(canvas: Canvas) {
        paint.color = 0xFF888888.toInt()
        paint.style = Paint.Style.FILL
        canvas.drawRect(alphaRect, paint)

        // Thumb x is proportional to alpha: with left 50, width 320 and alpha 255 it sits at 370,
        // the right edge, and alpha 0 puts it at the left edge.
        val x = alphaRect.left + (alphaRect.width() * alpha / 255)
        val y = alphaRect.bottom - (alphaRect.height() / 2f)
        paint.style = Paint.Style.STROKE
        paint.color = 0xFFFFFFFF.toInt()
        canvas.drawCircle(x, y, thumbSize / 2f, paint)
        paint.color = 0xFF000000.toInt()
        canvas.drawLine(x, y - thumbSize / 8f, x, y + thumbSize / 8f, paint)
        canvas.drawLine(x - thumbSize / 8f, y, x + thumbSize / 8f, y, paint)

        canvas.drawText("<< Transparency",
                alphaRect.left + thumbSize / 2f,
                alphaRect.bottom - thumbSize / 3,
                textPaint)
    }

    private fun drawHueSlider(canvas: Canvas) {
        shaderPaint.shader = hueShader
        canvas.drawRect(hueRect.left, hueRect.top, hueRect.right, hueRect.bottom, shaderPaint)
        val x = hueRect.left + hueRect.width() / 2f
        // Hue runs upward, 360 at the top edge and 0 at the bottom, so hue 90 on a 400 px bar puts
        // the thumb 300 px below the top; onTouchEvent uses the inverse mapping.
        val y = hueRect.top + hueRect.height() * (360f - hue) / 360f
        paint.style = Paint.Style.STROKE
        paint.color = 0xFFFFFFFF.toInt()

        canvas.drawCircle(x, y, thumbSize / 2f, paint)
        paint.color = 0xFF000000.toInt()
        canvas.drawLine(x, y - thumbSize / 8f, x, y + thumbSize / 8f, paint)
        canvas.drawLine(x - thumbSize / 8f, y, x + thumbSize / 8f, y, paint)

        // Moves the origin to the bar bottom and rotates so the label reads upward; both steps are
        // undone in reverse order because the later draw helpers share the canvas and expect
        // untransformed coordinates.
        canvas.translate(hueRect.left + thumbSize * 2f / 3f,
                hueRect.bottom - thumbSize / 8f)
        canvas.rotate(-90f)
        canvas.drawText("Hue", 0f, 0f, textPaint)
        canvas.rotate(90f)
        canvas.translate(-(hueRect.left + thumbSize * 2f / 3f),
                -(hueRect.bottom - thumbSize / 8f))
    }

    private fun drawSatValPanel(canvas: Canvas) {
        val h = hue
        val rgb = Color.HSVToColor(floatArrayOf(h, 1f, 1f))
        // Horizontal gradient from white to the full-saturation, full-brightness colour of the
        // current hue, rebuilt on each draw because it follows hue.
        val valShader: Shader = LinearGradient(visRect.left, visRect.top,
                visRect.right, visRect.top,
                Color.WHITE, rgb, Shader.TileMode.CLAMP)
        // Multiplying by the vertical white-to-black visShader darkens every column toward the
        // bottom, giving saturation along x and brightness along y.
        val composedShader: Shader = ComposeShader(visShader, valShader, PorterDuff.Mode.MULTIPLY)
        shaderPaint.shader = composedShader
        canvas.drawRect(visRect, shaderPaint)

        val x: Float = visRect.left + saturation * visRect.width()
        val y = visRect.top + visRect.height() * (1 - brightness)
        paint.style = Paint.Style.STROKE
        paint.color = 0xFFFFFFFF.toInt()

        canvas.drawCircle(x, y, thumbSize / 2f, paint)
        paint.color = 0xFF000000.toInt()
        canvas.drawLine(x, y - thumbSize / 8f, x, y + thumbSize / 8f, paint)
        canvas.drawLine(x - thumbSize / 8f, y, x + thumbSize / 8f, y, paint)

        // Both labels start at the panel's bottom left corner, the second rotated to run up the
        // left edge; the transforms are undone afterwards for drawAlphaSlider.
        canvas.translate(visRect.left + thumbSize / 2f,
                visRect.bottom - thumbSize / 2f)
        canvas.drawText("    Saturation", 0f, 0f, textPaint)
        canvas.rotate(-90f)
        canvas.drawText("    Brightness", 0f, 0f, textPaint)
        canvas.rotate(90f)
        canvas.translate(-(visRect.left + thumbSize / 2f),
                -(visRect.bottom - thumbSize / 2f))
    }

    override fun onDraw(canvas: Canvas) {
        drawHueSlider(canvas)
        drawSatValPanel(canvas)
        drawAlphaSlider(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {

        // The smaller side becomes the edge of the square that holds all three controls.
        val dimension = when {
            h > w -> w.toFloat()
            h <= w -> h.toFloat()
            else -> 0f
        }

        // Centered square: hue bar on the right, alpha bar along the bottom, sat/val panel in the rest
        val centerX = w / 2
        val centerY = h / 2
        // Thumb size is a tenth of that edge truncated to a whole number, so an edge of 405 gives
        // 40.
        thumbSize = (dimension * 0.1).toInt().toFloat()
        // Traced for w 500, h 400: edge 400, thumb 40, hue bar x 410..450 y 0..400, panel x
        // 50..370 y 0..320, alpha bar x 50..370 y 360..400, leaving a thumb-wide gap between the
        // panel and each bar.
        hueRect.left = centerX + dimension / 2f - thumbSize
        hueRect.top = centerY - dimension / 2f
        hueRect.right = centerX + dimension / 2f
        hueRect.bottom = centerY + dimension / 2f
        visRect.left = centerX - dimension / 2f
        visRect.top = centerY - dimension / 2f
        visRect.right = centerX + dimension / 2f - thumbSize * 2f
        visRect.bottom = centerY + dimension / 2f - thumbSize * 2f
        alphaRect.left = centerX - dimension / 2f
        alphaRect.top = centerY + dimension / 2f - thumbSize
        alphaRect.right = centerX + dimension / 2f - thumbSize * 2f
        alphaRect.bottom = centerY + dimension / 2f

        textPaint.textSize = thumbSize / 2f
        // Both gradients use absolute view coordinates, so they have to be rebuilt whenever the
        // rects move.
        hueShader = LinearGradient(hueRect.left, hueRect.top,
                hueRect.left, hueRect.bottom, hueColors, null, Shader.TileMode.CLAMP)
        visShader = LinearGradient(visRect.left, visRect.top,
                visRect.left, visRect.bottom, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP)
        super.onSizeChanged(w, h, oldw, oldh)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {

        val x: Float
        val y: Float
        try {
            x = event.x
            y = event.y
        } catch (ignore: Exception) {
            return false
        }

        var inRectHue = false
        var inRectVis = false
        var inRectAlpha = false

        // Edges count as inside; with the layout from onSizeChanged the rects are disjoint
        // whenever thumbSize is above zero, so at most one flag is set.
        if (x >= hueRect.left && x <= hueRect.right && y >= hueRect.top && y <= hueRect.bottom) {
            inRectHue = true
        }
        if (x >= visRect.left && x <= visRect.right && y >= visRect.top && y <= visRect.bottom) {
            inRectVis = true
        }
        if (x >= alphaRect.left && x <= alphaRect.right && y >= alphaRect.top && y <= alphaRect.bottom) {
            inRectAlpha = true
        }

        // Only ACTION_DOWN inside a control starts a drag, and ACTION_UP or ACTION_CANCEL ends all drags.
        when (event.action) {
            // A press outside all three rects leaves the drag flags as they were.
            MotionEvent.ACTION_DOWN -> {
                when {
                    inRectHue -> {
                        hueDragging = true
                        visDragging = false
                        alphaDragging = false
                    }
                    inRectVis -> {
                        visDragging = true
                        hueDragging = false
                        alphaDragging = false
                    }
                    inRectAlpha -> {
                        alphaDragging = true
                        hueDragging = false
                        visDragging = false
                    }
                }
            }
            // Flags are cleared before the update below, so the release position itself is not
            // applied.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                hueDragging = false
                visDragging = false
                alphaDragging = false
            }
        }

        when {
            // A value changes only while the finger stays inside the rect whose drag began;
            // sliding out freezes it until the finger returns.
            inRectHue && hueDragging -> {
                // Inverse of the thumb mapping: on a bar from y 0 to 400, a touch at y 100 gives
                // hue 270.
                hue = 360f - ((y - hueRect.top) * 360f / hueRect.height())
            }
            inRectVis && visDragging -> {
                saturation = (x - visRect.left) * 1f / visRect.width()
                brightness = 1f - (y - visRect.top) * 1f / visRect.height()
            }
            inRectAlpha && alphaDragging -> {
                // Truncated toward zero: a touch halfway along gives 255 * 0.5 = 127.5, stored as
                // 127.
                alpha = (255 * ((x - alphaRect.left) / alphaRect.width())).toInt()
            }
        }

        hsv[0] = hue
        hsv[1] = saturation
        hsv[2] = brightness
        // The colour is rebuilt and reported on every event the view receives, including ones that
        // changed nothing.
        color = Color.HSVToColor(alpha, hsv)

        listener?.onColorChanged(color)
        invalidate()

        // Returning true keeps the rest of the gesture coming to this view.
        return true
    }

    /**
     * Loads the picker from a packed ARGB colour and redraws, without calling the listener.
     */
    fun setcolor(color: Int) {
        this.color = color
        this.alpha = Color.alpha(color)
        Color.colorToHSV(this.color, this.hsv)
        this.hue = this.hsv[0]
        this.saturation = this.hsv[1]
        this.brightness = this.hsv[2]
        invalidate()
    }

    interface OnColorChangedListener {
        fun onColorChanged(color: Int)
    }

    /**
     * Only one listener is held; a new call replaces the old one.
     */
    fun setlistener(listener: OnColorChangedListener) {
        this.listener = listener
    }
}
