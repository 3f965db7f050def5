/*
 * View model that reads widget settings once, at construction, from the source's
 * SharedPreferences. It wraps them in a SimpleState held by a mutable state cell, and getState
 * returns the cell's current value. Absent keys fall back to fixed defaults: 900 for the interval,
 * 0 for units and size, false for bar type. For the four colours they fall back to colour
 * resources resolved through the source's context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.mellaren.networkwidget.R;

public final class WidgetPreferences extends BaseViewModel {
    public final NetworkStatusChecker source;
    public final SharedPreferences prefs;
    public final MutableStateCell settings;
    public final SimpleState getState() {
        return (SimpleState)this.settings.getValue();
    }

    public WidgetPreferences(NetworkStatusChecker source) {
        super();
        // Throws NullPointerException before any field is set when source is null.
        source.getClass();
        this.source = source;
        this.prefs = source.prefs;
        int updateInterval = this.prefs.getInt("update_interval_key", 900);
        int measurementUnits = this.prefs.getInt( "measurement_units_key", 0);
        boolean simpleBarType = this.prefs.getBoolean("simple_bar_type", false);
        Context context = source.context;
        int simpleActiveBarColor = this.prefs.getInt( "simple_active_bar_color", context.getColor(R.color.def_simple_active_bar_color));
        int simpleInactiveBarColor = this.prefs.getInt("simple_inactive_bar_color", context.getColor(R.color.def_simple_inactive_bar_color));
        int simpleBackgroundColor = this.prefs.getInt("simple_background_color", context.getColor(R.color.dark_background_color));
        int simplePrimaryColor = this.prefs.getInt("simple_primary_color", context.getColor(R.color.app_color_15));
        int simpleSize = this.prefs.getInt("simple_size", 0);
        // isPermanent comes from the source rather than from the preferences.
        boolean isPermanent = source.needsAttentionFor(0);
        // Default-argument mask 9: every value read above is kept
        int interval = (9 & 0x2) == 0 ? updateInterval : 900;
        int units = (9 & 0x4) != 0 ? 0 : measurementUnits;
        boolean barsPerNet = (9 & 0x10) != 0 ? false : simpleBarType;
        int simpleSizeRes = (9 & 0x200) != 0 ? 0 : simpleSize;
        boolean isPermanentRes = (9 & 0x400) != 0 ? false : isPermanent;
        this.settings = StateFlows.mutable(new SimpleState(0, interval, units, 0, barsPerNet, simpleActiveBarColor, simpleInactiveBarColor, simpleBackgroundColor, simplePrimaryColor, simpleSizeRes, isPermanentRes));
    }

    public final WidgetPreferences getSelf() {
        return this;
    }
}
