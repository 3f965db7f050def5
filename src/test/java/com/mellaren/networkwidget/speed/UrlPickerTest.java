package com.mellaren.networkwidget.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** The test-file picker, reached from the speed test's size popup, on a server at 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class UrlPickerTest {
    private Application app;
    private SharedPreferences prefs;
    private TestServer server;
    private ActivityController<? extends Activity> controller;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        prefs = PrefsUtil.getPrefs(app);
        server = new TestServer();
        UrlFragment.setSearchUrl(server.searchUrl());
        Screens.giveDeviceLteAndWifi();
        Screens.useWifi();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** A tap on a link, as the web view hands it to its client. */
    private static WebResourceRequest tap(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    private static Fragment screen(Activity activity) {
        return ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** From the start: Speed test, the size popup, its link item. */
    private Activity openPicker() throws Exception {
        controller = Screens.launch();
        Activity activity = controller.get();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        Screens.openDrawerItem(activity, "Speed test");
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        activity.findViewById(R.id.btn_dl_size).performClick();
        ShadowLooper.idleMainLooper();
        ListView list = SpeedScreenTest.popupList();
        // Unpaid, the custom site is the site, and the link item is enabled.
        assertTrue(SpeedScreenTest.item(list, R.id.menu_link_urlfrag).isEnabled());
        list.performItemClick(null, SpeedScreenTest.position(list, R.id.menu_link_urlfrag), 0);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertTrue(screen(activity) instanceof UrlFragment);
        assertEquals("url_frag", screen(activity).getTag());
        return activity;
    }

    private static WebView webView(Activity activity) {
        return activity.findViewById(R.id.web_view);
    }

    /** Taps a link of the page on the picker's web view and returns whether the client kept it. */
    private static boolean tapLink(Activity activity, String url) {
        WebView web = webView(activity);
        return shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, tap(url));
    }

    /** A long press on the web view: WebView hands it to its long-click listener. */
    private static boolean longPress(WebView web) {
        return shadowOf(web).getOnLongClickListener().onLongClick(web);
    }

    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.add(((TextView) row.findViewById(R.id.tv_url)).getText() + " " + ((TextView) row.findViewById(R.id.tv_size)).getText());
        }
        return rows;
    }

    @Test
    public void pickerSearchesTheServerAndTheDialogChoosesAFile() throws Exception {
        Activity activity = openPicker();
        String loaded = shadowOf(webView(activity)).getLastLoadedUrl();
        assertTrue(loaded, loaded.matches("http://127\\.0\\.0\\.1:\\d+/search\\?q=speed\\+test\\+files&start=[0-5]"));
        // The page loaded: the current selection (none yet) and the auto mode's hint.
        shadowOf(webView(activity)).getWebViewClient().onPageFinished(webView(activity), loaded);
        assertEquals("Current selection - none", ((TextView) activity.findViewById(R.id.url_detail)).getText().toString());
        assertEquals(app.getString(R.string.url_auto), ((TextView) activity.findViewById(R.id.url_assist)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.refresh_bar).getVisibility());

        assertTrue(tapLink(activity, server.url("/files.html")));
        SpeedScreenTest.waitFor(() -> {
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            return dialog != null && dialog.findViewById(R.id.refresh_bar).getVisibility() == View.GONE
                    && ((ListView) dialog.findViewById(R.id.list_view)).getAdapter().getCount() > 0;
        });
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.list_view);
        assertEquals(List.of(server.url("/files/small.bin") + " 1.50 KB", server.url("/files/ten.zip") + " 10.0 KB"), rows(list));
        assertFalse(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());

        list.performItemClick(null, 1, 1);
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(server.url("/files/ten.zip"), prefs.getString("menu_custom_site_key", null));
        assertEquals(app.getString(R.string.site_selected), ShadowToast.getTextOfLatestToast());
        assertTrue(screen(activity) instanceof SpeedFragment);
    }

    @Test
    public void leavingTheAppClosesTheFileDialog() throws Exception {
        Activity activity = openPicker();
        assertTrue(tapLink(activity, server.url("/files.html")));
        SpeedScreenTest.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        controller.pause().stop();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aPageThatIsNotThereLeavesTheListEmpty() throws Exception {
        Activity activity = openPicker();
        assertTrue(tapLink(activity, server.url("/gone.html")));
        SpeedScreenTest.waitFor(() -> app.getString(R.string.site_error).equals(ShadowToast.getTextOfLatestToast()));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.list_view);
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.empty_view).getVisibility());
        assertFalse(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
    }

    @Test
    public void aDeadFileLinkIsLeftOutAndTheOthersListed() throws Exception {
        Activity activity = openPicker();
        assertTrue(tapLink(activity, server.url("/dead-link.html")));
        SpeedScreenTest.waitFor(() -> {
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            return dialog != null && dialog.findViewById(R.id.refresh_bar).getVisibility() == View.GONE
                    && ((ListView) dialog.findViewById(R.id.list_view)).getAdapter().getCount() > 0;
        });
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.list_view);
        assertEquals(List.of(server.url("/files/small.bin") + " 1.50 KB", server.url("/files/ten.zip") + " 10.0 KB"), rows(list));
    }

    @Test
    public void longPressChoosesAFileLinkOnlyAndManualModeLoadsLinks() throws Exception {
        Activity activity = openPicker();
        WebView web = webView(activity);
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, server.url("/files/notes.txt")));
        assertTrue(longPress(web));
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.not_afile), ShadowToast.getTextOfLatestToast());
        assertNull(prefs.getString("menu_custom_site_key", null));

        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, server.testFile()));
        assertTrue(longPress(web));
        SpeedScreenTest.waitFor(() -> server.testFile().equals(prefs.getString("menu_custom_site_key", null)));
        assertEquals(app.getString(R.string.site_selected), ShadowToast.getTextOfLatestToast());
        assertTrue(screen(activity) instanceof SpeedFragment);

        // Manual mode, from the picker's menu: a tapped link loads in the web view.
        activity = openPickerAgain(activity);
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        assertTrue(menu.findItem(R.id.url_mode).isChecked());
        menu.performIdentifierAction(R.id.url_mode, 0);
        ShadowLooper.idleMainLooper();
        assertFalse(prefs.getBoolean("key_url_auto_mode", true));
        assertFalse(tapLink(activity, server.url("/files.html")));
        assertNull(ShadowDialog.getLatestDialog());
    }

    private Activity openPickerAgain(Activity activity) {
        activity.findViewById(R.id.btn_dl_size).performClick();
        ShadowLooper.idleMainLooper();
        ListView list = SpeedScreenTest.popupList();
        list.performItemClick(null, SpeedScreenTest.position(list, R.id.menu_link_urlfrag), 0);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertTrue(screen(activity) instanceof UrlFragment);
        return activity;
    }

    @Test
    public void backOnThePickerReturnsToTheSpeedTest() throws Exception {
        Activity activity = openPicker();
        activity.onBackPressed();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertTrue(screen(activity) instanceof SpeedFragment);
        assertEquals("speed", screen(activity).getTag());
    }
}
