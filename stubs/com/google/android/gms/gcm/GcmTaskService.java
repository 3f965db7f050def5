// Stand-in for play-services-gcm's task scheduler (com.google.android.gms.gcm), which no registry
// here serves. It keeps the library's API and runs the tasks through the platform's JobScheduler:
// a task is a job of its GcmTaskService (a JobService), persisted tasks survive reboots, and
// onRunTask runs on a thread of its own.
package com.google.android.gms.gcm;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Bundle;
import android.os.PersistableBundle;

/**
 * The service that runs an app's tasks: each job that GcmNetworkManager scheduled for it comes in
 * here, and onRunTask runs on a new thread with the task's tag. Declare it in the manifest with
 * the permission android.permission.BIND_JOB_SERVICE.
 */
public abstract class GcmTaskService extends JobService {

    /** Runs one task, off the main thread; returns a GcmNetworkManager RESULT_* code. */
    public abstract int onRunTask(TaskParams params);

    /** Called when the app's tasks have been lost and should be scheduled again. */
    public void onInitializeTasks() {
    }

    @Override
    public boolean onStartJob(final JobParameters job) {
        PersistableBundle stored = job.getExtras();
        final String tag = stored.getString(GcmNetworkManager.EXTRA_TAG);
        final Bundle extras = new Bundle();
        extras.putAll(stored);
        extras.remove(GcmNetworkManager.EXTRA_TAG);
        new Thread(new Runnable() {
            @Override
            public void run() {
                int result = GcmNetworkManager.RESULT_FAILURE;
                try {
                    result = onRunTask(new TaskParams(tag, extras));
                } finally {
                    jobFinished(job, result == GcmNetworkManager.RESULT_RESCHEDULE);
                }
            }
        }, "GcmTaskService " + tag).start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        return false;
    }
}
