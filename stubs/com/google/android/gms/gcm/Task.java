// Stand-in for play-services-gcm's task scheduler (com.google.android.gms.gcm), which no registry
// here serves. It keeps the library's API and runs the tasks through the platform's JobScheduler:
// a task is a job of its GcmTaskService (a JobService), persisted tasks survive reboots, and
// onRunTask runs on a thread of its own.
package com.google.android.gms.gcm;

import android.app.job.JobInfo;
import android.os.Bundle;

/** A task for GcmNetworkManager: which service runs it, under which tag, on which network. */
public abstract class Task {
    public static final int NETWORK_STATE_CONNECTED = 0;
    public static final int NETWORK_STATE_UNMETERED = 1;
    public static final int NETWORK_STATE_ANY = 2;

    private final String serviceName;
    private final String tag;
    private final boolean updateCurrent;
    private final boolean persisted;
    private final int requiredNetwork;
    private final Bundle extras;

    Task(Builder<?> builder) {
        if (builder.serviceName == null || builder.tag == null)
            throw new IllegalArgumentException("a task needs a service and a tag");
        serviceName = builder.serviceName;
        tag = builder.tag;
        updateCurrent = builder.updateCurrent;
        persisted = builder.persisted;
        requiredNetwork = builder.requiredNetwork;
        extras = builder.extras;
    }

    public String getServiceName() { return serviceName; }
    public String getTag() { return tag; }
    public boolean isUpdateCurrent() { return updateCurrent; }
    public boolean isPersisted() { return persisted; }
    public int getRequiredNetwork() { return requiredNetwork; }
    public Bundle getExtras() { return extras; }

    /** Sets the timing of the job that stands for this task. */
    abstract void schedule(JobInfo.Builder job);

    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B>> {
        String serviceName;
        String tag;
        boolean updateCurrent;
        boolean persisted;
        int requiredNetwork = NETWORK_STATE_CONNECTED;
        Bundle extras;

        public B setService(Class<? extends GcmTaskService> service) { serviceName = service.getName(); return (B) this; }
        public B setTag(String tag) { this.tag = tag; return (B) this; }
        /** Whether scheduling replaces a pending task of the same tag (else that one is kept). */
        public B setUpdateCurrent(boolean updateCurrent) { this.updateCurrent = updateCurrent; return (B) this; }
        /** Whether the task survives a reboot. */
        public B setPersisted(boolean persisted) { this.persisted = persisted; return (B) this; }
        public B setRequiredNetwork(int state) { requiredNetwork = state; return (B) this; }
        public B setExtras(Bundle extras) { this.extras = extras; return (B) this; }
        public abstract Task build();
    }
}
