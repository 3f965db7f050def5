package com.mellaren.networkwidget

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context

/**
 * The daily job (id 3, persisted) that BootUpRx schedules: each run schedules again what
 * MyTaskService.onInitializeTasks does (widget refresh and auto update, log and alert tasks).
 */
class MyJobService : JobService() {

    override fun onStartJob(params: JobParameters?): Boolean {
        MyTaskService.COMPANION.initializeTasks(applicationContext)
        return false
    }

    override fun onStopJob(params: JobParameters?) = false

    companion object {
        const val JOB_ID = 3

        /** Puts the daily job in JobScheduler unless it is pending already. */
        @JvmStatic
        fun schedule(context: Context) {
            val scheduler = context.applicationContext.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            try {
                if (scheduler.getPendingJob(JOB_ID) != null) return
                scheduler.schedule(JobInfo.Builder(JOB_ID, ComponentName(context, MyJobService::class.java))
                        .setPeriodic(86400000L)
                        .setPersisted(true)
                        .build())
            } catch (e: IllegalArgumentException) {
                // A scheduler that refuses the persisted job leaves none.
            }
        }
    }
}
