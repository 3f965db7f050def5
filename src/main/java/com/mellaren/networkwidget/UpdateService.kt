/*
 * Runs short background updates from a foreground service: each known start action shows a
 * low-importance notification, then launches one coroutine that runs a widget, alert, log or
 * status-note update for at most two seconds. The coroutines share `running` and `lastStartId`,
 * and each counts down on the main thread when it ends, so only the last one to finish drops
 * foreground and stops the service with the newest start id. A settings action opens the app's
 * system details page instead, and a start without an action stops the service. onCreate must set
 * the notification manager before any notification is built, and onDestroy cancels the shared job.
 */
package com.mellaren.networkwidget

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.os.Parcelable
import android.provider.Settings
import androidx.core.app.NotificationCompat

import com.mellaren.networkwidget.updates.AlertsUpdater
import com.mellaren.networkwidget.log.LogHandler
import com.mellaren.networkwidget.updates.StatusNoteUpdater
import com.mellaren.networkwidget.widget.WidgetUpdater

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class UpdateService: Service() {

    private lateinit var notificationManager: NotificationManager
    private lateinit var pendingServiceSettings: PendingIntent
    /**
     * Parent of every coroutine launched from scope; cancelling it in onDestroy cancels all
     * updates still running.
     */
    private var job = Job()
    private val scope = CoroutineScope(Dispatchers.Default.plus(job))
    // Both are read and written on the main thread only.
    private var running = 0
    /**
     * stopSelf(id) stops the service only if id matches the most recent start, so this must hold
     * the newest id.
     */
    private var lastStartId = 0

    @Suppress("DEPRECATION")
    private fun buildNotification(msg: String): Notification {
        val settingsIntent = Intent(applicationContext, UpdateService::class.java).apply {
            action = getString(R.string.action_widget_service_settings)
        }
        pendingServiceSettings = PendingIntent.getService(this, 0, settingsIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // Channels seen in Android settings
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created only on the first call; later calls find it and skip
            // creation.
            if (notificationManager.getNotificationChannel("channel_update") == null) {
                val channel = NotificationChannel("channel_update", getString(R.string.signal_update_notification), NotificationManager.IMPORTANCE_MIN).apply {
                    enableLights(false)
                    enableVibration(false)
                    setSound(null, null)
                }
                notificationManager.createNotificationChannel(channel)
            }
        }
        val builder = NotificationCompat.Builder(this, "channel_update").apply {
            setContentTitle(getString(R.string.app_name))
            setSmallIcon(R.drawable.ic_stat_refresh)
            setContentIntent(pendingServiceSettings)
            setContentText(msg)
            setTicker(getString(R.string.touch_for_notification_settings))
        }
        return builder.build()
    }

    /**
     * Binding is not offered; the service is driven only through start intents.
     */
    override fun onBind(intent: Intent?) = null

    override fun onCreate() {
        super.onCreate()
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Recorded before any branch so a coroutine finishing later stops with this newest id, not
        // an older one.
        lastStartId = startId
        when (intent?.action) {
            // Covers both a null intent and an intent without an action.
            null -> stopSelf()
            getString(R.string.action_widget_service_settings) -> {
                val uri = Uri.fromParts("package", packageName, null)
                val appSettings = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = uri
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                }
                // Both failures are swallowed so a missing settings screen or a denied launch
                // cannot crash the service.
                try {
                    startActivity(appSettings)
                } catch (ignore: ActivityNotFoundException) {
                } catch (ignore: SecurityException) {
                }
            }
            getString(R.string.action_widget_service_start) -> {
                // Every action uses notification id 3, so a later action replaces the text of the
                // one already shown.
                startForeground(3, buildNotification(getString(R.string.widget_update_service)))
                // Counted on the main thread before launching, so a coroutine cannot reach zero
                // early: with two starts running is 2, the first to finish leaves 1 and keeps the
                // service, the second reaches 0 and stops it.
                running++
                scope.launch {
                    // A missing extra gives null; the update is skipped but the countdown below
                    // still runs.
                    val widgetIdList =  intent.getParcelableArrayListExtra<Parcelable>("wid_array_list")
                    widgetIdList?.let {
                        val inSettings = intent.getBooleanExtra("bar_settings_mode", false)
                        val kick = intent.getBooleanExtra("widget_kick", false)
                        // On timeout the update is cancelled and null is returned, so the service
                        // is never held past about two seconds per job.
                        withTimeoutOrNull(2000L) {
                            WidgetUpdater(this@UpdateService).update(it, inSettings, kick)
                        }
                    }
                    // No other job is left: nothing more to do. The id of the last start keeps a
                    // start the system has not yet delivered from being stopped with this one.
                    withContext(Dispatchers.Main) {
                        if (--running == 0) {
                            stopForeground(false)
                            stopSelf(lastStartId)
                        }
                    }
                }
            }
            getString(R.string.action_alerts_update) -> {
                startForeground(3, buildNotification(getString(R.string.widget_alert_service)))
                running++
                scope.launch {
                    // Same two-second limit and countdown as the widget branch.
                    withTimeoutOrNull(2000L) {
                        AlertsUpdater(this@UpdateService).update()
                    }
                    withContext(Dispatchers.Main) {
                        if (--running == 0) {
                            stopForeground(false)
                            stopSelf(lastStartId)
                        }
                    }
                }
            }
            getString(R.string.action_log_update) -> {
                startForeground(3, buildNotification(getString(R.string.widget_log_service)))
                running++
                scope.launch {
                    withTimeoutOrNull(2000L) {
                        // Recording the log is bounded by the same timeout as the updaters.
                        LogHandler.record(this@UpdateService)
                    }
                    withContext(Dispatchers.Main) {
                        if (--running == 0) {
                            stopForeground(false)
                            stopSelf(lastStartId)
                        }
                    }
                }
            }
            getString(R.string.action_status_note) -> {
                startForeground(3, buildNotification(getString(R.string.signal_statusbar)))
                running++
                scope.launch {
                    withTimeoutOrNull(2000L) {
                        // Same pattern: bounded update, then a main-thread countdown.
                        StatusNoteUpdater(this@UpdateService).update()
                    }
                    withContext(Dispatchers.Main) {
                        if (--running == 0) {
                            stopForeground(false)
                            stopSelf(lastStartId)
                        }
                    }
                }
            }
        }
        // Not restarted after being killed; a pending update is simply dropped.
        return START_NOT_STICKY
    }
}
