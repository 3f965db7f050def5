/*
 * Composable functions that build a widget settings screen. showWidgetSettings obtains a
 * StatusWidgetConfig view model, starts an effect keyed on the widget id and passes the collected
 * state to showBarStyleSelector. showWidgetLayout arranges showWidgetPreview and showWidgetOptions
 * as a column or a row depending on orientation. Every function opens a restart group, builds
 * dirty bits from its parameter changes, runs or skips its body, then registers a restart update
 * built from the same arguments. Callbacks are cached in the composer's slots and rebuilt only
 * when their inputs change, and showWidgetLayout and showWidgetOptions read the config from
 * viewModelLocal.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.activities.MainActivity;
import com.mellaren.networkwidget.widget.FlexWidget;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class WidgetSettingsScreens {
    /**
     * Composition local through which showWidgetLayout and showWidgetOptions obtain their config.
     * Both cast whatever it yields to StatusWidgetConfig, so a StatusWidgetConfig must be provided
     * above them.
     */
    public static final CompositionLocalKey viewModelLocal = new CompositionLocalKey(new ThemeSpec(19));

    /**
     * When z is true, emits one clickable row whose icon and title come from resources; its click
     * callback is a remembered FitnessTrackAdapter built with the current MainActivity. When z is
     * false, only an empty group is emitted.
     */
    public static final void showPermissionPrompt(boolean z, ComposerImpl composer, int changedFlags) {
        composer.startRestartGroup(1533337901);
        // z's slot holds 4 when z changed since the last composition and 2 when it did not, OR'd
        // with the caller's flags. With changedFlags 0 and z unchanged, dirty & 3 is 2 and the
        // body may be skipped; with z changed it is 0 and the body runs.
        int dirty = (composer.changed(z) ? 4 : 2) | changedFlags;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            MainActivity mainActivity = (MainActivity) composer.consume(ActivityLocals.activity);
            if (z) {
                composer.startReplaceGroup(-1602637421);
                ComponentStyle icon = Animations.iconFor(R.drawable.ic_24_important, composer);
                String title = StringResources.ResolveString(R.string.check_app_permissions, composer);
                boolean changed = composer.changedInstance(mainActivity);
                Object rememberedValue = composer.rememberedValue();
                // The click callback is rebuilt on first composition or when a different
                // MainActivity instance arrives; otherwise the row receives the same lambda as
                // before.
                if (changed || rememberedValue == ComposerEmptySlot.empty) {
                    rememberedValue = new FitnessTrackAdapter(7, mainActivity);
                    composer.updateRememberedValue(rememberedValue);
                }
                ItemRow.clickableItem(true, icon, title, true, (Lambda0) rememberedValue, composer, 3142, 0);
                composer.end(false);
            } else {
                // The false branch still opens and closes its own keyed group, so both branches
                // keep a balanced group structure and toggling z swaps one group for the other.
                composer.startReplaceGroup(-1602297227);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope may be null. When present, its update is given an object built from
        // the same argument and the incoming flags, which lets the runtime rerun just this call.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.update = new PermissionUpdate(changedFlags, 3, z);
        }
    }

    /**
     * Builds a scaffolded screen with a title from resources. The scaffold gets two composable
     * lambdas: one built from the action alone, one from both the config and the action.
     */
    public static final void showBarStyleSelector(StatusWidgetConfig statusWidgetConfig, BroadcastAction broadcastAction, ComposerImpl composer, int changedFlags) {
        composer.startRestartGroup(2100275156);
        // Bit 8 of the incoming flags decides how the config is compared: changed() when the bit
        // is clear, changedInstance() when it is set. The action adds 32 or 16 in its own slot.
        // dirty & 19 equals 18 only when both slots report unchanged and the force bit is clear,
        // e.g. 2|16, and only then may the body be skipped.
        int dirty = (((changedFlags & 8) == 0 ? composer.changed(statusWidgetConfig) : composer.changedInstance(statusWidgetConfig)) ? 4 : 2) | changedFlags | (composer.changedInstance(broadcastAction) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ItemRow.screenScaffold(StringResources.ResolveString(R.string.bar_style1, composer), BytesEquality.screenDefaults, ComposableLambdas.composableLambda(-108518749, new BarStyleContent(broadcastAction), composer), null, null,
                    ComposableLambdas.composableLambda(1919340061, new ContentHost(9, statusWidgetConfig, broadcastAction), composer), composer, 196992, 24);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.update = new ArgDispatcher(changedFlags, 11, statusWidgetConfig, broadcastAction);
        }
    }

    /**
     * Renders the widget preview by passing a remembered factory and a remembered binder to
     * BitmapUtils.drawInto. Pixel sizes, scale, colors and strings are derived from the action's
     * size and theme. The remembered slots are read in a fixed order, which must stay the same on
     * every composition for each value to land in its own slot.
     */
    public static final void showWidgetPreview(BroadcastAction broadcastAction, ComposeModifier composeModifier, ComposerImpl composer, int changedFlags) {
        composer.startRestartGroup(-890394465);
        int dirty = (composer.changedInstance(broadcastAction) ? 4 : 2) | changedFlags | (composer.changed(composeModifier) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Context context = (Context) composer.consume(ContextLocals.context);
            // The density factor is read on every composition and is one of the binder's keys, so
            // a density change rebuilds the binder.
            float density = ((DensityInfo) composer.consume(DensityLocals.density)).getDensityFactor();
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmptySlot.empty;
            // The 4 dp gap in pixels is remembered without a key, so it is computed once for this
            // position. applyDimension with unit 1 (dip) multiplies by the display density;
            // density 2.5 gives 10.0, which is truncated to 10.
            if (rememberedValue == empty) {
                int flexMarker = FlexWidget.initMarker;
                context.getClass();
                rememberedValue = Integer.valueOf((int) TypedValue.applyDimension(1, 4.0f, context.getResources().getDisplayMetrics()));
                composer.updateRememberedValue(rememberedValue);
            }
            int intValue = ((Number) rememberedValue).intValue();
            int size = broadcastAction.size;
            boolean changed = composer.changed(size);
            Object rememberedValue2 = composer.rememberedValue();
            // This value and the next two are keyed on size and are recomputed only when size
            // changes. ResourceUtils.resolveResource maps the size to an int with the help of the
            // context.
            if (changed || rememberedValue2 == empty) {
                int flexMarker = FlexWidget.initMarker;
                rememberedValue2 = Integer.valueOf(ResourceUtils.resolveResource(size, context));
                composer.updateRememberedValue(rememberedValue2);
            }
            int intValue2 = ((Number) rememberedValue2).intValue();
            boolean changed2 = composer.changed(size);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed2 || rememberedValue3 == empty) {
                int flexMarker = FlexWidget.initMarker;
                // Size 0 gives 16.0 and size 1 gives 17.0. Any other value, negative ones
                // included, gives 18.0.
                rememberedValue3 = Float.valueOf(size != 0 ? size != 1 ? 18.0f : 17.0f : 16.0f);
                composer.updateRememberedValue(rememberedValue3);
            }
            float floatValue = ((Number) rememberedValue3).floatValue();
            boolean changed3 = composer.changed(size);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed3 || rememberedValue4 == empty) {
                int flexMarker = FlexWidget.initMarker;
                // Same pattern as above: size 0 gives 1.0, size 1 gives 1.1 and anything else
                // gives 1.2.
                rememberedValue4 = Float.valueOf(size != 0 ? size != 1 ? 1.2f : 1.1f : 1.0f);
                composer.updateRememberedValue(rememberedValue4);
            }
            float floatValue2 = ((Number) rememberedValue4).floatValue();
            String charge = StringResources.ResolveString(R.string.charge, composer);
            String battery = StringResources.ResolveString(R.string.battery, composer);
            int theme = broadcastAction.theme;
            // Theme 0 selects the dark layer list and theme 1 the light one. Every other value,
            // including ones outside 0 to 2, falls to the transparent shape.
            int background = theme != 0 ? theme != 1 ? R.drawable.shape_flex_transparent : R.drawable.layer_list_flex_light
                    : R.drawable.layer_list_flex_dark;
            int textColor;
            // Only theme 1 gets the first color value; themes 0, 2 and any unknown value share the
            // other.
            if (theme == 1) {
                textColor = -16777216;
            } else {
                textColor = -1;
            }
            Object rememberedValue5 = composer.rememberedValue();
            // The factory takes no inputs, so it is created on first composition and reused from
            // then on.
            if (rememberedValue5 == empty) {
                rememberedValue5 = new ChargeContent(4);
                composer.updateRememberedValue(rememberedValue5);
            }
            Lambda3 factory = (Lambda3) rememberedValue5;
            // Every binder input except the unkeyed pixel gap is compared, and a change in any of
            // them rebuilds the binder. When (dirty & 14) is 4, the action's changed bit is reused
            // and the changedInstance call is skipped.
            boolean changed4 = composer.changed(intValue2) | composer.changed(background) | ((dirty & 14) == 4 || composer.changedInstance(broadcastAction)) | composer.changedInstance(context) | composer.changed(textColor)
                    | composer.changed(floatValue2) | composer.changed(density) | composer.changed(floatValue) | composer.changed(charge) | composer.changed(battery);
            Object rememberedValue6 = composer.rememberedValue();
            if (changed4 || rememberedValue6 == empty) {
                rememberedValue6 = new NetworkRowBinder(intValue, intValue2, background, broadcastAction, context, textColor, floatValue2, density, floatValue, charge, battery);
                composer.updateRememberedValue(rememberedValue6);
            }
            // dirty & 112 forwards the modifier's change bits to drawInto, OR'd with constant bits
            // for the other parameters.
            BitmapUtils.drawInto(factory, composeModifier, (Lambda1) rememberedValue6, composer, dirty & 112 | 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.update = new PreviewUpdate(changedFlags, 21, broadcastAction, composeModifier);
        }
    }

    /**
     * Hands a remembered ActivityActionLambda, built with selector 1, to Dispatch.launch. The
     * lambda is rebuilt when the activity instance or the action changes.
     */
    public static final void showWidgetHelp(BroadcastAction broadcastAction, ComposerImpl composer, int changedFlags) {
        composer.startRestartGroup(2095558360);
        boolean changedAction = composer.changedInstance(broadcastAction);
        int unusedShift = 3 << 4;
        int dirty = (changedAction ? 4 : 2) | changedFlags;
        boolean defaultChanged = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            MainActivity mainActivity = (MainActivity) composer.consume(ActivityLocals.activity);
            // When the action's dirty bits already read 4 (changed), the second changedInstance
            // comparison is skipped.
            boolean actionChanged = (dirty & 14) == 4 || composer.changedInstance(broadcastAction) ? true : defaultChanged;
            boolean changed = composer.changedInstance(mainActivity) | actionChanged;
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerEmptySlot.empty) {
                rememberedValue = new ActivityActionLambda(broadcastAction, mainActivity, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Dispatch.launch((Lambda0) rememberedValue, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.update = new BarStyleContent(broadcastAction, changedFlags);
        }
    }

    /**
     * Screen entry point for one widget id. It resolves the view-model owner and the config, keys
     * an effect on the id, and shows the bar style selector with the config's current action.
     */
    public static final void showWidgetSettings(int widgetId, ComposerImpl composer, int changedFlags) {
        composer.startRestartGroup(459214306);
        int dirty = (composer.changed(widgetId) ? 4 : 2) | changedFlags;
        boolean defaultChanged = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            StoreOwner current = ViewModelOwners.current(composer);
            // Without a store owner no view model can be created, so fail is called. If fail
            // returns, a restart update is still registered before the early return, so a later
            // recomposition can try again.
            if (current == null) {
                ArrangementOptions.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                RestartScope earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.update = new SettingsUpdate(widgetId, changedFlags, 1);
                }
                return;
            }
            ViewModelFactory factory = ItemRow.defaultFactory(current, composer);
            // Extras come from the owner when it implements HasDefaultExtras; otherwise
            // ExtrasDefaults.empty is used.
            ExtrasHolder extras = current instanceof HasDefaultExtras ? ((HasDefaultExtras) current).getDefaultExtras() : ExtrasDefaults.empty;
            StatusWidgetConfig statusWidgetConfig = (StatusWidgetConfig) ComposerDensity.viewModel(ClassRefs.kotlinClass(StatusWidgetConfig.class), current, factory, extras, composer);
            Integer effectKey = widgetId;
            // The effect callback is rebuilt when the config instance changes or the widget id's
            // dirty bits read 4 (changed).
            boolean changed = composer.changedInstance(statusWidgetConfig) | ((dirty & 14) == 4 ? true : defaultChanged);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerEmptySlot.empty) {
                rememberedValue = new SettingsEffect(statusWidgetConfig, widgetId, null, 3);
                composer.updateRememberedValue(rememberedValue);
            }
            // The effect is keyed on the widget id, so a new id cancels the running effect and
            // starts the rebuilt one.
            ComposerHelper.launchedEffect((Lambda2) rememberedValue, composer, effectKey);
            // Collects statusWidgetConfig.state as composable state, so every new value recomposes
            // this call and passes the current action down. The flags 72 include bit 8 (72 & 8 =
            // 8), so showBarStyleSelector compares the config with changedInstance.
            showBarStyleSelector(statusWidgetConfig, (BroadcastAction) CollectionsUtil.collectAsState(statusWidgetConfig.state, composer).getValue(), composer, 72);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.update = new SettingsUpdate(widgetId, changedFlags, 1);
        }
    }

    /**
     * Arranges the preview and the options for the current orientation, after launching an effect
     * keyed on whether every show flag is off. Portrait uses a full-size column: a full-width box
     * holding the preview, then the options. Landscape uses a row of two half-weight panes.
     */
    public static final void showWidgetLayout(BroadcastAction broadcastAction, ScopeMarker scopeMarker, ComposerImpl composer, int changedFlags) {
        BoxAlignment previewAlignment = AlignmentPresets.titleKey;
        BoxAlignment contentAlignment = AlignmentPresets.bodyKey;
        composer.startRestartGroup(-2036152639);
        int dirty = changedFlags | (composer.changedInstance(broadcastAction) ? 4 : 2) | (composer.changed(scopeMarker) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            StatusWidgetConfig statusWidgetConfig = (StatusWidgetConfig) composer.consume(WidgetSettingsScreens.viewModelLocal);
            boolean noneShown;
            // noneShown is true only when battery, wifi and both SIM flags are all false; any
            // single true flag makes it false.
            if (!broadcastAction.showBattery && !broadcastAction.showWifi && !broadcastAction.showSim1 && !broadcastAction.showSim2) {
                noneShown = true;
            } else {
                noneShown = false;
            }
            Boolean effectKey = noneShown;
            // The effect is rebuilt and restarted when noneShown flips or a different config
            // instance arrives.
            boolean changed = composer.changed(noneShown) | composer.changedInstance(statusWidgetConfig);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerEmptySlot.empty) {
                rememberedValue = new LayoutEffect(noneShown, statusWidgetConfig, null);
                composer.updateRememberedValue(rememberedValue);
            }
            ComposerHelper.launchedEffect((Lambda2) rememberedValue, composer, effectKey);
            // Orientation picks one of two replace groups with different keys, so rotating
            // discards the old subtree instead of patching it.
            boolean landscape = ItemRow.isLandscape(composer);
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Alignments alignments = Alignments.instance;
            if (!landscape) {
                // Portrait: preview above the options
                composer.startReplaceGroup(-1199781208);
                HorizontalAlign columnAlignment = AlignmentPresets.layoutColumnAlignment;
                ComposeModifier modifier = PaddingModifier.withScope(SizeModifier.fillSize, scopeMarker);
                ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.columnDefault, columnAlignment, composer, 48);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentCompositionLocalMap();
                ComposeModifier materialized = PaddingModifier.materialize(composer, modifier);
                UiNodeCompanion.instance.getClass();
                NodeConstructor constructor = UiNodeOps.constructor;
                // Each layout node follows the same sequence: create the node when inserting or
                // reuse the existing one, then set measure policy, composition locals, key hash
                // and modifier. Each node opened this way is closed later by composer.end(true).
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                NodeSetter setLocals = UiNodeOps.setLocals;
                NodeUpdater.set(setLocals, composer, localMap);
                Integer keyHash = hashCode;
                NodeSetter setCompositeKeyHash = UiNodeOps.setCompositeKeyHash;
                NodeUpdater.set(setCompositeKeyHash, composer, keyHash);
                NodeCheck deactivationCheck = UiNodeOps.deactivationCheck;
                NodeUpdater.reconcile(composer, deactivationCheck);
                NodeSetter setModifier = UiNodeOps.setModifier;
                NodeUpdater.set(setModifier, composer, materialized);
                // The box fills the full width and takes its minimum intrinsic height, so it is
                // only as tall as its content needs.
                ComposeModifier boxModifier = BytesEquality.intrinsicHeight(SizeModifier.fillWidth(modifierCompanion, 1.0f), IntrinsicMode.Min);
                LayoutPolicy boxPolicy = BoxLayout.measurePolicy(contentAlignment, false);
                int boxHashCode = Long.hashCode(composer.compoundKeyHash);
                LocalMap boxLocalMap = composer.currentCompositionLocalMap();
                ComposeModifier boxMaterialized = PaddingModifier.materialize(composer, boxModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                NodeUpdater.set(setLocals, composer, boxLocalMap);
                NodeHelpers.applyKeyHash(boxHashCode, composer, setCompositeKeyHash, composer, deactivationCheck);
                NodeUpdater.set(setModifier, composer, boxMaterialized);
                ItemRow.placeholder(0, composer);
                // In portrait the aligned preview also gets paddingSymmetric with 0 and 20; the
                // landscape branch applies no such padding.
                ComposeModifier previewModifier = PaddingModifier.paddingSymmetric(alignments.align(SizeModifier.withAngle(SizeModifier.withIndex(modifierCompanion, 3), 360.0f), previewAlignment), 0.0f, 20.0f, 1);
                // Only the action's change bits (dirty & 14) go to the children, combined with
                // constant bits. 8 | actionBits leaves the modifier slot clear, so
                // showWidgetOptions compares the modifier itself; with 56 that slot is filled and
                // the comparison is skipped.
                int actionBits = dirty & 14;
                showWidgetPreview(broadcastAction, previewModifier, composer, 8 | actionBits);
                // Closes the box. After the options, end(true) closes the column and end(false)
                // closes the replace group, matching the opens in reverse.
                composer.end(true);
                showWidgetOptions(broadcastAction, SizeModifier.fillWidth(modifierCompanion, 1.0f), composer, actionBits | 56);
                composer.end(true);
                composer.end(false);
            } else {
                // Landscape: preview and options side by side
                composer.startReplaceGroup(-1199302723);
                ComposeModifier modifier = PaddingModifier.withScope(SizeModifier.fillSize, scopeMarker);
                RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.rowDefault, AlignmentPresets.layoutRowAlignment, composer, 0);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentCompositionLocalMap();
                ComposeModifier materialized = PaddingModifier.materialize(composer, modifier);
                UiNodeCompanion.instance.getClass();
                NodeConstructor constructor = UiNodeOps.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeSetter setLocals = UiNodeOps.setLocals;
                NodeUpdater.set(setLocals, composer, localMap);
                Integer keyHash = hashCode;
                NodeSetter setCompositeKeyHash = UiNodeOps.setCompositeKeyHash;
                NodeUpdater.set(setCompositeKeyHash, composer, keyHash);
                NodeCheck deactivationCheck = UiNodeOps.deactivationCheck;
                NodeUpdater.reconcile(composer, deactivationCheck);
                NodeSetter setModifier = UiNodeOps.setModifier;
                NodeUpdater.set(setModifier, composer, materialized);
                ComposeModifier base = SizeModifier.base;
                float weight = 0.5f;
                // A weight must be positive; values above Float.MAX_VALUE are clamped to it. With
                // 0.5 here and 0.5 for the options, the two panes share the row's width equally.
                if (!(0.5f > 0.0)) {
                    Preconditions.require("invalid weight; must be greater than zero");
                }
                ComposeModifier boxModifier = base.then(new WeightModifier(0.5f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
                LayoutPolicy boxPolicy = BoxLayout.measurePolicy(contentAlignment, false);
                int boxHashCode = Long.hashCode(composer.compoundKeyHash);
                LocalMap boxLocalMap = composer.currentCompositionLocalMap();
                ComposeModifier boxMaterialized = PaddingModifier.materialize(composer, boxModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                NodeUpdater.set(setLocals, composer, boxLocalMap);
                NodeHelpers.applyKeyHash(boxHashCode, composer, setCompositeKeyHash, composer, deactivationCheck);
                NodeUpdater.set(setModifier, composer, boxMaterialized);
                ItemRow.placeholder(0, composer);
                ComposeModifier previewModifier = alignments.align(SizeModifier.withAngle(SizeModifier.withIndex(modifierCompanion, 3), 360.0f), previewAlignment);
                int childFlags = 8 | dirty & 14;
                showWidgetPreview(broadcastAction, previewModifier, composer, childFlags);
                // Closes the weighted box; the options that follow become the row's second child.
                composer.end(true);
                if (!(0.5f > 0.0)) {
                    Preconditions.require("invalid weight; must be greater than zero");
                }
                showWidgetOptions(broadcastAction, new WeightModifier(0.5f > Float.MAX_VALUE ? Float.MAX_VALUE : 0.5f, true), composer, childFlags);
                composer.end(true);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.update = new ContentLambda(broadcastAction, scopeMarker, changedFlags);
        }
    }

    /**
     * Builds a box holding a vertically scrolling column of settings, with a button bar aligned
     * inside the same box. Each setting reads its current value from the action and writes back
     * through a callback remembered against the config instance. The final argument of every
     * SettingsUpdater, 0 through 6, is distinct.
     */
    public static final void showWidgetOptions(BroadcastAction broadcastAction, ComposeModifier composeModifier, ComposerImpl composer, int changedFlags) {
        composer.startRestartGroup(154979421);
        int flags = changedFlags | (composer.changedInstance(broadcastAction) ? 4 : 2);
        // The modifier is compared only when the caller left its bits (48) empty; otherwise the
        // caller's bits are used as they are. Flags 8 | actionBits leave 48 clear, so the modifier
        // is checked. Flags 56 contain 48 (56 & 48 = 48), so it is not.
        int dirty = (changedFlags & 48) == 0 ? flags | (composer.changed(composeModifier) ? 32 : 16) : flags;
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            StatusWidgetConfig statusWidgetConfig = (StatusWidgetConfig) composer.consume(WidgetSettingsScreens.viewModelLocal);
            MainActivity mainActivity = (MainActivity) composer.consume(ActivityLocals.activity);
            LayoutPolicy boxPolicy = BoxLayout.measurePolicy(AlignmentPresets.bodyKey, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            ComposeModifier materialized = PaddingModifier.materialize(composer, composeModifier);
            UiNodeCompanion.instance.getClass();
            NodeConstructor constructor = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocals = UiNodeOps.setLocals;
            NodeUpdater.set(setLocals, composer, localMap);
            Integer keyHash = hashCode;
            NodeSetter setCompositeKeyHash = UiNodeOps.setCompositeKeyHash;
            NodeUpdater.set(setCompositeKeyHash, composer, keyHash);
            NodeCheck deactivationCheck = UiNodeOps.deactivationCheck;
            NodeUpdater.reconcile(composer, deactivationCheck);
            NodeSetter setModifier = UiNodeOps.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            // The column scrolls with a state remembered across recompositions. One edge of
            // paddingEdges is set to 48, the same value used for the bar's size below.
            ComposeModifier scrollModifier = ScrollModifiers.verticalScroll(PaddingModifier.paddingEdges(modifierCompanion, 0.0f, 0.0f, 0.0f, 48.0f, 7).then(SizeModifier.base), ScrollModifiers.rememberScrollState(composer), true);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.columnDefault, AlignmentPresets.optionsColumnAlignment, composer, 0);
            int columnHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocalMap = composer.currentCompositionLocalMap();
            ComposeModifier columnMaterialized = PaddingModifier.materialize(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocalMap);
            NodeHelpers.applyKeyHash(columnHashCode, composer, setCompositeKeyHash, composer, deactivationCheck);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            Texts.text(StringResources.ResolveString(R.string.multi_widget_notice, composer), PaddingModifier.padding(modifierCompanion, ComposerDensity.contentPadding(composer)), ColorSchemes.noticeColor((AppColors) composer.consume(AppColorLocals.colors)), 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, ComposerDensity.bodyStyle(composer), composer, 0, 0, 131064);
            BytesEquality.sectionHeader(StringResources.ResolveString(R.string.common_for_all_widgets, composer), composer, 0);
            int primarySetting = broadcastAction.primaryCommonSetting;
            boolean changed = composer.changedInstance(statusWidgetConfig);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmptySlot.empty;
            // The first setter callback; like those that follow, it is rebuilt only when a
            // different config instance is consumed.
            if (changed || rememberedValue == empty) {
                rememberedValue = new SettingsUpdater(statusWidgetConfig, 5);
                composer.updateRememberedValue(rememberedValue);
            }
            SettingGroup.primaryCommonSelector(primarySetting, (Lambda1) rememberedValue, composer, 0);
            int secondarySetting = broadcastAction.secondaryCommonSetting;
            boolean changed2 = composer.changedInstance(statusWidgetConfig);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new SettingsUpdater(statusWidgetConfig, 6);
                composer.updateRememberedValue(rememberedValue2);
            }
            SettingGroup.secondaryCommonSelector(secondarySetting, (Lambda1) rememberedValue2, composer, 0);
            BytesEquality.sectionHeader(StringResources.ResolveString(R.string.more_settings, composer), composer, 0);
            Object rememberedValue3 = composer.rememberedValue();
            // Theme options are built once: three labelled entries with values 0, 1 and 2.
            if (rememberedValue3 == empty) {
                rememberedValue3 = CollectionsUtil.listOf(new Option[]{new Option(new StringResource(R.string.dark_widgets), 0),
                        new Option(new StringResource(R.string.light_widgets), 1), new Option(new StringResource(R.string.transparent_widgets), 2)});
                composer.updateRememberedValue(rememberedValue3);
            }
            List themeOptions = (List) rememberedValue3;
            Object rememberedValue4 = composer.rememberedValue();
            // The theme label state is created only on first composition, from the option whose
            // value equals the current theme. A later theme change in the action does not recreate
            // it here, and the same state holder is handed to the theme callback.
            if (rememberedValue4 == empty) {
                Iterator iterator = themeOptions.iterator();
                Option themeOption;
                do {
                    // If no option matches, for example a theme of 3, ErrorHandler.report is
                    // called and the method returns at once, leaving the rest of the screen
                    // unbuilt.
                    if (!iterator.hasNext()) {
                        ErrorHandler.report("Collection contains no element matching the predicate.");
                        return;
                    }
                    themeOption = (Option) iterator.next();
                } while (themeOption.value != broadcastAction.theme);
                rememberedValue4 = StateFactory.mutableStateOf(themeOption.label);
                composer.updateRememberedValue(rememberedValue4);
            }
            ScrollStateHolder themeLabel = (ScrollStateHolder) rememberedValue4;
            int theme = broadcastAction.theme;
            ComponentStyle themeIcon = Animations.iconFor(R.drawable.ic_24_theme, composer);
            String themeTitle = StringResources.ResolveString(R.string.widget_theme, composer);
            String themeSummary = ItemRow.resolveText((Label) themeLabel.getValue(), composer);
            // The theme callback is rebuilt when the config or the options list instance changes;
            // the list is remembered, so in practice only the config counts.
            boolean changed3 = composer.changedInstance(statusWidgetConfig) | composer.changedInstance(themeOptions);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed3 || rememberedValue5 == empty) {
                rememberedValue5 = new WidgetThemeLambda(statusWidgetConfig, themeOptions, themeLabel, 6);
                composer.updateRememberedValue(rememberedValue5);
            }
            FlagsHelper.selector(true, theme, themeOptions, themeIcon, themeTitle, themeSummary, (Lambda1) rememberedValue5, composer, 4102);
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == empty) {
                // Size options are built once in index order: small 0, medium 1, large 2.
                ArrayList sizeList = new ArrayList<>(3);
                rememberedValue6 = sizeList;
                for (int index = 0; index < 3; index++) {
                    sizeList.add(index != 0
                            ? index != 1 ? new Option(new StringResource(R.string.large), 2) : new Option(new StringResource(R.string.medium), 1)
                            : new Option(new StringResource(R.string.small), 0));
                }
                composer.updateRememberedValue(rememberedValue6);
            }
            List sizeOptions = (List) rememberedValue6;
            int size = broadcastAction.size;
            ComponentStyle sizeIcon = Animations.iconFor(R.drawable.ic_24_text_size, composer);
            String sizeTitle = StringResources.ResolveString(R.string.widget_size, composer);
            // Unlike the theme label, the size summary is looked up on every composition, so it
            // follows the current size. A size outside 0 to 2 reports and returns just as the
            // theme lookup does.
            Iterator sizeIterator = sizeOptions.iterator();
            Option sizeOption;
            do {
                if (!sizeIterator.hasNext()) {
                    ErrorHandler.report("Collection contains no element matching the predicate.");
                    return;
                }
                sizeOption = (Option) sizeIterator.next();
            } while (sizeOption.value != broadcastAction.size);
            String sizeSummary = ItemRow.resolveText(sizeOption.label, composer);
            boolean changed4 = composer.changedInstance(statusWidgetConfig);
            Object rememberedValue7 = composer.rememberedValue();
            if (changed4 || rememberedValue7 == empty) {
                rememberedValue7 = new SettingsUpdater(statusWidgetConfig, 0);
                composer.updateRememberedValue(rememberedValue7);
            }
            FlagsHelper.selector(true, size, sizeOptions, sizeIcon, sizeTitle, sizeSummary, (Lambda1) rememberedValue7, composer, 4102);
            boolean showBattery = broadcastAction.showBattery;
            ComponentStyle batteryIcon = Animations.iconFor(R.drawable.ic_24_widget_battery, composer);
            String batteryTitle = StringResources.ResolveString(R.string.battery, composer);
            String batterySummary = StringResources.ResolveString(R.string.show_battery_state, composer);
            boolean changed5 = composer.changedInstance(statusWidgetConfig);
            Object rememberedValue8 = composer.rememberedValue();
            if (changed5 || rememberedValue8 == empty) {
                rememberedValue8 = new SettingsUpdater(statusWidgetConfig, 1);
                composer.updateRememberedValue(rememberedValue8);
            }
            // Each of the four toggle rows shows its current flag and writes back through its own
            // remembered callback.
            LayeredContent.toggleRow(true, showBattery, batteryIcon, batteryTitle, batterySummary, (Lambda1) rememberedValue8, composer, 518);
            boolean showWifi = broadcastAction.showWifi;
            ComponentStyle wifiIcon = Animations.iconFor(R.drawable.ic_24_wifi, composer);
            String wifiTitle = StringResources.ResolveString(R.string.wifi, composer);
            String wifiSummary = StringResources.ResolveString(R.string.show_wifi_signal, composer);
            boolean changed6 = composer.changedInstance(statusWidgetConfig);
            Object rememberedValue9 = composer.rememberedValue();
            if (changed6 || rememberedValue9 == empty) {
                rememberedValue9 = new SettingsUpdater(statusWidgetConfig, 2);
                composer.updateRememberedValue(rememberedValue9);
            }
            LayeredContent.toggleRow(true, showWifi, wifiIcon, wifiTitle, wifiSummary, (Lambda1) rememberedValue9, composer, 518);
            boolean showSim1 = broadcastAction.showSim1;
            ComponentStyle sim1Icon = Animations.iconFor(R.drawable.ic_24_cell, composer);
            String sim1Title = StringResources.ResolveString(R.string.sim1, composer);
            String sim1Summary = StringResources.ResolveString(R.string.show_sim1_signal, composer);
            boolean changed7 = composer.changedInstance(statusWidgetConfig);
            Object rememberedValue10 = composer.rememberedValue();
            if (changed7 || rememberedValue10 == empty) {
                rememberedValue10 = new SettingsUpdater(statusWidgetConfig, 3);
                composer.updateRememberedValue(rememberedValue10);
            }
            LayeredContent.toggleRow(true, showSim1, sim1Icon, sim1Title, sim1Summary, (Lambda1) rememberedValue10, composer, 518);
            boolean showSim2 = broadcastAction.showSim2;
            ComponentStyle sim2Icon = Animations.iconFor(R.drawable.ic_24_cell, composer);
            String sim2Title = StringResources.ResolveString(R.string.sim2, composer);
            String sim2Summary = StringResources.ResolveString(R.string.show_sim2_signal, composer);
            boolean changed8 = composer.changedInstance(statusWidgetConfig);
            Object rememberedValue11 = composer.rememberedValue();
            if (changed8 || rememberedValue11 == empty) {
                rememberedValue11 = new SettingsUpdater(statusWidgetConfig, 4);
                composer.updateRememberedValue(rememberedValue11);
            }
            LayeredContent.toggleRow(true, showSim2, sim2Icon, sim2Title, sim2Summary, (Lambda1) rememberedValue11, composer, 518);
            // Closes the scrolling column; the button bar that follows is its sibling inside the
            // outer box.
            composer.end(true);
            // Button bar at the bottom of the box
            VerticalAlign buttonRowAlignment = AlignmentPresets.buttonRowAlignment;
            ComposeModifier barHeight = SizeModifier.withSize(modifierCompanion, 48.0f);
            BoxAlignment buttonBarAlignment = AlignmentPresets.buttonBarAlignment;
            ComposeModifier alignedBar = Alignments.instance.align(barHeight, buttonBarAlignment);
            float fullWeight = 1.0f;
            // The bar spans the full width, is aligned inside the box with size 48, and is painted
            // with the app colors' bottom bar color in a rectangle shape.
            ComposeModifier barModifier = Animations.background(SizeModifier.fillWidth(alignedBar, 1.0f), ((AppColors) composer.consume(AppColorLocals.colors)).bottomBarColor, ComposableLambdas.rectangleShape);
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.rowDefault, buttonRowAlignment, composer, 48);
            int rowHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocalMap = composer.currentCompositionLocalMap();
            ComposeModifier rowMaterialized = PaddingModifier.materialize(composer, barModifier);
            UiNodeCompanion.instance.getClass();
            NodeConstructor rowConstructor = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodeOps.setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(UiNodeOps.setLocals, composer, rowLocalMap);
            Integer rowKeyHash = rowHashCode;
            NodeUpdater.set(UiNodeOps.setCompositeKeyHash, composer, rowKeyHash);
            NodeUpdater.reconcile(composer, UiNodeOps.deactivationCheck);
            NodeUpdater.set(UiNodeOps.setModifier, composer, rowMaterialized);
            ComposeModifier base = SizeModifier.base;
            if (!(1.0f > 0.0)) {
                Preconditions.require("invalid weight; must be greater than zero");
            }
            // Both buttons get weight 1 on the same base modifier, so the row splits its width
            // evenly between them.
            ComposeModifier firstButtonModifier = base.then(new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
            boolean changed9 = composer.changedInstance(statusWidgetConfig);
            Object rememberedValue12 = composer.rememberedValue();
            if (changed9 || rememberedValue12 == empty) {
                rememberedValue12 = new ConfigAction(16, statusWidgetConfig);
                composer.updateRememberedValue(rememberedValue12);
            }
            // The first button's callback depends only on the config instance.
            Dispatch.button((Lambda0) rememberedValue12, firstButtonModifier, false, null, null, null, ScrollModifiers.leftButtonContent, composer, 805306368, 508);
            if (!(1.0f > 0.0)) {
                Preconditions.require("invalid weight; must be greater than zero");
            }
            ComposeModifier secondButtonModifier = base.then(new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : fullWeight, true));
            // The second button's callback also captures the activity and the action, so a change
            // in either of them rebuilds it. A (dirty & 14) value of 4 short-circuits the action
            // comparison.
            boolean actionChanged = (dirty & 14) == 4 || composer.changedInstance(broadcastAction);
            boolean changed10 = composer.changedInstance(mainActivity) | actionChanged;
            Object rememberedValue13 = composer.rememberedValue();
            if (changed10 || rememberedValue13 == empty) {
                rememberedValue13 = new ActivityActionLambda(broadcastAction, mainActivity, 0);
                composer.updateRememberedValue(rememberedValue13);
            }
            Dispatch.button((Lambda0) rememberedValue13, secondButtonModifier, false, null, null, null, ScrollModifiers.rightButtonContent, composer, 805306368, 508);
            // Closes the button row, then the outer box, matching the two node opens still
            // pending.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart update keeps the action, the modifier and the original flags, so a rerun
            // sees the same inputs.
            endRestartGroup.update = new ArgDispatcher(changedFlags, 12, broadcastAction, composeModifier);
        }
    }
}
