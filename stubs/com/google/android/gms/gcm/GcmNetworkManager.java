// Stand-in for play-services-gcm's task scheduler (com.google.android.gms.gcm), which no registry
// here serves. It keeps the library's API and runs the tasks through the platform's JobScheduler:
// a task is a job of its GcmTaskService (a JobService), persisted tasks survive reboots, and
// onRunTask runs on a thread of its own.
package com.google.android.gms.gcm;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.PersistableBundle;

/** Schedules and cancels tasks, each as a JobScheduler job of its service. */
public class GcmNetworkManager {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_RESCHEDULE = 1;
    public static final int RESULT_FAILURE = 2;
    /** The job extra that carries the task's tag. */
    public static final String EXTRA_TAG = "com.google.android.gms.gcm.tag";

    private final Context context;
    private final JobScheduler scheduler;

    private GcmNetworkManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        scheduler = (JobScheduler) this.context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    public static GcmNetworkManager getInstance(Context context) {
        return new GcmNetworkManager(context);
    }

    /** The JobScheduler id of a service's task: one per service and tag, never under 1000. */
    public static int jobId(String serviceName, String tag) {
        return 1000 + ((serviceName + "/" + tag).hashCode() & 0x3fffffff);
    }

    public synchronized void schedule(Task task) {
        int id = jobId(task.getServiceName(), task.getTag());
        if (!task.isUpdateCurrent() && scheduler.getPendingJob(id) != null) return;
        PersistableBundle extras = new PersistableBundle();
        Bundle given = task.getExtras();
        if (given != null)
            for (String key : given.keySet()) {
                Object value = given.get(key);
                if (value instanceof String) extras.putString(key, (String) value);
                else if (value instanceof Integer) extras.putInt(key, (Integer) value);
                else if (value instanceof Long) extras.putLong(key, (Long) value);
                else if (value instanceof Boolean) extras.putBoolean(key, (Boolean) value);
                else if (value instanceof Double) extras.putDouble(key, (Double) value);
            }
        extras.putString(EXTRA_TAG, task.getTag());
        JobInfo.Builder job = new JobInfo.Builder(id, new ComponentName(context, task.getServiceName()))
                .setExtras(extras)
                .setPersisted(task.isPersisted());
        switch (task.getRequiredNetwork()) {
            case Task.NETWORK_STATE_CONNECTED: job.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY); break;
            case Task.NETWORK_STATE_UNMETERED: job.setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED); break;
            default: job.setRequiredNetworkType(JobInfo.NETWORK_TYPE_NONE);
        }
        task.schedule(job);
        scheduler.schedule(job.build());
    }

    public void cancelTask(String tag, Class<? extends GcmTaskService> service) {
        scheduler.cancel(jobId(service.getName(), tag));
    }

    public void cancelAllTasks(Class<? extends GcmTaskService> service) {
        for (JobInfo job : scheduler.getAllPendingJobs())
            if (job.getService().getClassName().equals(service.getName())) scheduler.cancel(job.getId());
    }
}
