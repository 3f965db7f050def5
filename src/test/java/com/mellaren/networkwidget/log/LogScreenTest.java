package com.mellaren.networkwidget.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mellaren.mylibrary.PrefsUtil;
import com.mellaren.networkwidget.LogProvider;
import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.Screens;
import com.mellaren.networkwidget.SvcAlarmReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The signal log screen, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LogScreenTest {

    private Activity activity;
    private ShadowAlarmManager alarms;

    @Before
    public void openLog() throws Exception {
        Screens.giveDeviceLteAndWifi();
        activity = Screens.launch().get();
        Screens.openDrawerItem(activity, "Signal log");
        alarms = shadowOf(activity.getSystemService(AlarmManager.class));
    }

    private int fabIcon() {
        FloatingActionButton fab = activity.findViewById(R.id.fab_action);
        return shadowOf(fab.getDrawable()).getCreatedFromResId();
    }

    /** Opens the settings popup from its toolbar icon and returns the item with the given id. */
    private MenuItem settingsItem(int id) {
        activity.findViewById(R.id.log_settings).performClick();
        ShadowLooper.idleMainLooper();
        ListView list = findList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            MenuItem item = (MenuItem) list.getAdapter().getItem(i);
            if (item.getItemId() == id) {
                popupList = list;
                popupPosition = i;
                return item;
            }
        }
        throw new AssertionError("no popup item " + id);
    }

    private ListView popupList;
    private int popupPosition;

    private void clickSettingsItem(int id) {
        settingsItem(id);
        popupList.performItemClick(null, popupPosition, 0);
        ShadowLooper.idleMainLooper();
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    private void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void fabArmsTheLoggerAlarmAtTheChosenInterval() {
        assertEquals("Signal log", ((androidx.appcompat.app.AppCompatActivity) activity).getSupportActionBar().getTitle().toString());
        assertEquals(R.drawable.ic_fab_start, fabIcon());
        activity.findViewById(R.id.fab_action).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.ic_fab_pause, fabIcon());
        assertTrue(PrefsUtil.getPrefs(activity).getBoolean("logger_key", false));
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(900000, alarm.getIntervalMs());
        Intent sent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(activity.getString(R.string.action_logger), sent.getAction());
        assertEquals(SvcAlarmReceiver.class.getName(), sent.getComponent().getClassName());

        assertTrue(settingsItem(R.id.log_15min).isChecked());
        clickSettingsItem(R.id.log_1hour);
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(3600000, alarms.peekNextScheduledAlarm().getIntervalMs());
        assertTrue(settingsItem(R.id.log_1hour).isChecked());
        // After a reboot the receiver arms the same alarm again, not a second one.
        new SvcAlarmReceiver().onReceive(activity, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(3600000, alarms.peekNextScheduledAlarm().getIntervalMs());

        activity.findViewById(R.id.fab_action).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.ic_fab_start, fabIcon());
        assertNull(alarms.peekNextScheduledAlarm());
    }

    @Test
    public void theLoggerAlarmRecordsARowThatShowsOnTheChartAndInTheList() throws Exception {
        activity.findViewById(R.id.fab_action).performClick();
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        // The row is written on the recorder's own thread.
        ListView list = activity.findViewById(R.id.list_view);
        for (int i = 0; i < 500 && list.getAdapter().getCount() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        long time;
        try (Cursor row = activity.getContentResolver().query(LogProvider.getLogTableUri(), null, null, null, null)) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            time = row.getLong(row.getColumnIndexOrThrow("timeinmillis"));
        }
        LineChart chart = activity.findViewById(R.id.line_chart);
        TextView marker = activity.findViewById(R.id.tv_marker);
        tap(chart, chart.getWidth() / 2f, chart.getHeight() / 2f);
        assertEquals("-95 dBm Operator One " + LogVM.Companion.getDateFormat().format(time), marker.getText().toString());
        tap(chart, 1f, 1f);
        assertEquals("", marker.getText().toString());

        shadowOf(activity).clickMenuItem(R.id.log_list);
        assertEquals(View.GONE, chart.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        shadowOf(list).populateItems();
        assertEquals(1, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("-95 dBm", ((TextView) first.findViewById(R.id.tv_log_dbm)).getText().toString());
        assertEquals("Operator One", ((TextView) first.findViewById(R.id.tv_log_network)).getText().toString());
    }

    @Test
    public void shareSendsTheLogOrSaysThereIsNoMailApp() {
        ContentValues row = new ContentValues();
        row.put("timeinmillis", 1_700_000_000_000L);
        row.put("siglevel", -95);
        row.put("network", "Operator One");
        activity.getContentResolver().insert(LogProvider.getLogTableUri(), row);
        ShadowLooper.idleMainLooper();
        clickSettingsItem(R.id.log_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", send.getType());
        assertEquals(activity.getString(R.string.nss_log), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(activity.getString(R.string.ss_log) + "\n"
                + LogVM.Companion.getDateFormat().format(1_700_000_000_000L) + " -95 dBm Operator One\n",
                send.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        clickSettingsItem(R.id.log_share);
        assertEquals(activity.getString(R.string.no_ema), ShadowToast.getTextOfLatestToast());
        assertFalse(PrefsUtil.getPrefs(activity).getBoolean("logger_key", false));
    }
}
