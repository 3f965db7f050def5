package com.mellaren.networkwidget.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mellaren.mylibrary.PrefsUtil;
import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.Screens;
import com.mellaren.networkwidget.meter.MeterFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The internet connection screen from the app's start: the way in and back, the custom-site
 * dialog and the test button, against a server this test opens on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class NetScreenTest {

    private AppCompatActivity activity;
    private ServerSocket server;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        Screens.giveDeviceLteAndWifi();
        prefs = PrefsUtil.getPrefs(RuntimeEnvironment.getApplication());
        server = new ServerSocket(0, 10, InetAddress.getByName("127.0.0.1"));
        activity = (AppCompatActivity) Screens.launch().get();
        settle();
    }

    @After
    public void tearDown() throws IOException {
        server.close();
    }

    private String site() {
        return "127.0.0.1:" + server.getLocalPort();
    }

    private static void settle() {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    /** Lets the worker threads run until the condition holds. */
    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            settle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("still not: " + what);
    }

    private Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The meter's Internet test button. */
    private void openFromMeter() {
        activity.findViewById(R.id.net_holder).performClick();
        settle();
        assertTrue(screen() instanceof NetFragment);
    }

    /** The gauge's value and status line, as drawn. */
    private List<String> gauge() {
        NetView meter = activity.findViewById(R.id.meter);
        Canvas canvas = new Canvas(Bitmap.createBitmap(meter.getWidth(), meter.getHeight(), Bitmap.Config.ARGB_8888));
        meter.draw(canvas);
        ShadowCanvas shadow = shadowOf(canvas);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < shadow.getTextHistoryCount(); i++)
            if (!shadow.getDrawnTextEvent(i).text.isEmpty()) texts.add(shadow.getDrawnTextEvent(i).text);
        return texts;
    }

    private FloatingActionButton fab() {
        return activity.findViewById(R.id.fab_net);
    }

    private View progress() {
        return activity.findViewById(R.id.pb_download_wait);
    }

    /** Taps the test button, checks the running state, and waits for the test to end. */
    private void runTest() throws InterruptedException {
        fab().performClick();
        assertEquals(View.VISIBLE, progress().getVisibility());
        assertTrue(fab().isOrWillBeHidden());
        waitUntil("test ended", () -> progress().getVisibility() == View.GONE);
        assertTrue(fab().isOrWillBeShown());
        // The gauge takes the value when the sweep's animation ends.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
    }

    @Test
    public void opensFromTheMeterAndSignalGoesBack() {
        openFromMeter();
        assertEquals("Internet connection", activity.getSupportActionBar().getTitle().toString());
        assertEquals(List.of("NET", "Internet connection"), gauge());
        activity.findViewById(R.id.home_holder).performClick();
        settle();
        assertTrue(screen() instanceof MeterFragment);
    }

    /** Taps an item of the toolbar's menu, as a user does. */
    private void menu(int id) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(id, 0));
        settle();
    }

    private MenuItem menuItem(int id) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        return toolbar.getMenu().findItem(id);
    }

    private AlertDialog openSiteDialog() {
        menu(R.id.net_url);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Enters [site], taps OK and waits for the status line to say [status]. */
    private void check(AlertDialog dialog, String site, String status) throws InterruptedException {
        TextView hostStatus = dialog.findViewById(R.id.host_status);
        hostStatus.setText("");
        ((EditText) dialog.findViewById(R.id.edit_url)).setText(site);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(status, () -> status.contentEquals(hostStatus.getText()));
    }

    private static void assertNoProgress(AlertDialog dialog) {
        assertEquals(View.GONE, dialog.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void customSiteIsStoredOnlyWhenItAnswers() throws Exception {
        openFromMeter();
        AlertDialog dialog = openSiteDialog();
        check(dialog, "", "The site does not answer");
        assertNoProgress(dialog);
        assertNull(prefs.getString("netfrag_url", null));
        assertTrue(dialog.isShowing());

        check(dialog, site(), "The site answers");
        assertEquals(site(), prefs.getString("netfrag_url", null));
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertTrue(dialog.isShowing());
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertFalse(dialog.isShowing());
        assertNoProgress(dialog);

        // A port nobody listens on does not answer, and the stored site stays.
        int closed;
        try (ServerSocket gone = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            closed = gone.getLocalPort();
        }
        dialog = openSiteDialog();
        assertEquals(site(), ((EditText) dialog.findViewById(R.id.edit_url)).getText().toString());
        check(dialog, "127.0.0.1:" + closed, "The site does not answer");
        assertNoProgress(dialog);
        assertEquals(site(), prefs.getString("netfrag_url", null));

        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertNull(prefs.getString("netfrag_url", null));
    }

    @Test
    public void testButtonTimesTheSite() throws Exception {
        prefs.edit().putString("netfrag_url", site()).commit();
        openFromMeter();

        runTest();
        assertEquals(List.of("Fast", "Connected"), gauge());

        // Latency in ms: stored, and still checked after the menu is rebuilt.
        assertFalse(menuItem(R.id.net_latency).isChecked());
        menu(R.id.net_latency);
        assertTrue(prefs.getBoolean("key_net_latency_mode", false));
        activity.invalidateOptionsMenu();
        settle();
        assertTrue(menuItem(R.id.net_latency).isChecked());
        runTest();
        List<String> drawn = gauge();
        int ms = Integer.parseInt(drawn.get(0));
        assertTrue("ms " + ms, ms >= 1 && ms <= 100);
        assertEquals("msec", drawn.get(1));

        // The site's server is gone.
        menu(R.id.net_latency);
        assertFalse(prefs.getBoolean("key_net_latency_mode", true));
        server.close();
        runTest();
        assertEquals(List.of("OFF", "No internet"), gauge());
        assertEquals("The site does not answer", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutInternetNothingIsContacted() throws Exception {
        prefs.edit().putString("netfrag_url", site()).commit();
        openFromMeter();
        Screens.giveActiveNetworkInternet(false);
        fab().performClick();
        settle();
        assertEquals("No internet", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, progress().getVisibility());
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals(List.of("OFF", "No internet"), gauge());
        server.setSoTimeout(300);
        try {
            server.accept().close();
            fail("the site was contacted");
        } catch (SocketTimeoutException expected) {
            // no connection came
        }
    }
}
