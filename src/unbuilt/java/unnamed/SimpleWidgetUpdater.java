/*
 * Renders one home-screen widget of the SimpleWidget type. The constructor reads styling and the
 * widget's category from shared preferences. update turns up to three data slots into a
 * RemoteViews with a value text, an operator label and a gauge or bars bitmap, and pushes it
 * through AppWidgetManager. Slot 0 is read as CellIdentity2 and slots 1 and 2 as LteSignal, with
 * fresh defaults standing in for missing slots or values. Category 4 shows slot 0, categories 1
 * and 2 show slots 1 and 2, category 0 chooses between those two, and any other category draws
 * nothing.
 */
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.UtilityRx;
import com.mellaren.networkwidget.widget.SimpleWidget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class SimpleWidgetUpdater extends WidgetUpdater {
    /**
     * Chooses the value text: 0 gives a resolved signal description, 1 the value cut to an
     * integer, 2 the level or the na string for an empty slot, and anything else an empty string.
     */
    public final int measurementUnits;
    public final int backgroundColor, primaryColor, activeBarColor, inactiveBarColor;
    public final int size;
    /**
     * False draws a gauge and true draws bars, in setCircleBitmap.
     */
    public final boolean barType;

    public final int category;
    public final float strokeWidth, textSize;
    public final Context context;
    public final AppWidgetManager appWidgetManager;
    public final int widgetId;

    /**
     * The category key carries the widget id, so widget 7 reads simple_widget_cat7. Every other
     * key is shared by all simple widgets, with colour defaults taken from resources.
     */
    public SimpleWidgetUpdater(int i, Context context) {
        widgetId =i;
        this.context =context;
        SharedPreferences preferences = PreferencesUtils.getPreferences(context);
        measurementUnits = preferences.getInt("measurement_units_key", 0);
        backgroundColor = preferences.getInt("simple_background_color", (context.getColor(R.color.dark_background_color)));
        primaryColor = preferences.getInt("simple_primary_color",(context.getColor(R.color.app_color_15)));
        activeBarColor = preferences.getInt("simple_active_bar_color",
                (context.getColor(R.color.def_simple_active_bar_color)));
        inactiveBarColor = preferences.getInt("simple_inactive_bar_color",
                (context.getColor(R.color.def_simple_inactive_bar_color)));
        size = preferences.getInt("simple_size", 0);
        barType = preferences.getBoolean("simple_bar_type", false);

        category = preferences.getInt("simple_widget_cat" + i, 0);
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        appWidgetManager = manager;
        int widgetType = SimpleWidget.widgetType;

        // Text size and stroke width both follow from the stored size preference.
        textSize = WidgetLayoutUtils.textSizeFor(size);
        strokeWidth = WidgetLayoutUtils.strokeWidthFor(size);

    }

    @Override
    public final void update(List<? extends WidgetSlot> list, boolean z) {
        list.getClass();
        String name = SimpleWidget.class.getName();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        AppWidgetProviderInfo widgetInfo = manager.getAppWidgetInfo(widgetId);
        ComponentName provider;
        String className;
        // A missing widget info or provider leaves className null, and since equals then returns
        // false, update does nothing for ids that are unknown or belong to another provider.
        if (widgetInfo != null && (provider = widgetInfo.provider) != null) {
            className = provider.getClassName();
        } else {
            className = null;
        }
        if (name.equals(className)) {
            boolean z2 = true;

            //cache slot 1
            Iterator<? extends WidgetSlot> iterator2 = list.iterator();
            // Each of the three searches keeps the first slot with the wanted id; later duplicates
            // are ignored, and an absent id yields a new empty-handed WidgetSlot with that id.
            WidgetSlot widgetSlot2;
            while (true) {
                if (!iterator2.hasNext()) {
                    widgetSlot2 = null;
                    break;
                } else {
                    widgetSlot2 = iterator2.next();
                    if (widgetSlot2.slotId == 0) {
                        break;
                    }
                }
            }
            if (widgetSlot2 == null) {
                widgetSlot2 = new WidgetSlot(0);
            }
            WidgetSlot widgetSlot3 = widgetSlot2;
            ArrayList value11 = widgetSlot3.values;

            //cache slot 2
            Iterator<? extends WidgetSlot> iterator3 = list.iterator();
            WidgetSlot widgetSlot4;
            while (true) {
                if (!iterator3.hasNext()) {
                    widgetSlot4 = null;
                    break;
                } else {
                    widgetSlot4 = iterator3.next();
                    if (widgetSlot4.slotId == 1) {
                        break;
                    }
                }
            }
            if (widgetSlot4 == null) {
                widgetSlot4 = new WidgetSlot(1);
            }
            WidgetSlot widgetSlot5 = widgetSlot4;

            //cache slot 3
            Iterator<? extends WidgetSlot> iterator4 = list.iterator();
            WidgetSlot widgetSlot6;
            while (true) {
                if (!iterator4.hasNext()) {
                    widgetSlot6 = null;
                    break;
                } else {
                    widgetSlot6 = iterator4.next();
                    if (widgetSlot6.slotId == 2) {
                        break;
                    }
                }
            }
            if (widgetSlot6 == null) {
                widgetSlot6 = new WidgetSlot(2);
            }
            WidgetSlot widgetSlot7 = widgetSlot6;

            // Any first value that is not a CellIdentity2, null included, falls back to a new
            // default, so the later reads never see null.
            Object obj2 = ListUtils.first(value11);
            CellIdentity2 linkSpeed = (obj2 instanceof CellIdentity2 ? (CellIdentity2) obj2 : null);
            if (linkSpeed == null) {
                linkSpeed = new CellIdentity2();
            }
            CellIdentity2 linkSpeed2= linkSpeed;

            Object obj3 = ListUtils.first(widgetSlot5.values);
            LteSignal signal = (obj3 instanceof LteSignal ? (LteSignal) obj3 : null);
            if (signal == null) {
                signal = new LteSignal();
            }
            LteSignal signal2 = signal;

            Object obj4 = ListUtils.first(widgetSlot7.values);
            LteSignal signal3 = (obj4 instanceof LteSignal ? (LteSignal) obj4 : null);
            if (signal3 == null) {
                signal3 = new LteSignal();
            }
            LteSignal signal4 = signal3;
            int widgetType =SimpleWidget.widgetType;
            int paddingVertical = WidgetLayoutUtils.paddingVertical(context);
            int paddingHorizontal = WidgetLayoutUtils.paddingHorizontal(size,context);
            RemoteViews widgetViews = new RemoteViews(context.getPackageName(), R.layout.widget_simple);
            int i3 = 0;
            // 8 is View.GONE and 0 is View.VISIBLE, so a true flag hides the blinker.
            if (z) {
                i3 = 8;
            }
            widgetViews.setViewVisibility(R.id.simple_blinker, i3);
            widgetViews.setInt(R.id.widget_layout, "setBackgroundColor", backgroundColor);
            widgetViews.setViewPadding(R.id.widget_layout, paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
            float f = textSize;
            int i4 = measurementUnits;
            int i5 = primaryColor;

            String str = "";
            if (category == 4) {
                if (i4 != 0) {
                    if (i4 != 1) {
                        if (i4 != 2) {
                            str = "";
                        } else {
                            // z2 starts true and turns false only when slot 0 holds values, so na
                            // is shown only for an empty slot.
                            if (!value11.isEmpty()) {
                                z2 = false;
                            }
                            str = z2 ? context.getString(R.string.na) : String.valueOf(linkSpeed2.level);
                        }
                    } else {
                        str = String.valueOf((int) linkSpeed2.value);
                    }
                } else {
                    String resolve;
                    HashMap signalTable= SignalUtils.signalTable;
                    resolve = SignalUtils.getSignalDescription(linkSpeed2.level, linkSpeed2.type)
                            .resolve(context);
                    str = resolve;
                }
                float f2 = linkSpeed2.value;
                String resolve2 = widgetSlot3.label.resolve(context);
                boolean z4 = widgetSlot3.enabled;
                int i6= SignalUtils.getNetworkIconRes(widgetSlot3,linkSpeed2);
                widgetViews.setFloat(R.id.simple_value, "setTextSize", f);
                widgetViews.setTextViewText(R.id.simple_value, str);
                widgetViews.setTextColor(R.id.simple_value, i5);
                // Labels over 12 characters are cut through truncate(11, ...) and followed by an
                // ellipsis.
                widgetViews.setTextViewText(R.id.simple_operator, resolve2.length() > 12 ? StringSearchUtils.truncate(11, resolve2).concat("…") : resolve2);
                widgetViews.setTextColor(R.id.simple_operator, i5);
                setCircleBitmap(widgetViews, f2, z4, i6);
            } else {
                int i7 = category;
                if (i7 != 0) {
                    if (i7 == 1) {
                        widgetSlot7 = widgetSlot5;
                    } else if (i7 != 2) {
                        return;
                    }
                } else {
                    // With the flag false, slot 2 is shown unless its signal is UNKNOWN, in which
                    // case slot 1 is shown. With the flag true, slot 1 is shown unless its signal
                    // is UNKNOWN while slot 2's is known.
                    if ((z || signal4.type == ConnectionState.UNKNOWN)
                            && (signal2.type != ConnectionState.UNKNOWN || !z || signal4.type == ConnectionState.UNKNOWN)) {
                        widgetSlot7 = widgetSlot5;
                    }
                }
                WidgetSlot widgetSlot8 = widgetSlot7;
                LteSignal signal5 = signal2;
                // The signal must come from the same slot that was chosen: slot 1 pairs with
                // signal2 and any other slot with signal4.
                if (widgetSlot8.slotId != 1) {
                    signal5 = signal4;
                }
                if (i4 != 0) {
                    if (i4 != 1) {
                        if (i4 != 2) {
                            str = "";
                        } else {
                            // Same na rule as above, applied to the chosen slot's values.
                            if (!widgetSlot8.values.isEmpty()) {
                                z2 = false;
                            }
                            str = z2 ? context.getString(R.string.na) : String.valueOf(signal5.level);
                        }
                    } else {
                        str = String.valueOf((int) signal5.value);
                    }
                } else {
                    String resolve3;
                    HashMap signalTable= SignalUtils.signalTable;
                    resolve3 = SignalUtils.getSignalDescription(signal5.level, signal5.type)
                            .resolve(context);
                    str = resolve3;
                }
                float f3 = signal5.value;
                String resolve4 = widgetSlot8.label.resolve(context);
                int i8 = SignalUtils.getNetworkIconRes(widgetSlot8, signal5);
                boolean z5 = widgetSlot8.enabled;
                widgetViews.setFloat(R.id.simple_value, "setTextSize", f);
                widgetViews.setTextViewText(R.id.simple_value, str);
                widgetViews.setTextColor(R.id.simple_value, i5);
                widgetViews.setTextViewText(R.id.simple_operator, resolve4.length() > 12 ? StringSearchUtils.truncate(11, resolve4).concat("…") : resolve4);
                widgetViews.setTextColor(R.id.simple_operator, i5);
                setCircleBitmap(widgetViews, f3, z5, i8);
            }
            // Tapping the widget sends a broadcast to UtilityRx carrying the widget id and
            // widget_type 0. Using the widget id as the request code gives each widget its own
            // PendingIntent.
            Intent intent = new Intent(context, UtilityRx.class);
            intent.setAction("com.mellaren.networkwidget.action_widget_kick");
            intent.putExtra("appWidgetId", widgetId);
            intent.putExtra("widget_type", 0);
            widgetViews.setOnClickPendingIntent(R.id.widget_layout, PendingIntent.getBroadcast(context.getApplicationContext(), widgetId, intent, 201326592));
            try {
                // Any RuntimeException from the manager is swallowed, so a failed push leaves the
                // previous view in place and update returns normally.
                appWidgetManager.updateAppWidget(widgetId, widgetViews);
            } catch (RuntimeException ignored) {
            }
        }
    }

    /**
     * Both branches pass the same colours, value, enabled flag, stroke width and icon resource;
     * only the drawing style differs.
     */
    public final void setCircleBitmap(RemoteViews remoteViews, float f, boolean z, int i) {
        if (!barType) {
            remoteViews.setImageViewBitmap(R.id.simple_circle,
                    WidgetUtils.createGaugeIcon(context, primaryColor, inactiveBarColor, activeBarColor,
                            f, z, strokeWidth, i));
        } else {
            remoteViews.setImageViewBitmap(R.id.simple_circle,
                    WidgetUtils.createBarsIcon(context, primaryColor, inactiveBarColor, activeBarColor,
                            f, z, strokeWidth, i));
        }
    }
}
