package com.mellaren.networkwidget.meter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.mellaren.mylibrary.PrefsUtil;
import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The signal meter, the screen the app opens on. */
@RunWith(RobolectricTestRunner.class)
public class MeterScreenTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Screens.giveDeviceLteAndWifi();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_WIFI_STATE);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheCellThenTheWifiAfterItsButton() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity activity = Screens.launch().get();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals("Operator One", text(activity, R.id.tv_operator));
        assertEquals("4G", text(activity, R.id.dbm_title));
        assertEquals("33", text(activity, R.id.siglevel));
        assertEquals(33 * 2.4f, activity.findViewById(R.id.needle).getRotation(), 0.01f);
        assertTrue(activity.findViewById(R.id.button_cell_a).isSelected());

        activity.findViewById(R.id.button_wifi).performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals("Home", text(activity, R.id.tv_operator));
        assertEquals("Wi-Fi", text(activity, R.id.dbm_title));
        assertEquals("56", text(activity, R.id.siglevel));
        assertEquals(56 * 2.4f, activity.findViewById(R.id.needle).getRotation(), 0.01f);
        assertTrue(activity.findViewById(R.id.button_wifi).isSelected());
        assertFalse(activity.findViewById(R.id.button_cell_a).isSelected());
    }

    @Test
    public void advancedModeIsStoredAndShowsTheDbm() throws Exception {
        Activity activity = Screens.launch().get();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        shadowOf(activity).clickMenuItem(R.id.menu_advanced);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertFalse(PrefsUtil.getPrefs(app).getBoolean(activity.getString(R.string.key_meter_smode), true));
        assertEquals("-95", text(activity, R.id.siglevel));
        assertEquals("LTE RSRP", text(activity, R.id.tv_tech_type));
    }

    @Test
    public void issuesDialogListsTheDeniedLocationPermissionAndFixOpensTheAppSettings() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity activity = Screens.launch().get();
        ShadowLooper.idleMainLooper();
        View warning = activity.findViewById(R.id.iv_nav_warning);
        assertEquals(View.VISIBLE, warning.getVisibility());
        warning.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.loc_title).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.phone_title).getVisibility());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void premiumItemShowsUnpaidAndItsPurchaseIsNotCompleted() throws Exception {
        Activity activity = Screens.launch().get();
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(activity).getOptionsMenu().findItem(R.id.menu_premium).isVisible());
        shadowOf(activity).clickMenuItem(R.id.menu_premium);
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        View inapp = dialog.findViewById(R.id.frame_inapp);
        assertEquals(View.VISIBLE, inapp.getVisibility());
        inapp.performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        TextView snackbar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.purchase_not_completed), snackbar.getText().toString());
    }
}
