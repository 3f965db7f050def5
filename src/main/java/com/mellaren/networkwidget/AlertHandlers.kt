package com.mellaren.networkwidget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.mellaren.networkwidget.updates.AlertsUpdater

/** Runs the alert check for MyTaskService's service_update task, then wakes the task waiting on the lock. */
class ServiceHandler(looper: Looper, context: Context, private val lock: Any) : Handler(looper) {

    private val context = context.applicationContext

    override fun handleMessage(msg: Message) {
        try {
            AlertsUpdater(context).update()
        } finally {
            synchronized(lock) { (lock as Object).notifyAll() }
            looper.quitSafely()
        }
    }
}

/**
 * Runs the alert check for SvcAlarmReceiver's one-shot alert alarm (armed at boot), makes sure the
 * periodic check is scheduled while alerts are on, and finishes the broadcast. The flags are the
 * triggers, interval and threshold at the time the alarm was armed; the check reads the current
 * settings.
 */
class AlarmHandler(looper: Looper, context: Context, private val prefs: SharedPreferences,
        private val result: BroadcastReceiver.PendingResult?, private val flags: IntArray) : Handler(looper) {

    private val context = context.applicationContext

    override fun handleMessage(msg: Message) {
        try {
            AlertsUpdater(context).update()
            if (prefs.getBoolean(context.getString(R.string.alerts_enable_key), false))
                MyTaskService.COMPANION.scheduleServiceUpdate(context, false)
        } finally {
            result?.finish()
            looper.quitSafely()
        }
    }
}
