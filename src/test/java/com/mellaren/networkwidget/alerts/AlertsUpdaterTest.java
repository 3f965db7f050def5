package com.mellaren.networkwidget.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Vibrator;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

import com.mellaren.mylibrary.PrefsUtil;
import com.mellaren.networkwidget.updates.AlertsUpdater;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;

/** The alert check: each trigger, onset only, quiet hours, tone or vibration, alerts off. */
@RunWith(RobolectricTestRunner.class)
public class AlertsUpdaterTest {

    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
        Cells.give(-95);
        prefs = PrefsUtil.getPrefs(app);
        prefs.edit().putBoolean("alerts_enable_key", true).commit();
    }

    static Calendar at(int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        return c;
    }

    private List<String> check() {
        return new AlertsUpdater(app, at(12, 0)).update();
    }

    private Notification notice() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(AlertsUpdater.NOTICE_ID);
    }

    private void trigger(String key) {
        prefs.edit().putBoolean(key, true).commit();
    }

    @Test
    public void noServiceAlerts() {
        trigger("key_service_alarm");
        assertTrue(check().isEmpty());
        ServiceState state = new ServiceState();
        state.setState(ServiceState.STATE_OUT_OF_SERVICE);
        shadowOf(app.getSystemService(TelephonyManager.class)).setServiceState(state);
        assertEquals("No mobile service", String.join(",", check()));
        assertEquals("No mobile service", notice().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void roamingAlerts() {
        trigger("key_roaming_alarm");
        assertTrue(check().isEmpty());
        shadowOf(app.getSystemService(TelephonyManager.class)).setIsNetworkRoaming(true);
        assertEquals("Roaming", String.join(",", check()));
    }

    @Test
    public void lowSignalAlertsUnderTheThreshold() {
        trigger("key_low_signal_alarm");
        assertTrue(check().isEmpty());
        Cells.give(-135);
        assertEquals("Low signal: 2%", String.join(",", check()));
        assertNotNull(notice());
        // With the threshold at 2 %, 2 % is no longer under it.
        Cells.give(-95);
        check();
        Cells.give(-135);
        prefs.edit().putInt("key_low_signal_alarm_threshold", 2).commit();
        assertTrue(check().isEmpty());
    }

    @Test
    public void lowSpeedAlertsOn2g() {
        trigger("key_low_speed_network_alarm");
        assertTrue(check().isEmpty());
        shadowOf(app.getSystemService(TelephonyManager.class)).setDataNetworkType(TelephonyManager.NETWORK_TYPE_EDGE);
        assertEquals("Low-speed network (2G)", String.join(",", check()));
    }

    @Test
    public void noDataAlerts() {
        trigger("key_no_data_network_alarm");
        assertTrue(check().isEmpty());
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals("No data network", String.join(",", check()));
    }

    @Test
    public void alertsWhenAConditionStartsNotWhileItLasts() {
        trigger("key_roaming_alarm");
        shadowOf(app.getSystemService(TelephonyManager.class)).setIsNetworkRoaming(true);
        assertEquals(1, check().size());
        app.getSystemService(NotificationManager.class).cancelAll();
        assertTrue(check().isEmpty());
        assertNull(notice());
        shadowOf(app.getSystemService(TelephonyManager.class)).setIsNetworkRoaming(false);
        assertTrue(check().isEmpty());
        shadowOf(app.getSystemService(TelephonyManager.class)).setIsNetworkRoaming(true);
        assertEquals(1, check().size());
    }

    @Test
    public void nothingWhileAlertsAreOff() {
        prefs.edit().putBoolean("alerts_enable_key", false).commit();
        trigger("key_roaming_alarm");
        shadowOf(app.getSystemService(TelephonyManager.class)).setIsNetworkRoaming(true);
        assertTrue(check().isEmpty());
        assertNull(notice());
    }

    @Test
    public void quietHoursSpanMidnight() {
        assertTrue(new AlertsUpdater(app, at(23, 30)).inQuietHours());
        assertTrue(new AlertsUpdater(app, at(22, 0)).inQuietHours());
        assertTrue(new AlertsUpdater(app, at(5, 59)).inQuietHours());
        assertFalse(new AlertsUpdater(app, at(6, 0)).inQuietHours());
        assertFalse(new AlertsUpdater(app, at(12, 0)).inQuietHours());
        prefs.edit().putString("key_quiet_from", "8:00").putString("key_quiet_to", "9:30").commit();
        assertTrue(new AlertsUpdater(app, at(9, 0)).inQuietHours());
        assertFalse(new AlertsUpdater(app, at(23, 30)).inQuietHours());
    }

    @Test
    public void vibrateOutsideQuietHoursOnly() {
        prefs.edit().putString("key_service_alert_type", "Vibrate").commit();
        trigger("key_roaming_alarm");
        shadowOf(app.getSystemService(TelephonyManager.class)).setIsNetworkRoaming(true);
        // Inside the quiet hours the notice is posted without vibrating.
        assertEquals(1, new AlertsUpdater(app, at(23, 30)).update().size());
        assertNotNull(notice());
        assertFalse(shadowOf(app.getSystemService(Vibrator.class)).isVibrating());
        shadowOf(app.getSystemService(TelephonyManager.class)).setIsNetworkRoaming(false);
        check();
        shadowOf(app.getSystemService(TelephonyManager.class)).setIsNetworkRoaming(true);
        assertEquals(1, check().size());
        assertTrue(shadowOf(app.getSystemService(Vibrator.class)).isVibrating());
        assertEquals(AlertsUpdater.VIBRATION_MS, shadowOf(app.getSystemService(Vibrator.class)).getMilliseconds());
    }

    @Test
    public void toneDoesNotVibrate() {
        trigger("key_roaming_alarm");
        shadowOf(app.getSystemService(TelephonyManager.class)).setIsNetworkRoaming(true);
        assertEquals(1, check().size());
        assertFalse(shadowOf(app.getSystemService(Vibrator.class)).isVibrating());
    }
}
