package com.mellaren.networkwidget;

import android.content.Context;
import android.content.pm.PackageManager;

/** Tells whether Google Play services are installed on the device. */
public final class PlayServicesChecker {
	private PlayServicesChecker() {}

	public static boolean isAvailable(Context context) {
		try {
			return context.getPackageManager().getApplicationInfo("com.google.android.gms", 0).enabled;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
