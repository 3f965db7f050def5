/*
 * Shows the alert settings screen, copies stored preference values into the summaries of its
 * preference views, and starts or stops the monitoring service from a floating action button.
 * refreshPrefs reads the shared preferences into cached trigger flags and the polling interval.
 * onResume calls it and registers for preference changes, and each change runs it again before
 * deciding whether a running service must be stopped. spref is assigned in onActivityCreated, so
 * that call must come before onResume or any change callback. While the fragment is resumed the
 * main activity's visualize flag is false, and onPause sets it back to true.
 */
package com.mellaren.networkwidget.fragments

import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.BaseColumns
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.content.SharedPreferences

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment

import com.mellaren.networkwidget.ActivityLookup
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.RelativeLayoutBehaviour
import com.mellaren.networkwidget.SlideListener
import com.mellaren.networkwidget.activities.MainActivity
import com.mellaren.networkwidget.databinding.AlertsFragmentBinding
import com.mellaren.networkwidget.services.ServiceController
import com.google.android.material.snackbar.Snackbar

import com.mellaren.mylibrary.PrefsUtil

/**
 * Listens for preference changes only while resumed and, as a SlideListener, receives slide
 * offsets that move the action button.
 */
class AlertsFragment : Fragment(), SharedPreferences.OnSharedPreferenceChangeListener, SlideListener {

    private lateinit var spref: SharedPreferences
    private var binding: AlertsFragmentBinding? = null
    /**
     * Throws if read while binding is null; binding is set in onCreateView and cleared in onDestroyView, so b is only
     * valid between those calls.
     */
    private val b get() = binding!!
    /**
     * Trigger flags cached by refreshPrefs; alerts can be enabled only when at least one is true,
     * and a preference change that turns all of them off stops the service.
     */
    private var serviceAlarm = false
    private var roamingAlarm = false
    private var lowSignalAlarm = false
    private var lowSpeedAlarm = false
    private var noDataAlarm = false
    /**
     * Polling interval in minutes, 15 when unset; shown in its summary and in the snackbar from
     * enableAlerts.
     */
    private var pollingMinutes = 15

    /**
     * Does nothing when there is no context or the fragment is not added, because getString and
     * the binding need both. Each flag defaults to false and the threshold to 5, shown as "5%";
     * the threshold row is enabled only while the low-signal alarm is on.
     */
    private fun refreshPrefs() {
        val c = context ?: return
        if (isAdded) {
            serviceAlarm = spref.getBoolean(getString(R.string.key_service_alarm), false)
            roamingAlarm = spref.getBoolean(getString(R.string.key_roaming_alarm), false)
            lowSignalAlarm = spref.getBoolean(getString(R.string.key_low_signal_alarm), false)
            lowSpeedAlarm = spref.getBoolean(getString(R.string.key_low_speed_network_alarm), false)
            noDataAlarm = spref.getBoolean(getString(R.string.key_no_data_network_alarm), false)
            val lowSignalAlarmThreshold = spref.getInt(getString(R.string.key_low_signal_alarm_threshold), 5)
            b.prefNumSignalThreshold.setPref_summary("$lowSignalAlarmThreshold%")
            b.prefNumSignalThreshold.isEnabled = lowSignalAlarm
            pollingMinutes = spref.getInt(getString(R.string.key_svc_polling), 15)
            // With the default of 15 the summary reads "15 mins", then a line break, then the
            // check-interval text.
            b.prefPollingInterval.setPref_summary("${pollingMinutes} mins"+"\n"+c.getString(R.string.alrts_chk_int))
            // Falls back to "Tone" both when the key is absent and when the stored value is null.
            val s = spref.getString(getString(R.string.key_service_alert_type), "Tone") ?: "Tone"
            b.prefAlertType.setPref_summary(s)
            // Quiet hours default to 22:00 and 6:00 and are shown with an " Hrs" suffix.
            val s1 = spref.getString(getString(R.string.key_quiet_from), "22:00")
            b.prefQuietFrom.setPref_summary("$s1 Hrs")
            val s2 = spref.getString(getString(R.string.key_quiet_to), "6:00")
            b.prefQuietTo.setPref_summary("$s2 Hrs")
            // The tone title is looked up only when the stored URI differs from the default system
            // sound text. It comes from the first row of a MediaStore query. If there is no row,
            // or an IllegalArgumentException is thrown (for example by a missing TITLE column),
            // the summary is left as it was. The cursor is closed in finally on every path.
            val s3 = spref.getString(getString(R.string.key_svc_lost_tone), getString(R.string.def_system_sound))
            var cursor: Cursor? = null
            try { if (s3 != getString(R.string.def_system_sound)) {
                    val contentResolver = c.contentResolver
                    cursor = contentResolver?.query(Uri.parse(s3), arrayOf(BaseColumns._ID, MediaStore.MediaColumns.TITLE), null, null, null)
                    if (cursor != null && cursor.moveToFirst()) {
                        b.prefAlertTone.setPref_summary(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.TITLE)))
                    }
                }
            } catch (e: IllegalArgumentException) { } finally { cursor?.close() } } }
    /**
     * Shows the pause icon, starts the service through ServiceController with true, and reports
     * the polling interval in a snackbar; without a main activity only the icon changes.
     */
    private fun enableAlerts() {
        b.fabAction.setImageResource(R.drawable.ic_fab_pause)
        ActivityLookup.mainActivity(this)?.run {
            ServiceController.start(this, true)
            Snackbar.make(snackbarView, "${this@AlertsFragment.getString(R.string.alerts_enabled)} - ${this@AlertsFragment.getString(R.string.aler_chk)} ${pollingMinutes} mins", Snackbar.LENGTH_SHORT).show() } }
    /**
     * Always sets the start icon, but stops the service and shows a snackbar only when it is
     * running. Calling it while the service is stopped only resets the icon.
     */
    private fun disableAlerts() {
        b.fabAction.setImageResource(R.drawable.ic_fab_start)
        ActivityLookup.mainActivity(this)?.run {
            if (ServiceController.isActive(this)) {
                ServiceController.stop(this)
                Snackbar.make(snackbarView, R.string.alerts_disabled, Snackbar.LENGTH_SHORT).show() } } }
    /**
     * The important-tip item reveals the tip panel; tapping the panel hides it again through the
     * listener set in onActivityCreated.
     */
    override fun onOptionsItemSelected(item: MenuItem) = if (item.itemId == R.id.important_tip) {
        b.alertsTip.visibility = View.VISIBLE
        true
    } else {
        super.onOptionsItemSelected(item)
    }
    /**
     * Registers before refreshing so later changes reach onSharedPreferenceChanged. The button
     * icon follows the service's actual state rather than the cached flags.
     */
    override fun onResume() {
        super.onResume()
        spref.registerOnSharedPreferenceChangeListener(this)
        refreshPrefs()
        val c = context ?: return
        if (ServiceController.isActive(c)) b.fabAction.setImageResource(R.drawable.ic_fab_pause)
        else b.fabAction.setImageResource(R.drawable.ic_fab_start)
        ActivityLookup.mainActivity(this)?.run {
            visualize = false } }
    /**
     * Unregisters to match the registration in onResume, so no change callbacks arrive while
     * paused.
     */
    override fun onPause() {
        super.onPause()
        spref.unregisterOnSharedPreferenceChangeListener(this)
        ActivityLookup.mainActivity(this)?.run {
            visualize = true } }

    /**
     * Assigns spref, which onResume and refreshPrefs read, so this must run first. The cast throws
     * if the host is not MainActivity. Also wires the button and tip listeners and attaches the
     * slide behaviour to the root layout.
     */
    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val mainActivity = activity as MainActivity
        spref = PrefsUtil.getPrefs(mainActivity)
        ActivityLookup.mainActivity(this)?.run {
            supportActionBar?.setTitle(R.string.alerts)
            invalidateOptionsMenu()
            b.fabAction.setOnClickListener(
                    object : View.OnClickListener {
                // Toggles the service: a running service is stopped. Otherwise alerts start only
                // if some trigger flag is set; if none is, a snackbar asks the user to select a
                // trigger.
                override fun onClick(view: View) {
                    if (ServiceController.isActive(mainActivity)) {
                        disableAlerts() }
                    else {
                        val context = ActivityLookup.mainActivity(this@AlertsFragment) ?: return
                        if (serviceAlarm || roamingAlarm || lowSignalAlarm || lowSpeedAlarm || noDataAlarm) {
                            enableAlerts() }
                        else {
                            Snackbar.make(context.snackbarView, R.string.select_trigger, Snackbar.LENGTH_SHORT).show()} } } })
            b.alertsTip.setOnClickListener(
                    object : View.OnClickListener {
                override fun onClick(view: View) {
                    b.alertsTip.visibility = View.GONE } })
            // Attached through the root's CoordinatorLayout params; this fragment receives offsets
            // via onTranslationChanged.
            val dynamicBehavior = RelativeLayoutBehaviour(this@AlertsFragment)
            val params = b.rootLayout.layoutParams as CoordinatorLayout.LayoutParams
            params.behavior = dynamicBehavior } }

    /**
     * Moves only the action button by the offset and ignores offsets while the fragment is not
     * added.
     */
    override fun onTranslationChanged(offset: Float) {
        if (isAdded) {
            b.fabAction.translationY = offset } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required so that onCreateOptionsMenu is called and the alerts menu is inflated.
        setHasOptionsMenu(true) }

    /**
     * After refreshing, stops the service if every trigger is now off. Otherwise a change to the
     * polling key stops a running service, and it runs again only after the user re-enables it.
     * Example: turning off the only enabled alarm leaves all five flags false and calls
     * disableAlerts.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        if (! isAdded)
            return
        refreshPrefs()
        ActivityLookup.mainActivity(this)?.let {
            val alerts = ServiceController.isActive(it)
            if (!(serviceAlarm || roamingAlarm || lowSignalAlarm || lowSpeedAlarm || noDataAlarm))
                disableAlerts()
            else
                if (key == getString(R.string.key_svc_polling)) {
                    if(alerts)
                        disableAlerts() } } }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.alerts_menu, menu)
        super.onCreateOptionsMenu(menu, inflater) }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding exists from here until onDestroyView clears it.
        binding = AlertsFragmentBinding.inflate(layoutInflater, viewGroup, false)
        return b.root }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null } }
