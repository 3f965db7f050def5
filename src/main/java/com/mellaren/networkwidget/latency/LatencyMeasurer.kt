package com.mellaren.networkwidget.latency

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import com.mellaren.mylibrary.PrefsUtil
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.net.NetVM
import com.mellaren.networkwidget.speed.PingChecker
import com.mellaren.networkwidget.widget.WidgetUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Times a reply from one latency widget's site off the main thread (PingChecker) and draws the
 * widget with LatencyView.Companion.renderBitmap: Fast, OK or Slow over "Net" (up to 100 ms, up to
 * 300 ms, more), in latency mode the ms over "mSec", the ring at ms / 10 %; with no answer the
 * infinity mark.
 */
class LatencyMeasurer(context: Context, private val appWidgetId: Int) {

    private val context: Context = context.applicationContext ?: context
    private val prefs = PrefsUtil.getPrefs(this.context)

    /** The widget's own site (latency_prefix_url_<id>), else the internet test's default. */
    fun site(): String = prefs.getString("latency_prefix_url_$appWidgetId", null)?.takeIf { it.isNotBlank() }
            ?: NetVM.DEFAULT_SITE

    /** Starts the measurement; the widget is drawn on the main thread once it ends. */
    fun measure(): Job = CoroutineScope(Dispatchers.Main).launch {
        val site = site()
        val ms = withContext(Dispatchers.IO) {
            withTimeoutOrNull(NetVM.TEST_TIMEOUT_MS) { PingChecker().ping(this, site) }
        }
        draw(ms)
    }

    /** Draws the widget for a reply time in ms, or null for no answer. */
    fun draw(ms: Int?) {
        val views = RemoteViews(context.packageName, R.layout.widget_latency_small)
        views.setImageViewBitmap(R.id.ping_background, bitmap(ms))
        views.setOnClickPendingIntent(R.id.widget_layout, WidgetUpdater.tapIntent(context, appWidgetId, WidgetUpdater.LATENCY))
        // A widget removed meanwhile makes the manager throw; nothing is left to draw then.
        try {
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
        } catch (e: RuntimeException) {
        }
    }

    /** The widget's image for a reply time in ms, or null for no answer, in the widget's colours. */
    fun bitmap(ms: Int?) = LatencyView.Companion.renderBitmap(context,
            color(R.string.latency_background_color, R.color.def_background_color),
            color(R.string.latency_border_color, R.color.ml_color_8),
            color(R.string.latency_progress_color, R.color.def_progress_color),
            color(R.string.latency_primary_color, R.color.ml_color_15),
            color(R.string.latency_secondary_color, R.color.ml_color_14),
            when {
                ms == null -> ""
                prefs.getBoolean(context.getString(R.string.key_connectivity_widget_latency_mode), false) -> ms.toString()
                ms <= 100 -> context.getString(R.string.fast)
                ms <= 300 -> context.getString(R.string.ok)
                else -> context.getString(R.string.slow)
            },
            context.getString(if (prefs.getBoolean(context.getString(R.string.key_connectivity_widget_latency_mode), false))
                R.string.latency_msec else R.string.latency_net),
            if (ms == null) 0 else (ms / 10).coerceAtMost(100),
            if (ms == null) 0 else 2)

    // Each widget keeps its own colours: the key is the setting's name with the widget id.
    private fun color(key: Int, default: Int) =
            prefs.getInt(context.getString(key) + appWidgetId, ContextCompat.getColor(context, default))
}
