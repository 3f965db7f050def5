/*
 * Renders one oval home-screen widget from the latest slot data and pushes it through
 * AppWidgetManager. The constructor reads the unit, size and category preferences once.
 * updateWidget then turns a list of WidgetSlot objects into a RemoteViews. It picks the first slot
 * of types 0, 1 and 2 and takes the first item of each. It then decides which slot to show from
 * the category, formats the signal, label and operator text, scales bitmaps by screen density and
 * attaches a click broadcast. Nothing is drawn when the widget id belongs to another provider.
 */
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;

import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.UtilityRx;
import com.mellaren.networkwidget.widget.OvalWidget;

import java.util.ArrayList;
import java.util.List;

public final class OvalWidgetUpdater extends WidgetUpdater {

  public final Context context;
  public final SharedPreferences prefs;
  public final AppWidgetManager appWidgetManager;
  public final int widgetId;
  /**
   * Picks the signal text format in updateWidget: 0 is a description, 1 a whole percent and 2 the
   * raw signal value; any other value leaves the text empty.
   */
  public final int measurementUnits;
  public final float textSize;
  public final float density;
  public final float iconScale, backgroundScale;
  /**
   * Read per widget id; the value 4 shows the data slot, and every other value shows one of the
   * two cell slots.
   */
  public final int category;

  public OvalWidgetUpdater(int appWidgetId, Context context) {
    this.widgetId = appWidgetId;
    this.context = context;

    prefs = PreferencesUtils.getPreferences(context);

    measurementUnits = prefs.getInt("measurement_units_key", 0);

    // Any stored value other than 0 or 1 falls through to the largest preset; for example, 5 gives
    // text 32, icon scale 1.1 and background scale 1.3.
    final int size = prefs.getInt("oval_size", 0);
    textSize =
      (size == 0 ? 24f : (size == 1 ? 28f : 32f));
    iconScale =
      (size == 0 ? 1f : (size == 1 ? 1.05f : 1.1f));
    backgroundScale =
      (size == 0 ? 1f : (size == 1 ? 1.15f : 1.3f));
    // The key carries the widget id as a suffix, so each placed widget keeps its own category.
    category = prefs.getInt("oval_widget_cat" + appWidgetId, 0);
    appWidgetManager = AppWidgetManager.getInstance(context);
    density = context.getResources().getDisplayMetrics().density;
  }

  @Override
  public final void updateWidget(List widgetSlotsList, boolean scanning) {
    final String name = OvalWidget.class.getName();
    final AppWidgetManager appWidgetManager =
      AppWidgetManager.getInstance(context);
    final AppWidgetProviderInfo info =
      appWidgetManager.getAppWidgetInfo(widgetId);
    final String className = (info != null && info.provider != null ?
      info.provider.getClassName() : (String) null);
    // Only OvalWidget instances are drawn; an id with no provider info, or with another provider,
    // returns without touching the widget.
    if (!name.equals(className)) {
      return;
    }
    WidgetSlot dataSlot = null;
    // Each slot type is taken from its first match in the list, and later slots of the same type
    // are ignored.
    for (Object slot : widgetSlotsList) {
      if (((WidgetSlot) slot).type == 0) {
        dataSlot = (WidgetSlot) slot;
        break;
      }
    }
    if (dataSlot == null) {
      // A missing slot is replaced by an empty one of the same type, so the lookups below always
      // have a slot to read.
      dataSlot = new WidgetSlot(0);
    }
    final ArrayList dataNetworkInfoList = dataSlot.items;
    WidgetSlot cellSlot1 = null;
    for (Object slot : widgetSlotsList) {
      if (((WidgetSlot) slot).type == 1) {
        cellSlot1 = (WidgetSlot) slot;
        break;
      }
    }
    if (cellSlot1 == null) {
      cellSlot1 = new WidgetSlot(1);
    }
    WidgetSlot cellSlot2 = null;
    for (Object slot : widgetSlotsList) {
      if (((WidgetSlot) slot).type == 2) {
        cellSlot2 = (WidgetSlot) slot;
        break;
      }
    }
    if (cellSlot2 == null) {
      cellSlot2 = new WidgetSlot(2);
    }
    final ArrayList cellNetworkInfoList1 = cellSlot1.items;
    final ArrayList cellNetworkInfoList2 = cellSlot2.items;
    // Only the first item of each slot is used; an empty list or an item of another type falls
    // back to a default instance.
    final Object firstDataInfo = CollectionUtils.firstOrNull(dataNetworkInfoList);
    CellIdentity2 cellIdentity = firstDataInfo instanceof CellIdentity2 ? (CellIdentity2) firstDataInfo : null;
    if (cellIdentity == null) {
      cellIdentity = new CellIdentity2();
    }
    final Object firstCell1Info = CollectionUtils.firstOrNull(cellNetworkInfoList1);
    CellSignalInfo cell1Info = firstCell1Info instanceof CellSignalInfo ? (CellSignalInfo) firstCell1Info : null;
    if (cell1Info == null) {
      cell1Info = new CellSignalInfo();
    }
    final Object firstCell2Info = CollectionUtils.firstOrNull(cellNetworkInfoList2);
    CellSignalInfo cell2Info = firstCell2Info instanceof CellSignalInfo ? (CellSignalInfo) firstCell2Info : null;
    if (cell2Info == null) {
      cell2Info = new CellSignalInfo();
    }
    RemoteViews rv = new RemoteViews(context.getPackageName(),
      R.layout.widget_oval);
    final boolean transparentBg = prefs.getBoolean("key_oval_transparent", false);
    final int bgRes = (transparentBg ? R.drawable.oval_widget_background_transparent
      : R.drawable.oval_widget_background);
    // The background is square, 140 dp times backgroundScale; density 2 with size 1 gives 1.15 * 2
    // * 140 = 322 px per side.
    final Bitmap bgBitmap = BitmapUtils.drawableToBitmap(backgroundScale * density * 140f,
      backgroundScale * density * 140f, bgRes, context);
    rv.setImageViewBitmap(R.id.oval_background, bgBitmap);
    rv.setViewVisibility(R.id.oval_blinker, (scanning ? View.GONE : View.VISIBLE));
    String operatorLabelText;
    String signalText = "";
    float signalPercentage;
    String speedLabelText;
    boolean isConnected;
    int iconRes;

    // Category 4 builds its icon and speed label from the data slot together with its first
    // CellIdentity2.
    if (category == 4) {
      iconRes = SignalUtils.getNetworkIconRes(dataSlot, cellIdentity);

      switch (measurementUnits) {
        case 0:

          signalText = SignalUtils.getSignalDescription(cellIdentity.signal, cellIdentity.connectionType).asString(context);

          break;
        case 1:

          // The cast truncates, so 87.9 shows as 87.
          signalText = String.valueOf((int) cellIdentity.percent);

          break;
        case 2:

          // An empty data slot shows the not-available string instead of the default identity's
          // signal.
          signalText = (!dataNetworkInfoList.isEmpty() ?
            String.valueOf(cellIdentity.signal) : context.getString(R.string.na));

          break;
      }

      signalPercentage = cellIdentity.percent;

      final String networkName = SignalUtils.getNetworkLabel(dataSlot, cellIdentity);

      String operatorLabel = dataSlot.operator.asString(context);

      // Operator names longer than 10 characters are shortened with take(9) and an ellipsis
      // character.
      if (operatorLabel.length() > 10) {
        operatorLabel = StringSearchUtils.take(9, operatorLabel) + '\u2026';
      }
      operatorLabelText = operatorLabel;

      speedLabelText = networkName;

      isConnected = dataSlot.connected;
    } else {
      // Example: when not scanning, SIM 2 is shown whenever its type is not NONE; while scanning,
      // SIM 2 is shown only if SIM 1 is NONE and SIM 2 is not.
      ConnectionState connectionState = ConnectionState.NONE;
      // Shows the second SIM slot when its state allows it, otherwise the first one
      WidgetSlot activeSlot = (!scanning && cell2Info.connectionType != connectionState)
        || (scanning && cell1Info.connectionType == connectionState
          && cell2Info.connectionType != connectionState) ? cellSlot2 : cellSlot1;
      final ArrayList activeNetworkInfoList = activeSlot.items;
      // The info follows the chosen slot: the type-2 slot pairs with cell2Info and the type-1 slot
      // with cell1Info.
      CellSignalInfo activeCellInfo = activeSlot.type != 1 ? cell2Info : cell1Info;
      switch (measurementUnits) {
        case 0:

          signalText = SignalUtils.getSignalDescription(activeCellInfo.signal, activeCellInfo.connectionType).asString(context);

          break;
        case 1:

          signalText = String.valueOf((int) activeCellInfo.percent);

          break;
        case 2:

          signalText = (!activeNetworkInfoList.isEmpty() ?
            String.valueOf(activeCellInfo.signal) : context.getString(R.string.na));

          break;
      }

      signalPercentage = activeCellInfo.percent;

      String operatorLabel = activeSlot.operator.asString(context);

      if (operatorLabel.length() > 10) {
        operatorLabel = StringSearchUtils.take(9, operatorLabel) + '\u2026';
      }
      operatorLabelText = operatorLabel;

      iconRes = SignalUtils.getNetworkIconRes(activeSlot, activeCellInfo);

      // An empty active slot gets the generic cell string as its speed label rather than a label
      // built from default info.
      if (!activeNetworkInfoList.isEmpty()) {
        speedLabelText = SignalUtils.getNetworkLabel(activeSlot, activeCellInfo);
      } else {
        speedLabelText = context.getString(R.string.cell);
      }

      isConnected = activeSlot.connected;
    }
    final Bitmap iconBitmap = BitmapUtils.drawableToBitmap(iconScale * density * 24f,
      iconScale * density * 24f, iconRes, context);
    rv.setImageViewBitmap(R.id.oval_icon, iconBitmap);
    // The bar reads the truncated percent against a maximum of 100.
    rv.setProgressBar(R.id.oval_progress, 100, (int) signalPercentage, false);
    // RemoteViews calls TextView.setTextSize(float), which treats the value as scaled pixels.
    rv.setFloat(R.id.oval_signal, "setTextSize", textSize);
    rv.setTextViewText(R.id.oval_signal, signalText);
    rv.setTextViewText(R.id.oval_speed, speedLabelText);
    rv.setTextViewText(R.id.oval_operator, operatorLabelText);
    rv.setImageViewResource(R.id.oval_conn,
      (isConnected ? R.drawable.shape_data_connected : R.drawable.shape_data_disconnected));
    final Intent intent = new Intent(context, UtilityRx.class);
    intent.setAction("com.mellaren.networkwidget.action_widget_kick");
    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
    intent.putExtra("widget_type", 4);
    // Using widgetId as the request code keeps each widget's PendingIntent distinct, and
    // FLAG_UPDATE_CURRENT refreshes the extras of an existing one.
    rv.setOnClickPendingIntent(R.id.widget_layout,
      PendingIntent.getBroadcast(context.getApplicationContext(), widgetId, intent,
      PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    // A RuntimeException from the manager is dropped, so a failed push leaves the previous widget
    // content and does not reach the caller.
    try {
      this.appWidgetManager.updateAppWidget(widgetId, rv);
    } catch (RuntimeException ignored) {
    }
  }
}
