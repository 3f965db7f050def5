/*
 * Renders a preview of the rectangular widget, which shows one signal source at a time, either
 * cell or Wi-Fi. The caller chooses the source through the sigcat argument of updateRect. The
 * layout is inflated and bound in init, as in the bar view. Colors and units come from preferences
 * on every call, and the bar and icon bitmaps come from WidgetPainter.
 */
package com.mellaren.networkwidget.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.mellaren.networkwidget.R
import com.mellaren.mylibrary.PrefsUtil
import com.mellaren.networkwidget.databinding.RectLayoutBinding

class RectView(internal var context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private val layout: RectLayoutBinding
    
    init {
        
        LayoutInflater.from(context).inflate(R.layout.widget_rectangular, this)
        layout = RectLayoutBinding.bind(getChildAt(0))
    }
    
    /**
     * sigcat is only compared with sigcat_cell_toggle_value; every other value produces the Wi-Fi
     * sample.
     */
    fun updateRect(sigcat: Int) {
        
        val prefs = PrefsUtil.getPrefs(context)

        // The units preference may hold a value of another type; fall back to 0
        val units = try {
            prefs.getInt(context.getString(R.string.key_units), 0)
        }catch (e: ClassCastException){
            0
        }
        
        val fillColor = prefs.getInt(context.getString(R.string.key_rect_progress_color), ContextCompat.getColor(context, R.color.def_progress_color))
        val backgroundColor = prefs.getInt(context.getString(R.string.key_rect_background_color), ContextCompat.getColor(context, R.color.def_background_color))
        val primaryTextColor = prefs.getInt(context.getString(R.string.key_rect_primary_color), ContextCompat.getColor(context, R.color.app_color_15))
        val secondaryTextColor = prefs.getInt(context.getString(R.string.key_rect_secondary_color), ContextCompat.getColor(context, R.color.app_color_14))
        layout.rectBackground.setBackgroundColor(backgroundColor)
        // Unlike the fill color, the border color here is a fixed constant and is not read from
        // preferences.
        layout.bar.setImageBitmap(WidgetPainter.drawBar(context, -1600217442, fillColor, 50))
        layout.signal.text = when(units) {
            context.resources.getInteger(R.integer.label_type) -> context.getString(R.string.signal_high)
            context.resources.getInteger(R.integer.level_type) -> "50"
            else -> "-65"
        }
        // For example, when sigcat equals the cell toggle value the detail and source read "LTE"
        // and "Operator"; otherwise they read "300 Mbps" and "Access pt".
        layout.detail.text = if (sigcat == context.resources.getInteger(R.integer.sigcat_cell_toggle_value)) "LTE" else "300 Mbps"
        layout.source.text = if (sigcat == context.resources.getInteger(R.integer.sigcat_cell_toggle_value)) "Operator" else "Access pt"
        layout.signal.setTextColor(primaryTextColor)
        layout.detail.setTextColor(secondaryTextColor)
        layout.source.setTextColor(secondaryTextColor)

        // The icon is scaled from 18 dp using the screen density and tinted with the primary text
        // color.
        val scale = context.resources.displayMetrics.density
        layout.icon.setImageBitmap(WidgetPainter.drawIcon(context, primaryTextColor, 18 * scale, 18 * scale,
                        if (sigcat == context.resources.getInteger(R.integer.sigcat_cell_toggle_value)) R.drawable.ic_widget_4g else R.drawable.ic_widget_wifi, 192) )
    }
}
