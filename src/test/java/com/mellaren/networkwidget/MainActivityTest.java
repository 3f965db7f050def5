package com.mellaren.networkwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.mellaren.networkwidget.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherStartsMainActivityWithToolbarAndDrawer() throws Exception {
        Activity activity = Screens.launch().get();
        assertEquals(MainActivity.class, activity.getClass());
        assertNotNull(((AppCompatActivity) activity).getSupportActionBar());
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(activity.findViewById(R.id.nav_view), false);
        assertTrue(drawer.isDrawerOpen(activity.findViewById(R.id.nav_view)));
    }
}
