/*
 * Shows the settings screen for one placed home-screen widget and edits that widget's values in
 * shared preferences. It uses one of six layouts, picked by a type passed in the arguments.
 * onCreateView reads that type and inflates only the matching binding. onActivityCreated restores
 * the widget id, taking saved state before arguments, then wires the back, reset and click
 * listeners and reads the per-widget signal category. onResume leaves for the meter screen if the
 * widget is no longer placed; otherwise it listens for preference changes, and each change redraws
 * the summaries and preview and asks UpdateService to redraw the placed widget.
 */
package com.mellaren.networkwidget.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetManager.INVALID_APPWIDGET_ID
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.UpdateService
import com.mellaren.networkwidget.databinding.BarWidgetBinding
import com.mellaren.networkwidget.databinding.ClockWidgetBinding
import com.mellaren.networkwidget.databinding.LatencyWidgetBinding
import com.mellaren.networkwidget.databinding.OvalWidgetBinding
import com.mellaren.networkwidget.databinding.RectWidgetBinding
import com.mellaren.networkwidget.databinding.SimpleWidgetBinding
import com.mellaren.networkwidget.databinding.WidgetUrlLayoutBinding
import com.mellaren.networkwidget.latency.LatencyWidget
import com.mellaren.networkwidget.ActivityLookup
import com.mellaren.networkwidget.preferences.PreferenceClickListener
import com.mellaren.networkwidget.speed.PingChecker
import com.mellaren.mylibrary.PrefsUtil
import common.base.utils.PingLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Besides the fragment lifecycle, it receives shared preference changes and preference clicks from
 * the custom preference rows in each layout.
 */
class WidgetFragment : Fragment(), SharedPreferences.OnSharedPreferenceChangeListener, PreferenceClickListener {

    /**
     * Only the binding that matches widgetType is inflated in onCreateView, so the other five stay
     * null. Each non-null getter throws if it is read for another type, or after onDestroyView has
     * cleared it.
     */
    private var _clockBinding: ClockWidgetBinding? = null
    private val clockBinding get() = _clockBinding!!
    private var _ovalBinding: OvalWidgetBinding? = null
    private val ovalBinding get() = _ovalBinding!!
    private var _rectBinding: RectWidgetBinding? = null
    private val rectBinding get() = _rectBinding!!
    private var _barBinding: BarWidgetBinding? = null
    private val barBinding get() = _barBinding!!
    private var _latencyBinding: LatencyWidgetBinding? = null
    private val latencyBinding get() = _latencyBinding!!
    private var _simpleBinding: SimpleWidgetBinding? = null
    private val simpleBinding get() = _simpleBinding!!

    /**
     * Set in onActivityCreated. onResume, onPause, the summary methods and the reset methods all
     * read it, so they rely on that call having run first.
     */
    private lateinit var spref: SharedPreferences
    /**
     * Starts at 0. onActivityCreated replaces it from saved state or arguments, and uses
     * INVALID_APPWIDGET_ID when the key is missing. It is appended to the per-widget preference
     * keys.
     */
    private var widgetId: Int = 0
    /**
     * Set to -1 for the bar, latency and clock layouts. For rect, oval and simple it holds the
     * saved category, and each summary method reloads it before drawing the preview.
     */
    private var signalCategory: Int = 0
    private var viewCache: HashMap<Any, Any>? = null
    /**
     * Kept so onDestroyView can dismiss an open URL dialog together with the view.
     */
    private var urlDialog: AlertDialog? = null

    // 0 simple, 1 bar, 2 latency, 3 rect, 4 oval, 5 clock
    private var widgetType = WidgetUpdater.OVAL

    /**
     * Saving the id lets onActivityCreated restore it after the fragment is recreated, ahead of
     * the arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(getString(R.string.key_widget_id), widgetId)
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        val ctx = context ?: return
        val appWidgetManager = AppWidgetManager.getInstance(ctx)
        // The provider class must match the layout type, because getAppWidgetIds lists only the
        // widgets placed for that one provider.
        val comp = ComponentName(ctx, when (widgetType) {
            WidgetUpdater.BAR -> BarWidget::class.java
            WidgetUpdater.LATENCY -> LatencyWidget::class.java
            WidgetUpdater.RECT -> RectWidget::class.java
            WidgetUpdater.OVAL -> OvalWidget::class.java
            WidgetUpdater.CLOCK -> ClockWidget::class.java
            else -> SimpleWidget::class.java })
        val ids = appWidgetManager.getAppWidgetIds(comp)
        // Covers three cases: no list, no widgets of this kind, or the edited widget has been
        // removed. It returns before registering the listener, so no preference change here can
        // start the update service for a missing widget.
        if (ids == null || ids.isEmpty() || !ids.contains(widgetId)) {
            ActivityLookup.mainActivity(this)?.navigate(R.id.meter, -1)
            return
        }
        // Paired with the unregister in onPause. If the early return above skipped this, the later
        // unregister leaves the listener set unchanged.
        spref.registerOnSharedPreferenceChangeListener(this)
        // Runs on every resume, so values changed while the screen was paused show up again.
        when (widgetType) {
            WidgetUpdater.BAR -> updateBarSummaries()
            WidgetUpdater.LATENCY -> updateLatencySummaries()
            WidgetUpdater.RECT -> updateRectSummaries()
            WidgetUpdater.OVAL -> updateOvalSummaries()
            WidgetUpdater.CLOCK -> updateClockSummaries()
            else -> updateSimpleSummaries()
        }
        // The main UI stays disabled while this screen is resumed; onPause turns it back on.
        ActivityLookup.mainActivity(this)?.setMainUiEnabled(false)
    }

    override fun onPause() {
        super.onPause()
        spref.unregisterOnSharedPreferenceChangeListener(this)
        ActivityLookup.mainActivity(this)?.setMainUiEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val parent = activity ?: return
        spref = PrefsUtil.getPrefs(parent)
        // Saved state wins over arguments. When both are null, widgetId keeps its starting value
        // of 0.
        when {
            savedInstanceState != null -> widgetId = savedInstanceState
                    .getInt(getString(R.string.key_widget_id), INVALID_APPWIDGET_ID)
            arguments != null -> widgetId = arguments!!
                    .getInt(getString(R.string.key_widget_id), INVALID_APPWIDGET_ID)
        }
        // with(parent) makes getSystemService and resources resolve on the activity. Each branch
        // wires the back, reset and preference-click handlers, and its last expression becomes
        // signalCategory.
        signalCategory = with (parent) { when (widgetType) {
            WidgetUpdater.BAR -> {
                barBinding.header.btnBack.setOnClickListener { ActivityLookup.mainActivity(this@WidgetFragment)?.onBackPressed() }
                barBinding.header.btnReset.setOnClickListener { onResetClicked() }

                barBinding.clickPref.pref.setMyPrefClickListener(this@WidgetFragment)
                -1
            }
            WidgetUpdater.LATENCY -> {
                latencyBinding.header.btnBack.setOnClickListener { ActivityLookup.mainActivity(this@WidgetFragment)?.onBackPressed() }
                latencyBinding.header.btnReset.setOnClickListener { onResetClicked() }

                latencyBinding.clickPref.setMyPrefClickListener(this@WidgetFragment)
                -1
            }
            WidgetUpdater.RECT -> {
                // The key is per widget. For widgetId 12 it is the rect category string followed
                // by "12", the same key that updateRectSummaries reads and applyRectDefaults
                // writes.
                rectBinding.category.pref.setKey(getString(R.string.rect_widget_category) + widgetId)
                rectBinding.header.btnBack.setOnClickListener { ActivityLookup.mainActivity(this@WidgetFragment)?.onBackPressed() }
                rectBinding.header.btnReset.setOnClickListener { onResetClicked() }

                rectBinding.clickPref.pref.setMyPrefClickListener(this@WidgetFragment)
                spref.getInt(getString(R.string.rect_widget_category) + widgetId,
                        resources.getInteger(R.integer.sigcat_cell_toggle_value))
            }
            WidgetUpdater.OVAL -> {
                ovalBinding.category.pref.setKey(getString(R.string.oval_widget_category) + widgetId)
                ovalBinding.header.btnBack.setOnClickListener { ActivityLookup.mainActivity(this@WidgetFragment)?.onBackPressed() }
                ovalBinding.header.btnReset.setOnClickListener { onResetClicked() }

                ovalBinding.clickPref.pref.setMyPrefClickListener(this@WidgetFragment)
                spref.getInt(getString(R.string.oval_widget_category) + widgetId,
                        resources.getInteger(R.integer.sigcat_cell_toggle_value))
            }
            WidgetUpdater.CLOCK -> {
                clockBinding.header.btnBack.setOnClickListener { ActivityLookup.mainActivity(this@WidgetFragment)?.onBackPressed() }
                clockBinding.header.btnReset.setOnClickListener { onResetClicked() }

                clockBinding.clickPref.pref.setMyPrefClickListener(this@WidgetFragment)
                -1
            }
            WidgetUpdater.SIMPLE -> {
                // A device reporting more than one phone gets the full category list from
                // resources. With one phone, the category row keeps the options it was built with.
                val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val dualSim = tm.phoneCount > 1
                simpleBinding.category.pref.setKey(getString(R.string.simple_widget_category) + widgetId)
                if (dualSim) {
                    val titles = ArrayList(resources.getStringArray(R.array.array_sigcat_titles).toList())
                    val values = ArrayList(resources.getIntArray(R.array.array_sigcat_values).toList())
                    simpleBinding.category.pref.setArrayOptions(titles, values)
                }
                simpleBinding.header.btnBack.setOnClickListener { ActivityLookup.mainActivity(this@WidgetFragment)?.onBackPressed() }
                simpleBinding.header.btnReset.setOnClickListener { onResetClicked() }

                simpleBinding.clickPref.pref.setMyPrefClickListener(this@WidgetFragment)
                spref.getInt(getString(R.string.simple_widget_category) + widgetId,
                        resources.getInteger(R.integer.sigcat_cell_toggle_value))
            }
            else -> throw Exception()
        } }
        // The drawer is locked closed and its indicator hidden, so the drawer cannot be opened
        // from this screen.
        ActivityLookup.mainActivity(this)?.supportActionBar?.setTitle(R.string.wid_opt)
        ActivityLookup.mainActivity(this)?.run {
            findViewById<DrawerLayout>(R.id.drawer_layout)?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
        ActivityLookup.mainActivity(this)?.drawerToggle?.isDrawerIndicatorEnabled = false
    }

    /**
     * SharedPreferences calls this once for each changed key. A reset that writes several keys
     * therefore redraws the summaries and restarts the service once per key.
     */
    override fun onSharedPreferenceChanged(shp: SharedPreferences, key: String) {
        // The listener is only registered while the fragment is resumed. The check still stops
        // requireContext from throwing if a call arrives after detaching.
        if (!isAdded) return
        when (widgetType) {
            WidgetUpdater.BAR -> updateBarSummaries()
            WidgetUpdater.LATENCY -> updateLatencySummaries()
            WidgetUpdater.RECT -> updateRectSummaries()
            WidgetUpdater.OVAL -> updateOvalSummaries()
            WidgetUpdater.CLOCK -> updateClockSummaries()
            else -> updateSimpleSummaries()
        }
        // The placed widget (and its refresh alarm) follows the change at once, drawn in settings mode.
        ContextCompat.startForegroundService(requireContext(), Intent(context, UpdateService::class.java)
                .setAction(getString(R.string.action_widget_service_start)).putExtra("bar_settings_mode", true)
                .putParcelableArrayListExtra("wid_array_list", arrayListOf(WidgetUpdateRequest(widgetId, widgetType))))
    }

    /**
     * Reacts to only two keys; clicks on any other preference are ignored.
     */
    override fun onPrefClick(key: String) {
        if (key == getString(R.string.key_connectivity_widget_url)) {
            val ctx = context ?: return
            val urlView = View.inflate(ctx, R.layout.widget_url_layout, null)
            val bind = WidgetUrlLayoutBinding.bind(urlView)
            // The custom URL is stored per widget and is null when unset; null is shown as an
            // empty field.
            var url: String? = spref.getString("latency_prefix_url_$widgetId", null)

            val builder = AlertDialog.Builder(ctx).apply {
                setTitle(R.string.select_custom_site)
                // The empty handlers only create the buttons. bindUrlDialog later replaces the
                // positive button's click listener, so tapping OK no longer closes the dialog by
                // itself.
                setPositiveButton(R.string.ok) {_, _ -> }
                setNegativeButton(R.string.cancel) {_, _ -> }
                setView(urlView)
            }

            bind.editUrl.setText(url ?: "")
            val dialog = builder.create()
            // Stored before showing, so onDestroyView can close it even while a host check is
            // running.
            urlDialog = dialog
            dialog.bindUrlDialog(bind)

            dialog.show()
        }
        else if (key == getString(R.string.key_notification_settings)) {
            ActivityLookup.mainActivity(this)?.let {
                // Logs the event, then opens the system app-details page, built from a package URI
                // with this app's package name.
                PingLauncher.logEvent(it, it.getString(R.string.notifications), "")
                val uri = Uri.fromParts("package", it.packageName, null)
                val intent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = uri
                }
                // Both exceptions are swallowed: when no screen can handle the intent or the start
                // is refused, the tap simply does nothing.
                try {
                    it.startActivity(intent)
                } catch (ignore: ActivityNotFoundException) {
                } catch (ignore: SecurityException) { }
            }
        }
    }

    /**
     * Wrapped in activity?.run, so nothing happens while detached. Inside the block, getString and
     * resources resolve on the activity.
     */
    private fun updateSimpleSummaries() {
        activity?.run {
            // getInt throws ClassCastException if key_units was stored with another type; in that
            // case units falls back to 0.
            val units = try {
                spref.getInt(getString(R.string.key_units), 0)
            } catch (e: ClassCastException) {
                0
            }
            val interval = spref.getInt(getString(R.string.key_widget_auto_interval), resources.getInteger(R.integer.def_auto_interval))
            simpleBinding.interval.pref.setPref_summary(getIntervalSummary(resources, interval))

            // The saved value is compared with two integer resources. Any value that matches
            // neither one is shown as dBm.
            simpleBinding.units.pref.setPref_summary(
                    when (units) {
                        resources.getInteger(R.integer.label_type) -> getString(R.string.lev_in_label)
                        resources.getInteger(R.integer.level_type) -> getString(R.string.lev_in_number)
                        else -> getString(R.string.lev_in_dbm)
                    })

            // Reloaded here so the category summary and the preview below use the value just
            // saved.
            signalCategory = spref.getInt(getString(R.string.simple_widget_category) + widgetId, resources.getInteger(R.integer.sigcat_cell_toggle_value))
            // The simple layout names five categories, including one per SIM. Any other value gets
            // the phone-and-wifi text.
            simpleBinding.category.pref.setPref_summary(when (signalCategory) {
                resources.getInteger(R.integer.sigcat_cell_toggle_value) -> getString(R.string.sigcat_cell_toggle)
                resources.getInteger(R.integer.sigcat_wifi_value) -> getString(R.string.sigcat_wifi)
                resources.getInteger(R.integer.sigcat_cell_sim0_value) -> getString(R.string.sigcat_cell_sim0)
                resources.getInteger(R.integer.sigcat_cell_sim1_value) -> getString(R.string.sigcat_cell_sim1)
                else -> getString(R.string.phone_wifi_signal)
            })

            // The default is false, which shows the circle-type summary.
            val barType = spref.getBoolean(getString(R.string.key_simple_bar_type), false)
            simpleBinding.barType.setPref_checked(barType)
            simpleBinding.barType.setPref_summary(getString(if (barType) R.string.bar_type else R.string.circle_type))

            // The preview is redrawn with the freshly read category.
            simpleBinding.preview.updateSimple(signalCategory)
        }
    }

    /**
     * Unlike the simple version this has no activity guard. getString and resources need the
     * fragment attached, which holds for onResume and for the listener after its isAdded check.
     */
    private fun updateRectSummaries() {
        val units = try {
            spref.getInt(getString(R.string.key_units), 0)
        } catch (e: ClassCastException) {
            0
        }
        val interval = spref.getInt(getString(R.string.key_widget_auto_interval), resources.getInteger(R.integer.def_auto_interval))
        rectBinding.interval.pref.setPref_summary(getIntervalSummary(resources, interval))

        rectBinding.units.pref.setPref_summary(
                when (units) {
                    resources.getInteger(R.integer.label_type) -> getString(R.string.lev_in_label)
                    resources.getInteger(R.integer.level_type) -> getString(R.string.lev_in_number)
                    else -> getString(R.string.lev_in_dbm)
                })

        signalCategory = spref.getInt(getString(R.string.rect_widget_category) + widgetId, resources.getInteger(R.integer.sigcat_cell_toggle_value))
        // Only the toggle and wifi categories have their own text here. The per-SIM values fall to
        // the phone-and-wifi text.
        rectBinding.category.pref.setPref_summary(when (signalCategory) {
            resources.getInteger(R.integer.sigcat_cell_toggle_value) -> getString(R.string.sigcat_cell_toggle)
            resources.getInteger(R.integer.sigcat_wifi_value) -> getString(R.string.sigcat_wifi)
            else -> getString(R.string.phone_wifi_signal)
        })

        rectBinding.preview.updateRect(signalCategory)
    }

    private fun updateOvalSummaries() {
        val units = try {
            spref.getInt(getString(R.string.key_units), 0)
        } catch (e: ClassCastException) {
            0
        }
        val interval = spref.getInt(getString(R.string.key_widget_auto_interval), resources.getInteger(R.integer.def_auto_interval))
        ovalBinding.interval.pref.setPref_summary(getIntervalSummary(resources, interval))

        ovalBinding.units.pref.setPref_summary(
                when (units) {
                    resources.getInteger(R.integer.label_type) -> getString(R.string.lev_in_label)
                    resources.getInteger(R.integer.level_type) -> getString(R.string.lev_in_number)
                    else -> getString(R.string.lev_in_dbm)
                })

        signalCategory = spref.getInt(getString(R.string.oval_widget_category) + widgetId, resources.getInteger(R.integer.sigcat_cell_toggle_value))
        ovalBinding.category.pref.setPref_summary(when (signalCategory) {
            resources.getInteger(R.integer.sigcat_cell_toggle_value) -> getString(R.string.sigcat_cell_toggle)
            resources.getInteger(R.integer.sigcat_wifi_value) -> getString(R.string.sigcat_wifi)
            else -> getString(R.string.phone_wifi_signal)
        })

        // Only the transparency checkbox is updated here; no preview redraw is triggered.
        val transparent = spref.getBoolean(getString(R.string.key_oval_transparent), false)
        ovalBinding.transparent.setPref_checked(transparent)
    }

    private fun updateLatencySummaries() {}

    /**
     * The bar layout has no category, so only the interval, the units and the preview are
     * refreshed.
     */
    private fun updateBarSummaries() {
        val interval = spref.getInt(getString(R.string.key_widget_auto_interval), resources.getInteger(R.integer.def_auto_interval))
        barBinding.interval.pref.setPref_summary(getIntervalSummary(resources, interval))

        val units = try {
            spref.getInt(getString(R.string.key_units), 0)
        } catch (e: ClassCastException) {
            0
        }
        barBinding.units.pref.setPref_summary(
                when (units) {
                    resources.getInteger(R.integer.label_type) -> getString(R.string.lev_in_label)
                    resources.getInteger(R.integer.level_type) -> getString(R.string.lev_in_number)
                    else -> getString(R.string.lev_in_dbm)
                })

        barBinding.preview.updateBar()
    }

    /**
     * The clock layout shows the interval and two switches; it has no units row and no preview
     * call.
     */
    private fun updateClockSummaries() {
        activity?.run {
            val interval = spref.getInt(getString(R.string.key_widget_auto_interval), resources.getInteger(R.integer.def_auto_interval))
            clockBinding.interval.pref.setPref_summary(getIntervalSummary(resources, interval))

            val try24h = spref.getBoolean(getString(R.string.clock_24h_key), false)
            clockBinding.clock24h.setPref_checked(try24h)

            val transparent = spref.getBoolean(getString(R.string.key_clock_transparent), false)
            clockBinding.transparent.setPref_checked(transparent)
        }
    }

    /**
     * The type is read here, before onActivityCreated and onResume, which both branch on it. A
     * missing key means OVAL.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.run {
            widgetType = getInt(getString(R.string.key_widget_type), WidgetUpdater.OVAL)
            // Any type value not listed inflates the simple layout.
            return when (widgetType) {
                WidgetUpdater.BAR -> {
                    _barBinding = BarWidgetBinding.inflate(inflater, container, false)
                    barBinding.root
                }
                WidgetUpdater.LATENCY -> {
                    _latencyBinding = LatencyWidgetBinding.inflate(inflater, container, false)
                    latencyBinding.root
                }
                WidgetUpdater.RECT -> {
                    _rectBinding = RectWidgetBinding.inflate(inflater, container, false)
                    rectBinding.root
                }
                WidgetUpdater.OVAL -> {
                    _ovalBinding = OvalWidgetBinding.inflate(inflater, container, false)
                    ovalBinding.root
                }
                WidgetUpdater.CLOCK -> {
                    _clockBinding = ClockWidgetBinding.inflate(inflater, container, false)
                    clockBinding.root
                }
                else -> {
                    _simpleBinding = SimpleWidgetBinding.inflate(inflater, container, false)
                    simpleBinding.root
                }
            }
        }
        // Without arguments no view and no binding are created.
        return null
    }

    /**
     * Clearing the bindings releases the views. The dialog is dismissed here because it is shown
     * on the activity's window and would otherwise stay open without its fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _clockBinding = null
        _ovalBinding = null
        _rectBinding = null
        _barBinding = null
        _latencyBinding = null
        _simpleBinding = null
        urlDialog?.dismiss()
        urlDialog = null
        clearViewCache()
    }

    /**
     * Empties viewCache when one has been assigned; a null cache leaves nothing to do.
     */
    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * The types that need a Context return early while detached, which also skips the units reset
     * at the end. A type value with no branch resets only the units.
     */
    private fun onResetClicked() {

        when (widgetType) {
            WidgetUpdater.BAR -> {
                applyBarDefaults(context ?: return)
            }
            WidgetUpdater.LATENCY -> {
                applyLatencyDefaults()
            }
            WidgetUpdater.RECT -> {
                applyRectDefaults(context ?: return)
            }
            WidgetUpdater.OVAL -> {
                applyOvalDefaults()
            }
            WidgetUpdater.CLOCK -> {
                applyClockDefaults()
            }
            WidgetUpdater.SIMPLE -> {
                applySimpleDefaults(context ?: return)
            }
        }
        // key_units carries no widget id, so this reset affects every widget that reads it, not
        // just this one.
        spref.edit().putInt(getString(R.string.key_units), 0).apply()
    }

    /**
     * Putting null for a string removes the key. Afterwards the URL dialog opens empty.
     */
    private fun applyLatencyDefaults() {
        spref.edit()
                .putBoolean(getString(R.string.key_connectivity_widget_latency_mode), false)
                .putString("latency_prefix_url_$widgetId", null)
                .apply()
    }

    /**
     * key_widget_auto_interval has no widget suffix either, so resetting one layout changes the
     * interval shown on every layout here.
     */
    private fun applyClockDefaults() {
        spref.edit()
                .putInt(getString(R.string.key_widget_auto_interval), resources.getInteger(R.integer.def_auto_interval))
                .putBoolean(getString(R.string.clock_24h_key), false)
                .putBoolean(getString(R.string.key_clock_transparent), false)
                .apply()
    }

    private fun applyOvalDefaults() {
        spref.edit()
                .putInt(getString(R.string.oval_widget_category) + widgetId, resources.getInteger(R.integer.sigcat_cell_toggle_value))
                .putInt(getString(R.string.key_widget_auto_interval), resources.getInteger(R.integer.def_auto_interval))
                .putBoolean(getString(R.string.key_oval_transparent), false)
                .apply()
    }

    /**
     * The colours are resolved through the given Context at reset time and stored as plain ints.
     */
    private fun applySimpleDefaults(ctx: Context) {
        spref.edit()
                .putInt(getString(R.string.simple_widget_category) + widgetId, resources.getInteger(R.integer.sigcat_cell_toggle_value))
                .putInt(getString(R.string.key_widget_auto_interval), resources.getInteger(R.integer.def_auto_interval))
                .putBoolean(getString(R.string.key_simple_bar_type), false)
                .putInt(getString(R.string.key_simple_active_bar_color), ContextCompat.getColor(ctx, R.color.def_simple_active_bar_color))
                .putInt(getString(R.string.key_simple_inactive_bar_color), ContextCompat.getColor(ctx, R.color.def_simple_inactive_bar_color))
                .putInt(getString(R.string.key_simple_background_color), ContextCompat.getColor(ctx, R.color.def_background_color))
                .putInt(getString(R.string.key_simple_primary_color), ContextCompat.getColor(ctx, R.color.app_color_15))
                .apply()
    }

    private fun applyRectDefaults(ctx: Context) {
        spref.edit()
                .putInt(getString(R.string.rect_widget_category) + widgetId, resources.getInteger(R.integer.sigcat_cell_toggle_value))
                .putInt(getString(R.string.key_widget_auto_interval), resources.getInteger(R.integer.def_auto_interval))
                .putInt(getString(R.string.key_rect_progress_color), ContextCompat.getColor(ctx, R.color.def_progress_color))
                .putInt(getString(R.string.key_rect_background_color), ContextCompat.getColor(ctx, R.color.def_background_color))
                .putInt(getString(R.string.key_rect_primary_color), ContextCompat.getColor(ctx, R.color.app_color_15))
                .putInt(getString(R.string.key_rect_secondary_color), ContextCompat.getColor(ctx, R.color.app_color_14))
                .apply()
    }

    private fun applyBarDefaults(ctx: Context) {
        spref.edit()
                .putInt(getString(R.string.key_widget_auto_interval), resources.getInteger(R.integer.def_auto_interval))
                .putInt(getString(R.string.key_bar_background_color), ContextCompat.getColor(ctx, R.color.def_background_color))
                .putInt(getString(R.string.key_bar_primary_text_color), ContextCompat.getColor(ctx, R.color.app_color_15))
                .putInt(getString(R.string.key_bar_secondary_text_color), ContextCompat.getColor(ctx, R.color.app_color_14))
                .putInt(getString(R.string.key_bar_border_color), ContextCompat.getColor(ctx, R.color.app_color_8))
                .putInt(getString(R.string.key_bar_progress_color), ContextCompat.getColor(ctx, R.color.def_progress_color))
                .apply()
    }

    // Checks the entered host before saving it; the dialog stays open until the check succeeds
    private fun AlertDialog.bindUrlDialog(urlBinding: WidgetUrlLayoutBinding) {
        // The positive button is looked up in the show listener because AlertDialog has no buttons
        // until it is created.
        setOnShowListener {
            getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                urlBinding.progressBar.visibility = View.VISIBLE
                // The text is read when OK is tapped, so edits made later do not affect this
                // check.
                val url = urlBinding.editUrl.editableText.toString()
                // Every tap starts its own coroutine on the main thread; the ping itself runs on
                // Dispatchers.Default.
                CoroutineScope(Dispatchers.Main).launch {
                    try {
                        val d = async(Dispatchers.Default) {
                            PingChecker().ping(this, url)
                        }
                        // If awaiting the ping takes longer than 5000 ms, withTimeoutOrNull
                        // returns null and the error text is shown.
                        val result = withTimeoutOrNull(5000) { d.await() }
                        when {
                            // The isAdded checks keep views and preferences untouched once the
                            // fragment has left its activity.
                            result == null -> if (isAdded) urlBinding.hostStatus.setText(R.string.hos_err)
                            else -> {
                                if (isAdded) {
                                    urlBinding.hostStatus.setText(R.string.hos_ok)
                                    // Saving under the per-widget key also fires the change
                                    // listener, which restarts the update service for this widget.
                                    spref.edit().putString("latency_prefix_url_$widgetId", url).apply()
                                    // The 2000 ms pause keeps the success text visible before the
                                    // dialog closes.
                                    delay(2000)
                                    dismiss()
                                }
                            }
                        }
                    } finally {
                        // Runs on every path, so the progress bar is hidden on timeout, on failure
                        // and, after the pause, on success.
                        urlBinding.progressBar.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Parallel arrays: the value at index i is labelled by the name at index i. Index 0 also
     * appends the aut_upd_sum1 line. For example, a value equal to entry 4 shows name 4, while any
     * value matching none of entries 0, 1, 3, 4 or 5 shows name 2. Both arrays need at least six
     * entries.
     */
    private fun getIntervalSummary(resources: Resources, intervalValue: Int) = when {
        intervalValue == resources.getIntArray(R.array.array_update_values)[0] ->
            resources.getStringArray(R.array.array_update_names)[0] + "\n" + getString(R.string.aut_upd_sum1)
        intervalValue == resources.getIntArray(R.array.array_update_values)[1] ->
            resources.getStringArray(R.array.array_update_names)[1]
        intervalValue == resources.getIntArray(R.array.array_update_values)[3] ->
            resources.getStringArray(R.array.array_update_names)[3]
        intervalValue == resources.getIntArray(R.array.array_update_values)[4] ->
            resources.getStringArray(R.array.array_update_names)[4]
        intervalValue == resources.getIntArray(R.array.array_update_values)[5] ->
            resources.getStringArray(R.array.array_update_names)[5]
        else -> resources.getStringArray(R.array.array_update_names)[2]
    }
}
