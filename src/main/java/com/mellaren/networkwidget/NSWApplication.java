/*
 * Lazily creates one analytics tracker per TrackerType and sends app events and screen views
 * through the APP_TRACKER one, subject to a shared opt-out flag. Creating any tracker also
 * installs an exception reporter as the default uncaught handler, reloads optOut from default
 * preferences and picks the category suffix from Play Services availability. So optOut and prefix
 * are only set once some tracker exists. sendEvent and sendScreen call getTracker first, so the
 * flag is loaded before they read it.
 */
package com.mellaren.networkwidget;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.analytics.ExceptionReporter;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.HashMap;

public class NSWApplication extends Application {
	
	public static Boolean optOut = false;
	public enum TrackerType {
		APP_TRACKER, GLOBAL_TRACKER, ECOMMERCE_TRACKER
	}
	
	HashMap<TrackerType, Tracker> trackers = new HashMap<TrackerType, Tracker>();
	// event category suffix: [G] when Play Services are available, [N] otherwise
	private String prefix = "[G]";
	
	/**
	 * Synchronized so two threads cannot both find the key missing and build duplicate trackers
	 * and handlers.
	 */
	synchronized public Tracker getTracker(TrackerType trackerId) {
		if(!trackers.containsKey(trackerId)) {
			GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
			Tracker t = analytics.newTracker("UA-00000000-0");
			t.enableAdvertisingIdCollection(true);
			
			trackers.put(trackerId, t);
			
			final ArrayList<String> myPackages = new ArrayList<String> ();
			myPackages.add("com.mellaren.networkwidget");
			// The reporter receives the current default handler to chain to, so each newly created
			// tracker type wraps another layer around the previous handler.
			ExceptionReporter myHandler = new ExceptionReporter(t, Thread.getDefaultUncaughtExceptionHandler(), this);
			myHandler.setExceptionParser(new ExceptionReportFilter(this, myPackages));
			Thread.setDefaultUncaughtExceptionHandler(myHandler);
			
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
			// A missing preference counts as opted out, because the default is true.
			optOut = prefs.getBoolean(getString(R.string.optoutpref_key), true);
			if(PlayServicesChecker.isAvailable(this))
				prefix = "[G]";
			else
				prefix = "[N]";
		}
		return trackers.get(trackerId);
	}
	
	public void sendEvent(boolean ex, String category, String action, Long value) {
		Tracker t = getTracker(NSWApplication.TrackerType.APP_TRACKER);
		// ex forces the event out even when opted out. Screen views have no such override.
		if(ex || !NSWApplication.optOut) {
			// A null value leaves the event value unset rather than sending zero.
			if(value == null)
				t.send(new HitBuilders.EventBuilder().setCategory("APP"+prefix).setAction(category).setLabel(action).build());
			else
				t.send(new HitBuilders.EventBuilder().setCategory("APP"+prefix).setAction(category).setLabel(action).setValue(value).build());
		}
	}
	
	public void sendScreen(String screen) {
    	Tracker t = getTracker(NSWApplication.TrackerType.APP_TRACKER);
    	if(!NSWApplication.optOut) {
			t.setScreenName(screen);
			t.send(new HitBuilders.ScreenViewBuilder().build());
		}
	}
}
