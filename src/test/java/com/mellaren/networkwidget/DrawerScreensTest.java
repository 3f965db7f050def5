package com.mellaren.networkwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import com.mellaren.mylibrary.PrefsUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The drawer's settings shortcuts, theme and bug report, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {

    @After
    public void followSystemTheme() {
        // The night mode is a static of AppCompat, which outlives each test's activity.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void settingsShortcutRowOpensItsSystemScreen() throws Exception {
        Activity activity = Screens.launch().get();
        Screens.openDrawerItem(activity, "Settings shortcuts");
        activity.findViewById(R.id.wifi_pref).findViewById(R.id.pref_layout).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.all_pref).findViewById(R.id.pref_layout).performClick();
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void themeIsAppliedAtStartAndChoiceStoredAndApplied() throws Exception {
        PrefsUtil.getPrefs(RuntimeEnvironment.getApplication()).edit()
                .putInt("key_app_dark_mode", AppCompatDelegate.MODE_NIGHT_NO).commit();
        Activity activity = Screens.launch().get();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        Screens.openDrawerItem(activity, "Theme");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.list1);
        assertEquals(0, list.getCheckedItemPosition());
        list.setItemChecked(1, true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the queue up to the button's click: applying the mode then recreates the activity,
        // which Robolectric's paused looper cannot take down.
        for (int i = 0; i < 50 && AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO; i++)
            shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, PrefsUtil.getPrefs(activity).getInt("key_app_dark_mode", -1));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void bugReportSendsMessageAndDiagnostics() throws Exception {
        Activity activity = Screens.launch().get();
        Screens.openDrawerItem(activity, "Report a bug");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The report is requested after two seconds and arrives from a worker thread.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        TextView report = dialog.findViewById(R.id.gen_msg);
        for (int i = 0; i < 500 && report.getText().toString().startsWith("Generating"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(report.getText().toString(), report.getText().toString().contains("Android: "));

        ((EditText) dialog.findViewById(R.id.et_bugs_message)).setText("The meter froze");
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent chooser = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("User Message\nThe meter froze\n\n"));
        assertTrue(text, text.contains("Android: "));
    }
}
