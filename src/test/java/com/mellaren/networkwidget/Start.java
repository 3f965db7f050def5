package com.mellaren.networkwidget;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.view.View;

import com.mellaren.mylibrary.PrefsUtil;
import com.mellaren.networkwidget.latency.LatencyWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.mellaren.networkwidget.speed.UrlFragment;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

/**
 * The app's start under Robolectric (the README's start command, not part of the test run):
 * launches the launcher activity, opens the drawer item named by -Dscreen if any, prints the
 * screen's texts and writes it to -Dpng (target/screen.png by default). -Dwidget places the
 * home-screen widget of that name instead; -Dtap=N taps it N times and, when the taps start an
 * activity, shows that activity.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        // The device that Robolectric stands in for has an LTE cell and a Wi-Fi network.
        Screens.giveDeviceLteAndWifi();
        // Location is granted, as a user does when the app asks for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // So are the BLE scan's (BLUETOOTH, a normal permission, comes with the install).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH);
        String widget = System.getProperty("widget", "");
        if (!widget.isEmpty()) {
            startWidget(widget);
            return;
        }
        Screens.useWifi();
        // The network jobs talk to a server on 127.0.0.1: the speed test downloads its 3 MB file,
        // the test-file picker searches it.
        TestServer server = new TestServer();
        UrlFragment.setSearchUrl(server.searchUrl());
        PrefsUtil.getPrefs(RuntimeEnvironment.getApplication()).edit()
                .putString("menu_custom_site_key", server.testFile()).commit();
        Activity activity = Screens.launch().get();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        String screen = System.getProperty("screen", "");
        if (!screen.isEmpty()) Screens.openDrawerItem(activity, screen);
        System.out.println("== " + activity.getClass().getSimpleName() + (screen.isEmpty() ? "" : ": " + screen));
        // A drawer item that opens a dialog shows the dialog's window.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = (dialog != null && dialog.isShowing() ? dialog.getWindow() : activity.getWindow()).getDecorView();
        for (String text : Screens.texts(root))
            System.out.println(text);
        String png = System.getProperty("png", "target/screen.png");
        Screens.savePng(root, png);
        System.out.println("== saved " + png);
        server.close();
    }

    /** -Dwidget: places the widget so named, shows it at its minimum size, prints and draws it. */
    private void startWidget(String name) throws Exception {
        Class<? extends AppWidgetProvider> provider = Widgets.provider(name);
        // The latency widget times a reply from a site: one served here, stored as widget 1's.
        ServerSocket server = null;
        if (provider == LatencyWidget.class) {
            server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
            PrefsUtil.getPrefs(RuntimeEnvironment.getApplication()).edit()
                    .putString("latency_prefix_url_1", "127.0.0.1:" + server.getLocalPort()).commit();
            System.out.println("== serving 127.0.0.1:" + server.getLocalPort());
        }
        int id = Widgets.place(provider);
        if (server != null) {
            Widgets.awaitImage(id, R.id.ping_background, 15_000);
            server.close();
        }
        int taps = Integer.parseInt(System.getProperty("tap", "0"));
        for (int i = 0; i < taps; i++) Widgets.tap(id);
        // Two taps start MainActivity on the widget's options: launch what the taps started.
        Intent started = taps > 0 ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() : null;
        View view;
        if (started == null) {
            view = Widgets.show(provider, id);
            System.out.println("== " + provider.getSimpleName() + " " + id + " (" + view.getWidth() + "x" + view.getHeight() + " px)");
        } else {
            Activity activity = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                    .asSubclass(Activity.class), started).setup().get();
            ShadowLooper.idleMainLooper();
            view = activity.getWindow().getDecorView();
            System.out.println("== " + activity.getClass().getSimpleName() + " for " + provider.getSimpleName() + " " + id);
        }
        for (String text : Screens.texts(view))
            System.out.println(text);
        String png = System.getProperty("png", "target/screen.png");
        Screens.savePng(view, png);
        System.out.println("== saved " + png);
    }
}
