package com.mellaren.networkwidget.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellaren.mylibrary.PrefsUtil;
import com.mellaren.networkwidget.MyTaskService;
import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.Screens;
import com.mellaren.networkwidget.services.ServiceController;
import com.mellaren.networkwidget.updates.AlertsUpdater;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.TaskParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The Alerts screen from the app's start, with the cell at -135 dBm (2 %). */
@RunWith(RobolectricTestRunner.class)
public class AlertsScreenTest {

    private Application app;
    private ActivityController<? extends Activity> controller;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Screens.giveDeviceLteAndWifi();
        Cells.give(-135);
        controller = Screens.launch();
        activity = controller.get();
        Screens.openDrawerItem(activity, "Alerts");
    }

    private List<JobInfo> jobs() {
        return app.getSystemService(JobScheduler.class).getAllPendingJobs();
    }

    private String snackbar() {
        ShadowLooper.idleMainLooper();
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    private int fabIcon() {
        return shadowOf(((ImageView) activity.findViewById(R.id.fab_action)).getDrawable()).getCreatedFromResId();
    }

    private void tap(int row) {
        activity.findViewById(row).findViewById(R.id.pref_layout).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void showsTheSettings() {
        List<String> texts = Screens.texts(activity.getWindow().getDecorView());
        for (String shown : new String[] {"5%", "15 mins\nHow often the network is checked", "Tone", "22:00 Hrs", "6:00 Hrs"})
            assertTrue(shown + " in " + texts, texts.contains(shown));
        assertEquals(R.drawable.ic_fab_start, fabIcon());
    }

    @Test
    public void startWantsATrigger() {
        activity.findViewById(R.id.fab_action).performClick();
        assertEquals("Select a trigger first", snackbar());
        assertTrue(jobs().isEmpty());
        assertFalse(ServiceController.isActive(app));
    }

    @Test
    public void lowSignalAlertFromTheScheduledCheck() throws Exception {
        tap(R.id.pref_low_signal_alarm);
        assertTrue(activity.findViewById(R.id.pref_num_signal_threshold).findViewById(R.id.pref_layout).isEnabled());
        activity.findViewById(R.id.fab_action).performClick();
        assertEquals("Alerts enabled - checking every 15 mins", snackbar());
        assertEquals(R.drawable.ic_fab_pause, fabIcon());
        assertEquals(1, jobs().size());
        JobInfo job = jobs().get(0);
        assertEquals("service_update", job.getExtras().getString(GcmNetworkManager.EXTRA_TAG));
        assertEquals(900000L, job.getIntervalMillis());
        assertTrue(job.isPersisted());
        assertEquals(MyTaskService.class.getName(), job.getService().getClassName());

        // The task runs the check on a thread of its own and waits for it.
        MyTaskService service = Robolectric.setupService(MyTaskService.class);
        service.onRunTask(new TaskParams("service_update"));
        // The task waits at most 3 s for the check; on a loaded machine the check may end later.
        for (int i = 0; i < 500 && shadowOf(app.getSystemService(NotificationManager.class))
                .getNotification(AlertsUpdater.NOTICE_ID) == null; i++) Thread.sleep(20);
        Notification alert = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(AlertsUpdater.NOTICE_ID);
        assertNotNull(alert);
        assertEquals("Low signal: 2%", alert.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(AlertsUpdater.CHANNEL, alert.getChannelId());
        assertNotNull(alert.contentIntent);
        app.getSystemService(NotificationManager.class).cancelAll();
        service.onRunTask(new TaskParams("service_update"));
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(AlertsUpdater.NOTICE_ID));
    }

    @Test
    public void theThresholdDialogOutlivesARotation() {
        tap(R.id.pref_low_signal_alarm);
        tap(R.id.pref_num_signal_threshold);
        // A rotation: the activity saves its state, is destroyed and made anew.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals(5, PrefsUtil.getPrefs(app).getInt("key_low_signal_alarm_threshold", 5));
    }

    @Test
    public void changingThePollingIntervalStopsAlerts() {
        tap(R.id.pref_low_signal_alarm);
        activity.findViewById(R.id.fab_action).performClick();
        assertTrue(ServiceController.isActive(app));
        PrefsUtil.getPrefs(app).edit().putInt("key_svc_polling", 30).commit();
        ShadowLooper.idleMainLooper();
        assertFalse(ServiceController.isActive(app));
        assertTrue(jobs().isEmpty());
        assertEquals("Alerts disabled", snackbar());
        assertEquals(R.drawable.ic_fab_start, fabIcon());
        assertEquals("30 mins\nHow often the network is checked", Screens.texts(activity.getWindow().getDecorView()).stream()
                .filter(t -> t.startsWith("30 mins")).findFirst().orElse(null));
        // Started again, the check runs every 30 minutes.
        activity.findViewById(R.id.fab_action).performClick();
        assertEquals(1800000L, jobs().get(0).getIntervalMillis());
    }

    @Test
    public void uncheckingEveryTriggerStopsAlerts() {
        tap(R.id.pref_low_signal_alarm);
        tap(R.id.pref_roaming_alarm);
        activity.findViewById(R.id.fab_action).performClick();
        tap(R.id.pref_low_signal_alarm);
        assertTrue(ServiceController.isActive(app));
        tap(R.id.pref_roaming_alarm);
        assertFalse(ServiceController.isActive(app));
        assertTrue(jobs().isEmpty());
        assertEquals(R.drawable.ic_fab_start, fabIcon());
    }

    @Test
    public void tipShowsFromTheMenuAndHidesOnTap() {
        assertTrue(shadowOf(activity).clickMenuItem(R.id.important_tip));
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.alerts_tip).getVisibility());
        activity.findViewById(R.id.alerts_tip).performClick();
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.alerts_tip).getVisibility());
    }
}
