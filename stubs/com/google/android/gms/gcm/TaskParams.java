// Stand-in for play-services-gcm's task scheduler (com.google.android.gms.gcm), which no registry
// here serves. It keeps the library's API and runs the tasks through the platform's JobScheduler:
// a task is a job of its GcmTaskService (a JobService), persisted tasks survive reboots, and
// onRunTask runs on a thread of its own.
package com.google.android.gms.gcm;

import android.os.Bundle;

/** What a run of a task is given: its tag and extras. */
public class TaskParams {
    private final String tag;
    private final Bundle extras;

    public TaskParams(String tag) { this(tag, null); }

    public TaskParams(String tag, Bundle extras) {
        this.tag = tag;
        this.extras = extras;
    }

    public String getTag() { return tag; }
    public Bundle getExtras() { return extras; }
}
