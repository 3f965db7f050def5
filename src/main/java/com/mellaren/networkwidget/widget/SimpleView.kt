/*
 * Shows a preview of the simple widget, which WidgetPainter.drawSimple draws into one bitmap
 * instead of filling separate text and image views. Construction inflates and binds the layout.
 * Each updateSimple call then reads the colors, the bar style flag and the units preference, and
 * hands them to drawSimple together with fixed sample values.
 */
package com.mellaren.networkwidget.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.mellaren.networkwidget.R
import com.mellaren.mylibrary.PrefsUtil
import com.mellaren.networkwidget.databinding.SimpleLayoutBinding

/**
 * Silences the lint check about custom view constructors for this class.
 */
@SuppressLint("ViewConstructor")
class SimpleView(internal var context: Context, attrs: AttributeSet): FrameLayout(context, attrs) {

    private val layout: SimpleLayoutBinding
        
    init {

        LayoutInflater.from(context).inflate(R.layout.widget_simple, this)
        layout = SimpleLayoutBinding.bind(getChildAt(0))
    }
    
    fun updateSimple(sigcat: Int) {

        val prefs = PrefsUtil.getPrefs(context)
        val backgroundColor = prefs.getInt(context.getString(R.string.key_simple_background_color), ContextCompat.getColor(context, R.color.def_background_color))
        val activeBarColor = prefs.getInt(context.getString(R.string.key_simple_active_bar_color), ContextCompat.getColor(context, R.color.def_simple_active_bar_color))
        val inactiveBarColor = prefs.getInt(context.getString(R.string.key_simple_inactive_bar_color), ContextCompat.getColor(context, R.color.def_simple_inactive_bar_color))
        val primaryColor = prefs.getInt(context.getString(R.string.key_simple_primary_color), ContextCompat.getColor(context, R.color.app_color_15))
        // The bar-style flag defaults to false when it has never been set, and it is passed
        // straight to drawSimple.
        val bright = prefs.getBoolean(context.getString(R.string.key_simple_bar_type), false)
        
        // The units preference may hold a value of another type; fall back to 0
        val units = try {
            prefs.getInt(context.getString(R.string.key_units), 0)
        }catch (e: ClassCastException){
            0
        }

        // The sample level of 50 pairs with the signal text chosen from the units setting, and
        // "Carrier" is the sample network name.
        layout.image.setImageBitmap(WidgetPainter.drawSimple(context, primaryColor, backgroundColor, activeBarColor, inactiveBarColor, 50,
                when(units) {
                    context.resources.getInteger(R.integer.label_type) -> context.getString(R.string.signal_high)
                    context.resources.getInteger(R.integer.level_type) -> "50"
                    else -> "-65"
                },
                when (sigcat) {
                    // Here sigcat is checked against the Wi-Fi value, so any unknown value falls
                    // back to the 4G icon, the opposite of the rectangular preview.
                    context.resources.getInteger(R.integer.sigcat_wifi_value) -> R.drawable.ic_widget_wifi
                    else -> R.drawable.ic_widget_4g
                }, true, bright, "Carrier"))
    }
}
