package com.mellaren.networkwidget.cell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The cell list and the cell details dialog, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class CellScreenTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Screens.giveDeviceLteAndWifi();
    }

    private Activity openCells(boolean locationGranted) throws Exception {
        if (locationGranted) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity activity = Screens.launch().get();
        Screens.openDrawerItem(activity, "Cells");
        return activity;
    }

    /** The listed rows, each as its texts joined by '/'. */
    private static List<String> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(String.join("/", Screens.texts(list.getChildAt(i))));
        return rows;
    }

    /** The dialog's rows, each as "title=value", read from the rows it draws. */
    private static List<String> dialogRows(Dialog dialog) {
        ListView list = dialog.findViewById(R.id.list_view);
        ListAdapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            rows.add(((TextView) row.findViewById(R.id.tv_cell_dlg_title)).getText() + "="
                    + ((TextView) row.findViewById(R.id.tv_cell_dlg_value)).getText());
        }
        return rows;
    }

    private static Dialog tapRow(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.getChildAt(position).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void listsTheServingLteCellAndTheGsmNeighbour() throws Exception {
        Activity activity = openCells(true);
        assertEquals(List.of("LTE/262-01/-95 dBm/Serving/SIM 1/EARFCN 1300/33%",
                "GSM/262-01/-85 dBm/Neighbour/SIM 1/ARFCN 20/54%"), rows(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_empty).getVisibility());
        assertEquals("Cells", ((androidx.appcompat.app.AppCompatActivity) activity).getSupportActionBar().getTitle().toString());
    }

    @Test
    public void tappingTheLteRowShowsItsDetails() throws Exception {
        Activity activity = openCells(true);
        Dialog dialog = tapRow(activity, 0);
        List<String> rows = dialogRows(dialog);
        assertTrue(rows.toString(), rows.contains("PCI=123"));
        assertTrue(rows.toString(), rows.contains("MCC-MNC=262-01"));
        assertTrue(rows.toString(), rows.contains("EARFCN=1300"));
        assertTrue(rows.toString(), rows.contains("Frequency=1815.0 MHz"));
        assertEquals("Bandwidth=10000 kHz", rows.get(rows.size() - 1));
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains("LTE 20123"));
    }

    @Test
    public void anUnknownLastValueIsADashAndEveryTitleKeepsItsValue() throws Exception {
        // The bandwidth, the last detail of an LTE cell, is unknown.
        List<CellInfo> cells = Collections.singletonList(Screens.lteCell(CellInfo.UNAVAILABLE));
        shadowOf(app.getSystemService(TelephonyManager.class)).setAllCellInfo(cells);
        Activity activity = openCells(true);
        Dialog dialog = tapRow(activity, 0);
        List<String> rows = dialogRows(dialog);
        assertEquals(List.of("CI", "PCI", "TAC", "MCC-MNC", "RSSI", "RSRQ", "SNR", "CQI", "EARFCN", "Frequency",
                "Bandwidth"), titles(rows));
        assertEquals("Bandwidth=-", rows.get(rows.size() - 1));
        for (String row : rows) assertFalse(row, row.startsWith("=") || row.endsWith("="));
    }

    private static List<String> titles(List<String> rows) {
        List<String> titles = new ArrayList<>();
        for (String row : rows) titles.add(row.substring(0, row.indexOf('=')));
        return titles;
    }

    @Test
    public void refreshShowsTheBarAndHidesItsButtonUntilTheNewCellsCome() throws Exception {
        Activity activity = openCells(true);
        FloatingActionButton fab = activity.findViewById(R.id.fab_action);
        View bar = activity.findViewById(R.id.refresh_bar);
        assertEquals(View.GONE, bar.getVisibility());
        // The phone now hears only the LTE cell; the refresh's request answers on the main thread.
        List<CellInfo> cells = Collections.singletonList(Screens.lteCell(10000));
        shadowOf(app.getSystemService(TelephonyManager.class)).setAllCellInfo(cells);
        fab.performClick();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertTrue(fab.isOrWillBeHidden());
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, bar.getVisibility());
        assertTrue(fab.isOrWillBeShown());
        assertEquals(List.of("LTE/262-01/-95 dBm/Serving/SIM 1/EARFCN 1300/33%"), rows(activity));
    }

    @Test
    public void withoutLocationPermissionTheListIsEmptyAndSaysWhy() throws Exception {
        Activity activity = openCells(false);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(0, list.getAdapter().getItemCount());
        TextView empty = activity.findViewById(R.id.tv_empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertTrue(empty.getText().toString(), empty.getText().toString().contains("location permission"));
    }

    @Test
    public void withLocationOffTheListIsEmptyAndSaysWhy() throws Exception {
        Activity activity = openCells(true);
        shadowOf(app.getSystemService(android.location.LocationManager.class)).setLocationEnabled(false);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        TextView empty = activity.findViewById(R.id.tv_empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertTrue(empty.getText().toString(), empty.getText().toString().contains("Location is off"));
    }

    @Test
    public void aFailingRequestShowsASnackbarAndKeepsTheRows() throws Exception {
        Activity activity = openCells(true);
        List<String> before = rows(activity);
        assertEquals(2, before.size());
        shadowOf(app.getSystemService(TelephonyManager.class)).setRequestCellInfoUpdateErrorValues(
                TelephonyManager.CellInfoCallback.ERROR_MODEM_ERROR, new IllegalStateException("modem error"));
        // Were the rows read again, the neighbour would be gone.
        List<CellInfo> cells = Collections.singletonList(Screens.lteCell(10000));
        shadowOf(app.getSystemService(TelephonyManager.class)).setAllCellInfo(cells);
        activity.findViewById(R.id.fab_action).performClick();
        ShadowLooper.idleMainLooper();
        TextView snackbar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertNotNull(snackbar);
        assertTrue(snackbar.getText().toString(), snackbar.getText().toString().contains("modem error"));
        assertEquals(before, rows(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.refresh_bar).getVisibility());
        assertNotEquals(View.VISIBLE, activity.findViewById(R.id.tv_empty).getVisibility());
    }
}
