package com.mellaren.networkwidget.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextUtils
import android.text.TextPaint
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.mellaren.networkwidget.R

/**
 * The widgets' bitmaps (after unnamed/WidgetUtils.kt's createTintedBitmap, createGaugeIcon and
 * createBarsIcon): tinted icons, level bars and the simple widget's whole face. The widgets, their
 * previews and the widget help draw through it.
 */
object WidgetPainter {

    /** The drawable tinted in the colour at the given alpha (0-255), w by h px (1.33 w if wide). */
    @JvmStatic
    fun drawIcon(context: Context, @ColorInt color: Int, w: Float, h: Float, @DrawableRes res: Int, alpha: Int): Bitmap {
        val drawable = context.getDrawable(res)?.mutate()
        val wide = drawable != null && drawable.intrinsicWidth > drawable.intrinsicHeight
        val bitmap = Bitmap.createBitmap((if (wide) w * 1.33f else w).toInt().coerceAtLeast(1),
                h.toInt().coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        if (drawable != null) {
            drawable.colorFilter = PorterDuffColorFilter(
                    Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)), PorterDuff.Mode.SRC_IN)
            drawable.setBounds(0, 0, bitmap.width, bitmap.height)
            drawable.draw(Canvas(bitmap))
        }
        return bitmap
    }

    /** A horizontal level bar, 100 by 6 dp: a rounded outline in border, filled to level %. */
    @JvmStatic
    fun drawBar(context: Context, @ColorInt border: Int, @ColorInt fill: Int, level: Int): Bitmap {
        val density = context.resources.displayMetrics.density
        val w = 100 * density
        val h = 6 * density
        val bitmap = Bitmap.createBitmap(w.toInt(), h.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val stroke = density
        val outline = RectF(stroke / 2, stroke / 2, w - stroke / 2, h - stroke / 2)
        paint.style = Paint.Style.FILL
        paint.color = fill
        val inner = w - 2 * stroke
        canvas.drawRoundRect(RectF(stroke, stroke, stroke + inner * level.coerceIn(0, 100) / 100f, h - stroke),
                h / 2, h / 2, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = stroke
        paint.color = border
        canvas.drawRoundRect(outline, h / 2, h / 2, paint)
        return bitmap
    }

    /**
     * The simple widget's face, widget_simple_side square: on the background colour a ring (or,
     * with bars, six rising bars) in the inactive colour lit to level % in the active one, the
     * tinted source icon, the signal text and the operator under it, and a status dot that is
     * green when blink is set.
     */
    @JvmStatic
    fun drawSimple(context: Context, @ColorInt primary: Int, @ColorInt background: Int, @ColorInt active: Int,
                   @ColorInt inactive: Int, level: Int, text: String, @DrawableRes icon: Int, blink: Boolean,
                   bars: Boolean, operator: String): Bitmap {
        val side = context.resources.getDimension(R.dimen.widget_simple_side)
        val u = side / 100f
        val bitmap = Bitmap.createBitmap(side.toInt(), side.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val value = level.coerceIn(0, 100)
        paint.color = background
        if (bars) {
            canvas.drawRoundRect(RectF(0f, 0f, side, side), 12 * u, 12 * u, paint)
            // createBarsIcon: bar i lights from 16·i %, bar 0 above 0 %.
            val width = 9 * u
            val gap = 4 * u
            val left = (side - 6 * width - 5 * gap) / 2
            for (i in 0..5) {
                val x = left + i * (width + gap)
                val top = 92 * u - (6 + 4 * i) * u
                paint.color = if ((i == 0 && value > 0) || (i > 0 && value >= 16 * i)) active else inactive
                canvas.drawRect(x, top, x + width, 92 * u, paint)
            }
        } else {
            val stroke = 6 * u
            canvas.drawCircle(side / 2, side / 2, side / 2 - stroke, paint)
            // createGaugeIcon: the track, then the arc from the top, 3.6° per %.
            val ring = RectF(stroke / 2, stroke / 2, side - stroke / 2, side - stroke / 2)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = stroke
            paint.color = inactive
            canvas.drawArc(ring, 270f, 360f, false, paint)
            paint.color = active
            canvas.drawArc(ring, 270f, 3.6f * value, false, paint)
            paint.style = Paint.Style.FILL
        }
        val iconSide = 20 * u
        canvas.drawBitmap(drawIcon(context, primary, iconSide, iconSide, icon, 192),
                (side - iconSide) / 2, if (bars) 8 * u else 14 * u, null)
        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = primary
            textAlign = Paint.Align.CENTER
            typeface = Typeface.DEFAULT_BOLD
            textSize = 20 * u
        }
        canvas.drawText(text, side / 2, if (bars) 50 * u else 56 * u, textPaint)
        textPaint.typeface = Typeface.DEFAULT
        textPaint.textSize = 11 * u
        val name = TextUtils.ellipsize(operator, textPaint, 64 * u, TextUtils.TruncateAt.END).toString()
        canvas.drawText(name, side / 2, if (bars) 64 * u else 72 * u, textPaint)
        // The status dot: a black rim under a green (blink) or grey dot.
        val dotY = if (bars) 4 * u else 12 * u
        paint.color = Color.BLACK
        canvas.drawCircle(side / 2 + 18 * u, dotY + 4 * u, 2.6f * u, paint)
        paint.color = if (blink) Color.GREEN else Color.GRAY
        canvas.drawCircle(side / 2 + 18 * u, dotY + 4 * u, 2.2f * u, paint)
        return bitmap
    }
}
