/*
 * Builds a static preview of the bar widget, showing sample cell and Wi-Fi readings in colors
 * taken from the user's preferences. The constructor inflates the bar layout into this frame and
 * binds it, so updateBar can only run after construction. Each updateBar call reads the
 * preferences again and draws the icons and bars through WidgetPainter. The units preference
 * decides whether the signal text is a label, a level or a raw sample number.
 */
package com.mellaren.networkwidget.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.mellaren.networkwidget.R
import com.mellaren.mylibrary.PrefsUtil
import com.mellaren.networkwidget.databinding.BarLayoutBinding

class BarView(internal var context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    
    private val layout: BarLayoutBinding
    
    init {
        
        LayoutInflater.from(context).inflate(R.layout.widget_bar, this)
        // Because inflate is given this view as the parent, the inflated root is attached as a
        // child, and the frame has no other children yet, so index 0 is that root.
        layout = BarLayoutBinding.bind(getChildAt(0))
    }
    
    fun updateBar() {

        // The density turns the 18 dp icon size into pixels; for example, a density of 2.0 gives
        // 36 by 36 pixel icons.
        val scale = context.resources.displayMetrics.density
        val prefs = PrefsUtil.getPrefs(context)
        // Each color falls back to a color resource when its key has never been stored, so a fresh
        // install still gets a full preview.
        val backgroundColor = prefs.getInt(context.getString(R.string.key_bar_background_color), ContextCompat.getColor(context, R.color.def_background_color))
        val primaryTextColor = prefs.getInt(context.getString(R.string.key_bar_primary_text_color), ContextCompat.getColor(context, R.color.app_color_15))
        val secondaryTextColor = prefs.getInt(context.getString(R.string.key_bar_secondary_text_color), ContextCompat.getColor(context, R.color.app_color_14))
        val borderColor = prefs.getInt(context.getString(R.string.key_bar_border_color), ContextCompat.getColor(context, R.color.app_color_8))
        val barColor = prefs.getInt(context.getString(R.string.key_bar_progress_color), ContextCompat.getColor(context, R.color.def_progress_color))
        
        // The units preference may hold a value of another type; fall back to 0
        val units = try {
            prefs.getInt(context.getString(R.string.key_units), 0)
        }catch (e: ClassCastException){
            0
        }
        
        // Preview with sample values
        layout.barBackground.setBackgroundColor(backgroundColor)
        layout.cellIcon.setImageBitmap(WidgetPainter.drawIcon(context, primaryTextColor, 18 * scale, 18 * scale, R.drawable.ic_widget_4g, 192))
        layout.wifiIcon.setImageBitmap(WidgetPainter.drawIcon(context, primaryTextColor, 18 * scale, 18 * scale, R.drawable.ic_widget_wifi, 192))
        // The first matching branch wins: units equal to label_type shows the high-signal label
        // and level_type shows "50". Any other value, including the fallback 0 unless it matches a
        // resource, shows the numeric sample.
        layout.cellSignal.text = when (units) {
            context.resources.getInteger(R.integer.label_type) -> context.getString(R.string.signal_high)
            context.resources.getInteger(R.integer.level_type) -> "50"
            else -> "-95"
        }
        layout.cellNetwork.text = "LTE"
        layout.cellOperator.setText(R.string.operator)
        layout.wifiSignal.text = when (units) {
            context.resources.getInteger(R.integer.label_type) -> context.getString(R.string.signal_high)
            context.resources.getInteger(R.integer.level_type) -> "50"
            else -> "-65"
        }
        layout.wifiSpeed.text = "150 Mbps"
        layout.wifiName.text = "Access Pt"
        layout.cellSignal.setTextColor(primaryTextColor)
        layout.cellNetwork.setTextColor(secondaryTextColor)
        layout.cellOperator.setTextColor(secondaryTextColor)
        layout.wifiSignal.setTextColor(primaryTextColor)
        layout.wifiSpeed.setTextColor(secondaryTextColor)
        layout.wifiName.setTextColor(secondaryTextColor)
        // Both bars are drawn at 50, which matches the "50" text shown in level mode.
        layout.cellBar.setImageBitmap(WidgetPainter.drawBar(context, borderColor, barColor, 50))
        layout.wifiBar.setImageBitmap(WidgetPainter.drawBar(context, borderColor, barColor, 50))
    }
}
