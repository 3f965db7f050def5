/*
 * Holds a kind selector, two captured arguments and a flags integer, and when invoked with a
 * Composer and a changed value makes one of twenty-five calls chosen by kind. Most branches share
 * one shape: they cast the captured arguments, check that changed is a non-null Integer, then call
 * their target with flags passed through FlagsHelper.updateChangedFlags. Kinds 15 and 16 come from
 * dedicated constructors and handle flags differently. Any kind outside 0 to 23 falls to the
 * default branch.
 */
package unnamed;

import java.util.List;

// Restarts the composable selected by kind with the captured arguments.
public final class ArgDispatcher implements Function2 {
    /**
     * Selects the switch branch in invoke. The two narrow constructors set 15 and 16, and any
     * value no case matches, including negatives, reaches the default branch.
     */
    public final int kind;
    /**
     * Cast to the type the chosen branch expects; a mismatch throws ClassCastException only when
     * invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;
    /**
     * Most branches set its low bit before passing it through FlagsHelper.updateChangedFlags. Kind
     * 15 forwards it unaltered as a plain argument, and kind 16 forwards it as an argument and
     * takes its changed flags from a fixed value.
     */
    public final int flags;

    /**
     * The caller must pair kind with first and second objects of the types that branch casts to.
     */
    public ArgDispatcher(int flags, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Fixes kind at 15, so invoke casts first to Function1 and second to Function0.
     */
    public ArgDispatcher(int flags, Function1 first, Function0 second) {
        this.kind = 15;
        this.flags = flags;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind at 16; the trailing int parameter is not stored and only makes this signature
     * distinct.
     */
    public ArgDispatcher(NetworkStatusChecker first, int flags, Function0 second, int unused) {
        this.kind = 16;
        this.first = first;
        this.flags = flags;
        this.second = second;
    }

    /**
     * target must be a Composer and changed an Integer; the casts throw ClassCastException
     * otherwise. A null changed throws NullPointerException through the unboxing or getClass call
     * in each branch.
     */
    @Override
    public final Object invoke(Object target, Object changed) {
        int kind = this.kind;
        // Every branch returns this same Unit.INSTANCE, so callers get no per-kind result.
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        Object second = this.second;
        Object first = this.first;
        // The kind read into a local chooses the branch; each branch returns, so no case falls
        // through.
        switch (kind) {
            case 0: {
                ItemSource source = (ItemSource) first;
                List list = (List) second;
                Composer composer = (Composer) target;
                ((Integer) changed).intValue();
                // Bit 1 is set before the helper sees the value, so flags 4 is passed to it as 5.
                ListComposables.listSection(source, list, composer, FlagsHelper.updateChangedFlags(flags | 1));
                return unit;
            }
            case 1: {
                ActionSet actions = (ActionSet) first;
                ComposeModifier modifier = (ComposeModifier) second;
                Composer composer = (Composer) target;
                ((Integer) changed).getClass();
                WidgetSettingsKt.WidgetSettings(actions, modifier, composer, FlagsHelper.updateChangedFlags(flags | 1));
                return unit;
            }
            case 2: {
                DataState data = (DataState) first;
                ActionSet actions = (ActionSet) second;
                Composer composer = (Composer) target;
                ((Integer) changed).getClass();
                WidgetSettingsKt.BarStyleSection(data, actions, composer, FlagsHelper.updateChangedFlags(flags | 1));
                return unit;
            }
            case 3: {
                ItemState item = (ItemState) first;
                Function0 task = (Function0) second;
                Composer composer = (Composer) target;
                ((Integer) changed).getClass();
                CollectionsUtil.collectionSection(item, task, composer, FlagsHelper.updateChangedFlags(flags | 1));
                return unit;
            }
            case 4: {
                ComposeModifier modifier = (ComposeModifier) first;
                Function1 function = (Function1) second;
                Composer composer = (Composer) target;
                ((Integer) changed).getClass();
                BitmapUtils.bitmapContent(modifier, function, composer, FlagsHelper.updateChangedFlags(flags | 1));
                return unit;
            }
            case 5: {
                ButtonState buttonState = (ButtonState) first;
                ButtonAction buttonAction = (ButtonAction) second;
                Composer composer = (Composer) target;
                ((Integer) changed).getClass();
                ButtonContentMapper.ButtonContent(buttonState, buttonAction, composer, FlagsHelper.updateChangedFlags(flags | 1));
                return unit;
            }
            case 6: {
                ListState listState = (ListState) first;
                ListAction listAction = (ListAction) second;
                Composer composer = (Composer) target;
                ((Integer) changed).getClass();
                SignalChartKt.ChartScaffold(listState, listAction, composer, FlagsHelper.updateChangedFlags(flags | 1));
                return unit;
            }
            case 7: {
                BoxScope scope = (BoxScope) first;
                String text = (String) second;
                Composer composer = (Composer) target;
                ((Integer) changed).getClass();
                ComposeUtils.intrinsicRow(scope, text, composer, FlagsHelper.updateChangedFlags(flags | 1));
                return unit;
            }
            case 8: {
                ContentSlot slot = (ContentSlot) first;
                Composer composer = (Composer) target;
                ((Integer) changed).getClass();
                // Unlike the other branches, updateChangedFlags receives flags as is and bit 1 is
                // ORed onto its result, so the low bit is set whatever the helper returns; second
                // is passed untyped.
                slot.renderSlot(second, composer, FlagsHelper.updateChangedFlags(flags) | 1);
                return unit;
            }
            case 9: {
                PointerModifier pointer = (PointerModifier) first;
                Function2 content = (Function2) second;
                Composer composer = (Composer) target;
                ((Integer) changed).intValue();
                BitmapUtils.bitmapGroup(pointer, content, composer, FlagsHelper.updateChangedFlags(flags | 1));
                return unit;
            }
            case 10: {
                PointerModifier[] modifiers = (PointerModifier[]) first;
                Function2 content = (Function2) second;
                Composer composer = (Composer) target;
                ((Integer) changed).getClass();
                BitmapUtils.bitmapList(modifiers, content, composer, FlagsHelper.updateChangedFlags(flags | 1));
                return unit;
            }
            case 11: {
                BroadcastState broadcastState = (BroadcastState) first;
                BroadcastAction broadcastAction = (BroadcastAction) second;
                Composer composer = (Composer) target;
                ((Integer) changed).getClass();
                WidgetSettingsScreens.showBarStyleSelector(broadcastState, broadcastAction, composer, FlagsHelper.updateChangedFlags(flags | 1));
                return unit;
            }
            case 12: {
                BroadcastAction broadcastAction = (BroadcastAction) first;
                ComposeModifier modifier = (ComposeModifier) second;
                Composer composer = (Composer) target;
                ((Integer) changed).getClass();
                WidgetSettingsScreens.showWidgetOptions(broadcastAction, modifier, composer, FlagsHelper.updateChangedFlags(flags | 1));
                return unit;
            }
            case 13: {
                WidgetConfig config = (WidgetConfig) first;
                ComposeModifier modifier = (ComposeModifier) second;
                Composer composer = (Composer) target;
                ((Integer) changed).getClass();
                WidgetSettingsComposables.SettingsBody(config, modifier, composer, FlagsHelper.updateChangedFlags(flags | 1));
                return unit;
            }
            case 14: {
                SettingsViewModel viewModel = (SettingsViewModel) first;
                WidgetConfig config = (WidgetConfig) second;
                Composer composer = (Composer) target;
                ((Integer) changed).getClass();
                WidgetSettingsComposables.NetStyleSection(viewModel, config, composer, FlagsHelper.updateChangedFlags(flags | 1));
                return unit;
            }
            case 15: {
                Function1 function = (Function1) first;
                Function0 task = (Function0) second;
                Composer composer = (Composer) target;
                // This branch reads changed rather than only checking it.
                int intValue = (Integer) changed;
                // composer.O receives the low bit and whether the two low bits differ from 2. For
                // changed 2 that is 0 and false, and for changed 3 it is 1 and true. When O
                // returns false, rendering is skipped.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // flags goes in as an ordinary first argument here, and the changed argument
                    // is a literal 0.
                    ContentGroup.render(flags, function, task, composer, 0);
                } else {
                    // Leaves the group's previously composed content in place instead of rendering
                    // it again.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                NetworkStatusChecker networkStatus = (NetworkStatusChecker) first;
                Function0 task = (Function0) second;
                Composer composer = (Composer) target;
                ((Integer) changed).getClass();
                // The changed flags come from the fixed value 9, not from the flags field, which
                // is forwarded as the second argument instead.
                CommonUtils.HostedDialog(networkStatus, flags, task, composer, FlagsHelper.updateChangedFlags(9));
                return unit;
            }
            case 17: {
                MapAction mapAction = (MapAction) first;
                ComposeModifier modifier = (ComposeModifier) second;
                Composer composer = (Composer) target;
                ((Integer) changed).getClass();
                MapMapper.MapContent(mapAction, modifier, composer, FlagsHelper.updateChangedFlags(flags | 1));
                return unit;
            }
            case 18: {
                MapState mapState = (MapState) first;
                MapAction mapAction = (MapAction) second;
                Composer composer = (Composer) target;
                ((Integer) changed).getClass();
                MapMapper.MapBinding(mapState, mapAction, composer, FlagsHelper.updateChangedFlags(flags | 1));
                return unit;
            }
            case 19: {
                SlotScope scope = (SlotScope) first;
                Function1 function = (Function1) second;
                Composer composer = (Composer) target;
                ((Integer) changed).intValue();
                ComposeBridge.bridgeSlot(scope, function, composer, FlagsHelper.updateChangedFlags(flags | 1));
                return unit;
            }
            case 20: {
                WidgetPreferences preferences = (WidgetPreferences) first;
                SimpleState simpleState = (SimpleState) second;
                Composer composer = (Composer) target;
                ((Integer) changed).getClass();
                StateMapper.PointerContent(preferences, simpleState, composer, FlagsHelper.updateChangedFlags(flags | 1));
                return unit;
            }
            case 21: {
                SimpleState simpleState = (SimpleState) first;
                ComposeModifier modifier = (ComposeModifier) second;
                Composer composer = (Composer) target;
                ((Integer) changed).getClass();
                StateMapper.PointerLayout(simpleState, modifier, composer, FlagsHelper.updateChangedFlags(flags | 1));
                return unit;
            }
            case 22: {
                PointerHostState hostState = (PointerHostState) first;
                PointerHostAction hostAction = (PointerHostAction) second;
                Composer composer = (Composer) target;
                ((Integer) changed).getClass();
                PointerHostMapper.PointerHostContent(hostState, hostAction, composer, FlagsHelper.updateChangedFlags(flags | 1));
                return unit;
            }
            case 23: {
                TextModel textModel = (TextModel) first;
                ContentSlot slot = (ContentSlot) second;
                Composer composer = (Composer) target;
                ((Integer) changed).getClass();
                TextView2.show(textModel, slot, composer, FlagsHelper.updateChangedFlags(flags | 1));
                return unit;
            }
            // Serves kind 24 and every other unmatched value; first must be a ContentHolder, and
            // second goes untyped to renderContent.
            default: {
                ContentHolder holder = (ContentHolder) first;
                Composer composer = (Composer) target;
                ((Integer) changed).intValue();
                holder.renderContent(second, composer, FlagsHelper.updateChangedFlags(flags | 1));
                return unit;
            }
        }
    }
}
