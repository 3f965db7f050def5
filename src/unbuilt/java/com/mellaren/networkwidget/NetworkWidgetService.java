/*
 * Runs the NetworkMonitor and registers a SignalStateListener, built with this service, for
 * service-state, data-connection and signal-strength changes. Each start command rereads the
 * real-time preference, reloads the monitor and posts a step to its own Handler. In real-time mode
 * it listens until the service is destroyed. Otherwise it waits 500 ms, listens for one second,
 * then stops itself. onDestroy unregisters the listener and marks the monitor stopped.
 */
package com.mellaren.networkwidget;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.preference.PreferenceManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Service for starting NetworkMonitor.
 */

public class NetworkWidgetService extends Service implements Handler.Callback {

    Context context = this;
    SharedPreferences prefs;
    public NetworkMonitor monitor;
    TelephonyManager telephonyManager;
    PhoneStateListener listener = new SignalStateListener(this);
    Boolean realTime = true;
    private Handler handler = new Handler(this);
    private final IBinder binder = new ServiceBinder(this);

    @Override
    public boolean handleMessage(Message msg) {
        // Steps are told apart by arg1, not what. Step 1 starts listening. Step 2 also listens and
        // queues step 3 one second later. Step 3 stops the service, whose onDestroy removes the
        // listener.
        switch (msg.arg1) {
            case 1:
                telephonyManager.listen(listener, PhoneStateListener.LISTEN_SERVICE_STATE | PhoneStateListener.LISTEN_DATA_CONNECTION_STATE | PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
                break;
            case 2:
                telephonyManager.listen(listener, PhoneStateListener.LISTEN_SERVICE_STATE | PhoneStateListener.LISTEN_DATA_CONNECTION_STATE | PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
                Message message = Message.obtain();
                message.arg1 = 3;
                handler.sendMessageDelayed(message, 1000);
                break;
            case 3:
                stopSelf();
                break;
        }
        // Returning true marks every message as handled by this callback.
        return true;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

        //Get preferences, filling in defaults where unset.
        PreferenceManager.setDefaultValues(this, R.xml.prefdefaults, false);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // readRealtimeSetting needs prefs, so it must come after the line above. The monitor is
        // then built with the same preferences.
        readRealtimeSetting();

        monitor = new NetworkMonitor(this, prefs);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        readRealtimeSetting();
        monitor.reload();
        // Messages from Message.obtain have what 0, so this drops any pending step from an earlier
        // command before a new one is posted.
        handler.removeMessages(0, null);
        // With no TelephonyManager, or when the monitor reports it should not run, the service
        // stops at once.
        if (telephonyManager != null && monitor.shouldMonitor()) {
            monitor.setStopped(false);
            Message message = Message.obtain();
            if (realTime) {
                message.arg1 = 1;
                handler.sendMessage(message);
            }
            else {
                message.arg1 = 2;
                handler.sendMessageDelayed(message, 500);
            }
        }
        else
            stopSelf();
        // START_STICKY asks the system to recreate the service if it is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (telephonyManager != null)
            telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
        if (handler != null)
            handler.removeMessages(0, null);
        // Relies on onCreate having created the monitor.
        monitor.setStopped(true);
    }

    public void readRealtimeSetting() {
        // The preference key comes from string resources, and real-time is the default when the
        // key is unset.
        realTime = prefs.getBoolean(getString(R.string.realtimekey), true);
    }
}
