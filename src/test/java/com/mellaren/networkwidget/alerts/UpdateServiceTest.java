package com.mellaren.networkwidget.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.mellaren.mylibrary.PrefsUtil;
import com.mellaren.networkwidget.LogProvider;
import com.mellaren.networkwidget.UpdateService;
import com.mellaren.networkwidget.updates.AlertsUpdater;
import com.mellaren.networkwidget.updates.StatusNoteUpdater;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowService;

/** UpdateService's actions: alerts, log, status note, settings, none. */
@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest {

    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PrefsUtil.getPrefs(app);
        Cells.give(-95);
    }

    private ServiceController<UpdateService> start(String action) {
        Intent intent = new Intent(app, UpdateService.class).setAction(action);
        return Robolectric.buildService(UpdateService.class, intent).create().startCommand(0, 1);
    }

    private void awaitStop(ShadowService service) throws InterruptedException {
        for (int i = 0; i < 1000 && !service.isStoppedBySelf(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void alertsActionChecksUnderItsNoticeThenStops() throws Exception {
        prefs.edit().putBoolean("alerts_enable_key", true).putBoolean("key_roaming_alarm", true).commit();
        shadowOf(app.getSystemService(TelephonyManager.class)).setIsNetworkRoaming(true);
        ShadowService service = shadowOf(start("com.mellaren.networkwidget.action_alerts_update").get());
        assertEquals(3, service.getLastForegroundNotificationId());
        Notification notice = service.getLastForegroundNotification();
        assertEquals("channel_update", notice.getChannelId());
        assertEquals("Checking the network for alerts", notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(NotificationManager.IMPORTANCE_MIN,
                app.getSystemService(NotificationManager.class).getNotificationChannel("channel_update").getImportance());
        awaitStop(service);
        assertTrue(service.isStoppedBySelf());
        Notification alert = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(AlertsUpdater.NOTICE_ID);
        assertEquals("Roaming", alert.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void logActionRecordsARow() throws Exception {
        ShadowService service = shadowOf(start("com.mellaren.networkwidget.action_log_update").get());
        awaitStop(service);
        try (Cursor c = app.getContentResolver().query(LogProvider.getLogTableUri(), null, null, null, null)) {
            assertEquals(1, c.getCount());
        }
    }

    @Test
    public void noActionStopsAtOnce() {
        ShadowService service = shadowOf(Robolectric.buildService(UpdateService.class).create().startCommand(0, 1).get());
        assertTrue(service.isStoppedBySelf());
        assertEquals(0, service.getLastForegroundNotificationId());
    }

    @Test
    public void settingsActionOpensTheAppDetails() {
        start("com.mellaren.networkwidget.action_widget_service_settings");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
        assertEquals("package:" + app.getPackageName(), opened.getDataString());
    }

    @Test
    public void statusNoteIsSwitchedOffWithoutPremium() throws Exception {
        prefs.edit().putBoolean("key_status_note_enabled", true).commit();
        app.getSystemService(NotificationManager.class).notify(StatusNoteUpdater.NOTE_ID,
                new Notification.Builder(app, "channel_status").setSmallIcon(android.R.drawable.stat_notify_sync).build());
        ShadowService service = shadowOf(start("com.mellaren.networkwidget.action_status_note").get());
        awaitStop(service);
        assertFalse(prefs.getBoolean("key_status_note_enabled", true));
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(StatusNoteUpdater.NOTE_ID));
        assertTrue(shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().isEmpty());
    }
}
