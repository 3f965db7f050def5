// Stand-in for Google Analytics' ExceptionParser (see GoogleAnalytics.java).
package com.google.android.gms.analytics;

public interface ExceptionParser {
    String getDescription(String threadName, Throwable throwable);
}
