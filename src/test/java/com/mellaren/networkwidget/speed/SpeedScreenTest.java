package com.mellaren.networkwidget.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuItemImpl;

import com.mellaren.mylibrary.PrefsUtil;
import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.Screens;
import com.mellaren.networkwidget.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The download speed test, from the app's start, against a server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class SpeedScreenTest {
    private Application app;
    private SharedPreferences prefs;
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        prefs = PrefsUtil.getPrefs(app);
        server = new TestServer();
        Screens.giveDeviceLteAndWifi();
        Screens.useWifi();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** Runs the main looper until the condition holds (the download runs on a thread of its own). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) break;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(10);
        }
        // Lets the needle's animation end.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Activity openSpeedTest() throws Exception {
        Activity activity = Screens.launch().get();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        Screens.openDrawerItem(activity, "Speed test");
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        return activity;
    }

    /** Starts the test with the button and waits until it has ended. */
    private static void runTest(Activity activity) throws InterruptedException {
        activity.findViewById(R.id.fab_speed_action).performClick();
        ShadowLooper.idleMainLooper();
        waitFor(() -> activity.findViewById(R.id.pb_download_wait).getVisibility() == View.GONE);
    }

    private static int fabIcon(Activity activity) {
        return shadowOf(((ImageView) activity.findViewById(R.id.fab_speed_action)).getDrawable()).getCreatedFromResId();
    }

    /** The size popup's list: the latest PopupWindow that Robolectric saw. */
    static ListView popupList() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        return findList(popup.getContentView());
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    static int position(ListView list, int itemId) {
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (((MenuItemImpl) list.getAdapter().getItem(i)).getItemId() == itemId) return i;
        throw new AssertionError("no item " + itemId);
    }

    static MenuItemImpl item(ListView list, int itemId) {
        return (MenuItemImpl) list.getAdapter().getItem(position(list, itemId));
    }

    @Test
    public void wifiInUseAndAnUnpaidRunDownloadsTheLimitThenTheWholeFile() throws Exception {
        prefs.edit().putString("menu_custom_site_key", server.testFile()).commit();
        Activity activity = openSpeedTest();
        assertEquals(1f, activity.findViewById(R.id.tv_wifi_value).getAlpha(), 0f);
        assertEquals(1f, activity.findViewById(R.id.iv_wifi_connected).getAlpha(), 0f);
        assertEquals(0.5f, activity.findViewById(R.id.tv_data_value).getAlpha(), 0f);
        assertEquals(0.5f, activity.findViewById(R.id.iv_data_connected).getAlpha(), 0f);
        assertEquals(0, prefs.getInt("site_type_key", 0));

        runTest(activity);
        // Unpaid, the premium site gives way to the custom site; the limit is 2 MB.
        assertEquals(1, prefs.getInt("site_type_key", 0));
        assertTrue(text(activity, R.id.tv_scope_latency), text(activity, R.id.tv_scope_latency).matches("\\d+ ms"));
        assertEquals("2.0 MB", text(activity, R.id.tv_scope_download));
        assertEquals("Mbps", text(activity, R.id.tv_scope_units));
        assertTrue(text(activity, R.id.tv_scope_speed).matches("[0-9.]+"));
        // The needle points at the speed on the dial: 36° a decade from 0K, stopping at 240°.
        double kbps = Double.parseDouble(text(activity, R.id.tv_scope_speed)) * 1000;
        assertEquals(Math.min(240, 36 * Math.log10(kbps)), activity.findViewById(R.id.iv_scope_needle).getRotation(), 1f);
        assertEquals(R.drawable.ic_data_start, fabIcon(activity));

        activity.findViewById(R.id.btn_dl_size).performClick();
        ShadowLooper.idleMainLooper();
        ListView list = popupList();
        assertFalse(item(list, R.id.menu_premium_site).isEnabled());
        assertTrue(item(list, R.id.menu_custom_site).isChecked());
        assertTrue(item(list, R.id.dl_2mb).isChecked());
        list.performItemClick(null, position(list, R.id.dl_5mb), 0);
        ShadowLooper.idleMainLooper();
        assertEquals(5, prefs.getInt("key_download_limit", 2));

        runTest(activity);
        assertEquals("3.0 MB", text(activity, R.id.tv_scope_download));
        assertEquals(R.drawable.ic_data_start, fabIcon(activity));
    }

    @Test
    public void withoutCustomSiteATestAsksNothingOfTheServer() throws Exception {
        Activity activity = openSpeedTest();
        activity.findViewById(R.id.fab_speed_action).performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(app.getString(R.string.site_error), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests.get());
        assertEquals(View.GONE, activity.findViewById(R.id.pb_download_wait).getVisibility());

        // A stored site without "http://" is a malformed address too, not a site that does not answer.
        prefs.edit().putString("menu_custom_site_key", server.testFile().substring("http://".length())).commit();
        ShadowToast.reset();
        runTest(activity);
        assertEquals(app.getString(R.string.site_error), ShadowToast.getTextOfLatestToast());
        assertNull(activity.findViewById(com.google.android.material.R.id.snackbar_text));
        assertEquals(0, server.requests.get());
    }

    @Test
    public void aServerThatDoesNotAnswerGivesTheSnackbar() throws Exception {
        prefs.edit().putString("menu_custom_site_key", server.testFile()).commit();
        server.close();
        Activity activity = openSpeedTest();
        runTest(activity);
        TextView snackbar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertNotNull(snackbar);
        assertEquals(app.getString(R.string.no_response), snackbar.getText().toString());
        assertEquals(R.drawable.ic_data_start, fabIcon(activity));
    }

    @Test
    public void aChangeOfTheDefaultNetworkIsShownUntilTheScreenIsLeft() throws Exception {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        int before = shadowOf(connectivity).getNetworkCallbacks().size();
        Activity activity = openSpeedTest();
        assertEquals(before + 1, shadowOf(connectivity).getNetworkCallbacks().size());

        // Wi-Fi goes, mobile data becomes the default network.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks())
            callback.onAvailable(connectivity.getActiveNetwork());
        ShadowLooper.idleMainLooper();
        assertEquals(0.5f, activity.findViewById(R.id.tv_wifi_value).getAlpha(), 0f);
        assertEquals(1f, activity.findViewById(R.id.tv_data_value).getAlpha(), 0f);

        // Wi-Fi tapped while on data: the chooser leads to the Wi-Fi settings too.
        activity.findViewById(R.id.wifi_holder).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.dismiss();

        // Leaving the screen clears its view model, which lets go of the callback.
        Screens.openDrawerItem(activity, "Signal");
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(before, shadowOf(connectivity).getNetworkCallbacks().size());
    }

    @Test
    public void dataTappedOnWifiLeadsToTheWifiSettings() throws Exception {
        Activity activity = openSpeedTest();
        // The holder in use asks nothing.
        activity.findViewById(R.id.wifi_holder).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(null, ShadowDialog.getLatestDialog());

        activity.findViewById(R.id.data_holder).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals("Choose network", title.getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
