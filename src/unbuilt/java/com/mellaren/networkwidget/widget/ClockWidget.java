package com.mellaren.networkwidget.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import updater.WidgetUpdateRequest;
import updater.WidgetUpdater;

import java.util.ArrayList;

/**
 * Every id is handled as widget type 5. onUpdate and onDisabled must keep the same type code.
 */
public final class ClockWidget extends AppWidgetProvider {

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // With a null context or id array nothing is removed, but super still runs.
        if (context != null && appWidgetIds != null) {
            for(int appWidgetId : appWidgetIds) {
                WidgetUpdater.INSTANCE.removeWidgetIdImpl(context, appWidgetId);
            }
        }

        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        if (context != null) {
            // The platform calls this after the last instance is gone, so the whole type is
            // cleared.
            WidgetUpdater.INSTANCE.removeWidgetTypeImpl(context, 5);
        }

        super.onDisabled(context);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        ArrayList updateRequests = new ArrayList();
        // A null array throws here. An empty one skips the update call below.
        int count = appWidgetIds.length;

        for(int index = 0; index < count; ++index) {
            int appWidgetId = appWidgetIds[index];
            updateRequests.add(new WidgetUpdateRequest(appWidgetId, 5));
        }

        if (!updateRequests.isEmpty()) {
            WidgetUpdater updater = WidgetUpdater.INSTANCE;
            int flags = 5 & 0 ^ 0;
            // Kotlin default-argument bridge; mask 8 leaves one argument at its default
            WidgetUpdater.updateWidgets$default(updater, context, updateRequests, 0L, false, false, 8, null);
        }

    }


}
