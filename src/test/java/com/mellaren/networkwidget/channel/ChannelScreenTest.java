package com.mellaren.networkwidget.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowScanResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Wi-Fi networks screen, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ChannelScreenTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Screens.giveDeviceLteAndWifi();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE);
    }

    private static Activity openScreen() throws Exception {
        Activity activity = Screens.launch().get();
        Screens.openDrawerItem(activity, "Wi-Fi networks");
        return activity;
    }

    /** The listed rows, each as "SSID/channel/dBm". */
    static List<String> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rvlist);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row, R.id.tv_ssid) + "/" + text(row, R.id.tv_channel) + "/" + text(row, R.id.tv_dbm));
        }
        return rows;
    }

    static View row(Activity activity, String ssid) {
        RecyclerView list = activity.findViewById(R.id.rvlist);
        for (int i = 0; i < list.getChildCount(); i++)
            if (text(list.getChildAt(i), R.id.tv_ssid).equals(ssid)) return list.getChildAt(i);
        throw new AssertionError("no row " + ssid);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheNetworksByChannel() throws Exception {
        Activity activity = openScreen();
        assertEquals(Arrays.asList("Home/6/-60 dBm", "Cafe/11/-75 dBm", "Office/36/-80 dBm"), rows(activity));
        assertEquals("WPA2 · Connected", text(row(activity, "Home"), R.id.tv_security));
        assertEquals("Open", text(row(activity, "Cafe"), R.id.tv_security));
        assertEquals("56%", text(row(activity, "Home"), R.id.tv_level));
        assertEquals("Wi-Fi networks", ((androidx.appcompat.app.AppCompatActivity) activity).getSupportActionBar().getTitle());
    }

    @Test
    public void savedNetworksAreListedInRangeAndOutOfIt() throws Exception {
        WifiManager wifi = app.getSystemService(WifiManager.class);
        for (String ssid : new String[] {"Cafe", "Attic"}) {
            android.net.wifi.WifiConfiguration config = new android.net.wifi.WifiConfiguration();
            config.SSID = "\"" + ssid + "\"";
            wifi.addNetwork(config);
        }
        Activity activity = openScreen();
        assertEquals(Arrays.asList("Home/6/-60 dBm", "Cafe/11/-75 dBm", "Office/36/-80 dBm", "Attic/–/"), rows(activity));
        assertEquals("Open · Saved", text(row(activity, "Cafe"), R.id.tv_security));
        assertEquals("Open · Saved, out of range", text(row(activity, "Attic"), R.id.tv_security));
    }

    @Test
    public void theScanButtonsBroadcastAddsANetwork() throws Exception {
        Activity activity = openScreen();
        shadowOf(app.getSystemService(WifiManager.class)).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Home", "00:11:22:33:44:01", "[WPA2-PSK-CCMP][ESS]", -60, 2437),
                ShadowScanResult.newInstance("Cafe", "00:11:22:33:44:02", "[ESS]", -75, 2462),
                ShadowScanResult.newInstance("Office", "00:11:22:33:44:03", "[WPA2-PSK-CCMP][ESS]", -80, 5180),
                ShadowScanResult.newInstance("Library", "00:11:22:33:44:04", "[WPA2-PSK-CCMP][ESS]", -70, 2412)));
        activity.findViewById(R.id.fab_action).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.refresh_bar).getVisibility());
        // WifiManager's scan broadcasts SCAN_RESULTS_AVAILABLE_ACTION on the main looper.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("Library/1/-70 dBm", "Home/6/-60 dBm", "Cafe/11/-75 dBm", "Office/36/-80 dBm"),
                rows(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.refresh_bar).getVisibility());
    }

    @Test
    public void channelDetailsShowTheFrequencies() throws Exception {
        Activity activity = openScreen();
        assertEquals(View.GONE, row(activity, "Home").findViewById(R.id.tv_details).getVisibility());
        shadowOf(activity).clickMenuItem(R.id.channel_details);
        ShadowLooper.idleMainLooper();
        assertEquals("2427 << 2437 >> 2447 MHz\nWidth 20 MHz\nBSSID 00:11:22:33:44:01",
                text(row(activity, "Home"), R.id.tv_details));
        assertTrue(text(row(activity, "Cafe"), R.id.tv_details).startsWith("2452 << 2462 >> 2472 MHz"));
        shadowOf(activity).clickMenuItem(R.id.channel_details);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, row(activity, "Home").findViewById(R.id.tv_details).getVisibility());
    }

    @Test
    public void aRowTapOpensTheWifiSettings() throws Exception {
        Activity activity = openScreen();
        row(activity, "Cafe").performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void withWifiOffTheSnackbarsSettingsActionOpensTheWifiSettings() throws Exception {
        app.getSystemService(WifiManager.class).setWifiEnabled(false);
        Activity activity = openScreen();
        ShadowLooper.idleMainLooper();
        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertNotNull(message);
        assertEquals("Wi-Fi is off", message.getText().toString());
        View action = activity.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("Settings", ((TextView) action).getText().toString());
        action.performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // No scan starts with Wi-Fi off.
        activity.findViewById(R.id.fab_action).performClick();
        assertFalse(activity.findViewById(R.id.refresh_bar).getVisibility() == View.VISIBLE);
    }
}
