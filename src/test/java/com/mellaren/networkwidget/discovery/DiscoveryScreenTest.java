package com.mellaren.networkwidget.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mellaren.networkwidget.preferences.PrefView;
import com.mellaren.mylibrary.PrefsUtil;
import com.mellaren.networkwidget.LanFixture;
import com.mellaren.networkwidget.OUIService;
import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.Screens;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The network discovery screen from the app's start: the scan of the Wi-Fi subnet 127.0.0.0/30 or
 * of a manual range in 127.0.0.0/8, the vendor list, the host name dialog and the options.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DiscoveryScreenTest {
    private Application app;
    private Activity activity;
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        PrefsUtil.getPrefs(app).edit().putString("key_scan_timeout", "500").commit();
    }

    @After
    public void tearDown() {
        if (server != null) server.stop(0);
    }

    private void open() throws Exception {
        activity = Screens.launch().get();
        Screens.openDrawerItem(activity, "Network discovery");
        settle();
    }

    /** Runs what is due on the main thread, frames included. */
    private static void settle() {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    /** Lets the worker threads run until the condition holds. */
    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            settle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("still not: " + what);
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.rvlist);
    }

    private DiscoveryAdapter adapter() {
        return (DiscoveryAdapter) list().getAdapter();
    }

    private View progress() {
        return activity.findViewById(R.id.progress_percent);
    }

    private int fabIcon() {
        FloatingActionButton fab = activity.findViewById(R.id.fab_action);
        return shadowOf(fab.getDrawable()).getCreatedFromResId();
    }

    /**
     * Holds the discovery database: while this thread keeps a transaction open on the provider's
     * one connection, a worker's query or write waits, so a scan or check stays running until
     * {@link SQLiteDatabase#endTransaction} on the returned database lets it go on.
     */
    private SQLiteDatabase holdDatabase() throws Exception {
        ContentProvider provider = app.getContentResolver()
                .acquireContentProviderClient(DiscoveryProvider.companion.getScanTableUri()).getLocalContentProvider();
        Field helper = DiscoveryProvider.class.getDeclaredField("dbHelper");
        helper.setAccessible(true);
        SQLiteDatabase db = ((SQLiteOpenHelper) helper.get(provider)).getWritableDatabase();
        db.beginTransaction();
        return db;
    }

    /** Taps the action button and waits for the scan it started to end. */
    private void scan() throws Exception {
        SQLiteDatabase held = holdDatabase();
        try {
            activity.findViewById(R.id.fab_action).performClick();
            assertEquals(View.VISIBLE, progress().getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_message).getVisibility());
            assertEquals(R.drawable.ic_fab_pause, fabIcon());
        } finally {
            held.endTransaction();
        }
        waitUntil("scan ended", () -> progress().getVisibility() == View.GONE);
        assertEquals(R.drawable.ic_fab_start, fabIcon());
    }

    /** The texts that row [index] shows. */
    private List<String> row(int index) {
        settle();
        RecyclerView.ViewHolder holder = list().findViewHolderForAdapterPosition(index);
        assertNotNull("row " + index, holder);
        return Screens.texts(holder.itemView);
    }

    private View rowView(int index) {
        settle();
        return list().findViewHolderForAdapterPosition(index).itemView;
    }

    private AlertDialog openHostDialog(int index) throws Exception {
        // The stored name is read on a worker thread, then put in the field: the read is held
        // until the test watches the field. Without a MAC nothing is read and the field is locked.
        SQLiteDatabase held = holdDatabase();
        boolean[] read = {false};
        AlertDialog dialog;
        EditText field;
        try {
            rowView(index).performClick();
            settle();
            dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertNotNull(dialog);
            assertTrue(dialog.isShowing());
            field = dialog.findViewById(R.id.et_host_name);
            field.addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
                @Override public void afterTextChanged(Editable s) { read[0] = true; }
            });
        } finally {
            held.endTransaction();
        }
        waitUntil("stored name read", () -> read[0] || !field.isEnabled());
        return dialog;
    }

    @Test
    public void scanListsTheSubnetsHostsThenTheirVendors() throws Exception {
        LanFixture.giveDeviceLan();
        open();
        assertEquals("Network discovery", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(0, adapter().getItemCount());
        assertEquals(R.drawable.ic_fab_start, fabIcon());

        scan();
        assertEquals(2, adapter().getItemCount());
        assertEquals("127.0.0.1", adapter().host(0).getIp());
        assertNotEquals("", adapter().host(0).getMac());
        assertEquals("127.0.0.2", adapter().host(1).getIp());
        assertEquals(LanFixture.GATEWAY_MAC, adapter().host(1).getMac());
        assertEquals(List.of("127.0.0.2", LanFixture.GATEWAY_MAC), row(1));

        // The vendor list was empty: the scan started its service, which the server on 127.0.0.1 feeds.
        Intent service = shadowOf(app).getNextStartedService();
        assertNotNull(service);
        assertEquals(OUIService.class.getName(), service.getComponent().getClassName());
        server = LanFixture.serveOuiList(200, LanFixture.OUI_LIST);
        LanFixture.runOuiService(service);
        waitUntil("vendor shown", () -> "Example Devices".equals(adapter().host(1).getVendor()));
        assertEquals(List.of("127.0.0.2", LanFixture.GATEWAY_MAC, "Example Devices"), row(1));

        // Both hosts are stored as found by this scan.
        try (Cursor c = app.getContentResolver().query(DiscoveryProvider.companion.getScanTableUri(),
                new String[] {"ip", "mac", "vendor", "current"}, "mac=?", new String[] {LanFixture.GATEWAY_MAC}, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("127.0.0.2", c.getString(0));
            assertEquals(1, c.getInt(3));
        }
    }

    @Test
    public void aHostIsRenamedKeepsItsNameAndLosesItOnDelete() throws Exception {
        LanFixture.giveDeviceLan();
        open();
        scan();
        AlertDialog dialog = openHostDialog(1);
        EditText field = dialog.findViewById(R.id.et_host_name);
        assertTrue(field.isEnabled());
        assertEquals("", field.getText().toString());
        field.setText("Router");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("renamed", () -> "Router".equals(adapter().host(1).getName()));
        assertEquals(List.of("127.0.0.2", "Router", LanFixture.GATEWAY_MAC), row(1));

        // A second scan keeps the stored name.
        scan();
        assertEquals("Router", adapter().host(1).getName());
        assertEquals(List.of("127.0.0.2", "Router", LanFixture.GATEWAY_MAC), row(1));

        dialog = openHostDialog(1);
        assertEquals("Router", ((EditText) dialog.findViewById(R.id.et_host_name)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil("name deleted", () -> "".equals(adapter().host(1).getName()));
        assertEquals(List.of("127.0.0.2", LanFixture.GATEWAY_MAC), row(1));

        // While a host is checked again (a long press), a tap opens nothing: the check is held at
        // its database write until then.
        Dialog before = ShadowDialog.getLatestDialog();
        SQLiteDatabase held = holdDatabase();
        try {
            rowView(0).performLongClick();
            assertEquals(R.drawable.ic_fab_pause, fabIcon());
            rowView(1).performClick();
            settle();
            assertTrue(ShadowDialog.getLatestDialog() == before);
        } finally {
            held.endTransaction();
        }
        waitUntil("check ended", () -> progress().getVisibility() == View.GONE);
        assertEquals("127.0.0.1 answers", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void manualRangeListsThreeHostsAndOneWithoutMacCannotBeNamed() throws Exception {
        LanFixture.giveDeviceLan();
        PrefsUtil.getPrefs(app).edit().putBoolean("key_scan_auto", false)
                .putString("key_scan_ip_start", "127.0.0.1").putString("key_scan_ip_end", "127.0.0.3").commit();
        open();
        scan();
        assertEquals(3, adapter().getItemCount());
        assertEquals("127.0.0.3", adapter().host(2).getIp());
        assertEquals("", adapter().host(2).getMac());
        assertEquals(List.of("127.0.0.3", "No MAC address"), row(2));

        AlertDialog dialog = openHostDialog(2);
        EditText field = dialog.findViewById(R.id.et_host_name);
        assertFalse(field.isEnabled());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("A host without a MAC address cannot be named", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutDhcpInfoTheAutomaticScanGivesAToast() throws Exception {
        open();
        activity.findViewById(R.id.fab_action).performClick();
        settle();
        assertEquals("No Wi-Fi network to scan", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, progress().getVisibility());
        assertEquals(0, adapter().getItemCount());
        assertFalse(shadowOf(app).getNextStartedService() != null);
    }

    private PrefView pref(int id) {
        return activity.findViewById(id);
    }

    private String summary(int id) {
        return ((TextView) pref(id).findViewById(R.id.pref_summary)).getText().toString();
    }

    private void openOptions() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getMenu().findItem(R.id.discovery_options));
        toolbar.getMenu().performIdentifierAction(R.id.discovery_options, 0);
        settle();
        assertEquals("Discovery options", toolbar.getTitle().toString());
    }

    /** Types an address into an address row's dialog, and gives the address that it showed first. */
    private String enterAddress(int id, String address) {
        pref(id).findViewById(R.id.pref_layout).performClick();
        settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.et_ipaddr);
        String shown = field.getText().toString();
        field.setText(address);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        return shown;
    }

    @Test
    public void optionsSetTheRangeFlagAReversedOneAndPurgeMissedHosts() throws Exception {
        LanFixture.giveDeviceLan();
        open();
        scan();
        assertEquals(2, adapter().getItemCount());

        openOptions();
        assertEquals("The Wi-Fi subnet is scanned", summary(R.id.pref_scan_auto));
        assertFalse(pref(R.id.pref_ipaddr_start).findViewById(R.id.pref_layout).isEnabled());
        assertFalse(pref(R.id.pref_ipaddr_end).findViewById(R.id.pref_layout).isEnabled());
        assertEquals("500 msec", summary(R.id.pref_scan_timeout));

        pref(R.id.pref_scan_auto).findViewById(R.id.pref_layout).performClick();
        settle();
        assertEquals("The addresses below are scanned", summary(R.id.pref_scan_auto));
        assertTrue(pref(R.id.pref_ipaddr_start).findViewById(R.id.pref_layout).isEnabled());
        enterAddress(R.id.pref_ipaddr_start, "127.0.0.3");
        enterAddress(R.id.pref_ipaddr_end, "127.0.0.1");
        assertEquals("127.0.0.3", summary(R.id.pref_ipaddr_start));
        assertEquals("127.0.0.1\nThe end address is below the start address", summary(R.id.pref_ipaddr_end));

        Screens.openDrawerItem(activity, "Network discovery");
        settle();
        activity.findViewById(R.id.fab_action).performClick();
        settle();
        assertEquals("Set a valid address range in the options", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, progress().getVisibility());

        // A scan of 127.0.0.1 alone misses the gateway, which the purge then deletes.
        openOptions();
        assertEquals("127.0.0.3", enterAddress(R.id.pref_ipaddr_start, "127.0.0.1"));
        assertEquals("127.0.0.1", summary(R.id.pref_ipaddr_end));
        Screens.openDrawerItem(activity, "Network discovery");
        settle();
        scan();
        assertEquals(1, adapter().getItemCount());
        openOptions();
        pref(R.id.pref_scan_purge).findViewById(R.id.pref_layout).performClick();
        waitUntil("purged", () -> summary(R.id.pref_scan_purge).equals("1 hosts deleted"));
        try (Cursor c = app.getContentResolver().query(DiscoveryProvider.companion.getScanTableUri(),
                new String[] {"ip"}, null, null, null)) {
            assertEquals(1, c.getCount());
            assertTrue(c.moveToFirst());
            assertEquals("127.0.0.1", c.getString(0));
        }
    }
}
