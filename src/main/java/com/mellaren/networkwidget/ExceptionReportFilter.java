package com.mellaren.networkwidget;

import android.content.Context;

import com.google.android.gms.analytics.ExceptionParser;

import java.util.Collection;

/**
 * Describes an uncaught exception for the crash report by its type, message and the first stack
 * frame that lies in one of the app's own packages (else the top frame).
 */
public class ExceptionReportFilter implements ExceptionParser {
	private final Collection<String> packages;

	public ExceptionReportFilter(Context context, Collection<String> packages) {
		this.packages = packages;
	}

	@Override
	public String getDescription(String threadName, Throwable throwable) {
		Throwable cause = throwable;
		while (cause.getCause() != null && cause.getCause() != cause)
			cause = cause.getCause();
		StackTraceElement[] frames = cause.getStackTrace();
		StackTraceElement where = frames.length > 0 ? frames[0] : null;
		for (StackTraceElement frame : frames) {
			if (isOwn(frame.getClassName())) {
				where = frame;
				break;
			}
		}
		return cause.getClass().getSimpleName() + ": " + cause.getMessage()
				+ (where != null ? " at " + where : "") + " {" + threadName + "}";
	}

	private boolean isOwn(String className) {
		for (String name : packages)
			if (className.startsWith(name))
				return true;
		return false;
	}
}
