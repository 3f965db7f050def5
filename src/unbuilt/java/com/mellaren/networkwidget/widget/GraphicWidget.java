/*
 * App widget provider that refreshes widgets by starting a WidgetUpdater per widget id. A kick
 * broadcast refreshes the tapped widget, or opens its configuration in MainActivity when it
 * follows the previous tap within 500 ms. Other broadcasts go to the default provider handling.
 */
package com.mellaren.networkwidget.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.activities.MainActivity;

public class GraphicWidget extends AppWidgetProvider {
	/**
	 * Static, so it is shared by every widget of this provider and lasts only as long as the
	 * process. Taps on two different widgets can therefore count as one double tap.
	 */
	public static long lastTapTime = 0;

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		int count = appWidgetIds.length;
		for (int i = 0; i < count; i++) {
			WidgetUpdater updater = new WidgetUpdater(context, appWidgetIds[i], 1);
			updater.start();
		}
	}
	
	public static void startWidgetUpdate(Context context, int widgetId) {
		WidgetUpdater updater = new WidgetUpdater(context, widgetId, 1);
		updater.start();
	}
	
	@Override 
	public void onReceive (Context context, Intent intent) {
		if (intent != null) {
			final String action = intent.getAction();
			if (action != null) {
				Bundle extras = intent.getExtras();
				// Only the kick action carrying extras is handled here. Anything else falls
				// through to super.
				if ((extras != null) && (action.equals(context.getString(R.string.action_widget_kick)))) {
					int widgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
					long tapTime = System.currentTimeMillis();
					
					SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
					int c = prefs.getInt("graphic_widget_category" + widgetId, -1);
					
					// An unconfigured widget only gets a toast, and the tap is still processed
					// below.
					if(c == -1) {
						Toast.makeText(context, R.string.wid_inv_config, Toast.LENGTH_SHORT).show();
					}
					
					// a second tap within 500 ms opens the widget configuration
					if ((tapTime - lastTapTime) < 500) {
						Intent i = new Intent(context, MainActivity.class);
						i.setAction(context.getString(R.string.action_graphic_widget_config));
					    i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
					    // Needed because the activity is started from a non-activity context.
					    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					    
					    try {
							context.getApplicationContext().startActivity(i);
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						lastTapTime = tapTime;
						startWidgetUpdate(context, widgetId);
					}
					// Returning skips super.onReceive, so a handled kick is not dispatched again.
					return;
				}
			}
		}
		super.onReceive(context, intent);
	}
}
