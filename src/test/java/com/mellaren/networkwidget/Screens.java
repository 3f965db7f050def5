package com.mellaren.networkwidget;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MenuItem;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellSignalStrengthLte;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.navigation.NavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.CellIdentityGsmBuilder;
import org.robolectric.shadows.CellIdentityLteBuilder;
import org.robolectric.shadows.CellInfoGsmBuilder;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.CellSignalStrengthGsmBuilder;
import org.robolectric.shadows.CellSignalStrengthLteBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.SignalStrengthBuilder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Starts the app as the launcher does and reads what its screen shows. */
public final class Screens {
    private Screens() {}

    /** Resolves the MAIN/LAUNCHER intent through the manifest and starts that activity. */
    public static ActivityController<? extends Activity> launch() throws ReflectiveOperationException {
        // Lifecycle keeps the first Application it is given in a static factory for view models;
        // each test has a new Application, so that factory is dropped (a process has just one).
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) throw new IllegalStateException("no launcher activity in the manifest");
        String name = found.get(0).activityInfo.name;
        intent.setClassName(RuntimeEnvironment.getApplication(), name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
    }

    /**
     * Gives the device what a phone in use has: an LTE cell at -95 dBm on "Operator One" (and the
     * cells of giveDeviceCells) and a Wi-Fi network "Home" at -60 dBm on channel 6; its active
     * network has internet.
     */
    public static void giveDeviceLteAndWifi() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowTelephonyManager phone = shadowOf(app.getSystemService(TelephonyManager.class));
        CellSignalStrengthLte lte = CellSignalStrengthLteBuilder.newBuilder().setRsrp(-95).build();
        phone.setSignalStrength(SignalStrengthBuilder.newBuilder().setCellSignalStrengths(Collections.singletonList(lte)).build());
        phone.setNetworkOperatorName("Operator One");
        phone.setDataNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setRssi(-60);
        shadowOf(wifi).setFrequency(2437);
        shadowOf(wifi).setSSID("Home");
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(wifi);
        giveDeviceCells();
        giveActiveNetworkInternet(true);
        giveDeviceNetworksAround();
    }

    /**
     * The cells the phone hears: the LTE cell it is registered on (262-01, PCI 123, EARFCN 1300,
     * -95 dBm) and a GSM neighbour (262-01, ARFCN 20, -85 dBm); a request for new cell info
     * answers with the same two.
     */
    public static void giveDeviceCells() {
        ShadowTelephonyManager phone = shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class));
        List<CellInfo> cells = Arrays.asList(lteCell(10000), gsmNeighbour());
        phone.setAllCellInfo(cells);
        phone.setCallbackCellInfos(cells);
    }

    /** The registered LTE cell, with the given bandwidth in kHz (CellInfo.UNAVAILABLE: unknown). */
    public static CellInfoLte lteCell(int bandwidthKhz) {
        return CellInfoLteBuilder.newBuilder().setRegistered(true)
                .setCellIdentity(CellIdentityLteBuilder.newBuilder().setMcc("262").setMnc("01").setCi(20123)
                        .setPci(123).setTac(4711).setEarfcn(1300).setBandwidth(bandwidthKhz).build())
                .setCellSignalStrength(CellSignalStrengthLteBuilder.newBuilder().setRsrp(-95).setRsrq(-10)
                        .setRssi(-65).setRssnr(12).setCqi(9).build())
                .build();
    }

    private static CellInfoGsm gsmNeighbour() {
        return CellInfoGsmBuilder.newBuilder().setRegistered(false)
                .setCellIdentity(CellIdentityGsmBuilder.newBuilder().setMcc("262").setMnc("01").setCid(3301)
                        .setLac(210).setArfcn(20).setBsic(7).build())
                .setCellSignalStrength(CellSignalStrengthGsmBuilder.newBuilder().setRssi(-85).build())
                .build();
    }

    /**
     * Wi-Fi scan results: "Home" (WPA2, 2437 MHz, the connection), "Cafe" (open, 2462 MHz) and
     * "Office" (WPA2, 5180 MHz); Bluetooth on, with a device "Tag" at -70 dBm for LE scans.
     */
    public static void giveDeviceNetworksAround() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(WifiManager.class)).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Home", "00:11:22:33:44:01", "[WPA2-PSK-CCMP][ESS]", -60, 2437),
                ShadowScanResult.newInstance("Cafe", "00:11:22:33:44:02", "[ESS]", -75, 2462),
                ShadowScanResult.newInstance("Office", "00:11:22:33:44:03", "[WPA2-PSK-CCMP][ESS]", -80, 5180)));
        BluetoothAdapter bluetooth = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(bluetooth).setEnabled(true);
        // An advertisement whose complete local name (type 9) is "Tag".
        ScanRecord record = ScanRecord.parseFromBytes(new byte[] {4, 9, 'T', 'a', 'g'});
        shadowOf(bluetooth.getBluetoothLeScanner()).addScanResult(new android.bluetooth.le.ScanResult(
                bluetooth.getRemoteDevice("AA:BB:CC:DD:EE:01"), record, -70, 0));
    }

    /** Makes Wi-Fi the network in use (the default network of ConnectivityManager). */
    public static void useWifi() {
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(wifi);
        // The new active network has internet too.
        giveActiveNetworkInternet(true);
    }

    /** Gives the active network NET_CAPABILITY_INTERNET, or takes it away. */
    public static void giveActiveNetworkInternet(boolean internet) {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (internet) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** Taps the drawer item with the given title, as a user does, and runs what it posts. */
    public static void openDrawerItem(Activity activity, String title) {
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        MenuItem item = null;
        for (int i = 0; i < navigation.getMenu().size(); i++)
            if (navigation.getMenu().getItem(i).getTitle().toString().equalsIgnoreCase(title))
                item = navigation.getMenu().getItem(i);
        if (item == null) throw new IllegalArgumentException("no drawer item " + title);
        navigation.getMenu().performIdentifierAction(item.getItemId(), 0);
        ShadowLooper.idleMainLooper();
    }

    /** The texts of the shown text views, top to bottom, then left to right. */
    public static List<String> texts(View root) {
        List<long[]> keys = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        collect(root, keys, texts);
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < texts.size(); i++) order.add(i);
        order.sort((a, b) -> keys.get(a)[0] != keys.get(b)[0] ? Long.compare(keys.get(a)[0], keys.get(b)[0])
                : Long.compare(keys.get(a)[1], keys.get(b)[1]));
        List<String> sorted = new ArrayList<>();
        for (int i : order) sorted.add(texts.get(i));
        return sorted;
    }

    private static void collect(View view, List<long[]> keys, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.isShown()) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            keys.add(new long[] {at[1], at[0]});
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), keys, texts);
    }

    /** Draws a window's root view into a PNG file. */
    public static void savePng(View root, String path) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
