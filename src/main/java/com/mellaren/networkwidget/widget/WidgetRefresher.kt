package com.mellaren.networkwidget.widget

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

/** The widgets' periodic refresh: a repeating alarm that broadcasts ACTION_REFRESH to the app. */
object WidgetRefresher {
    const val ACTION_REFRESH = "com.mellaren.networkwidget.action.WIDGET_REFRESH"

    /** Cancels the refresh alarm, if one is set. */
    @JvmStatic
    fun cancelAll(context: Context) {
        val intent = Intent(ACTION_REFRESH).setPackage(context.packageName)
        val pending = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE) ?: return
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(pending)
        pending.cancel()
    }
}
