/*
 * Handles three settings changes on a PointerHostState, chosen by caseIndex. Each first records a
 * user action, then saves the new value to SharedPreferences and pushes a copied PointerHostAction
 * into uiState. Case 0 toggles the status note, case 1 sets the update interval, and any other
 * index sets the measurement units.
 */
package unnamed;

import android.content.SharedPreferences;

public final class SettingsUpdateAction2 implements Function1 {
    public final int caseIndex;
    public final PointerHostState settings;

    public SettingsUpdateAction2(PointerHostState pointerHostState, int i) {
        this.caseIndex = i;
        this.settings = pointerHostState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        PointerHostState pointerHostState = this.settings;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                // The Boolean argument is unboxed, so a null argument throws NullPointerException.
                boolean booleanValue = (Boolean) obj;
                pointerHostState.onUserAction();
                NetworkStatusChecker networkStatusChecker = pointerHostState.statusChecker;
                StatusNoteManager statusNoteManager = pointerHostState.statusNotes;
                SharedPreferences sharedPreferences = pointerHostState.prefs;
                if (!booleanValue) {
                    // SharedPreferences commit writes synchronously, so the stored flag already
                    // reads false when the note is cancelled.
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("key_status_note_enabled", false);
                    editor.commit();
                    statusNoteManager.cancelStatusNote();
                } else {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("key_status_note_enabled", true);
                    editor.commit();
                    // Enabling saves true first, then asks the note manager to refresh the note.
                    statusNoteManager.refreshStatusNote(true, null);
                }
                StateStore uiState = pointerHostState.uiState;
                PointerHostAction value = (PointerHostAction) uiState.getValue();
                // The new state records the checker's current show-note answer together with the
                // chosen enabled value.
                uiState.updateState(null, PointerHostAction.copy(value, 0, 0, networkStatusChecker.shouldShowStatusNote(), booleanValue, 7));
                return unit;
            }
            case 1: {
                int intValue = (Integer) obj;
                pointerHostState.onUserAction();
                StateStore uiState = pointerHostState.uiState;
                PointerHostAction value = (PointerHostAction) uiState.getValue();
                // The UI state changes before the value is saved under update_interval_key.
                // intValue is used as given, with no range check.
                uiState.updateState(null, PointerHostAction.copy(value, intValue, 0, false, false, 30));
                ConstraintUtil.putInt(pointerHostState.prefs, "update_interval_key", intValue);
                return unit;
            }
            default: {
                int intValue2 = (Integer) obj;
                pointerHostState.onUserAction();
                StateStore uiState = pointerHostState.uiState;
                PointerHostAction value = (PointerHostAction) uiState.getValue();
                int mask = 5 | 0;
                uiState.updateState(null, PointerHostAction.copy(value, 0, intValue2, false, false, 29));
                // The unit choice is saved under measurement_units_key after the state update, the
                // same order as case 1.
                ConstraintUtil.putInt(pointerHostState.prefs, "measurement_units_key", intValue2);
                return unit;
            }
        }
    }
}
