package com.mellaren.networkwidget.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Every id is handled as widget type 5. onUpdate and onDisabled must keep the same type code.
 */
public final class ClockWidget extends AppWidgetProvider {

    /** The type code that onReceive and updateWidget pass. */
    public static final int TYPE = WidgetUpdater.CLOCK;

    /** Draws one placed widget of this kind now (WidgetService, the task service). */
    public static void updateWidget(Context context, int appWidgetId) {
        WidgetUpdater.updateWidget(context, appWidgetId, TYPE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Refreshes and taps are handled once, in WidgetUpdater; the rest goes to the dispatcher.
        if (!WidgetUpdater.onReceive(context, intent, TYPE)) {
            super.onReceive(context, intent);
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // With a null context or id array nothing is removed, but super still runs.
        if (context != null && appWidgetIds != null) {
            for(int appWidgetId : appWidgetIds) {
                WidgetUpdater.removeWidget(context, appWidgetId);
            }
        }

        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        if (context != null) {
            // The platform calls this after the last instance is gone, so the whole type is
            // cleared.
            WidgetUpdater.removeWidgetType(context, TYPE);
        }

        super.onDisabled(context);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        ArrayList<WidgetUpdateRequest> updateRequests = new ArrayList<>();
        // A null array throws here. An empty one skips the update call below.
        int count = appWidgetIds.length;

        for(int index = 0; index < count; ++index) {
            int appWidgetId = appWidgetIds[index];
            updateRequests.add(new WidgetUpdateRequest(appWidgetId, TYPE));
        }

        if (!updateRequests.isEmpty()) {
            // Not from the options screen, and no tap
            WidgetUpdater.updateWidgets(context, updateRequests);
        }

    }


}
