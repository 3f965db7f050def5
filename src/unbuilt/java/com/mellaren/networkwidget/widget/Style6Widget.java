/*
 * Home-screen widget provider for style index 5: on update it builds one request per widget id and
 * hands the batch to the shared updater in a single call. On deletion it removes each id from that
 * updater, and when the platform disables the provider after the last instance is gone, it
 * disables the style there.
 */
package com.mellaren.networkwidget.widget;

import updater.WidgetUpdateRequest;
import updater.WidgetUpdater;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import g5.Intrinsics;

import java.util.ArrayList;

public final class Style6Widget extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.g(context, "context");
        Intrinsics.g(appWidgetIds, "appWidgetIds");
        // Requests are collected first so the updater is called once per update, not once per
        // widget.
        ArrayList requests = new ArrayList();
        for (int appWidgetId : appWidgetIds) {
            // 5 is the style index of this widget type
            requests.add(new WidgetUpdateRequest(appWidgetId, 5));
        }
        // An empty id array makes no updater call.
        if (!requests.isEmpty()) {
            WidgetUpdater.updateWidgets$default(WidgetUpdater.INSTANCE, context, requests, false, false, 4, null);
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // A null context or id array skips the cleanup but still reaches the superclass call.
        if (context != null && appWidgetIds != null) {
            for (int appWidgetId : appWidgetIds) {
                WidgetUpdater.INSTANCE.removeWidget(context, appWidgetId);
            }
        }
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        // Style index 5 matches the one used in the update requests above.
        if (context != null) {
            WidgetUpdater.INSTANCE.disableStyle(context, 5);
        }
        super.onDisabled(context);
    }
}
