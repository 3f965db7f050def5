/*
 * Handles the app's broadcasts and schedules its alarms. On boot it reads the alarm and logger
 * settings, then sets a one-shot wake-up alarm for the alarm check and a repeating one for
 * logging. On power connection it sets a weekly tips alarm if none is pending. Later alarm
 * broadcasts come back to this receiver, which hands the alarm check and the logging to handlers
 * on new background threads, or posts the next tip as a notification. onReceive stores the context
 * and preferences in fields before any branch runs, and showTip relies on them.
 */
package com.mellaren.networkwidget;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import androidx.core.app.NotificationCompat;
import androidx.legacy.content.WakefulBroadcastReceiver;

import com.mellaren.networkwidget.activities.MainActivity;
import com.mellaren.networkwidget.log.LogHandler;

import java.util.GregorianCalendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SvcAlarmReceiver extends WakefulBroadcastReceiver {
	
	/**
	 * Set at the start of each onReceive call with a non-null action, and read by showTip.
	 */
	SharedPreferences preferences;
	Context context;

	@Override
	public void onReceive(final Context con, final Intent intent) {
		context = con;
		if(intent != null) {
			final String action = intent.getAction();
			if(action != null) {
				 preferences = PreferenceManager.getDefaultSharedPreferences(con);
				 // Alarms do not survive a reboot, so they are scheduled again here from the
				 // stored settings.
				 if(action.equals("android.intent.action.BOOT_COMPLETED")) {
					final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(con);
					final Boolean svcAlrm = pref.getBoolean(con.getString(R.string.key_service_alarm), false);
					final Boolean rmAlrm = pref.getBoolean(con.getString(R.string.key_roaming_alarm), false);
					final Boolean lsAlrm = pref.getBoolean(con.getString(R.string.key_low_signal_alarm), false);
					final Boolean lsnAlrm = pref.getBoolean(con.getString(R.string.key_low_speed_network_alarm), false);
					final Boolean nsnAlrm = pref.getBoolean(con.getString(R.string.key_no_data_network_alarm), false);
					final int interval = preferences.getInt(
							con.getString(R.string.key_svc_polling), 15);
					final int lowSignalThreshold = preferences.getInt(con.getString(R.string.key_low_signal_alarm_threshold), 5);
					// The alarm check is scheduled only if at least one of the five alarm types is
					// enabled.
					if((svcAlrm || rmAlrm || lsAlrm || lsnAlrm || nsnAlrm)) {
						final Intent newIntent = new Intent(con, SvcAlarmReceiver.class);
						newIntent.setAction(con.getString(R.string.action_svcalarm));
						// The extra packs twelve ints: the five enabled flags as 1 or 0, the
						// polling interval in minutes, the low-signal threshold, then five zeros,
						// and the svcalarm branch passes the array unchanged to AlarmHandler.
						newIntent.putExtra("com.mellaren.networkwidget.service_extra", new int[]{
								svcAlrm ? 1 : 0,
								rmAlrm ? 1 : 0,
								lsAlrm ? 1 : 0,
								lsnAlrm ? 1 : 0,
								nsnAlrm ? 1 : 0,
								interval,
								lowSignalThreshold,
								0, 0, 0, 0, 0});
						final PendingIntent pintent = PendingIntent.getBroadcast(con, 0, newIntent, PendingIntent.FLAG_IMMUTABLE);
						final long firstTime = SystemClock.elapsedRealtime();
						final AlarmManager am = (AlarmManager)con.getSystemService(Context.ALARM_SERVICE);
						// One-shot alarm interval minutes from now: 15 minutes gives 15 * 60 *
						// 1000 = 900000 ms.
						am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, firstTime + (interval * 60 * 1000), pintent);
					}
					final Boolean loggerStat = preferences.getBoolean(con.getString(R.string.logger_key), false);
					final int loggerRate = preferences.getInt(con.getString(R.string.logger_rate_key), 15);
					if(loggerStat){
						final Intent newIntent = new Intent(con, SvcAlarmReceiver.class);
						newIntent.setAction(con.getString(R.string.action_logger));
						// Uses the same request code 0 as the alarm check, but the different
						// action makes it a separate PendingIntent, so neither replaces the other.
						final PendingIntent pintent = PendingIntent.getBroadcast(con, 0, newIntent, PendingIntent.FLAG_IMMUTABLE);
						final long firstTime = SystemClock.elapsedRealtime();
						final AlarmManager am = (AlarmManager)con.getSystemService(Context.ALARM_SERVICE);
						// First run is one minute after boot, then every loggerRate minutes, e.g.
						// 15 gives 900000 ms between runs.
						am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
								firstTime + 60L * 1000,
								loggerRate * 60 * 1000,
								pintent);
					}
				}
				else if(action.equals("android.intent.action.ACTION_POWER_CONNECTED")) {
					 if(preferences.getBoolean(con.getString(R.string.tips_enable_key), true)) {
						final Intent tipsAlarmIntent = new Intent(con.getApplicationContext(),
								SvcAlarmReceiver.class);
						tipsAlarmIntent.setAction(con.getString(R.string.action_tips));
						// FLAG_NO_CREATE returns null when no matching tips PendingIntent exists,
						// so the weekly alarm is set only if none is pending, and later power
						// connections leave the schedule alone.
						PendingIntent tipsPi = PendingIntent.getBroadcast(con.getApplicationContext(), 0,
								tipsAlarmIntent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
						if(tipsPi == null) {
							final AlarmManager tipsAm = (AlarmManager)con.getSystemService(Context.ALARM_SERVICE);
							// A non-wakeup alarm: the first tip comes a day from now, then every
							// seven days, and a firing that falls while the device sleeps is
							// delivered when it next wakes.
							tipsAm.setRepeating(AlarmManager.ELAPSED_REALTIME,
								SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_DAY,
								AlarmManager.INTERVAL_DAY * 7L,
								PendingIntent.getBroadcast(con.getApplicationContext(), 0,
								tipsAlarmIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE));
						}
					}
				}
				else if (action.equals(con.getString(R.string.action_tips))){
					showTip();
				}
				else if(action.equals(con.getString(R.string.action_svcalarm))) {
					// Without the int array in the extras, no check is started.
					int[] intArr = null;
					final Bundle extras = intent.getExtras();
					if(extras != null) {
						intArr = extras.getIntArray("com.mellaren.networkwidget.service_extra");
					}
					if(intArr != null) {
						startAlarmCheck(con, preferences, intArr);
					}
				}
				else if(action.equals(con.getString(R.string.action_logger))){
					startLogging(con);
				}
			}
		}
	}

	private void startLogging(Context con) {
		// goAsync keeps the broadcast pending after onReceive returns, and the PendingResult is
		// handed to the handler together with the new thread's looper.
		final PendingResult result = goAsync();
		final HandlerThread logThread = new HandlerThread("LogThread");
		logThread.start();
		final LogHandler h = new LogHandler(logThread.getLooper(), con, result);
		final Message msg = h.obtainMessage();
		msg.arg1 = 0;
		h.sendMessage(msg);
	}

	/**
	 * Follows the same pattern as startLogging, but also hands the preferences and the packed int
	 * array to AlarmHandler.
	 */
	private void startAlarmCheck(final Context con, final SharedPreferences pref, final int[] intArr) {
		final PendingResult result = goAsync();
		final HandlerThread alarmThread = new HandlerThread("AlarmThread");
		alarmThread.start();
		final AlarmHandler h = new AlarmHandler(alarmThread.getLooper(), con, pref, result, intArr);
		final Message msg = h.obtainMessage();
		msg.arg1 = 0;
		h.sendMessage(msg);
	}

	private void showTip() {
		// Stays 0 if the JSON cannot be parsed or lacks last_tips_updated, which makes the age
		// check below always try a download when a network is connected.
		long lastTipUpdate = 0;
		if(!preferences.getBoolean(context.getString(R.string.tips_enable_key), true)) {
			final Intent tipsAlarmIntent = new Intent(context.getApplicationContext(),
					SvcAlarmReceiver.class);
			tipsAlarmIntent.setAction(context.getString(R.string.action_tips));
			final PendingIntent tipsPi = PendingIntent.getBroadcast(context.getApplicationContext(), 0,
					tipsAlarmIntent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
			if(tipsPi != null) {
				final AlarmManager tipsAm = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
				tipsAm.cancel(tipsPi);
				// Cancelling the PendingIntent as well makes the FLAG_NO_CREATE lookup on the next
				// power connection return null, so the alarm is set again if tips are re-enabled.
				tipsPi.cancel();
			}
		}
		else {
			final String tipsJson = preferences.getString(context.getString(R.string.tips_list_json_key),
						context.getString(R.string.tips_default_json_key));
			try {
				final JSONObject obj = new JSONObject(tipsJson);
				lastTipUpdate = obj.optLong("last_tips_updated", 0);
				final JSONArray array = obj.getJSONArray("tips");
				// The stored index is the next tip to show and wraps past the end: with three
				// tips, a stored 3 shows tip 0 and stores 1.
				int pos = preferences.getInt(context.getString(R.string.tips_index_last_tip_key), 0);
				if(pos > array.length()-1){
					preferences.edit().putInt(context.getString(R.string.tips_index_last_tip_key),
						1).apply();
					pos = 0;
				}
				else {
					// The index is advanced before the entry is read, so an entry that fails to
					// parse is skipped next time.
					preferences.edit().putInt(context.getString(R.string.tips_index_last_tip_key),
						(pos + 1)).apply();
				}
				final JSONObject entry = array.getJSONObject( pos);
				final String tip = entry.getString("tip");
				final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
				final Intent intent = new Intent(context, MainActivity.class);
				PendingIntent pi = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
				// Notification channels exist only on API 26 and up, and the channel is created
				// once and then reused.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && nm != null && nm.getNotificationChannel("channel_tips") == null)
					nm.createNotificationChannel(new NotificationChannel("channel_tips", context.getString(R.string.net_tips), NotificationManager.IMPORTANCE_LOW));
				final Notification n = new NotificationCompat.Builder(context, "channel_tips")
						.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
						.setSmallIcon(R.drawable.ic_stat_alert)
						.setContentIntent(pi)
						.setAutoCancel(true)
						.setStyle(new NotificationCompat.BigTextStyle().bigText(tip))
						.setContentTitle(context.getString(R.string.net_tips))
						.setContentText(tip).build();
				// The fixed id 1 makes each new tip replace the previous tip notification.
				if (nm != null && n != null) nm.notify(1, n);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			final GregorianCalendar gc = new GregorianCalendar();
			final long now = gc.getTimeInMillis();
			// refresh the tip list when it is older than 15 days
			if((now - lastTipUpdate) > 1296000000L) {
				final ConnectivityManager conMgr = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
				final NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
				// Downloads only while a network is connected; otherwise the age check repeats on
				// the next tip.
				if (netInfo != null && netInfo.isConnected()) {
					final Intent tipDownLoadIntent = new Intent(context, TipDownloadService.class);
					// startWakefulService holds a wake lock while the download service starts.
					startWakefulService(context, tipDownLoadIntent);
				}
			}
		}
	}

}
