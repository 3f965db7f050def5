package unnamed;

import android.content.SharedPreferences;

/**
 * Holds the broadcast settings as a state flow seeded from shared preferences. setShowBattery
 * updates the flow and then persists the value.
 */
public final class BroadcastState extends BaseViewModel {
    public final MutableStateFlow state;
    public final SharedPreferences preferences;

    public BroadcastState(NetworkStatusChecker repository) {
        super();

        // Uses the repository's preferences instance instead of opening its own.
        this.preferences = repository.preferences;

        // Retrieve preference values, or defaults if they don't exist
        int updateIntervalKey = preferences.getInt("update_interval_key", 900);
        int measurementUnitsKey = preferences.getInt("measurement_units_key", 0);
        int keyFlexTheme = preferences.getInt("key_flex_theme", 0);
        boolean keyFlexShowBattery = preferences.getBoolean("key_flex_show_battery", true); // Default to true
        boolean keyFlexShowWifi = preferences.getBoolean("key_flex_show_wifi", true); // Default to true
        boolean keyFlexShowSim1 = preferences.getBoolean("key_flex_show_sim1", true); // Default to true
        boolean keyFlexShowSim2 = preferences.getBoolean("key_flex_show_sim2", false); // Default to false
        int keyFlexSize = preferences.getInt("key_flex_size", 0);
        boolean lastOnlineTime = repository.needsAttentionFor(6);
        BroadcastAction initialState = new BroadcastAction(
                0,
                updateIntervalKey,
                measurementUnitsKey,
                keyFlexTheme,
                keyFlexShowBattery,
                keyFlexShowWifi,
                keyFlexShowSim1,
                keyFlexShowSim2,
                keyFlexSize,
                lastOnlineTime
        );

        // Initialize the MutableStateFlow with the action record
        this.state = StateFlows.create(initialState);
    }

    public final BroadcastState asSelf() {
        return this;
    }

    // Getter for the state flow result
    public final BroadcastAction getState() {
        // The cast holds because the flow is only ever given BroadcastAction values, at creation
        // and in setShowBattery.
        return (BroadcastAction) state.getValue();
    }


    public final void setShowBattery(boolean newValue) {
        // Update the state flow
        this.state.set(null, BroadcastAction.copy((BroadcastAction) this.state.getValue(), 0, 0, 0, 0, newValue, false, false, false, 0, 1007));

        // The value is persisted after the flow update, under the same key the constructor reads,
        // so a new instance starts with it.
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean("key_flex_show_battery", newValue);
        editor.apply(); // Use apply() for asynchronous write, commit() for synchronous
    }

}
