/*
 * Renders the bar-style home-screen widget: a Wi-Fi gauge and one cellular gauge, each with a
 * signal text, a network label and an operator line. The constructor reads every style and display
 * setting from preferences once, so changed settings show only through a newly built updater.
 * updateWidget picks the Wi-Fi slot and one SIM slot out of the supplied list and builds a fresh
 * RemoteViews for the widget_bar layout. It then wires a tap broadcast to UtilityRx and pushes the
 * views through AppWidgetManager for this widget id.
 */
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.UtilityRx;
import com.mellaren.networkwidget.widget.BarWidget;

import java.util.HashMap;
import java.util.List;

public final class BarWidgetUpdater extends WidgetUpdater {
    public final AppWidgetManager appWidgetManager;
    public final int backgroundColor;
    public final Context context;
    public final int barSize;
    public final int borderColor;
    public final int measurementUnits;
    public final int primaryTextColor;
    public final int progressColor;
    public final int secondaryTextColor;
    public final boolean showWifi;
    public final int simCategory;
    public final float textSize;
    public final float circleScale;
    public final int widgetId;

    /**
     * Each preference falls back when missing: colors to app resources, units and bar size to 0,
     * SIM category to 0, and Wi-Fi to shown.
     */
    public BarWidgetUpdater(int widgetId, Context context) {
        super();
        this.widgetId = widgetId;
        this.context = context;
        SharedPreferences prefs = PreferencesUtils.getPreferences(context);
        this.measurementUnits = prefs.getInt("measurement_units_key", 0);
        this.backgroundColor = prefs.getInt("bar_background_color", context.getColor(R.color.dark_background_color));
        this.primaryTextColor = prefs.getInt("bar_primary_text_color", context.getColor(R.color.app_color_15));
        this.secondaryTextColor = prefs.getInt("bar_secondary_text_color", context.getColor(R.color.app_color_14));
        this.progressColor = prefs.getInt("bar_progress_color", context.getColor(R.color.def_progress_color));
        this.borderColor = prefs.getInt("bar_border_color", context.getColor(R.color.app_color_8));
        this.simCategory = prefs.getInt("bar_sim_cat", 0);
        this.showWifi = prefs.getBoolean("bar_show_wifi", true);
        this.barSize = prefs.getInt("bar_size", 0);
        int size = BarWidget.marker;
        float textSizeValue;
        // Bar size scales text and gauge together: 0 gives text 16 and scale 1.0, 1 gives 17 and
        // 1.1, and any other value gives 18 and 1.2.
        if (this.barSize == 0) {
            textSizeValue = 16f;
        } else if (this.barSize == 1) {
            textSizeValue = 17f;
        } else {
            textSizeValue = 18f;
        }
        this.textSize = textSizeValue;
        this.circleScale = this.barSize == 0 ? 1f : (this.barSize == 1 ? 1.1f : 1.2f);
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        this.appWidgetManager = manager;
        return;
    }

    /**
     * Draws the widget from the given slots; isRefreshing hides the blinker view and changes how
     * SIM category 0 picks a card.
     */
    @Override
    public final void updateWidget(List slots, boolean isRefreshing) {
        var className = BarWidget.class.getName();
        var manager = AppWidgetManager.getInstance(this.context);
        int widgetId = this.widgetId;
        var providerInfo = manager.getAppWidgetInfo(widgetId);
        ComponentName provider;
        if (providerInfo != null) {
            provider = providerInfo.provider;
        } else {
            provider = null;
        }
        var componentName = provider;
        var currentClassName = componentName != null ? componentName.getClassName() : null;
        // Stops without touching the widget when the id is unknown or belongs to a provider other
        // than BarWidget, so a widget of another class is not overwritten.
        if (!className.equals(currentClassName)) {
            return;
        }

        // Slots are found by type: 0 is Wi-Fi, 1 and 2 are the two SIM slots. A missing slot is
        // replaced by an empty slot of that type, so later code never sees null.
        WidgetSlot wifiData = (WidgetSlot) slots.stream().filter(item -> ((WidgetSlot) item).type == 0).findFirst().orElse(null);
        if (wifiData == null) wifiData = new WidgetSlot(0);
        var wifiValues = wifiData.items;

        WidgetSlot anyCellData1 = (WidgetSlot) slots.stream().filter(item -> ((WidgetSlot) item).type == 1).findFirst().orElse(null);
        if (anyCellData1 == null) anyCellData1 = new WidgetSlot(1);

        WidgetSlot anyCellData2 = (WidgetSlot) slots.stream().filter(item -> ((WidgetSlot) item).type == 2).findFirst().orElse(null);
        if (anyCellData2 == null) anyCellData2 = new WidgetSlot(2);

        // Only the first item of each slot is read. If it is missing or of the wrong class, an
        // empty CellIdentity2 or LteSignal is used, and its fields then feed the texts and gauges.
        var wifiFirst = CollectionUtils.firstOrNull(wifiValues);
        CellIdentity2 dataWifi;
        if (wifiFirst instanceof CellIdentity2) {
            dataWifi = (CellIdentity2) wifiFirst;
        } else {
            dataWifi = null;
        }
        if (dataWifi == null) dataWifi = new CellIdentity2();

        var cellFirst1 = CollectionUtils.firstOrNull(anyCellData1.items);
        LteSignal cellData1;
        if (cellFirst1 instanceof LteSignal) {
            cellData1 = (LteSignal) cellFirst1;
        } else {
            cellData1 = null;
        }
        if (cellData1 == null) cellData1 = new LteSignal();
        var dataCell1 = cellData1;

        var cellFirst2 = CollectionUtils.firstOrNull(anyCellData2.items);
        LteSignal cellData2;
        if (cellFirst2 instanceof LteSignal) {
            cellData2 = (LteSignal) cellFirst2;
        } else {
            cellData2 = null;
        }
        if (cellData2 == null) cellData2 = new LteSignal();
        var dataCell2 = cellData2;

        WidgetSlot cellData;
        LteSignal dataCell;
        String rsText;
        float progress;

        int size = BarWidget.marker;
        // Horizontal padding is a fixed 4dp, while vertical padding comes from the bar size.
        var padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, this.context.getResources().getDisplayMetrics());
        var paddingLR = BytesEquality.verticalPadding(this.barSize, this.context);

        var remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.widget_bar);
        remoteViews.setViewPadding(R.id.widget_layout, padding, paddingLR, padding, paddingLR);

        remoteViews.setViewVisibility(R.id.iv_wifi_circle, this.showWifi ? View.VISIBLE : View.GONE);
        remoteViews.setViewVisibility(R.id.wifi_holder, this.showWifi ? View.VISIBLE : View.GONE);
        // SIM category 3 hides the whole cellular half; the Wi-Fi half follows showWifi.
        remoteViews.setViewVisibility(R.id.iv_cell_circle, this.simCategory != 3 ? View.VISIBLE : View.GONE);
        remoteViews.setViewVisibility(R.id.cell_holder, this.simCategory != 3 ? View.VISIBLE : View.GONE);

        remoteViews.setInt(R.id.widget_layout, "setBackgroundColor", this.backgroundColor);
        remoteViews.setViewVisibility(R.id.iv_blinker, isRefreshing ? View.GONE : View.VISIBLE);

        // Tapping anywhere sends a broadcast carrying this widget id and widget type 1. Using the
        // widget id as the request code keeps one PendingIntent per widget, so two widgets do not
        // share extras.
        var pendingIntent = new Intent(this.context, UtilityRx.class);
        pendingIntent.setAction("com.mellaren.networkwidget.action_widget_kick");
        pendingIntent.putExtra("appWidgetId", widgetId);
        pendingIntent.putExtra("widget_type", 1);
        var action = PendingIntent.getBroadcast(this.context.getApplicationContext(), widgetId, pendingIntent, 0xC000000);
        remoteViews.setOnClickPendingIntent(R.id.widget_layout, action);

        if (this.showWifi) {
            var icon = SignalUtils.getNetworkIconRes(wifiData, dataWifi);
            var rs = this.measurementUnits;
            // Units setting: 0 shows a description built from dBm and state, and 1 the percent
            // truncated to int. 2 shows the dBm value, or the "na" string when the slot has no
            // items. Any other value shows an empty text.
            if (rs != 0) {
                if (rs != 1) {
                    if (rs != 2) {
                        rsText = "";
                    } else if (!wifiValues.isEmpty()) {
                        rsText = String.valueOf(dataWifi.signalDbm);
                    } else {
                        rsText = this.context.getString(R.string.na);
                    }
                } else {
                    rsText = String.valueOf((int) dataWifi.signalPercent);
                }
            } else {
                rsText = SignalUtils.getSignalDescription(dataWifi.signalDbm, dataWifi.state).resolve(this.context);
            }
            var operator = wifiData.operator.resolve(this.context);
            var networkLabel = SignalUtils.getNetworkLabel(wifiData, dataWifi);
            remoteViews.setFloat(R.id.wifi_signal_values, "setTextSize", this.textSize);
            remoteViews.setTextViewText(R.id.wifi_signal_values, rsText);
            progress = dataWifi.signalPercent;
            var isPrimary = wifiData.primary;
            var primaryColor = this.primaryTextColor;
            // The gauge bitmap combines the three colors, the percent as progress, whether the
            // slot is primary, the size scale and the network icon.
            remoteViews.setImageViewBitmap(R.id.iv_wifi_circle, WidgetUtils.createGaugeIcon(this.context, primaryColor, this.borderColor, this.progressColor, progress, isPrimary, this.circleScale, icon));
            remoteViews.setTextColor(R.id.wifi_signal_values, primaryColor);
            remoteViews.setTextViewText(R.id.wifi_tv_speed, networkLabel);
            var secondaryColor = this.secondaryTextColor;
            remoteViews.setTextColor(R.id.wifi_tv_speed, secondaryColor);
            remoteViews.setTextViewText(R.id.wifi_tv_operator, operator);
            remoteViews.setTextColor(R.id.wifi_tv_operator, secondaryColor);
        }

        // Categories 1 and 2 force SIM 1 or SIM 2. Category 0 picks automatically: when not
        // refreshing it shows SIM 1 only if SIM 2's state is U, otherwise SIM 2. While refreshing
        // it shows SIM 1 unless SIM 1 is U and SIM 2 is not. Category 3 and others fall back to
        // SIM 1, though 3 draws nothing.
        switch (this.simCategory) {
            case 0: {
                var simStateUnsuitable = (isRefreshing || dataCell2.state == ConnectionState.U)
                        && (!isRefreshing && dataCell1.state != ConnectionState.U
                        || isRefreshing && dataCell1.state != ConnectionState.U
                        || !isRefreshing
                        || dataCell2.state == ConnectionState.U);
                if (simStateUnsuitable) {
                    cellData = anyCellData1;
                } else {
                    cellData = anyCellData2;
                }
                break;
            }
            case 1: {
                cellData = anyCellData1;
                break;
            }
            case 2: {
                cellData = anyCellData2;
                break;
            }
            default: {
                cellData = anyCellData1;
            }
        }
        // From here wifiValues holds the chosen cell slot's items, so the emptiness checks below,
        // for the "na" text and the label, refer to the cell slot.
        wifiValues = cellData.items;

        // Signal data follows the chosen slot: type 1 reads dataCell1, and every other type reads
        // dataCell2.
        if (cellData.type != 1) {
            dataCell = dataCell2;
        } else {
            dataCell = dataCell1;
        }

        if (this.simCategory != 3) {
            switch (this.measurementUnits) {
                case 0: {
                    HashMap descriptions = SignalUtils.descriptions;
                    rsText = SignalUtils.getSignalDescription(dataCell.signalDbm, dataCell.state).resolve(this.context);
                    break;
                }
                case 1: {
                    rsText = String.valueOf((int) dataCell.signalPercent);
                    break;
                }
                case 2: {
                    if (!wifiValues.isEmpty()) {
                        rsText = String.valueOf(dataCell.signalDbm);
                    } else {
                        rsText = this.context.getString(R.string.na);
                    }
                    break;
                }
                default: {
                    rsText = "";
                }
            }
            var operator = cellData.operator.resolve(this.context);
            var icon = SignalUtils.getNetworkIconRes(cellData, dataCell);
            String networkLabel;
            // An empty cell slot gets the generic "cell" label instead of a network label.
            if (!wifiValues.isEmpty()) {
                networkLabel = SignalUtils.getNetworkLabel(cellData, dataCell);
            } else {
                networkLabel = this.context.getString(R.string.cell);
            }
            progress = dataCell.signalPercent;
            remoteViews.setImageViewBitmap(R.id.iv_cell_circle, WidgetUtils.createGaugeIcon(this.context, this.primaryTextColor, this.borderColor, this.progressColor, progress, cellData.primary, this.circleScale, icon));
            remoteViews.setFloat(R.id.cell_signal_values, "setTextSize", this.textSize);
            remoteViews.setTextViewText(R.id.cell_signal_values, rsText);
            remoteViews.setTextColor(R.id.cell_signal_values, this.primaryTextColor);
            remoteViews.setTextViewText(R.id.cell_tv_speed, networkLabel);
            remoteViews.setTextColor(R.id.cell_tv_speed, this.secondaryTextColor);
            remoteViews.setTextViewText(R.id.cell_tv_operator, operator);
            remoteViews.setTextColor(R.id.cell_tv_operator, this.secondaryTextColor);
        }
        // A RuntimeException from the update is dropped, leaving the widget with the views it last
        // had.
        try {
            this.appWidgetManager.updateAppWidget(widgetId, remoteViews);
        } catch (RuntimeException unused) {
        }
    }
}
