package com.mellaren.networkwidget.updates

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.mellaren.mylibrary.PrefsUtil
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.TechType
import com.mellaren.networkwidget.UpdateService
import com.mellaren.networkwidget.activities.MainActivity
import com.mellaren.networkwidget.meter.SignalReader
import com.mellaren.networkwidget.model.SignalState
import common.base.utils.PingLauncher
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The premium signal note in the status bar (unnamed/StatusNoteManager and SignalSuspendLambda
 * stage 12): Wi-Fi and each SIM with icon, signal, level and operator, refreshed by an alarm while
 * key_status_note_enabled. Without premium the setting is switched off and note and alarm cancelled.
 */
class StatusNoteUpdater(context: Context) {

    private val context = context.applicationContext
    private val prefs = PrefsUtil.getPrefs(context)
    private val key = context.getString(R.string.key_status_note_enabled)

    fun update() {
        if (!prefs.getBoolean(key, false)) return
        if (!PingLauncher.isPremium(context)) {
            prefs.edit().putBoolean(key, false).apply()
            cancel(context)
            return
        }
        show()
        val interval = prefs.getInt("update_interval_key", 900)
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).set(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + interval * 1000L, refresh(context, PendingIntent.FLAG_UPDATE_CURRENT)!!)
    }

    private fun show() {
        val reader = SignalReader(context)
        val sources = arrayOfNulls<SignalState>(3)
        sources[0] = reader.readWifi()
        reader.readCells(sources, arrayOf("", "", ""))
        val note = RemoteViews(context.packageName, R.layout.status_note)
        val rows = arrayOf(
                intArrayOf(R.id.wifi_sim, R.id.simw_icon, R.id.simw_signal, R.id.simw_progress, R.id.simw_op),
                intArrayOf(R.id.sim1_cell, R.id.sim1_icon, R.id.sim1_signal, R.id.sim1_progress, R.id.sim1_op),
                intArrayOf(R.id.sim2_cell, R.id.sim2_icon, R.id.sim2_signal, R.id.sim2_progress, R.id.sim2_op))
        for ((i, row) in rows.withIndex()) {
            val s = sources[i]
            if (s == null) {
                if (i == 0) note.setTextViewText(row[2], context.getString(R.string.status_note_na))
                else note.setViewVisibility(row[0], android.view.View.GONE)
                continue
            }
            note.setImageViewResource(row[1], icon(s.type))
            note.setTextViewText(row[2], "${s.dbm} dBm")
            note.setProgressBar(row[3], 100, s.level, false)
            // Operator labels longer than 10 characters end with an ellipsis.
            val op = s.operatorName
            note.setTextViewText(row[4], if (op.length > 10) op.take(9) + "\u2026" else op)
        }
        note.setOnClickPendingIntent(R.id.status_note_refresh, refresh(context, PendingIntent.FLAG_UPDATE_CURRENT))
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && nm.getNotificationChannel(CHANNEL) == null)
            nm.createNotificationChannel(NotificationChannel(CHANNEL, context.getString(R.string.signal_statusbar),
                    NotificationManager.IMPORTANCE_LOW).apply { description = "Premium signal notification" })
        val open = PendingIntent.getActivity(context, 0, Intent(context, MainActivity::class.java)
                .setAction(context.getString(R.string.action_status_note))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
                PendingIntent.FLAG_IMMUTABLE)
        nm.notify(NOTE_ID, NotificationCompat.Builder(context, CHANNEL)
                .setContentTitle(context.getString(R.string.app_name))
                .setSmallIcon(R.drawable.ic_24_stat_cellular)
                .setShowWhen(false)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setCustomContentView(note)
                .setContentIntent(open)
                .setOngoing(true)
                .setSubText("Updated ${SimpleDateFormat("HH:mm:ss", Locale.US).format(System.currentTimeMillis())}")
                .build())
    }

    private fun icon(type: TechType) = when (type) {
        TechType.WF -> R.drawable.ic_type_wifi
        TechType.N -> R.drawable.ic_type_5g
        TechType.L -> R.drawable.ic_type_4g
        TechType.W, TechType.T, TechType.C, TechType.WR -> R.drawable.ic_type_3g
        TechType.G -> R.drawable.ic_type_2g
        TechType.U -> R.drawable.ic_type_cell
    }

    companion object {
        const val NOTE_ID = 4
        const val CHANNEL = "channel_status"

        // The note's refresh: UpdateService's action_status_note, from the alarm and the note's button.
        private fun refresh(context: Context, flags: Int): PendingIntent? {
            val intent = Intent(context, UpdateService::class.java).setAction(context.getString(R.string.action_status_note))
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                PendingIntent.getForegroundService(context, 0, intent, flags or PendingIntent.FLAG_IMMUTABLE)
            else PendingIntent.getService(context, 0, intent, flags or PendingIntent.FLAG_IMMUTABLE)
        }

        /** Removes the note and its refresh alarm. */
        @JvmStatic
        fun cancel(context: Context) {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(NOTE_ID)
            refresh(context, PendingIntent.FLAG_NO_CREATE)?.let {
                (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(it)
                it.cancel()
            }
        }
    }
}
