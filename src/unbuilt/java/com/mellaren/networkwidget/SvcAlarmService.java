/*
 * Registers an AlarmStateListener for service-state changes, after reading the alarm switches,
 * quiet hours and last known service and roaming state into fields. startAlarmService acquires a
 * shared partial wake lock before starting the service. Each onStartCommand rereads preferences
 * and swaps in a fresh listener. onDestroy unregisters the listener and releases the lock.
 */
package com.mellaren.networkwidget;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Service that listens to the service state for alarms.
 */

public class SvcAlarmService extends Service {

    Context context = this;
    TelephonyManager telephonyManager;
    PhoneStateListener listener;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    NotificationManager notificationManager;
    Notification.Builder notificationBuilder;
    String notificationText;
    /**
     * Alarm switches and last known service and roaming state, reloaded from preferences on every
     * start command.
     */
    Boolean roamingAlarm, serviceAlarm;
    Boolean lastService, lastRoaming;
    /**
     * Quiet-hour bounds parsed from "H:MM" strings. The default "22:00" gives hour 22 and minute
     * 0.
     */
    int quietFromHour, quietFromMinute, quietToHour, quietToMinute;

    /**
     * One lock shared across calls and instances. It is created once under the synchronized getter
     * and read through the volatile field.
     */
    private static volatile PowerManager.WakeLock wakeLock = null;
    private synchronized static PowerManager.WakeLock getWakeLock(Context context) {
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK , "My lock");
            // Reference counted, so each acquire needs its own release before the lock is let go.
            wakeLock.setReferenceCounted(true);
        }
        return(wakeLock);
    }

    public static void startAlarmService(Context context, Class<?> Service) {
        // The lock is taken before the start request, so the device stays awake until onDestroy
        // releases it.
        getWakeLock(context.getApplicationContext()).acquire();
        context.startService(new Intent(context, Service));
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (telephonyManager != null)
            telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
        // This releases every reference. Each startAlarmService call added one.
        while (wakeLock != null && wakeLock.isHeld())
            wakeLock.release();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();

        // Read quiet hours.
        String quietFrom = prefs.getString(getString(R.string.quietfromkey), "22:00");
        String quietTo = prefs.getString(getString(R.string.quiettokey), "6:00");
        // Splits on the colon, so "6:00" becomes ["6", "00"].
        String[] from = quietFrom.split("[:]");
        String[] to = quietTo.split("[:]");
        try {
            quietFromHour = Integer.parseInt(from[0]);
            quietFromMinute = Integer.parseInt(from[1]);
            quietToHour = Integer.parseInt(to[0]);
            quietToMinute = Integer.parseInt(to[1]);
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }

        roamingAlarm = prefs.getBoolean(getString(R.string.roamingalarmkey), false);
        serviceAlarm = prefs.getBoolean(getString(R.string.servicealarmkey), false);
        // These keys are literal strings, not resources. Their defaults assume the phone is in
        // service and not roaming.
        lastService = prefs.getBoolean("lastservice", true);
        lastRoaming = prefs.getBoolean("lastroaming", false);
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // The old listener is unregistered before it is replaced, so repeated start commands leave
        // only one registered.
        if (telephonyManager != null && listener != null)
            telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
        listener = new AlarmStateListener(this);
        // The TelephonyManager may be unavailable.
        if (telephonyManager != null)
            telephonyManager.listen(listener, PhoneStateListener.LISTEN_SERVICE_STATE);
        // START_STICKY asks the system to recreate the service if it is killed.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }
}
