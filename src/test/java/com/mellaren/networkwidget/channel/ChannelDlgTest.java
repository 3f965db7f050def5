package com.mellaren.networkwidget.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The network dialog, which the screen opens below Android 10 only: each test posts the
 * DialogEvent that connectToNetwork posts there, and the screen shows the dialog on it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelDlgTest {
    private Application app;
    private WifiManager wifi;
    private AppCompatActivity activity;
    private ChannelFragment fragment;
    private ChannelVM vm;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        wifi = app.getSystemService(WifiManager.class);
        Screens.giveDeviceLteAndWifi();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE);
    }

    private void openScreen() throws Exception {
        activity = (AppCompatActivity) Screens.launch().get();
        Screens.openDrawerItem(activity, "Wi-Fi networks");
        Fragment found = activity.getSupportFragmentManager().findFragmentByTag("wifi_networks");
        fragment = (ChannelFragment) found;
        vm = new ViewModelProvider(fragment).get(ChannelVM.class);
    }

    @SuppressWarnings("unchecked")
    private AlertDialog showDialog(Bundle args) {
        ((MutableLiveData<ChannelEvent>) vm.getEvents()).setValue(new ChannelEvent.DialogEvent(args));
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private WifiConfiguration configured(String ssid) {
        for (WifiConfiguration config : wifi.getConfiguredNetworks())
            if (config.SSID.equals("\"" + ssid + "\"")) return config;
        return null;
    }

    @Test
    public void officeConnectsWithItsKeyOfEightCharacters() throws Exception {
        openScreen();
        Bundle args = vm.dialogArguments("Office");
        assertEquals(4, args.getInt("ssid_type"));
        assertEquals(2, args.getInt("security_type"));
        AlertDialog dialog = showDialog(args);
        View connect = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Connect", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        EditText key = dialog.findViewById(R.id.et_psk);
        key.setText("1234567");
        assertFalse(connect.isEnabled());
        key.setText("12345678");
        assertTrue(connect.isEnabled());
        connect.performClick();
        ShadowLooper.idleMainLooper();
        WifiConfiguration office = configured("Office");
        assertEquals("\"12345678\"", office.preSharedKey);
        assertTrue(office.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK));
        assertTrue(shadowOf(wifi).isNetworkEnabled(office.networkId));
        assertEquals("Connected to Office", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void connectedHomeOffersDisconnectAndForgetWhichRemovesIt() throws Exception {
        WifiConfiguration home = new WifiConfiguration();
        home.SSID = "\"Home\"";
        int id = wifi.addNetwork(home);
        wifi.enableNetwork(id, true);
        shadowOf(wifi.getConnectionInfo()).setNetworkId(id);
        openScreen();
        Bundle args = vm.dialogArguments("Home");
        assertEquals(1, args.getInt("ssid_type"));
        assertEquals(id, args.getInt("network_id"));
        AlertDialog dialog = showDialog(args);
        assertEquals("Disconnect", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Forget", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(configured("Home"));
        assertTrue(shadowOf(wifi).wasConfigurationSaved());
        assertEquals("Home forgotten", ShadowToast.getTextOfLatestToast());
    }

    /** Robolectric's WifiManager refuses disconnect(): the dialog reports a failure. */
    @Test
    public void aRefusedDisconnectIsAFailure() throws Exception {
        WifiConfiguration home = new WifiConfiguration();
        home.SSID = "\"Home\"";
        int id = wifi.addNetwork(home);
        wifi.enableNetwork(id, true);
        shadowOf(wifi.getConnectionInfo()).setNetworkId(id);
        openScreen();
        AlertDialog dialog = showDialog(vm.dialogArguments("Home"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Could not change the network", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(wifi).isNetworkEnabled(id));
    }

    /** A saved network that is not enabled cannot be disabled: it stays saved, and that is a failure. */
    @Test
    public void aRefusedForgetIsAFailure() throws Exception {
        WifiConfiguration home = new WifiConfiguration();
        home.SSID = "\"Home\"";
        wifi.addNetwork(home);
        openScreen();
        AlertDialog dialog = showDialog(vm.dialogArguments("Home"));
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Could not change the network", ShadowToast.getTextOfLatestToast());
        assertNotNull(configured("Home"));
    }

    @Test
    public void eachOutcomeIsToastedAndTheNetworksScannedAgain() throws Exception {
        openScreen();
        String[] expected = {"Cafe forgotten", "Connected to Cafe", "Disconnected from Cafe", "Could not change the network"};
        for (int event = 0; event < 4; event++) {
            Bundle outcome = new Bundle();
            outcome.putInt("network_event", event);
            if (event < 3) outcome.putString("ssid", "Cafe");
            fragment.restoreViewModelState(outcome);
            assertEquals(expected[event], ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.refresh_bar).getVisibility());
            ShadowLooper.idleMainLooper();
            assertEquals(View.GONE, activity.findViewById(R.id.refresh_bar).getVisibility());
        }
    }

    @Test
    public void anEmptyOutcomeToastsNothing() throws Exception {
        openScreen();
        fragment.restoreViewModelState(new Bundle());
        assertEquals(0, ShadowToast.shownToastCount());
        fragment.restoreViewModelState(null);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    private WifiConfiguration joinWep(String ssid, String key) {
        Bundle args = new Bundle();
        args.putString("ssid", ssid);
        args.putInt("ssid_type", 4);
        args.putInt("security_type", 1);
        args.putInt("network_id", -1);
        AlertDialog dialog = showDialog(args);
        ((EditText) dialog.findViewById(R.id.et_psk)).setText(key);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return configured(ssid);
    }

    @Test
    public void aWepKeyInHexIsKeptAndAnyOtherQuoted() throws Exception {
        openScreen();
        assertEquals("0123456789", joinWep("Old", "0123456789").wepKeys[0]);
        assertEquals("\"secret123\"", joinWep("Older", "secret123").wepKeys[0]);
        assertNotEquals(-1, configured("Old").networkId);
    }
}
