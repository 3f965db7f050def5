package com.mellaren.networkwidget;

import android.app.Activity;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start under Robolectric (the README's start command, not part of the test run):
 * launches the launcher activity, opens the drawer item named by -Dscreen if any, prints the
 * screen's texts and writes it to -Dpng (target/screen.png by default).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        Activity activity = Screens.launch().get();
        String screen = System.getProperty("screen", "");
        if (!screen.isEmpty()) {
            NavigationView navigation = activity.findViewById(R.id.nav_view);
            MenuItem item = null;
            for (int i = 0; i < navigation.getMenu().size(); i++)
                if (navigation.getMenu().getItem(i).getTitle().toString().equalsIgnoreCase(screen))
                    item = navigation.getMenu().getItem(i);
            if (item == null) throw new IllegalArgumentException("no drawer item " + screen);
            navigation.getMenu().performIdentifierAction(item.getItemId(), 0);
            ShadowLooper.idleMainLooper();
        }
        System.out.println("== " + activity.getClass().getSimpleName() + (screen.isEmpty() ? "" : ": " + screen));
        for (String text : Screens.texts(activity.getWindow().getDecorView()))
            System.out.println(text);
        String png = System.getProperty("png", "target/screen.png");
        Screens.savePng(activity, png);
        System.out.println("== saved " + png);
    }
}
