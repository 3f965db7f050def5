package com.mellaren.networkwidget.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.os.SystemClock
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import com.mellaren.mylibrary.PrefsUtil
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.activities.MainActivity
import com.mellaren.networkwidget.latency.LatencyMeasurer
import com.mellaren.networkwidget.latency.LatencyWidget
import com.mellaren.networkwidget.meter.SignalReader
import com.mellaren.networkwidget.model.SignalState

/**
 * Draws the home-screen widgets (the rules of unnamed/{Simple,Bar,Oval}WidgetUpdater.java) from
 * one reading of the signal the meter reads: Wi-Fi, cell A, cell B. Types: 0 simple, 1 bar,
 * 2 latency, 3 rectangle, 4 oval, 5 clock. Every update sets the refresh alarm.
 */
class WidgetUpdater(context: Context) {

    private val context: Context = context.applicationContext ?: context
    private val prefs = PrefsUtil.getPrefs(this.context)
    private val manager = AppWidgetManager.getInstance(this.context)
    private val density = this.context.resources.displayMetrics.density
    // key_units may hold another type; that counts as the default, dBm.
    private val units = try {
        prefs.getInt(string(R.string.key_units), 0)
    } catch (e: ClassCastException) {
        0
    }

    /** Wi-Fi, cell A and cell B, read once per update when a widget first needs them. */
    private val sources: Array<SignalState?> by lazy {
        arrayOfNulls<SignalState>(3).also {
            val reader = SignalReader(this.context)
            it[0] = reader.readWifi()
            reader.readCells(it, arrayOf("", "", ""))
        }
    }

    /**
     * Draws each WidgetUpdateRequest of the list. kick: the update answers a tap, and the widget
     * shows its dot; inSettings: it follows a change on the widget's options screen, no dot.
     */
    fun update(list: List<Parcelable>, inSettings: Boolean, kick: Boolean) {
        val requests = list.filterIsInstance<WidgetUpdateRequest>()
        if (requests.isEmpty()) return
        val dot = kick && !inSettings
        for (request in requests) {
            val id = request.appWidgetId
            val views = when (request.type) {
                SIMPLE -> simple(id, dot)
                BAR -> bar(dot)
                LATENCY -> {
                    LatencyMeasurer(context, id).measure()
                    null
                }
                RECT -> rect(id, dot)
                OVAL -> oval(id, dot)
                CLOCK -> clock(dot)
                else -> null
            } ?: continue
            views.setOnClickPendingIntent(R.id.widget_layout, tapIntent(context, id, request.type))
            // A widget removed meanwhile makes the manager throw; nothing is left to draw then.
            try {
                manager.updateAppWidget(id, views)
            } catch (e: RuntimeException) {
            }
        }
        WidgetRefresher.schedule(context, prefs.getInt(string(R.string.key_widget_auto_interval),
                context.resources.getInteger(R.integer.def_auto_interval)))
    }

    // One image: WidgetPainter.drawSimple of the category's source.
    private fun simple(id: Int, dot: Boolean): RemoteViews {
        val category = category(R.string.simple_widget_category, id)
        val state = source(category)
        val wifi = category == integer(R.integer.sigcat_wifi_value)
        return RemoteViews(context.packageName, R.layout.widget_simple).apply {
            setImageViewBitmap(R.id.image, WidgetPainter.drawSimple(context,
                    color(R.string.key_simple_primary_color, R.color.app_color_15),
                    color(R.string.key_simple_background_color, R.color.def_background_color),
                    color(R.string.key_simple_active_bar_color, R.color.def_simple_active_bar_color),
                    color(R.string.key_simple_inactive_bar_color, R.color.def_simple_inactive_bar_color),
                    state?.level ?: 0, signalText(state), iconRes(wifi), dot,
                    prefs.getBoolean(string(R.string.key_simple_bar_type), false), sourceName(state, wifi)))
        }
    }

    // A cell row (cell A, else cell B) and a Wi-Fi row, in the key_bar_* colours.
    private fun bar(dot: Boolean): RemoteViews {
        val primary = color(R.string.key_bar_primary_text_color, R.color.app_color_15)
        val secondary = color(R.string.key_bar_secondary_text_color, R.color.app_color_14)
        val border = color(R.string.key_bar_border_color, R.color.app_color_8)
        val progress = color(R.string.key_bar_progress_color, R.color.def_progress_color)
        return RemoteViews(context.packageName, R.layout.widget_bar).apply {
            setInt(R.id.bar_background, "setBackgroundColor", color(R.string.key_bar_background_color, R.color.def_background_color))
            row(this, sources[1] ?: sources[2], false, intArrayOf(R.id.cell_icon, R.id.cell_signal,
                    R.id.cell_network, R.id.cell_operator, R.id.cell_bar), intArrayOf(primary, secondary, border, progress))
            row(this, sources[0], true, intArrayOf(R.id.wifi_icon, R.id.wifi_signal, R.id.wifi_speed,
                    R.id.wifi_name, R.id.wifi_bar), intArrayOf(primary, secondary, border, progress))
            setViewVisibility(R.id.widget_blinker, if (dot) View.VISIBLE else View.GONE)
        }
    }

    // One row of the category's source, in the key_rect_* colours (the bar's border is fixed).
    private fun rect(id: Int, dot: Boolean): RemoteViews {
        val category = category(R.string.rect_widget_category, id)
        return RemoteViews(context.packageName, R.layout.widget_rectangular).apply {
            setInt(R.id.rect_background, "setBackgroundColor", color(R.string.key_rect_background_color, R.color.def_background_color))
            row(this, source(category), category == integer(R.integer.sigcat_wifi_value),
                    intArrayOf(R.id.icon, R.id.signal, R.id.detail, R.id.source, R.id.bar),
                    intArrayOf(color(R.string.key_rect_primary_color, R.color.app_color_15),
                            color(R.string.key_rect_secondary_color, R.color.app_color_14), RECT_BORDER,
                            color(R.string.key_rect_progress_color, R.color.def_progress_color)))
            setViewVisibility(R.id.widget_blinker, if (dot) View.VISIBLE else View.GONE)
        }
    }

    // The category's source on the oval face (ring only with key_oval_transparent), the level as
    // progress and a dot that is green while the source has a reading.
    private fun oval(id: Int, dot: Boolean): RemoteViews {
        val category = category(R.string.oval_widget_category, id)
        val state = source(category)
        val wifi = category == integer(R.integer.sigcat_wifi_value)
        return RemoteViews(context.packageName, R.layout.widget_oval).apply {
            setImageViewResource(R.id.oval_background,
                    if (prefs.getBoolean(string(R.string.key_oval_transparent), false)) R.drawable.oval_widget_background_transparent
                    else R.drawable.oval_widget_background)
            setImageViewBitmap(R.id.oval_icon, icon(wifi, ContextCompat.getColor(context, R.color.app_color_15), 16))
            setTextViewText(R.id.oval_signal, signalText(state))
            setTextViewText(R.id.oval_speed, state?.let { SignalReader.networkLabel(context, it) } ?: "")
            setTextViewText(R.id.oval_operator, sourceName(state, wifi))
            setProgressBar(R.id.oval_progress, 100, state?.level ?: 0, false)
            setImageViewResource(R.id.oval_conn, if (state != null) R.drawable.shape_data_connected else R.drawable.shape_data_disconnected)
            setViewVisibility(R.id.widget_blinker, if (dot) View.VISIBLE else View.GONE)
        }
    }

    // The time (24-hour with clock_24h_key) over cell A's, else cell B's, signal.
    private fun clock(dot: Boolean): RemoteViews {
        val state = sources[1] ?: sources[2]
        val format = if (prefs.getBoolean(string(R.string.clock_24h_key), false)) "HH:mm" else "h:mm"
        return RemoteViews(context.packageName, R.layout.widget_clock).apply {
            setCharSequence(R.id.clock, "setFormat12Hour", format)
            setCharSequence(R.id.clock, "setFormat24Hour", format)
            setInt(R.id.widget_layout, "setBackgroundColor", ContextCompat.getColor(context,
                    if (prefs.getBoolean(string(R.string.key_clock_transparent), false)) R.color.widget_transparent
                    else R.color.def_background_color))
            setImageViewBitmap(R.id.clock_icon, icon(false, ContextCompat.getColor(context, R.color.app_color_15), 16))
            setTextViewText(R.id.clock_signal, signalText(state))
            setTextViewText(R.id.clock_operator, sourceName(state, false))
            setViewVisibility(R.id.widget_blinker, if (dot) View.VISIBLE else View.GONE)
        }
    }

    /**
     * One source's row: ids of its icon, signal, network, name and bar; colours primary,
     * secondary, border and progress.
     */
    private fun row(views: RemoteViews, state: SignalState?, wifi: Boolean, ids: IntArray, colors: IntArray) {
        views.setImageViewBitmap(ids[0], icon(wifi, colors[0], 18))
        views.setTextViewText(ids[1], signalText(state))
        views.setTextColor(ids[1], colors[0])
        views.setTextViewText(ids[2], state?.let { SignalReader.networkLabel(context, it) } ?: "")
        views.setTextColor(ids[2], colors[1])
        views.setTextViewText(ids[3], sourceName(state, wifi))
        views.setTextColor(ids[3], colors[1])
        views.setImageViewBitmap(ids[4], WidgetPainter.drawBar(context, colors[2], colors[3], state?.level ?: 0))
    }

    // The reading in key_units: the level's label, the level (0-100), else dBm.
    private fun signalText(state: SignalState?): String {
        val dbm = state?.dbm ?: return string(R.string.widget_no_reading)
        return when (units) {
            integer(R.integer.label_type) -> string(SignalReader.descriptionRes(state.type, dbm))
            integer(R.integer.level_type) -> state.level.toString()
            else -> dbm.toString()
        }
    }

    private fun category(key: Int, id: Int) = prefs.getInt(string(key) + id, integer(R.integer.sigcat_cell_toggle_value))

    // The cell toggle shows cell A, else cell B.
    private fun source(category: Int): SignalState? = when (category) {
        integer(R.integer.sigcat_wifi_value) -> sources[0]
        integer(R.integer.sigcat_cell_sim0_value) -> sources[1]
        integer(R.integer.sigcat_cell_sim1_value) -> sources[2]
        else -> sources[1] ?: sources[2]
    }

    private fun sourceName(state: SignalState?, wifi: Boolean) =
            state?.operatorName ?: string(if (wifi) R.string.meter_source_wifi else R.string.meter_cell)

    private fun iconRes(wifi: Boolean) = if (wifi) R.drawable.ic_widget_wifi else R.drawable.ic_widget_4g

    private fun icon(wifi: Boolean, color: Int, dp: Int) =
            WidgetPainter.drawIcon(context, color, dp * density, dp * density, iconRes(wifi), 192)

    private fun color(key: Int, default: Int) = prefs.getInt(string(key), ContextCompat.getColor(context, default))

    private fun string(res: Int) = context.getString(res)

    private fun integer(res: Int) = context.resources.getInteger(res)

    companion object {
        const val SIMPLE = 0
        const val BAR = 1
        const val LATENCY = 2
        const val RECT = 3
        const val OVAL = 4
        const val CLOCK = 5
        private const val DOUBLE_TAP_MS = 500L
        // The rectangle's bar border: a fixed grey, no setting changes it (RectView.kt).
        private const val RECT_BORDER = -1600217442

        /** The widget tapped last and when (elapsed realtime); a process starts with none. */
        @JvmStatic
        @VisibleForTesting
        var lastTapId = AppWidgetManager.INVALID_APPWIDGET_ID
        @JvmStatic
        @VisibleForTesting
        var lastTapTime = 0L

        @JvmStatic
        @JvmOverloads
        fun updateWidgets(context: Context, requests: List<WidgetUpdateRequest>, inSettings: Boolean = false,
                          kick: Boolean = false) {
            WidgetUpdater(context).update(requests, inSettings, kick)
        }

        /** Draws one widget of the type: what the providers' static updateWidget do. */
        @JvmStatic
        fun updateWidget(context: Context, appWidgetId: Int, type: Int) =
                updateWidgets(context, listOf(WidgetUpdateRequest(appWidgetId, type)))

        /** The provider of a widget type. */
        @JvmStatic
        fun provider(type: Int): Class<out AppWidgetProvider> = when (type) {
            BAR -> BarWidget::class.java
            LATENCY -> LatencyWidget::class.java
            RECT -> RectWidget::class.java
            OVAL -> OvalWidget::class.java
            CLOCK -> ClockWidget::class.java
            else -> SimpleWidget::class.java
        }

        /** The placed widgets of a type. */
        @JvmStatic
        fun widgetIds(context: Context, type: Int): IntArray =
                AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, provider(type))) ?: IntArray(0)

        /** A deleted widget's own settings go: its categories, its latency site and colours. */
        @JvmStatic
        fun removeWidget(context: Context, appWidgetId: Int) {
            val editor = PrefsUtil.getPrefs(context).edit()
            for (key in intArrayOf(R.string.simple_widget_category, R.string.rect_widget_category,
                    R.string.oval_widget_category, R.string.latency_background_color, R.string.latency_border_color,
                    R.string.latency_progress_color, R.string.latency_primary_color, R.string.latency_secondary_color))
                editor.remove(context.getString(key) + appWidgetId)
            editor.remove("latency_prefix_url_$appWidgetId").apply()
        }

        /**
         * The last widget of a type is gone (onDisabled); once no widget of any type is left the
         * refresh alarm is cancelled.
         */
        @JvmStatic
        fun removeWidgetType(context: Context, type: Int) {
            if ((SIMPLE..CLOCK).filter { it != type }.all { widgetIds(context, it).isEmpty() })
                WidgetRefresher.cancelAll(context)
        }

        /**
         * The providers' onReceive rule (GraphicWidget.onReceive): ACTION_REFRESH updates the
         * provider's own widgets; a tap (action_widget_kick) updates the widget with kick, and a
         * second tap on it within 500 ms opens its options in MainActivity. Returns false for any
         * other broadcast, which the provider passes on.
         */
        @JvmStatic
        fun onReceive(context: Context, intent: Intent?, type: Int): Boolean {
            when (intent?.action ?: return false) {
                WidgetRefresher.ACTION_REFRESH -> {
                    val ids = widgetIds(context, type)
                    if (ids.isNotEmpty()) updateWidgets(context, ids.map { WidgetUpdateRequest(it, type) })
                }
                context.getString(R.string.action_widget_kick) -> {
                    val id = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
                    val now = SystemClock.elapsedRealtime()
                    if (id == lastTapId && now - lastTapTime < DOUBLE_TAP_MS) {
                        lastTapId = AppWidgetManager.INVALID_APPWIDGET_ID
                        openOptions(context, id, type)
                    } else {
                        lastTapId = id
                        lastTapTime = now
                        updateWidgets(context, listOf(WidgetUpdateRequest(id, type)), kick = true)
                    }
                }
                else -> return false
            }
            return true
        }

        private fun openOptions(context: Context, id: Int, type: Int) {
            val intent = Intent(context, MainActivity::class.java)
                    .setAction(context.getString(R.string.action_graphic_widget_config))
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
                    .putExtra(context.getString(R.string.key_widget_type), type)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Started from the application context, which needs NEW_TASK; a refusal is dropped.
            try {
                context.applicationContext.startActivity(intent)
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }

        /** A widget's tap: action_widget_kick with its id to its own provider, request code = id. */
        @JvmStatic
        fun tapIntent(context: Context, appWidgetId: Int, type: Int): PendingIntent {
            val intent = Intent(context, provider(type))
                    .setAction(context.getString(R.string.action_widget_kick))
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                    .putExtra(context.getString(R.string.key_widget_type), type)
            return PendingIntent.getBroadcast(context, appWidgetId, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
    }
}
