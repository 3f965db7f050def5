package com.mellaren.networkwidget.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellaren.networkwidget.AppUtils;
import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The BLE devices screen, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class BleScreenTest {
    private Application app;
    private BluetoothAdapter bluetooth;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Screens.giveDeviceLteAndWifi();
        bluetooth = app.getSystemService(BluetoothManager.class).getAdapter();
    }

    private Activity openScreen() throws Exception {
        Activity activity = Screens.launch().get();
        Screens.openDrawerItem(activity, "BLE devices");
        return activity;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private BluetoothLeScanner scanner() {
        return bluetooth.getBluetoothLeScanner();
    }

    @Test
    public void theButtonScansAndListsTagUntilTheScreenIsLeft() throws Exception {
        shadowOf(app).grantPermissions(AppUtils.scanPermission(), Manifest.permission.BLUETOOTH);
        Activity activity = openScreen();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_empty).getVisibility());
        activity.findViewById(R.id.fab_action).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.refresh_bar).getVisibility());
        assertEquals(1, shadowOf(scanner()).getActiveScans().size());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("Tag", text(row, R.id.tv_name));
        assertEquals("AA:BB:CC:DD:EE:01", text(row, R.id.tv_address));
        assertEquals("-70 dBm", text(row, R.id.tv_rssi));
        assertEquals(42, ((BleCircleProgress) row.findViewById(R.id.progress)).getProgress());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_empty).getVisibility());

        Screens.openDrawerItem(activity, "Signal");
        assertTrue(shadowOf(scanner()).getActiveScans().isEmpty());
    }

    @Test
    public void theScanEndsAfterItsPeriod() throws Exception {
        shadowOf(app).grantPermissions(AppUtils.scanPermission(), Manifest.permission.BLUETOOTH);
        Activity activity = openScreen();
        activity.findViewById(R.id.fab_action).performClick();
        ShadowLooper.idleMainLooper(BleVM.SCAN_PERIOD_MS, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(shadowOf(scanner()).getActiveScans().isEmpty());
        assertEquals(View.GONE, activity.findViewById(R.id.refresh_bar).getVisibility());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildCount());
    }

    @Test
    public void withoutThePermissionNoScanStarts() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH);
        Activity activity = openScreen();
        activity.findViewById(R.id.fab_action).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(scanner()).getActiveScans().isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void withBluetoothOffASnackbarSaysSo() throws Exception {
        shadowOf(app).grantPermissions(AppUtils.scanPermission(), Manifest.permission.BLUETOOTH);
        shadowOf(bluetooth).setEnabled(false);
        Activity activity = openScreen();
        activity.findViewById(R.id.fab_action).performClick();
        ShadowLooper.idleMainLooper();
        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Bluetooth is off", message.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.refresh_bar).getVisibility());
    }
}
