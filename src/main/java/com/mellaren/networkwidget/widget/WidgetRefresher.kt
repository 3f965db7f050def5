package com.mellaren.networkwidget.widget

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock

/** The widgets' periodic refresh: one alarm that broadcasts ACTION_REFRESH to the app. */
object WidgetRefresher {
    const val ACTION_REFRESH = "com.mellaren.networkwidget.action.WIDGET_REFRESH"

    /**
     * Sets the one alarm to go off in the given seconds (scheduleWidgetUpdate in unnamed
     * WidgetUtils.kt), replacing the one set before; 0 or less only cancels it.
     */
    @JvmStatic
    fun schedule(context: Context, seconds: Int) {
        if (seconds <= 0) return cancelAll(context)
        val pending = PendingIntent.getBroadcast(context, 0, refreshIntent(context),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // ELAPSED_REALTIME does not wake the device: a refresh due while it sleeps waits for it.
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
                .set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + seconds * 1000L, pending)
    }

    /** Cancels the refresh alarm, if one is set. */
    @JvmStatic
    fun cancelAll(context: Context) {
        val pending = PendingIntent.getBroadcast(context, 0, refreshIntent(context),
                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE) ?: return
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(pending)
        pending.cancel()
    }

    private fun refreshIntent(context: Context) = Intent(ACTION_REFRESH).setPackage(context.packageName)
}
