package com.mellaren.networkwidget.log

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.AndroidViewModel
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.snackbar.Snackbar
import com.mellaren.mylibrary.PrefsUtil
import com.mellaren.networkwidget.LogProvider
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.SignalSample
import com.mellaren.networkwidget.SvcAlarmReceiver
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The signal log: follows LogProvider's table, turns its rows into the chart's line, and arms or
 * cancels the repeating logger alarm that SvcAlarmReceiver records a row on.
 */
class LogVM(application: Application) : AndroidViewModel(application), LogViewModelContract {

    private val events = MutableLiveData<LogEvent?>()
    private val sampleList = MutableLiveData<List<SignalSample>?>()
    private var samples: List<SignalSample> = emptyList()
    private var darkMode = false
    private var listMode = false
    private val prefs = PrefsUtil.getPrefs(application)
    private val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) = load()
    }

    override fun eventData(): LiveData<LogEvent?> = events

    override fun sampleListData(): LiveData<List<SignalSample>?> = sampleList

    override fun start() {
        // An insert notifies the new row's URI, a descendant of the table's.
        context().contentResolver.registerContentObserver(LogProvider.getLogTableUri(), true, observer)
        load()
        events.value = if (isLogging()) LogEvent.PauseIconEvent else LogEvent.StartIconEvent
    }

    override fun stop() {
        context().contentResolver.unregisterContentObserver(observer)
    }

    override fun onCleared() = stop()

    /** Reads the rows, oldest first. */
    private fun load() {
        val list = ArrayList<SignalSample>()
        context().contentResolver.query(LogProvider.getLogTableUri(),
                arrayOf("_id", "timeinmillis", "siglevel", "network"), null, null, "timeinmillis ASC")?.use {
            while (it.moveToNext()) list += SignalSample(it.getLong(0), it.getLong(1), it.getInt(2), it.getString(3) ?: "")
        }
        sampleList.value = list
    }

    override fun updateSamples(list: List<SignalSample>?) {
        samples = list ?: emptyList()
        val entries = samples.map { Entry(it.time.toFloat(), it.dbm.toFloat(), it.id) }
        events.value = LogEvent.ChartDataEvent(LineData(LineDataSet(entries, context().getString(R.string.sig_db))))
        if (samples.isNotEmpty()) events.value = LogEvent.ScrollToItemEvent(samples.size - 1)
    }

    override fun samples() = samples

    override fun timeRange(): Pair<Float, Float> {
        val newest = samples.maxOfOrNull { it.time } ?: System.currentTimeMillis()
        val oldest = samples.minOfOrNull { it.time } ?: newest
        return Pair(newest.toFloat(), oldest.toFloat())
    }

    override fun toggleLogging() {
        val logging = !isLogging()
        prefs.edit().putBoolean(context().getString(R.string.logger_key), logging).apply()
        if (logging) armAlarm() else alarmManager().cancel(loggerAlarm())
        events.value = if (logging) LogEvent.PauseIconEvent else LogEvent.StartIconEvent
        events.value = LogEvent.SnackbarEvent(context().getString(
                if (logging) R.string.logging_started else R.string.logging_stopped, interval()), Snackbar.LENGTH_LONG)
    }

    override fun interval() = prefs.getInt(context().getString(R.string.logger_rate_key), 15)

    override fun setInterval(minutes: Int) {
        prefs.edit().putInt(context().getString(R.string.logger_rate_key), minutes).apply()
        if (isLogging()) armAlarm()
    }

    /** Sends the logger alarm's broadcast now: the receiver records one row. */
    override fun simulate() {
        context().sendBroadcast(loggerIntent())
    }

    override fun isDarkMode() = darkMode

    override fun setDarkMode(dark: Boolean) {
        darkMode = dark
    }

    override fun isListMode() = listMode

    override fun setListMode(list: Boolean) {
        listMode = list
    }

    private fun isLogging() = prefs.getBoolean(context().getString(R.string.logger_key), false)

    /**
     * The same alarm as SvcAlarmReceiver arms at boot (same action, receiver and request code, so
     * there is only one): first after a minute, then every interval.
     */
    private fun armAlarm() {
        alarmManager().setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 60L * 1000,
                interval() * 60L * 1000, loggerAlarm())
    }

    private fun loggerIntent() =
            Intent(context(), SvcAlarmReceiver::class.java).setAction(context().getString(R.string.action_logger))

    private fun loggerAlarm() = PendingIntent.getBroadcast(context(), 0, loggerIntent(), PendingIntent.FLAG_IMMUTABLE)

    private fun alarmManager() = context().getSystemService(Context.ALARM_SERVICE) as AlarmManager

    private fun context(): Application = getApplication()

    companion object {
        /** How the log's screen, list and share text write a sample's time. */
        val dateFormat = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.US)
    }
}
