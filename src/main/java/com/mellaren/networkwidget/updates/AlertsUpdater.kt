package com.mellaren.networkwidget.updates

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.telephony.ServiceState
import android.telephony.TelephonyManager
import androidx.core.app.NotificationCompat
import com.mellaren.mylibrary.PrefsUtil
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.activities.MainActivity
import com.mellaren.networkwidget.meter.SignalReader
import com.mellaren.networkwidget.model.SignalState
import java.util.Calendar

/**
 * The one alert check: while alerts are on, each trigger that is on is checked against the phone,
 * and a notice is posted for the conditions that have just started (the states of the last check
 * are kept in the settings), with a tone or a vibration outside the quiet hours.
 */
class AlertsUpdater @JvmOverloads constructor(context: Context, private val now: Calendar = Calendar.getInstance()) {

    private val context = context.applicationContext
    private val prefs = PrefsUtil.getPrefs(context)
    private val phone = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    /** Checks once; returns the texts of the conditions that started (empty: no notice). */
    fun update(): List<String> {
        if (!prefs.getBoolean(string(R.string.alerts_enable_key), false)) return emptyList()
        val started = ArrayList<String>()
        val edit = prefs.edit()
        for (trigger in TRIGGERS) {
            val on = prefs.getBoolean(string(trigger.key), false)
            val text = if (on) condition(trigger.key) else null
            val last = prefs.getBoolean(trigger.last, false)
            if (text != null && !last) started += text
            edit.putBoolean(trigger.last, text != null)
        }
        edit.apply()
        if (started.isNotEmpty()) notify(started)
        return started
    }

    // The text of a trigger's condition when it holds, else null.
    private fun condition(key: Int): String? = when (key) {
        R.string.key_service_alarm -> serviceState()?.takeIf { it != ServiceState.STATE_IN_SERVICE }
                ?.let { string(R.string.alert_no_service) }
        R.string.key_roaming_alarm -> string(R.string.alert_roaming).takeIf { phone.isNetworkRoaming }
        R.string.key_low_signal_alarm -> {
            val threshold = prefs.getInt(string(R.string.key_low_signal_alarm_threshold), 5)
            val sources = arrayOfNulls<SignalState>(3)
            SignalReader(context).readCells(sources, arrayOf("", "", ""))
            val cell = sources[1] ?: sources[2]
            cell?.takeIf { it.level < threshold }?.let { context.getString(R.string.alert_low_signal, it.level) }
        }
        R.string.key_low_speed_network_alarm -> string(R.string.alert_low_speed).takeIf { dataNetworkType() in SLOW }
        R.string.key_no_data_network_alarm -> {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            @Suppress("DEPRECATION")
            string(R.string.alert_no_data).takeIf { cm.activeNetworkInfo?.isConnected != true }
        }
        else -> null
    }

    private fun serviceState() = try {
        phone.serviceState?.state
    } catch (e: SecurityException) {
        null
    }

    private fun dataNetworkType() = try {
        phone.dataNetworkType
    } catch (e: SecurityException) {
        TelephonyManager.NETWORK_TYPE_UNKNOWN
    }

    private fun notify(texts: List<String>) {
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && nm.getNotificationChannel(CHANNEL) == null) {
            // Silent channel: the tone or vibration chosen on the Alerts screen is played here.
            nm.createNotificationChannel(NotificationChannel(CHANNEL, string(R.string.channel_alerts),
                    NotificationManager.IMPORTANCE_HIGH).apply {
                setSound(null, null)
                enableVibration(false)
            })
        }
        val open = PendingIntent.getActivity(context, NOTICE_ID, Intent(context, MainActivity::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val text = texts.joinToString(", ")
        nm.notify(NOTICE_ID, NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.ic_stat_alert)
                .setContentTitle(string(R.string.alert_title))
                .setContentText(text)
                .setStyle(NotificationCompat.BigTextStyle().bigText(text))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build())
        if (inQuietHours()) return
        if (prefs.getString(string(R.string.key_service_alert_type), "Tone") == "Vibrate") vibrate() else playTone()
    }

    /** Whether now lies in the quiet hours, which may span midnight (22:00 to 6:00 by default). */
    fun inQuietHours(): Boolean {
        val from = minutes(prefs.getString(string(R.string.key_quiet_from), "22:00")) ?: return false
        val to = minutes(prefs.getString(string(R.string.key_quiet_to), "6:00")) ?: return false
        val at = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
        return when {
            from == to -> false
            from < to -> at in from until to
            else -> at >= from || at < to
        }
    }

    private fun minutes(time: String?): Int? {
        val parts = time?.split(":") ?: return null
        val h = parts.getOrNull(0)?.trim()?.toIntOrNull() ?: return null
        val m = parts.getOrNull(1)?.trim()?.toIntOrNull() ?: 0
        return h * 60 + m
    }

    private fun playTone() {
        val tone = prefs.getString(string(R.string.key_svc_lost_tone), string(R.string.def_system_sound))
        try {
            RingtoneManager.getRingtone(context, Uri.parse(tone))?.play()
        } catch (e: RuntimeException) {
            // A tone that is gone or cannot be played leaves the notice silent.
        }
    }

    private fun vibrate() {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator? ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            vibrator.vibrate(VibrationEffect.createOneShot(VIBRATION_MS, VibrationEffect.DEFAULT_AMPLITUDE))
        else @Suppress("DEPRECATION") vibrator.vibrate(VIBRATION_MS)
    }

    private fun string(res: Int) = context.getString(res)

    private class Trigger(val key: Int, val last: String)

    companion object {
        const val CHANNEL = "channel_alerts"
        /** The alert notice's id; 1 to 4 are the tip, the widgets' notice, the update service and the signal note. */
        const val NOTICE_ID = 5
        const val VIBRATION_MS = 800L
        private val SLOW = setOf(TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
                TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_GSM)
        private val TRIGGERS = listOf(
                Trigger(R.string.key_service_alarm, "alerts_last_no_service"),
                Trigger(R.string.key_roaming_alarm, "alerts_last_roaming"),
                Trigger(R.string.key_low_signal_alarm, "alerts_last_low_signal"),
                Trigger(R.string.key_low_speed_network_alarm, "alerts_last_low_speed"),
                Trigger(R.string.key_no_data_network_alarm, "alerts_last_no_data"))

        /** Forgets the conditions of the last check, so the next start announces those that hold. */
        @JvmStatic
        fun clearStates(context: Context) {
            val edit = PrefsUtil.getPrefs(context).edit()
            TRIGGERS.forEach { edit.remove(it.last) }
            edit.apply()
        }
    }
}
