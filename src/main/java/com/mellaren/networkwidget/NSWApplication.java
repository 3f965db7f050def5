package com.mellaren.networkwidget;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.analytics.d;
import com.google.android.gms.analytics.e;
import com.google.android.gms.analytics.f;
import com.google.android.gms.analytics.i;

import java.util.ArrayList;
import java.util.HashMap;

public class NSWApplication extends Application {
	
	public static Boolean optOut = false;
	public enum TrackerType {
		APP_TRACKER, GLOBAL_TRACKER, ECOMMERCE_TRACKER
	}
	
	HashMap<TrackerType, i> trackers = new HashMap<TrackerType, i>();
	// event category suffix: [G] when Play Services are available, [N] otherwise
	private String prefix = "[G]";
	
	/**
	 * Synchronized because the map is a plain HashMap. Each type's first call also installs a new
	 * default exception handler wrapping the current one, so handlers chain once per type.
	 */
	synchronized public i getTracker(TrackerType trackerId) {
		if(!trackers.containsKey(trackerId)) {
			e analytics = e.a(this);
			i t = analytics.a("UA-00000000-0");
			t.a(true);
			
			trackers.put(trackerId, t);
			
			final ArrayList<String> myPackages = new ArrayList<String> ();
			myPackages.add("com.mellaren.networkwidget");
			d myHandler = new d(t, Thread.getDefaultUncaughtExceptionHandler(), this);
			myHandler.a(new ExceptionReportFilter(this, myPackages));
			Thread.setDefaultUncaughtExceptionHandler(myHandler);
			
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
			// Opt-out is read only here, on a type's first creation, and defaults to true when the
			// preference is unset.
			optOut = prefs.getBoolean(getString(R.string.optoutpref_key), true);
			if(PlayServicesChecker.isAvailable(this))
				prefix = "[G]";
			else
				prefix = "[N]";
		}
		return trackers.get(trackerId);
	}
	
	public void sendEvent(boolean ex, String category, String action, Long value) {
		// Called before the check because the first call is what loads optOut.
		i t = getTracker(NSWApplication.TrackerType.APP_TRACKER);
		// When ex is true the event is sent even if the user opted out.
		if(ex || !NSWApplication.optOut) {
			if(value == null)
				t.a(new f.a().a("APP"+prefix).b(category).c(action).a());
			else
				t.a(new f.a().a("APP"+prefix).b(category).c(action).a(value).a());
		}
	}
	
	public void sendScreen(String screen) {
    	i t = getTracker(NSWApplication.TrackerType.APP_TRACKER);
    	if(!NSWApplication.optOut) {
			t.a(screen);
			t.a(new f.d().a());
		}
	}
}
