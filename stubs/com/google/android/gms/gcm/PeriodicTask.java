// Stand-in for play-services-gcm's task scheduler (com.google.android.gms.gcm), which no registry
// here serves. It keeps the library's API and runs the tasks through the platform's JobScheduler:
// a task is a job of its GcmTaskService (a JobService), persisted tasks survive reboots, and
// onRunTask runs on a thread of its own.
package com.google.android.gms.gcm;

import android.app.job.JobInfo;

/** A task that runs every period seconds. */
public class PeriodicTask extends Task {
    private final long periodSecs;
    private final long flexSecs;

    PeriodicTask(Builder builder) {
        super(builder);
        if (builder.periodSecs <= 0) throw new IllegalArgumentException("a periodic task needs a period");
        periodSecs = builder.periodSecs;
        flexSecs = builder.flexSecs >= 0 ? builder.flexSecs : periodSecs / 10;
    }

    public long getPeriod() { return periodSecs; }
    public long getFlex() { return flexSecs; }

    @Override
    void schedule(JobInfo.Builder job) {
        job.setPeriodic(periodSecs * 1000L, Math.max(flexSecs * 1000L, JobInfo.getMinFlexMillis()));
    }

    public static class Builder extends Task.Builder<Builder> {
        long periodSecs = -1;
        long flexSecs = -1;

        public Builder setPeriod(long periodSecs) { this.periodSecs = periodSecs; return this; }
        public Builder setFlex(long flexSecs) { this.flexSecs = flexSecs; return this; }

        @Override
        public PeriodicTask build() { return new PeriodicTask(this); }
    }
}
