package com.mellaren.networkwidget.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The network details screen, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class NetworkDetailsTest {
    private Application app;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Screens.giveDeviceLteAndWifi();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CHANGE_WIFI_STATE);
        activity = Screens.launch().get();
        Screens.openDrawerItem(activity, "Network details");
    }

    /** The listed rows, each as its texts joined by '/'. */
    private List<String> rows() {
        RecyclerView list = activity.findViewById(R.id.network_list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(String.join("/", Screens.texts(list.getChildAt(i))));
        return rows;
    }

    /** A row's texts, the left column's first, then the right one's, each top to bottom. */
    private List<String> sorted(String row) {
        RecyclerView list = activity.findViewById(R.id.network_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (!String.join("/", Screens.texts(child)).equals(row)) continue;
            List<String> left = Screens.texts(((android.view.ViewGroup) ((android.view.ViewGroup) child).getChildAt(0)).getChildAt(0));
            List<String> right = Screens.texts(((android.view.ViewGroup) ((android.view.ViewGroup) child).getChildAt(0)).getChildAt(1));
            List<String> texts = new ArrayList<>(left);
            texts.addAll(right);
            return texts;
        }
        throw new AssertionError("no row " + row);
    }

    /** Lets the screen's next one-second reading come. */
    private static void nextReading() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void listsTheWifiAndTheCell() {
        List<String> rows = rows();
        assertEquals(2, rows.size());
        // The title, operator, description and extra line on the left; the dBm, its unit and the
        // level on the right.
        assertEquals(List.of("Wi-Fi", "Home", "Channel 6 · 2437 MHz", "-60", "dBm", "56%"), sorted(rows.get(0)));
        assertEquals(List.of("4G", "Operator One [Sim 1]", "LTE", "ARFCN 1300 · 1815 MHz", "-95", "dBm", "33%"),
                sorted(rows.get(1)));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void withWifiOffOnlyTheCellIsLeft() {
        app.getSystemService(WifiManager.class).setWifiEnabled(false);
        nextReading();
        List<String> rows = rows();
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("4G/-95/Operator One [Sim 1]"));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void withWifiOffAndNoSimTheEmptyTextShows() {
        app.getSystemService(WifiManager.class).setWifiEnabled(false);
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        nextReading();
        assertEquals(0, rows().size());
        TextView empty = activity.findViewById(R.id.tv_empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No network connection.", empty.getText().toString());
    }

    @Test
    public void aRefreshThatFindsNoNetworkSaysSo() {
        app.getSystemService(WifiManager.class).setWifiEnabled(false);
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        activity.findViewById(R.id.fab_action).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.refresh_bar).getVisibility());
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.findViewById(R.id.refresh_bar).getVisibility());
        TextView snackbar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("No network found", snackbar.getText().toString());
    }
}
