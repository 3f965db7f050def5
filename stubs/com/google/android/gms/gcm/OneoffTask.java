// Stand-in for play-services-gcm's task scheduler (com.google.android.gms.gcm), which no registry
// here serves. It keeps the library's API and runs the tasks through the platform's JobScheduler:
// a task is a job of its GcmTaskService (a JobService), persisted tasks survive reboots, and
// onRunTask runs on a thread of its own.
package com.google.android.gms.gcm;

import android.app.job.JobInfo;

/** A task that runs once, inside a window of seconds from now. */
public class OneoffTask extends Task {
    private final long windowStart;
    private final long windowEnd;

    OneoffTask(Builder builder) {
        super(builder);
        if (builder.windowStart < 0 || builder.windowEnd < builder.windowStart)
            throw new IllegalArgumentException("a one-off task needs an execution window");
        windowStart = builder.windowStart;
        windowEnd = builder.windowEnd;
    }

    public long getWindowStart() { return windowStart; }
    public long getWindowEnd() { return windowEnd; }

    @Override
    void schedule(JobInfo.Builder job) {
        job.setMinimumLatency(windowStart * 1000L).setOverrideDeadline(windowEnd * 1000L);
    }

    public static class Builder extends Task.Builder<Builder> {
        long windowStart = -1;
        long windowEnd = -1;

        public Builder setExecutionWindow(long windowStartSecs, long windowEndSecs) {
            windowStart = windowStartSecs;
            windowEnd = windowEndSecs;
            return this;
        }

        @Override
        public OneoffTask build() { return new OneoffTask(this); }
    }
}
