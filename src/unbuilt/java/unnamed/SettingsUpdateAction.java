/*
 * Callback whose caseId picks which setting a new value changes: 0 measurement units, 1 widget
 * category, 2 transparency, 3 size, and any other id the update interval. Each case first notifies
 * the map state. It then replaces the UI state with a copy of the current MapAction that carries
 * the new value. Last, it saves the value to shared preferences.
 */
package unnamed;

import android.content.SharedPreferences;

public final class SettingsUpdateAction implements ValueFunction {

    public final MapState mapState;

    public final int caseId;

    public SettingsUpdateAction(final MapState mapState, final int id) {
        this.caseId = id;
        this.mapState = mapState;
    }

    @Override
    public final Object invoke(final Object param) {
        // The parameter type depends on the case: a boxed Boolean for case 2 and a boxed Integer
        // for every other case, or the cast throws.
        switch (this.caseId) {
            case 0: {
                int measurementUnits = (Integer) param;
                this.mapState.onSettingChanged();
                FlowState updateSettingsState = this.mapState.uiState;
                MapAction currentState = (MapAction) updateSettingsState.getValue();
                // Only one argument slot of MapAction.copy carries the new value; the other slots
                // get zero or false, and the last argument differs for each case.
                updateSettingsState.updateState(null, MapAction.copy(currentState, 0, 0, measurementUnits, false, 0, 0, 123));
                // The UI state is replaced before the value is saved, so observers see the new
                // value even if saving fails afterwards.
                ConstraintUtil.putInt(this.mapState.prefs, "measurement_units_key", measurementUnits);
                return UnitValue.INSTANCE;
            }
            case 1: {
                int widgetTypeIndex = (Integer) param;
                this.mapState.onSettingChanged();
                FlowState updateSettingsState = this.mapState.uiState;
                MapAction currentState = (MapAction) updateSettingsState.getValue();
                updateSettingsState.updateState(null, MapAction.copy(currentState, 0, 0, 0, false, 0, widgetTypeIndex, 95));
                // The key ends with the current widget's id, so each widget keeps its own
                // category; apply() queues the write without blocking this thread.
                SharedPreferences.Editor editor = this.mapState.prefs.edit();
                editor.putInt("oval_widget_cat" + this.mapState.widgetInfo().id, widgetTypeIndex);
                editor.apply();
                return UnitValue.INSTANCE;
            }
            case 2: {
                boolean selected = (Boolean) param;
                this.mapState.onSettingChanged();
                FlowState updateSettingsState = this.mapState.uiState;
                MapAction currentState = (MapAction) updateSettingsState.getValue();
                updateSettingsState.updateState(null, MapAction.copy(currentState, 0, 0, 0, selected, 0, 0, 119));
                SharedPreferences.Editor editor = this.mapState.prefs.edit();
                // Stored with putBoolean, since this is the only case whose value is not an int.
                editor.putBoolean("key_oval_transparent", selected);
                editor.apply();
                return UnitValue.INSTANCE;
            }
            case 3: {
                int widget = (Integer) param;
                this.mapState.onSettingChanged();
                FlowState updateSettingsState = this.mapState.uiState;
                MapAction currentState = (MapAction) updateSettingsState.getValue();
                updateSettingsState.updateState(null, MapAction.copy(currentState, 0, 0, 0, false, widget, 0, 111));
                // Saved under oval_size through the same ConstraintUtil.putInt helper that cases 0
                // and 4 use, rather than an editor opened here.
                ConstraintUtil.putInt(this.mapState.prefs, "oval_size", widget);
                return UnitValue.INSTANCE;
            }
            default: {
                // Every id other than 0 to 3 lands here, negative ones included. The value goes to
                // update_interval_key, which scheduleStatusNote reads as seconds, so 900 means a
                // 15-minute alarm.
                int widget = (Integer) param;
                this.mapState.onSettingChanged();
                FlowState updateSettingsState = this.mapState.uiState;
                MapAction currentState = (MapAction) updateSettingsState.getValue();
                updateSettingsState.updateState(null, MapAction.copy(currentState, 0, widget, 0, false, 0, 0, 125));
                ConstraintUtil.putInt(this.mapState.prefs, "update_interval_key", widget);
                return UnitValue.INSTANCE;
            }
        }
    }
}
