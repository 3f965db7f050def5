package com.mellaren.networkwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mellaren.networkwidget.discovery.NicProvider;
import com.mellaren.networkwidget.util.HostNameResolver;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The vendor list's service against a server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class OUIServiceTest {
    private Application app;
    private HttpServer server;
    private final List<Intent> completed = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                completed.add(intent);
            }
        }, new IntentFilter(OUIService.COMPLETED_ACTION));
    }

    @After
    public void tearDown() {
        if (server != null) server.stop(0);
    }

    private void run() {
        LanFixture.runOuiService(new Intent(app, OUIService.class).setAction(OUIService.ACTION_UPDATE));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void fillsTheVendorListFromTheServedList() throws Exception {
        server = LanFixture.serveOuiList(200, LanFixture.OUI_LIST);
        run();
        assertEquals(1, NicProvider.count(app));
        assertEquals("Example Devices", HostNameResolver.vendorFromMac(app, "aa:bb:cc:00:00:02"));
        assertEquals("Example Devices", HostNameResolver.vendorFromMac(app, "AA-BB-CC-12-34-56"));
        assertEquals("", HostNameResolver.vendorFromMac(app, "aa:bb:cd:00:00:02"));
        assertEquals(1, completed.size());
        assertEquals(1, completed.get(0).getIntExtra("num_records_updated", -1));

        // A second run replaces the list rather than adding to it.
        run();
        assertEquals(1, NicProvider.count(app));
    }

    @Test
    public void anErrorKeepsTheListAndReportsAFailure() throws Exception {
        server = LanFixture.serveOuiList(200, LanFixture.OUI_LIST);
        run();
        server.stop(0);
        server = LanFixture.serveOuiList(404, "");
        run();
        assertEquals(1, NicProvider.count(app));
        assertEquals("Example Devices", HostNameResolver.vendorFromMac(app, "aa:bb:cc:00:00:02"));
        assertEquals(2, completed.size());
        assertTrue(completed.get(0).getBooleanExtra("update_result", false));
        assertFalse(completed.get(1).getBooleanExtra("update_result", true));
        assertEquals(0, completed.get(1).getIntExtra("num_records_updated", -1));
    }
}
