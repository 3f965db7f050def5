package com.mellaren.networkwidget.widget;

import B2.WidgetManager;
import B2.WidgetSlot;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import f5.ArgumentChecks;

import java.util.ArrayList;

public final class RectWidget extends AppWidgetProvider {

  @Override
  public void onDeleted(Context context, int[] appWidgetIds) {
    // Cleanup is skipped for null arguments, but the superclass call still runs.
    if (context != null && appWidgetIds != null) {
      for (int id : appWidgetIds) WidgetManager.INSTANCE.deleteWidget(context, id);
    }
    super.onDeleted(context, appWidgetIds);
  }

  @Override
  public void onDisabled(Context context) {
    // The 3 must match the value given to each WidgetSlot in onUpdate.
    if (context != null) WidgetManager.INSTANCE.disableWidgets(context, 3);
    super.onDisabled(context);
  }

  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    ArgumentChecks.checkNotNull(context, "context");
    ArgumentChecks.checkNotNull(appWidgetManager, "appWidgetManager");
    ArgumentChecks.checkNotNull(appWidgetIds, "appWidgetIds");
    // Every slot is built with the same 3 passed to disableWidgets, so all of these widgets share
    // one kind.
    ArrayList<WidgetSlot> list = new ArrayList<>();
    for (int id : appWidgetIds) {
      list.add(new WidgetSlot(id, 3));
    }
    // The update call is skipped when no ids were given.
    if (!list.isEmpty()) WidgetManager.updateWidgets$default(WidgetManager.INSTANCE, context, list, false, false, false, 12, null);
  }
}
