/*
 * Runs a foreground service that redraws five widget types in a loop on the main looper. An
 * auto-start intent reads the interval, promotes the service to the foreground with a notification
 * whose tap sends the auto-stop intent back here, and posts the first message to ServiceHandler.
 * Each message calls refreshWidgets and reposts itself after updateInterval seconds while it
 * returns true, or stops the service on false. Stopping through the notification or a null restart
 * intent clears auto_update_key, so startAutoUpdate will not relaunch the service.
 */
package com.mellaren.networkwidget.widget

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.PowerManager
import android.telephony.TelephonyManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.mellaren.mylibrary.PrefsUtil
import com.mellaren.networkwidget.R
import java.lang.ref.WeakReference

/**
 * Foreground service that refreshes the signal widgets (all but the latency one) every
 * updateInterval seconds, and stops itself once no such widget is placed.
 */
class WidgetService : Service() {

    /**
     * These lateinit fields are set in onCreate; refreshWidgets and onStartCommand rely on it
     * having run first.
     */
    private lateinit var powerManager: PowerManager
    private lateinit var telephonyManager: TelephonyManager
    private var notificationManager: NotificationManager? = null
    private lateinit var stopIntent: Intent

    private lateinit var appWidgetManager: AppWidgetManager
    private lateinit var simpleComponent: ComponentName
    private lateinit var ovalComponent: ComponentName
    private lateinit var barComponent: ComponentName
    private lateinit var rectComponent: ComponentName
    private lateinit var clockComponent: ComponentName

    private lateinit var notification: Notification
    private lateinit var prefs: SharedPreferences

    private val binder = LocalBinder()
    private val serviceHandler = ServiceHandler(this)
    /**
     * In seconds, re-read on every auto-start; the handler multiplies by 1000, so 30 gives a 30000
     * ms delay between refreshes.
     */
    private var updateInterval: Int = 0

    // Returns true to keep the update loop running; with the screen off or a call active it skips the refresh.
    fun refreshWidgets(): Boolean {
        if (!powerManager.isInteractive) return true
        // Reading the call state needs the phone permission (API 31+); without it none counts.
        val callState = try {
            telephonyManager.callState
        } catch (e: SecurityException) {
            TelephonyManager.CALL_STATE_IDLE
        }
        if (callState != TelephonyManager.CALL_STATE_IDLE) return true

        // Set when any of the five types has at least one placed widget; if every lookup is null
        // or empty, false is returned and the handler stops the service.
        var gotWidgets = false

        val simpleWidgetIds = appWidgetManager.getAppWidgetIds(simpleComponent)
        if ((simpleWidgetIds != null) && (simpleWidgetIds.isNotEmpty())) {
            gotWidgets = true
            simpleWidgetIds.forEach {
                SimpleWidget.updateWidget(this, it)
            }
        }
        val ovalWidgetIds = appWidgetManager.getAppWidgetIds(ovalComponent)
        if ((ovalWidgetIds != null) && (ovalWidgetIds.isNotEmpty())) {
            gotWidgets = true
            ovalWidgetIds.forEach {
                OvalWidget.updateWidget(this, it)
            }
        }

        val barWidgetIds = appWidgetManager.getAppWidgetIds(barComponent)
        if ((barWidgetIds != null) && (barWidgetIds.isNotEmpty())) {
            gotWidgets = true
            barWidgetIds.forEach {
                BarWidget.updateWidget(this, it)
            }
        }

        val rectWidgetIds = appWidgetManager.getAppWidgetIds(rectComponent)
        if ((rectWidgetIds != null) && (rectWidgetIds.isNotEmpty())) {
            gotWidgets = true
            rectWidgetIds.forEach {
                RectWidget.updateWidget(this, it)
            }
        }

        val clockWidgetIds = appWidgetManager.getAppWidgetIds(clockComponent)
        if ((clockWidgetIds != null) && (clockWidgetIds.isNotEmpty())) {
            gotWidgets = true
            clockWidgetIds.forEach {
                ClockWidget.updateWidget(this, it)
            }
        }

        return gotWidgets
    }

    override fun onBind(intent: Intent): IBinder? {
        return binder
    }

    override fun onCreate() {
        isRunning = true

        val ctxt = this

        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        prefs = PrefsUtil.getPrefs(ctxt)

        // Targets this same service with the stop action, so tapping the notification arrives in
        // onStartCommand's auto-stop branch.
        stopIntent = Intent(applicationContext, WidgetService::class.java)
        stopIntent.action = getString(R.string.action_auto_stop)

        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0;
        // FLAG_IMMUTABLE is required when targeting API 31 and above.
        val stopPI = PendingIntent.getService(ctxt, 0, stopIntent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        appWidgetManager = AppWidgetManager.getInstance(ctxt)

        // Notification channels exist only from API 26; the channel is created once and later
        // onCreate calls find it already there, with lights, vibration and sound off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val ssId = "ss_channel_1"
            if (notificationManager?.getNotificationChannel(ssId) == null) {
                val autoChannel = NotificationChannel(ssId, getString(R.string.wid_sim_aut_upd), NotificationManager.IMPORTANCE_DEFAULT)
                autoChannel.enableLights(false)
                autoChannel.enableVibration(false)
                autoChannel.setSound(null, null)
                notificationManager?.createNotificationChannel(autoChannel)
            }
        }

        // Uses the same channel id as above; on versions before API 26 the id is ignored.
        val builder = NotificationCompat.Builder(ctxt, "ss_channel_1")
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        builder.setContentTitle(getString(R.string.app_name))
        builder.setSmallIcon(R.drawable.ic_stat_autoupdate)
        builder.setContentIntent(stopPI)
        builder.setOngoing(true)
        builder.setContentText(getString(R.string.auto_widget_progress))
        builder.setSubText(getString(R.string.touch_to_stop))
        builder.setTicker(getString(R.string.touch_to_stop))
        // Built once here and reused by every startForeground call with id 2.
        notification = builder.build()

        telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        powerManager = getSystemService(POWER_SERVICE) as PowerManager

        ovalComponent = ComponentName(ctxt, OvalWidget::class.java)
        simpleComponent = ComponentName(ctxt, SimpleWidget::class.java)
        barComponent = ComponentName(ctxt, BarWidget::class.java)
        rectComponent = ComponentName(ctxt, RectWidget::class.java)
        clockComponent = ComponentName(ctxt, ClockWidget::class.java)
    }

    /**
     * Dropping pending what-0 messages ends the delayed refresh chain with the service; id 2
     * matches the foreground notification.
     */
    override fun onDestroy() {
        isRunning = false
        serviceHandler.removeMessages(0)
        notificationManager?.cancel(2)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // A null intent is what START_STICKY delivers when the system recreates the service, so
        // the loop is not resumed: auto-update is switched off and the service stops.
        if (intent == null) {
            prefs.edit().putBoolean(getString(R.string.auto_update_key), false).apply()
            stopSelf()
        } else when (intent.action) {
            getString(R.string.action_auto_start) -> {
                updateInterval = prefs.getInt(getString(R.string.auto_update_interval),
                        resources.getInteger(R.integer.def_auto_update_interval))
                // Must run promptly, because startAutoUpdate uses startForegroundService. From
                // API 29 the type is given; the manifest declares the same one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    startForeground(2, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
                else startForeground(2, notification)
                // Clearing queued messages first means a repeated start command restarts the
                // single refresh chain instead of running two in parallel.
                serviceHandler.removeMessages(0)
                // arg1 = 1 marks a refresh message, and the handler acts on no other; this first
                // one runs without delay.
                serviceHandler.sendMessage(serviceHandler.obtainMessage(0, 1, 0))
            }
            getString(R.string.action_auto_stop) -> {
                prefs.edit().putBoolean(getString(R.string.auto_update_key), false).apply()
                stopSelf()
            }
        }

        return START_STICKY
    }

    inner class LocalBinder : Binder()

    /**
     * Holds the service weakly so queued delayed messages do not keep a destroyed service alive;
     * because it uses the main looper, refreshWidgets runs on the main thread.
     */
    private class ServiceHandler(service: WidgetService) : Handler(Looper.getMainLooper()) {
        private val serviceRef = WeakReference(service)

        override fun handleMessage(msg: Message) {

            val service = serviceRef.get()
            // If the service has been collected or arg1 is not 1, no new message is posted and the
            // loop ends.
            if ((service != null) && (msg.arg1 == 1)) {
                if (service.refreshWidgets()) {
                    sendMessageDelayed(obtainMessage(0, 1, 0), (service.updateInterval * 1000).toLong())
                } else service.stopSelf()
            }
        }
    }

    companion object {

        /**
         * True between onCreate and onDestroy; only this class can change it.
         */
        var isRunning = false
            private set

        @JvmStatic
        fun startAutoUpdate(ctxt: Context) {
            val applicationContext = ctxt.applicationContext
            val autoStart = PrefsUtil.getPrefs(applicationContext)
                    .getBoolean(applicationContext.getString(R.string.auto_update_key), false)
            if (autoStart) {
                val intent = Intent(applicationContext.applicationContext, WidgetService::class.java)
                intent.action = applicationContext.getString(R.string.action_auto_start)
                ContextCompat.startForegroundService(applicationContext, intent)
            }
        }
    }
}
