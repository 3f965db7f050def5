package com.mellaren.networkwidget;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;
import org.xmlpull.v1.XmlPullParser;

/** Places home-screen widgets as a launcher does and shows them at their minimum size. */
public final class Widgets {
    private Widgets() {}

    /** The widget provider that the manifest labels with the name (Simple, Bar, ...). */
    public static Class<? extends AppWidgetProvider> provider(String name) throws ReflectiveOperationException {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName());
        for (ResolveInfo info : pm.queryBroadcastReceivers(intent, 0))
            if (info.loadLabel(pm).toString().equalsIgnoreCase(name))
                return Class.forName(info.activityInfo.name).asSubclass(AppWidgetProvider.class);
        throw new IllegalArgumentException("no widget " + name);
    }

    /** The provider's initial layout and minimum width and height in px, from its res/xml info. */
    public static int[] info(Class<? extends AppWidgetProvider> provider) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo receiver = app.getPackageManager().getReceiverInfo(new ComponentName(app, provider),
                PackageManager.GET_META_DATA);
        XmlResourceParser parser = app.getResources().getXml(receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
        while (parser.next() != XmlPullParser.START_TAG) { }
        AttributeSet attrs = Xml.asAttributeSet(parser);
        TypedArray a = app.obtainStyledAttributes(attrs, new int[] {android.R.attr.minWidth,
                android.R.attr.minHeight, android.R.attr.initialLayout});
        int[] info = {a.getResourceId(2, 0), a.getDimensionPixelSize(0, 0), a.getDimensionPixelSize(1, 0)};
        a.recycle();
        return info;
    }

    public static ShadowAppWidgetManager manager() {
        return shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
    }

    /** Places a widget of the provider (ids start at 1); the provider draws it at once. */
    public static int place(Class<? extends AppWidgetProvider> provider) throws Exception {
        int id = manager().createWidget(provider, info(provider)[0]);
        ShadowLooper.idleMainLooper();
        return id;
    }

    /** The placed widget's view, hosted in a window at the provider's minimum size. */
    public static View show(Class<? extends AppWidgetProvider> provider, int id) throws Exception {
        int[] info = info(provider);
        View view = manager().getViewFor(id);
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout frame = new FrameLayout(host);
        frame.addView(view, new FrameLayout.LayoutParams(info[1], info[2]));
        host.setContentView(frame);
        ShadowLooper.idleMainLooper();
        return view;
    }

    /**
     * Runs the main looper until the widget's image view has an image (the latency widget draws
     * once its site answered or not), at most for the given ms.
     */
    public static void awaitImage(int id, int imageId, long timeoutMs) throws InterruptedException {
        long end = System.nanoTime() + timeoutMs * 1_000_000L;
        while (System.nanoTime() < end) {
            ShadowLooper.idleMainLooper();
            View view = manager().getViewFor(id);
            if (view != null && ((ImageView) view.findViewById(imageId)).getDrawable() != null) return;
            Thread.sleep(20);
        }
        throw new AssertionError("widget " + id + " drew no image");
    }

    /** Taps the placed widget, as the launcher does with its root's click. */
    public static void tap(int id) {
        manager().getViewFor(id).findViewById(R.id.widget_layout).performClick();
        ShadowLooper.idleMainLooper();
    }
}
