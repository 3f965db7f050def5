/*
 * Applies one widget-setting change, picked by kind, to a StatusWidgetConfig. Each branch calls
 * prepareUpdate, replaces the state value with a copy of the current WidgetSettingsState in which
 * one field takes the argument, and then saves that value to SharedPreferences. Kind 1 hands both
 * steps to showBattery.
 */
package unnamed;

import android.content.SharedPreferences;

public final class SettingsUpdater implements Function1 {
    /**
     * Kinds 0 and 5 and the default branch expect an Integer argument; kinds 1 to 4 expect a
     * Boolean. A wrong type throws ClassCastException on unboxing.
     */
    public final int kind;
    public final StatusWidgetConfig settings;

    public SettingsUpdater(StatusWidgetConfig config, int kind) {
        this.kind = kind;
        this.settings = config;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                int value = ((Integer) p0).intValue();
                // Runs before the current state is read, as in every branch.
                this.settings.prepareUpdate();
                MutableValueState state = this.settings.state;
                // In the copy below, 767 is 1023 with bit 8 (256) cleared. The value argument is
                // the ninth field, bit 8, so it is the only field replaced.
                WidgetSettingsState current = (WidgetSettingsState) state.getValue();
                // the last argument marks which fields keep their current values
                state.updateState(null, WidgetSettingsState.copy(current, 0, 0, 0, 0, false, false, false, false, value, 767));
                // Saved after the state update, so the in-memory state changes first.
                PreferenceUtils.putInt(this.settings.preferences, "key_flex_size", value);
                return Unit.INSTANCE;
            }
            case 1: {
                boolean showBattery = ((Boolean) p0).booleanValue();
                this.settings.prepareUpdate();
                // Both the state change and the saving happen inside showBattery.
                this.settings.showBattery(showBattery);
                return Unit.INSTANCE;
            }
            case 2: {
                boolean showWifi = ((Boolean) p0).booleanValue();
                this.settings.prepareUpdate();
                MutableValueState state = this.settings.state;
                WidgetSettingsState current = (WidgetSettingsState) state.getValue();
                // 991 is 1023 minus 32, which clears bit 5, the sixth field (showWifi). The other
                // false arguments are ignored because their bits stay set.
                state.updateState(null, WidgetSettingsState.copy(current, 0, 0, 0, 0, false, showWifi, false, false, 0, 991));
                SharedPreferences.Editor editor = this.settings.preferences.edit();
                editor.putBoolean("key_flex_show_wifi", showWifi);
                // apply updates the in-memory preferences at once and writes to disk
                // asynchronously.
                editor.apply();
                return Unit.INSTANCE;
            }
            case 3: {
                boolean sim1 = ((Boolean) p0).booleanValue();
                this.settings.prepareUpdate();
                MutableValueState state = this.settings.state;
                WidgetSettingsState current = (WidgetSettingsState) state.getValue();
                // 959 is 1023 minus 64, which clears bit 6, so only the seventh field (sim1)
                // changes.
                state.updateState(null, WidgetSettingsState.copy(current, 0, 0, 0, 0, false, false, sim1, false, 0, 959));
                SharedPreferences.Editor editor = this.settings.preferences.edit();
                editor.putBoolean("key_flex_show_sim1", sim1);
                editor.apply();
                return Unit.INSTANCE;
            }
            case 4: {
                boolean sim2 = ((Boolean) p0).booleanValue();
                this.settings.prepareUpdate();
                MutableValueState state = this.settings.state;
                WidgetSettingsState current = (WidgetSettingsState) state.getValue();
                // 895 is 1023 minus 128, which clears bit 7, so only the eighth field (sim2)
                // changes.
                state.updateState(null, WidgetSettingsState.copy(current, 0, 0, 0, 0, false, false, false, sim2, 0, 895));
                SharedPreferences.Editor editor = this.settings.preferences.edit();
                editor.putBoolean("key_flex_show_sim2", sim2);
                editor.apply();
                return Unit.INSTANCE;
            }
            case 5: {
                int millis = ((Integer) p0).intValue();
                this.settings.prepareUpdate();
                MutableValueState state = this.settings.state;
                WidgetSettingsState current = (WidgetSettingsState) state.getValue();
                // 1021 is 1023 minus 2, which clears bit 1, so only the second field (the
                // interval) changes.
                state.updateState(null, WidgetSettingsState.copy(current, 0, millis, 0, 0, false, false, false, false, 0, 1021));
                PreferenceUtils.putInt(this.settings.preferences, "update_interval_key", millis);
                return Unit.INSTANCE;
            }
            // Handles any kind other than 0 to 5.
            default: {
                int measurementUnits = ((Integer) p0).intValue();
                this.settings.prepareUpdate();
                MutableValueState state = this.settings.state;
                WidgetSettingsState current = (WidgetSettingsState) state.getValue();
                // 1019 is 1023 minus 4, which clears bit 2, so only the third field (the units)
                // changes.
                state.updateState(null, WidgetSettingsState.copy(current, 0, 0, measurementUnits, 0, false, false, false, false, 0, 1019));
                PreferenceUtils.putInt(this.settings.preferences, "measurement_units_key", measurementUnits);
                return Unit.INSTANCE;
            }
        }
    }
}
