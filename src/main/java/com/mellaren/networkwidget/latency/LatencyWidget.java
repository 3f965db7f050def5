package com.mellaren.networkwidget.latency;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.mellaren.networkwidget.widget.WidgetUpdateRequest;
import com.mellaren.networkwidget.widget.WidgetUpdater;

import java.util.ArrayList;

/** The latency widget (type 2): the time a reply from the widget's site takes. */
public final class LatencyWidget extends AppWidgetProvider {

    /** The type code that onUpdate, onReceive and onDisabled all pass. */
    public static final int TYPE = WidgetUpdater.LATENCY;

    /** Measures and draws one placed widget of this kind now (the task service). */
    public static void updateWidget(Context context, int appWidgetId) {
        WidgetUpdater.updateWidget(context, appWidgetId, TYPE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Refreshes and taps are handled once, in WidgetUpdater; the rest goes to the dispatcher.
        if (!WidgetUpdater.onReceive(context, intent, TYPE)) super.onReceive(context, intent);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // Each widget's site and colours are dropped with it.
        if (context != null && appWidgetIds != null) {
            for (int id : appWidgetIds) WidgetUpdater.removeWidget(context, id);
        }
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        if (context != null) WidgetUpdater.removeWidgetType(context, TYPE);
        super.onDisabled(context);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each widget id gets its own measurer. An empty array does nothing.
        ArrayList<WidgetUpdateRequest> list = new ArrayList<>();
        for (int appWidgetId : appWidgetIds) {
            list.add(new WidgetUpdateRequest(appWidgetId, TYPE));
        }
        if (!list.isEmpty()) WidgetUpdater.updateWidgets(context, list);
    }
}
