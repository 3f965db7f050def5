package com.mellaren.networkwidget.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import com.mellaren.mylibrary.PrefsUtil;
import com.mellaren.networkwidget.BootUpRx;
import com.mellaren.networkwidget.LogProvider;
import com.mellaren.networkwidget.MyJobService;
import com.mellaren.networkwidget.MyTaskService;
import com.mellaren.networkwidget.Screens;
import com.mellaren.networkwidget.Widgets;
import com.mellaren.networkwidget.widget.RectWidget;
import com.google.android.gms.gcm.TaskParams;
import com.mellaren.networkwidget.SvcAlarmReceiver;
import com.mellaren.networkwidget.TipDownloadService;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Boot, power connected, tips, the log recorder and the daily job. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundServicesTest {

    private static final String TIPS = "{\"tips\":[{\"tip\":\"one\"},{\"tip\":\"two\"},{\"tip\":\"three\"}]}";

    private Application app;
    private SharedPreferences prefs;
    private ShadowAlarmManager alarms;
    private HttpServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PrefsUtil.getPrefs(app);
        alarms = shadowOf(app.getSystemService(AlarmManager.class));
    }

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    private void receive(String action) {
        new SvcAlarmReceiver().onReceive(app, new Intent(action));
    }

    private ShadowAlarmManager.ScheduledAlarm alarm(String action) {
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms())
            if (action.equals(shadowOf(a.operation).getSavedIntent().getAction())) return a;
        return null;
    }

    @Test
    public void bootArmsTheAlertAlarmOnlyWithATrigger() {
        receive(Intent.ACTION_BOOT_COMPLETED);
        assertNull(alarm("com.mellaren.networkwidget.action_svcalarm"));
        prefs.edit().putBoolean("key_low_signal_alarm", true).commit();
        long now = SystemClock.elapsedRealtime();
        receive(Intent.ACTION_BOOT_COMPLETED);
        ShadowAlarmManager.ScheduledAlarm a = alarm("com.mellaren.networkwidget.action_svcalarm");
        assertNotNull(a);
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, a.type);
        assertEquals(now + 15 * 60 * 1000L, a.triggerAtTime);
        assertEquals(0, a.interval);
        int[] flags = shadowOf(a.operation).getSavedIntent().getIntArrayExtra("com.mellaren.networkwidget.service_extra");
        assertEquals(1, flags[2]);
        assertEquals(15, flags[5]);
        assertEquals(5, flags[6]);
        assertNull(alarm("com.mellaren.networkwidget.action_logger"));
    }

    @Test
    public void bootArmsTheLoggerAlarm() {
        prefs.edit().putBoolean("logger_key", true).commit();
        long now = SystemClock.elapsedRealtime();
        receive(Intent.ACTION_BOOT_COMPLETED);
        ShadowAlarmManager.ScheduledAlarm a = alarm("com.mellaren.networkwidget.action_logger");
        assertEquals(now + 60000L, a.triggerAtTime);
        assertEquals(15 * 60 * 1000L, a.interval);
    }

    @Test
    public void bootSchedulesTheDailyJob() {
        new BootUpRx().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(3);
        assertNotNull(job);
        assertEquals(86400000L, job.getIntervalMillis());
        assertTrue(job.isPersisted());
        assertEquals(MyJobService.class.getName(), job.getService().getClassName());
    }

    @Test
    public void theDailyJobSchedulesTheTasksAgain() {
        prefs.edit().putBoolean("alerts_enable_key", true).putBoolean("logger_key", true).commit();
        MyJobService service = Robolectric.setupService(MyJobService.class);
        service.onStartJob(null);
        List<JobInfo> jobs = app.getSystemService(JobScheduler.class).getAllPendingJobs();
        StringBuilder tags = new StringBuilder();
        for (JobInfo job : jobs) tags.append(job.getExtras().getString("com.google.android.gms.gcm.tag")).append(' ');
        assertTrue(tags.toString(), tags.toString().contains("service_update"));
        assertTrue(tags.toString(), tags.toString().contains("log_update"));
        assertTrue(tags.toString(), tags.toString().contains("refresh_all_widgets"));
    }

    @Test
    public void powerConnectedArmsTheWeeklyTipAlarmUnlessTipsAreOff() {
        prefs.edit().putBoolean("tips_enable_key", false).commit();
        receive(Intent.ACTION_POWER_CONNECTED);
        assertNull(alarm("com.mellaren.networkwidget.action_tips"));
        prefs.edit().putBoolean("tips_enable_key", true).commit();
        receive(Intent.ACTION_POWER_CONNECTED);
        ShadowAlarmManager.ScheduledAlarm a = alarm("com.mellaren.networkwidget.action_tips");
        assertNotNull(a);
        assertEquals(AlarmManager.INTERVAL_DAY * 7, a.interval);
        assertEquals(AlarmManager.ELAPSED_REALTIME, a.type);
    }

    private String postedTip() {
        Notification tip = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        return tip == null ? null : tip.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    @Test
    public void tipAlarmPostsTheNextTipAndWraps() throws Exception {
        receive("com.mellaren.networkwidget.action_tips");
        assertTrue(postedTip(), postedTip().startsWith("A signal under -100 dBm"));
        // The default list is never stamped: its alarm fetches a new one.
        assertNotNull(shadowOf(app).getNextStartedService());
        prefs.edit().putString("tips_list_json_key", new JSONObject(TIPS).put("last_tips_updated", System.currentTimeMillis()).toString())
                .putInt("tips_index_last_tip_key", 1).commit();
        receive("com.mellaren.networkwidget.action_tips");
        assertEquals("two", postedTip());
        receive("com.mellaren.networkwidget.action_tips");
        assertEquals("three", postedTip());
        receive("com.mellaren.networkwidget.action_tips");
        assertEquals("one", postedTip());
        receive("com.mellaren.networkwidget.action_tips");
        assertEquals("two", postedTip());
        // A fresh list is not fetched again.
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void anOldListIsRefreshedWhileANetworkIsUp() {
        receive("com.mellaren.networkwidget.action_tips");
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(TipDownloadService.class.getName(), started.getComponent().getClassName());
    }

    private String serve(int status, String body) throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/tips.json", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/tips.json";
    }

    @Test
    public void tipListIsFetchedAndStamped() throws Exception {
        assertFalse(TipDownloadService.fetch(app));
        prefs.edit().putString("tips_url", serve(200, TIPS)).commit();
        long before = System.currentTimeMillis();
        assertTrue(TipDownloadService.fetch(app));
        JSONObject stored = new JSONObject(prefs.getString("tips_list_json_key", ""));
        assertEquals(3, stored.getJSONArray("tips").length());
        assertTrue(stored.getLong("last_tips_updated") >= before);
    }

    @Test
    public void aFailedFetchKeepsTheList() throws Exception {
        prefs.edit().putString("tips_list_json_key", TIPS).putString("tips_url", serve(404, "gone")).commit();
        assertFalse(TipDownloadService.fetch(app));
        assertEquals(TIPS, prefs.getString("tips_list_json_key", ""));
    }

    @Test
    public void refreshAllTaskRedrawsThePlacedWidgets() throws Exception {
        Screens.giveDeviceLteAndWifi();
        int id = Widgets.place(RectWidget.class);
        assertTrue(Screens.texts(Widgets.show(RectWidget.class, id)).contains("-95"));
        Cells.give(-105);
        Robolectric.setupService(MyTaskService.class).onRunTask(new TaskParams("refresh_all_widgets"));
        ShadowLooper.idleMainLooper();
        List<String> shown = Screens.texts(Widgets.show(RectWidget.class, id));
        assertTrue(shown.toString(), shown.contains("-105"));
    }

    private int rows() {
        try (Cursor c = app.getContentResolver().query(LogProvider.getLogTableUri(), null, null, null, null)) {
            return c.getCount();
        }
    }

    private void fireLogger() throws InterruptedException {
        prefs.edit().putBoolean("logger_key", true).commit();
        receive(Intent.ACTION_BOOT_COMPLETED);
        alarms.fireAlarm(alarm("com.mellaren.networkwidget.action_logger"));
        ShadowLooper.idleMainLooper();
        // The row is written on the recorder's own thread.
        for (int i = 0; i < 500 && rows() == 0; i++) Thread.sleep(20);
    }

    @Test
    public void loggerAlarmRecordsTheCell() throws Exception {
        Cells.give(-95);
        fireLogger();
        try (Cursor c = app.getContentResolver().query(LogProvider.getLogTableUri(), null, null, null, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals(-95, c.getInt(c.getColumnIndexOrThrow("siglevel")));
            assertEquals("Operator One", c.getString(c.getColumnIndexOrThrow("network")));
            assertEquals(TelephonyManager.NETWORK_TYPE_LTE, c.getInt(c.getColumnIndexOrThrow("networktype")));
            assertTrue(Math.abs(System.currentTimeMillis() - c.getLong(c.getColumnIndexOrThrow("timeinmillis"))) < 60000);
        }
    }

    @Test
    public void noCellNoRow() throws Exception {
        Cells.none();
        fireLogger();
        assertEquals(0, rows());
    }
}
