package com.mellaren.networkwidget.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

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

    /** Clicks the button of a screen opened without the permissions: it asks for them. */
    private ShadowActivity.PermissionsRequest clickAndAsk(Activity activity) {
        activity.findViewById(R.id.fab_action).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT),
                Arrays.asList(request.requestedPermissions));
        return request;
    }

    @Test
    public void theButtonAsksForThePermissionsAndOnceGrantedListsTheNames() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH);
        // A device that advertises no name: its name is the one the system knows (BLUETOOTH_CONNECT).
        BluetoothDevice watch = bluetooth.getRemoteDevice("AA:BB:CC:DD:EE:02");
        shadowOf(watch).setName("Watch");
        shadowOf(scanner()).addScanResult(new ScanResult(watch, null, -80, 0));
        Activity activity = openScreen();
        ShadowActivity.PermissionsRequest request = clickAndAsk(activity);
        shadowOf(app).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0, 0});
        ShadowLooper.idleMainLooper();
        assertEquals(1, shadowOf(scanner()).getActiveScans().size());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(2, list.getChildCount());
        // The scanner reports its results in no set order.
        assertEquals(new java.util.HashSet<>(Arrays.asList("Tag", "Watch")), new java.util.HashSet<>(Arrays.asList(
                text(list.getChildAt(0), R.id.tv_name), text(list.getChildAt(1), R.id.tv_name))));
    }

    @Test
    public void refusedThePermissionsNoScanStartsAndASnackbarSaysSo() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH);
        Activity activity = openScreen();
        ShadowActivity.PermissionsRequest request = clickAndAsk(activity);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {-1, -1});
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(scanner()).getActiveScans().isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_empty).getVisibility());
        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(app.getString(R.string.ble_no_permission), message.getText().toString());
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
