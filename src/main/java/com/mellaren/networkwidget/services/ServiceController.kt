package com.mellaren.networkwidget.services

import android.content.Context
import com.mellaren.mylibrary.PrefsUtil
import com.mellaren.networkwidget.MyTaskService
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.updates.AlertsUpdater

/** Starts and stops the network alerts: the setting MyTaskService reads, and its periodic task. */
object ServiceController {

    /** Turns alerts on and schedules the check; override replaces a check already scheduled. */
    @JvmStatic
    fun start(context: Context, override: Boolean) {
        PrefsUtil.getPrefs(context).edit().putBoolean(context.getString(R.string.alerts_enable_key), true).apply()
        MyTaskService.COMPANION.scheduleServiceUpdate(context, override)
    }

    /** Turns alerts off, cancels the check and forgets the conditions seen. */
    @JvmStatic
    fun stop(context: Context) {
        PrefsUtil.getPrefs(context).edit().putBoolean(context.getString(R.string.alerts_enable_key), false).apply()
        MyTaskService.COMPANION.cancelServiceUpdate(context)
        AlertsUpdater.clearStates(context)
    }

    @JvmStatic
    fun isActive(context: Context) =
            PrefsUtil.getPrefs(context).getBoolean(context.getString(R.string.alerts_enable_key), false)
}
