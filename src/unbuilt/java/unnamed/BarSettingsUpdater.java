/*
 * Stores one bar or display setting per call, writing the new value both into the shared UI state
 * and into SharedPreferences. The constructor fixes which setting an instance handles. k then
 * unboxes its argument, calls prepareUpdate on the store, replaces the current ActionSet in
 * uiState with a copy carrying the new value, and persists the same value under a matching
 * preferences key. Nine selector values have their own case, and every other value falls to the
 * update-interval case.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Implements e41 through k; one instance serves exactly one setting, chosen by which.
 */
public final class BarSettingsUpdater implements e41 {
    /**
     * Read on every call: 0 to 8 pick a specific setting, and any other value picks the update
     * interval.
     */
    public final int which;
    /**
     * Supplies both the uiState flow and the SharedPreferences that every case writes to.
     */
    public final DataState store;

    public BarSettingsUpdater(DataState dataState, int which) {
        this.which = which;
        this.store = dataState;
    }

    /**
     * Applies obj as the new value of the selected setting and returns cw3.a in every case. obj
     * must be an Integer, or a Boolean for case 1. A null or differently typed argument fails on
     * the cast or unboxing, before prepareUpdate or any write runs.
     */
    @Override
    public final Object k(Object obj) {
        int i = this.which;
        cw3 unit = cw3.a;
        DataState userPreferencesStore = this.store;
        // Every case repeats the same three steps in the same order: prepareUpdate, then publish
        // the copied ActionSet, then persist. So uiState already holds the new value before the
        // preferences write is issued.
        switch (i) {
            case 0:
                int measurementUnits = ((Integer) obj).intValue();
                userPreferencesStore.prepareUpdate();
                rd3 stateFlow = userPreferencesStore.uiState;
                // The trailing mask 4091 is 4095 (twelve set bits) with only bit 2 cleared, and
                // bit 2 is the position of the third value argument, the one carrying
                // measurementUnits. Under the default-argument mask convention, set bits keep the
                // current field and the cleared bit takes the passed value. Every case below
                // follows this pattern with exactly one cleared bit.
                ActionSet copy$default = ActionSet.copy(
                        (ActionSet) stateFlow.getValue(),
                        0,
                        0,
                        measurementUnits,
                        0,
                        0,
                        0,
                        0,
                        0,
                        false,
                        0,
                        0,
                        4091
                                                   );
                // Publishes the new ActionSet to uiState before anything is written to
                // preferences.
                stateFlow.j(null, copy$default);
                // Persists the same integer under the measurement units key so it outlives the
                // in-memory state.
                ConstraintUtil.putInt(userPreferencesStore.preferences, "measurement_units_key", measurementUnits);
                return unit;
            case 1:
                boolean z = ((Boolean) obj).booleanValue();
                userPreferencesStore.prepareUpdate();
                rd3 stateFlow2 = userPreferencesStore.uiState;
                // 3839 is 4095 minus 256, which clears bit 8, the position of the boolean argument
                // z.
                ActionSet copy$default2 = ActionSet.copy(
                        (ActionSet) stateFlow2.getValue(),
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        z,
                        0,
                        0,
                        3839
                                                    );
                stateFlow2.j(null, copy$default2);
                // Unlike the integer cases, this one writes the boolean through an explicit
                // editor. apply updates the in-memory preferences at once and writes to disk
                // asynchronously.
                SharedPreferences.Editor editor = userPreferencesStore.preferences.edit();
                editor.putBoolean("bar_show_wifi", z);
                editor.apply();
                return unit;
            case 2:
                int simCategory = ((Integer) obj).intValue();
                userPreferencesStore.prepareUpdate();
                rd3 stateFlow3 = userPreferencesStore.uiState;
                // 3583 is 4095 minus 512, which clears bit 9, the slot carrying simCategory.
                ActionSet copy$default3 = ActionSet.copy(
                        (ActionSet) stateFlow3.getValue(),
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        false,
                        simCategory,
                        0,
                        3583
                                                    );
                stateFlow3.j(null, copy$default3);
                ConstraintUtil.putInt(userPreferencesStore.preferences, "bar_sim_cat", simCategory);
                return unit;
            case 3:
                int barSettings = ((Integer) obj).intValue();
                userPreferencesStore.prepareUpdate();
                rd3 stateFlow4 = userPreferencesStore.uiState;
                // 3071 is 4095 minus 1024, which clears bit 10, the last value slot, carrying the
                // bar size.
                ActionSet copy$default4 = ActionSet.copy(
                        (ActionSet) stateFlow4.getValue(),
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        false,
                        0,
                        barSettings,
                        3071
                                                    );
                stateFlow4.j(null, copy$default4);
                ConstraintUtil.putInt(userPreferencesStore.preferences, "bar_size", barSettings);
                return unit;
            case 4:
                int barSettings2 = ((Integer) obj).intValue();
                userPreferencesStore.prepareUpdate();
                rd3 stateFlow5 = userPreferencesStore.uiState;
                // 4087 is 4095 minus 8, which clears bit 3, the background colour slot.
                ActionSet copy$default5 = ActionSet.copy(
                        (ActionSet) stateFlow5.getValue(),
                        0,
                        0,
                        0,
                        barSettings2,
                        0,
                        0,
                        0,
                        0,
                        false,
                        0,
                        0,
                        4087
                                                    );
                stateFlow5.j(null, copy$default5);
                ConstraintUtil.putInt(userPreferencesStore.preferences, "bar_background_color", barSettings2);
                return unit;
            case 5:
                int barSettings3 = ((Integer) obj).intValue();
                userPreferencesStore.prepareUpdate();
                rd3 stateFlow6 = userPreferencesStore.uiState;
                // 4079 is 4095 minus 16, which clears bit 4, the primary text colour slot.
                ActionSet copy$default6 = ActionSet.copy(
                        (ActionSet) stateFlow6.getValue(),
                        0,
                        0,
                        0,
                        0,
                        barSettings3,
                        0,
                        0,
                        0,
                        false,
                        0,
                        0,
                        4079
                                                    );
                stateFlow6.j(null, copy$default6);
                ConstraintUtil.putInt(userPreferencesStore.preferences, "bar_primary_text_color", barSettings3);
                return unit;
            case 6:
                int barSettings4 = ((Integer) obj).intValue();
                userPreferencesStore.prepareUpdate();
                rd3 stateFlow7 = userPreferencesStore.uiState;
                // 4063 is 4095 minus 32, which clears bit 5, the secondary text colour slot.
                ActionSet copy$default7 = ActionSet.copy(
                        (ActionSet) stateFlow7.getValue(),
                        0,
                        0,
                        0,
                        0,
                        0,
                        barSettings4,
                        0,
                        0,
                        false,
                        0,
                        0,
                        4063
                                                    );
                stateFlow7.j(null, copy$default7);
                ConstraintUtil.putInt(userPreferencesStore.preferences, "bar_secondary_text_color", barSettings4);
                return unit;
            case 7:
                int barSettings5 = ((Integer) obj).intValue();
                userPreferencesStore.prepareUpdate();
                rd3 stateFlow8 = userPreferencesStore.uiState;
                // 4031 is 4095 minus 64, which clears bit 6, the border colour slot.
                ActionSet copy$default8 = ActionSet.copy(
                        (ActionSet) stateFlow8.getValue(),
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        barSettings5,
                        0,
                        false,
                        0,
                        0,
                        4031
                                                    );
                stateFlow8.j(null, copy$default8);
                ConstraintUtil.putInt(userPreferencesStore.preferences, "bar_border_color", barSettings5);
                return unit;
            case 8:
                int barSettings6 = ((Integer) obj).intValue();
                userPreferencesStore.prepareUpdate();
                rd3 stateFlow9 = userPreferencesStore.uiState;
                // 3967 is 4095 minus 128, which clears bit 7, the progress colour slot.
                ActionSet copy$default9 = ActionSet.copy(
                        (ActionSet) stateFlow9.getValue(),
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        barSettings6,
                        false,
                        0,
                        0,
                        3967
                                                    );
                stateFlow9.j(null, copy$default9);
                ConstraintUtil.putInt(userPreferencesStore.preferences, "bar_progress_color", barSettings6);
                return unit;
            // Reached for any selector outside 0 to 8, so a value such as 9 or -1 updates the
            // update interval.
            default:
                int barSettings7 = ((Integer) obj).intValue();
                userPreferencesStore.prepareUpdate();
                rd3 stateFlow10 = userPreferencesStore.uiState;
                // 4093 is 4095 minus 2, which clears bit 1, the second value slot, carrying the
                // interval.
                ActionSet copy$default10 = ActionSet.copy(
                        (ActionSet) stateFlow10.getValue(),
                        0,
                        barSettings7,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        false,
                        0,
                        0,
                        4093
                                                    );
                stateFlow10.j(null, copy$default10);
                ConstraintUtil.putInt(userPreferencesStore.preferences, "update_interval_key", barSettings7);
                return unit;
        }
    }
}
