// Stand-in for Google Analytics' ExceptionReporter (see GoogleAnalytics.java): reports an uncaught
// exception as a hit through the tracker, then hands it on to the handler it wraps.
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ExceptionReporter implements Thread.UncaughtExceptionHandler {
    private final Tracker tracker;
    private final Thread.UncaughtExceptionHandler next;
    private ExceptionParser parser;

    public ExceptionReporter(Tracker tracker, Thread.UncaughtExceptionHandler next, Context context) {
        this.tracker = tracker;
        this.next = next;
    }

    public void setExceptionParser(ExceptionParser parser) {
        this.parser = parser;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Map<String, String> hit = new HashMap<>();
        hit.put("exception", parser != null ? parser.getDescription(thread.getName(), throwable) : throwable.toString());
        tracker.send(hit);
        if (next != null) next.uncaughtException(thread, throwable);
    }
}
