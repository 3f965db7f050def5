package com.mellaren.networkwidget.latency;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import f5.ArgumentChecks;

import t2.LatencyMeasurer;

public final class LatencyWidget extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        ArgumentChecks.checkNotNull(context, "context");
        ArgumentChecks.checkNotNull(appWidgetManager, "appWidgetManager");
        ArgumentChecks.checkNotNull(appWidgetIds, "appWidgetIds");
        // Each widget id gets its own measurer. An empty array does nothing.
        for (int appWidgetId : appWidgetIds) {
            new LatencyMeasurer(context, appWidgetId).measure(0, 0);
        }
    }
}
