package com.mellaren.networkwidget.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/** The clock widget (type 5): the time over the cell's signal. */
public final class ClockWidget extends AppWidgetProvider {

  /** The type code that onUpdate, onReceive and onDisabled all pass. */
  public static final int TYPE = WidgetUpdater.CLOCK;

  /** Draws one placed widget of this kind now (WidgetService, the task service). */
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
    // Cleanup is skipped for null arguments, but the superclass call still runs.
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
    // Every request carries the same TYPE passed to removeWidgetType, so all of these widgets
    // share one kind.
    ArrayList<WidgetUpdateRequest> list = new ArrayList<>();
    for (int id : appWidgetIds) {
      list.add(new WidgetUpdateRequest(id, TYPE));
    }
    // The update call is skipped when no ids were given.
    if (!list.isEmpty()) WidgetUpdater.updateWidgets(context, list);
  }
}
