/*
 * Builds a widget-settings screen with Compose by driving the Composer directly. Each function
 * opens a restart group, builds a dirty mask from which arguments changed, skips its body when the
 * composer allows, and stores a block built from its arguments in the restart scope. screen
 * obtains the MapState view model, starts an effect keyed on signalType and hands the collected UI
 * state to circleStyle, which draws a card. mainContent places the ovalStyle preview and
 * widgetSettings in a column or a row, depending on orientation. Remembered callbacks are rebuilt
 * only when the activity, the MapState instance or the relevant argument changes.
 */
package unnamed;

import android.content.Context;

import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.activities.MainActivity;
import com.mellaren.networkwidget.widget.OvalWidget;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class MapMapper {
    /**
     * Composition-local key. widgetSettings consumes it and casts the result to MapState, so a
     * MapState must be provided above that call.
     */
    public static final ThemeType DEFAULT_THEME = new ThemeType(new ThemeBuilder(23));

    /**
     * Shows a permission warning row only when show is true. The false branch opens and closes an
     * empty group with its own key, so the two branches never share group structure.
     */
    public static final void permissionNotice(final boolean show, final Composer $composer, final int $changed) {
        $composer.startRestartGroup(1139570932);
        // Parameter change bits: 4 if changed, 2 if not, OR-ed with the caller's flags. For
        // example, an unchanged show with $changed 0 gives 2, so ($dirty & 3) == 2 and the
        // composer may skip the body.
        int $dirty = ($composer.changed(show) ? 4 : 2) | $changed;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            final MainActivity act = (MainActivity) $composer.consume(ActivityLocal.LOCAL_ACTIVITY);
            if (show) {
                $composer.startReplaceableGroup(1536241493);
                ComponentStyle compStyle = Animations.icon(R.drawable.ic_24_important, $composer);
                String resolve = StringResolver.resolve(R.string.check_app_permissions, $composer);
                boolean changed = $composer.changedInstance(act);
                Object objRememberedValue = $composer.rememberedValue();
                // The click action is rebuilt only for a new activity instance or an empty slot,
                // so the callback keeps its identity across recompositions.
                if (changed || objRememberedValue == ComposerCompanion.EMPTY) {
                    objRememberedValue = new NavigationAction(19, act);
                    $composer.updateRememberedValue(objRememberedValue);
                }
                UiElements.switchItem(true, compStyle, resolve, true, (ActionTask) objRememberedValue, $composer, 3142, 0);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceableGroup(1536573038);
                $composer.endGroup(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = $composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Stores a block built from the same arguments in the restart scope, for use when that
            // scope recomposes.
            scopeUpdateEndRestartGroup.updateBlock = new PermissionNoticeScope($changed, 6, show);
        }
    }

    /**
     * Wraps the settings in a titled card. The header lambda captures cs, and the body lambda
     * captures both ms and cs.
     */
    public static final void circleStyle(final MapState ms, final MapAction cs, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-875035699);
        // If bit 8 of $changed is set, ms is compared by instance; otherwise it is compared by
        // value. cs adds 32 if changed and 16 if not, in the next two-bit slot.
        int $dirty = ((($changed & 8) == 0 ? $composer.changed(ms) : $composer.changedInstance(ms)) ? 4 : 2) | $changed
                | ($composer.changed(cs) ? 32 : 16);
        // 0x13 keeps the force bit and the low bit of each parameter slot. Only 18 (16 | 2),
        // meaning neither argument changed, lets the body be skipped.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            UiElements.card(StringResolver.resolve(R.string.circle_style, $composer), LayoutHelpers.CARD_DEFAULT, ComposableFactory.composableLambda(1211137692, new RectPredicate(17, cs), $composer), null, null,
                    ComposableFactory.composableLambda(-1055970794, new ContentHost(13, ms, cs), $composer), $composer, 196992, 24);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = $composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new ArgDispatcher($changed, 18, ms, cs);
        }
    }

    /**
     * Renders the oval preview as an Android view. Three scale values are remembered per size, and
     * a SignalViewBinder holding them with cs, the context and the density is rebuilt when any of
     * those inputs change.
     */
    public static final void ovalStyle(final MapAction cs, final ComposeModifier modifier, Composer $composer, final int $changed) {
        $composer.startRestartGroup(1431201261);
        int $dirty = ($composer.changed(cs) ? 4 : 2) | $changed | ($composer.changed(modifier) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            Context ctx = (Context) $composer.consume(Locals.LOCAL_CONTEXT);
            float density = ((Density) $composer.consume(DensityLocals.LOCAL_DENSITY)).getDensity();
            int size = cs.size;
            // Each remembered float is keyed on size, so changing size from 0 to 1 recomputes all
            // three.
            boolean invalid$iv = $composer.changed(size);
            Object it$iv = $composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (invalid$iv || it$iv == empty) {
                int i2 = OvalWidget.DEFAULT_SIZE;
                // Base size is 24, 28 or 32 for size 0, 1 or anything else. For example, size 2
                // gives 32.0.
                it$iv = size != 0 ? size != 1 ? 32.0F : 28.0F : 24.0F;
                $composer.updateRememberedValue(it$iv);
            }
            float cSize = ((Number) it$iv).floatValue();
            boolean invalid$iv2 = $composer.changed(size);
            Object it$iv2 = $composer.rememberedValue();
            if (invalid$iv2 || it$iv2 == empty) {
                int i3 = OvalWidget.DEFAULT_SIZE;
                // Width factor is 1.0, 1.05 or 1.1 for size 0, 1 or larger.
                it$iv2 = size != 0 ? size != 1 ? 1.1F : 1.05F : 1.0F;
                $composer.updateRememberedValue(it$iv2);
            }
            float cWidth = ((Number) it$iv2).floatValue();
            boolean invalid$iv3 = $composer.changed(size);
            Object it$iv3 = $composer.rememberedValue();
            if (invalid$iv3 || it$iv3 == empty) {
                int i4 = OvalWidget.DEFAULT_SIZE;
                // Height factor is 1.0, 1.15 or 1.3 for size 0, 1 or larger.
                it$iv3 = size != 0 ? size != 1 ? 1.3F : 1.15F : 1.0F;
                $composer.updateRememberedValue(it$iv3);
            }
            float cHeight = ((Number) it$iv3).floatValue();
            Object content$iv = $composer.rememberedValue();
            // The view factory depends on no input, so it is created once per call site and kept.
            if (content$iv == empty) {
                content$iv = new FactoryLambda(6);
                $composer.updateRememberedValue(content$iv);
            }
            ViewFactory factory = (ViewFactory) content$iv;
            // Non-short-circuit | runs every changed() check on every pass. ($dirty & 0xe) == 4
            // means cs itself changed.
            boolean invalid$iv4 = ($dirty & 0xe) == 4 | $composer.changedInstance(ctx) | $composer.changed(cHeight) | $composer.changed(density) | $composer.changed(cWidth) | $composer.changed(cSize);
            Object it$iv4 = $composer.rememberedValue();
            if (invalid$iv4 || it$iv4 == empty) {
                SignalViewBinder binder = new SignalViewBinder(cs, ctx, cHeight, density, cWidth, cSize);
                $composer.updateRememberedValue(binder);
                it$iv4 = binder;
            }
            // Forwards the modifier's change bits (0x70) to the child.
            BitmapUtils.item(factory, modifier, (ValueCallback) it$iv4, $composer, $dirty & 0x70 | 6);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = $composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new ScopeBlock($changed, 5, cs, modifier);
        }
    }

    /**
     * Shows a dialog whose action is rebuilt when the activity instance changes or when signalType
     * changed, which is when ($dirty & 0xe) == 4.
     */
    public static final void settingsDialog(final int signalType, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-830776920);
        int $dirty = ($composer.changed(signalType) ? 4 : 2) | $changed;
        boolean fallback = false;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            MainActivity act = (MainActivity) $composer.consume(ActivityLocal.LOCAL_ACTIVITY);
            boolean argChanged = ($dirty & 0xe) == 4 ? true : fallback;
            boolean changed = $composer.changedInstance(act) | argChanged;
            Object it$iv = $composer.rememberedValue();
            if (changed || it$iv == ComposerCompanion.EMPTY) {
                it$iv = new ArgDispatcherDialog(signalType, act);
                $composer.updateRememberedValue(it$iv);
            }
            Dispatch.show((ActionTask) it$iv, $composer, 6);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = $composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new RecomposeScope(signalType, $changed, 4);
        }
    }

    /**
     * Entry screen. It resolves the ViewModelStoreOwner, gets MapState through it, launches an
     * effect keyed on signalType and renders circleStyle with the collected uiState.
     */
    public static final void screen(final int signalType, Composer $composer, final int $changed) {
        $composer.startRestartGroup(516269744);
        int $dirty = ($composer.changed(signalType) ? 4 : 2) | $changed;
        boolean fallback = true;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            ViewModelStoreOwner localVMSO = OwnerLocal.current($composer);
            // With no owner, the error is reported. If that call returns, the restart group is
            // closed with the same recompose block before returning, so group starts and ends stay
            // balanced.
            if (localVMSO == null) {
                ArrangementOptions.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                ScopeUpdate earlyScope = $composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.updateBlock = new RecomposeScope(signalType, $changed, 3);
                }
                return;
            }
            ViewModelExtras defaultViewModelCreationExtras = UiElements.createExtras(localVMSO, $composer);
            // Owners that supply their own creation extras use them; all others fall back to the
            // shared default holder.
            CreationExtras extrasVMO = localVMSO instanceof ExtrasOwner ? ((ExtrasOwner) localVMSO).getExtras() : CreationExtrasHolder.INSTANCE;
            MapState ms = (MapState) ComposerDensity.viewModel(Reflect.getOrCreateKotlinClass(MapState.class), localVMSO, defaultViewModelCreationExtras, extrasVMO, $composer);
            Integer key = signalType;
            // The effect block is rebuilt for a new view model instance or a changed signalType.
            // Passing signalType as the key also restarts the effect when it changes.
            boolean invalid$iv = $composer.changedInstance(ms) | (($dirty & 0xe) != 4 ? false : fallback);
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv == ComposerCompanion.EMPTY) {
                it$iv = new ScopedBlock(ms, signalType, null, 15);
                $composer.updateRememberedValue(it$iv);
            }
            ComposerHelper.launchedEffect((SuspendBlock) it$iv, $composer, key);
            // Flag 8 is the bit circleStyle tests to compare ms by instance instead of calling
            // changed on it.
            circleStyle(ms, (MapAction) CollectionsUtil.collectAsState(ms.uiState, $composer).getValue(), $composer, 8);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = $composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new RecomposeScope(signalType, $changed, 3);
        }
    }

    /**
     * Portrait stacks the oval preview above the settings in a column. Landscape puts them side by
     * side in a row, each with weight 0.5.
     */
    public static final void mainContent(final MapAction cs, final LayoutScopeMarker scope, Composer $composer, final int $changed) {
        final Alignment2D shape1 = Alignments.CENTER;
        final Alignment2D shape2 = Alignments.TOP_START;
        $composer.startRestartGroup(379491681);
        int $dirty = $changed | ($composer.changed(cs) ? 4 : 2) | ($composer.changed(scope) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            boolean landscape = UiElements.isLandscape($composer);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            BoxAlignment boxVar = BoxAlignment.INSTANCE;
            // Each orientation branch has its own replaceable-group key, so an orientation switch
            // replaces the whole subtree instead of reusing its nodes.
            if (!landscape) {
                $composer.startReplaceableGroup(1082853822);
                HorizontalAlignment columnAlignment = Alignments.CENTER_HORIZONTALLY;
                ComposeModifier modifier = ModifierUtils.scoped(SizeModifier.FILL_WIDTH, scope);
                ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, columnAlignment, $composer, 48);
                int iHashCode = Long.hashCode($composer.compoundKeyHash);
                DensityValue compositionLocalMap = $composer.getDensityValue();
                ComposeModifier modifier2 = ModifierUtils.materialize($composer, modifier);
                ComposerNodeOpsType vararg$iv = NodeProperties.CONSTRUCTOR;
                // Node pattern: start a node, then create it if the composer is inserting or reuse
                // the existing one. After that, set the measure policy, density, key hash, init
                // and modifier before emitting children.
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(vararg$iv);
                } else {
                    $composer.useNode();
                }
                NodeSetter setValue = NodeProperties.SET_MEASURE_POLICY;
                Updater.set(setValue, $composer, columnPolicy);
                NodeSetter setValue2 = NodeProperties.SET_DENSITY;
                Updater.set(setValue2, $composer, compositionLocalMap);
                NodeSetter setValue3 = NodeProperties.SET_COMPOSITE_KEY_HASH;
                Updater.set(setValue3, $composer, Integer.valueOf(iHashCode));
                NodeInit init = NodeProperties.INIT_NODE;
                Updater.init($composer, init);
                NodeSetter setValue4 = NodeProperties.SET_MODIFIER;
                Updater.set(setValue4, $composer, modifier2);
                // Full-width box at minimum intrinsic height. It holds a spacer and the preview,
                // centered with padding and offset 20 down.
                ComposeModifier composeModifierLayoutContainer = LayoutHelpers.intrinsicHeight(SizeModifier.fillWidth(emptyModifier, 1.0F), IntrinsicSize.Min);
                MeasurePolicy measurePolicyMeasurePolicy = BoxLayouts.measurePolicy(shape2, false);
                int iHashCode2 = Long.hashCode($composer.compoundKeyHash);
                DensityValue compositionLocalMap2 = $composer.getDensityValue();
                ComposeModifier modifier3 = ModifierUtils.materialize($composer, composeModifierLayoutContainer);
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(vararg$iv);
                } else {
                    $composer.useNode();
                }
                Updater.set(setValue, $composer, measurePolicyMeasurePolicy);
                Updater.set(setValue2, $composer, compositionLocalMap2);
                ConstraintUtil.setComposeHash(iHashCode2, $composer, setValue3, $composer, init);
                Updater.set(setValue4, $composer, modifier3);
                UiElements.spacer(0, $composer);
                ComposeModifier modifier30 = ModifierUtils.offset(boxVar.align(SizeModifier.padded(emptyModifier, 3), shape1), 0.0F, 20.0F, 1);
                // Only cs's bits ($dirty & 14) are passed, so the modifier's bits are 0 and
                // ovalStyle compares the modifier itself.
                ovalStyle(cs, modifier30, $composer, $dirty & 14);
                // Closes the preview box. The next two ends close the column node and then the
                // replaceable group.
                $composer.endGroup(true);
                // 48 sets the modifier's slot bits (0x30), so widgetSettings takes them as given
                // and does not call changed on the modifier.
                widgetSettings(cs, SizeModifier.fillWidth(emptyModifier, 1.0F), $composer, 48 | ($dirty & 14));
                $composer.endGroup(true);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceableGroup(1083310483);
                ComposeModifier composeModifierScoped = ModifierUtils.scoped(SizeModifier.FILL_WIDTH, scope);
                RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, Alignments.TOP, $composer, 0);
                int iHashCode3 = Long.hashCode($composer.compoundKeyHash);
                DensityValue compositionLocalMap3 = $composer.getDensityValue();
                ComposeModifier modifier4 = ModifierUtils.materialize($composer, composeModifierScoped);
                ComposerNodeOpsType vararg$iv2 = NodeProperties.CONSTRUCTOR;
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(vararg$iv2);
                } else {
                    $composer.useNode();
                }
                NodeSetter setValue5 = NodeProperties.SET_MEASURE_POLICY;
                Updater.set(setValue5, $composer, rowPolicy);
                NodeSetter setValue6 = NodeProperties.SET_DENSITY;
                Updater.set(setValue6, $composer, compositionLocalMap3);
                NodeSetter setValue7 = NodeProperties.SET_COMPOSITE_KEY_HASH;
                Updater.set(setValue7, $composer, Integer.valueOf(iHashCode3));
                NodeInit init2 = NodeProperties.INIT_NODE;
                Updater.init($composer, init2);
                NodeSetter setValue8 = NodeProperties.SET_MODIFIER;
                Updater.set(setValue8, $composer, modifier4);
                ComposeModifier fill = SizeModifier.FILL;
                float weight = 0.5F;
                if (!(0.5F > 0.0)) {
                    Checks.invalidArgument("invalid weight; must be greater than zero");
                }
                // The settings child is also weighted 0.5, so each gets half of the row's width.
                ComposeModifier composeModifierWeight2 = fill.then(new WeightModifier(0.5F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
                MeasurePolicy measurePolicyMeasurePolicy2 = BoxLayouts.measurePolicy(shape2, false);
                int iHashCode4 = Long.hashCode($composer.compoundKeyHash);
                DensityValue compositionLocalMap4 = $composer.getDensityValue();
                ComposeModifier modifier5 = ModifierUtils.materialize($composer, composeModifierWeight2);
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(vararg$iv2);
                } else {
                    $composer.useNode();
                }
                Updater.set(setValue5, $composer, measurePolicyMeasurePolicy2);
                Updater.set(setValue6, $composer, compositionLocalMap4);
                ConstraintUtil.setComposeHash(iHashCode4, $composer, setValue7, $composer, init2);
                Updater.set(setValue8, $composer, modifier5);
                UiElements.spacer(0, $composer);
                ComposeModifier modifier40 = boxVar.align(SizeModifier.padded(emptyModifier, 3), shape1);
                ovalStyle(cs, modifier40, $composer, $dirty & 14);
                $composer.endGroup(true);
                if (!(0.5F > 0.0)) {
                    Checks.invalidArgument("invalid weight; must be greater than zero");
                }
                // Only cs's bits are passed here, so widgetSettings compares the new weight
                // modifier itself.
                widgetSettings(cs, new WeightModifier(0.5F > Float.MAX_VALUE ? Float.MAX_VALUE : 0.5F, true), $composer, $dirty & 14);
                $composer.endGroup(true);
                $composer.endGroup(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = $composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new ContentScope(cs, scope, $changed);
        }
    }

    /**
     * Builds a scrollable settings column plus a bottom button bar inside one box. MapState comes
     * from DEFAULT_THEME and the activity from the activity local.
     */
    public static final void widgetSettings(final MapAction cs, final ComposeModifier modifier, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1818392149);
        int i = $changed | ($composer.changed(cs) ? 4 : 2);
        // If the caller already set the modifier's bits (0x30), they are used as given; otherwise
        // the modifier is compared here.
        int $dirty = ($changed & 0x30) == 0 ? i | ($composer.changed(modifier) ? 32 : 16) : i;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            MainActivity act = (MainActivity) $composer.consume(ActivityLocal.LOCAL_ACTIVITY);
            MapState ms = (MapState) $composer.consume(MapMapper.DEFAULT_THEME);
            MeasurePolicy measurePolicyMeasurePolicy = BoxLayouts.measurePolicy(Alignments.TOP_START, false);
            int iHashCode = Long.hashCode($composer.compoundKeyHash);
            DensityValue compositionLocalMap = $composer.getDensityValue();
            ComposeModifier modifier2 = ModifierUtils.materialize($composer, modifier);
            ComposerNodeOpsType vararg$iv = NodeProperties.CONSTRUCTOR;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(vararg$iv);
            } else {
                $composer.useNode();
            }
            NodeSetter setValue = NodeProperties.SET_MEASURE_POLICY;
            Updater.set(setValue, $composer, measurePolicyMeasurePolicy);
            NodeSetter setValue2 = NodeProperties.SET_DENSITY;
            Updater.set(setValue2, $composer, compositionLocalMap);
            NodeSetter setValue3 = NodeProperties.SET_COMPOSITE_KEY_HASH;
            Updater.set(setValue3, $composer, Integer.valueOf(iHashCode));
            NodeInit init = NodeProperties.INIT_NODE;
            Updater.init($composer, init);
            NodeSetter setValue4 = NodeProperties.SET_MODIFIER;
            Updater.set(setValue4, $composer, modifier2);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The 48 of padding in the fourth slot leaves room for the 48-high button row aligned
            // to the bottom of the same box.
            ComposeModifier composeModifierScroll = ScrollModifiers.verticalScroll(ModifierUtils.padding(emptyModifier, 0.0F, 0.0F, 0.0F, 48.0F, 7).then(SizeModifier.FILL), ScrollModifiers.rememberScrollState($composer), true);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, $composer, 0);
            int iHashCode2 = Long.hashCode($composer.compoundKeyHash);
            DensityValue compositionLocalMap2 = $composer.getDensityValue();
            ComposeModifier modifier3 = ModifierUtils.materialize($composer, composeModifierScroll);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(vararg$iv);
            } else {
                $composer.useNode();
            }
            Updater.set(setValue, $composer, columnPolicy);
            Updater.set(setValue2, $composer, compositionLocalMap2);
            ConstraintUtil.setComposeHash(iHashCode2, $composer, setValue3, $composer, init);
            Updater.set(setValue4, $composer, modifier3);
            TextElements.text(StringResolver.resolve(R.string.single_widget_notice, $composer), ModifierUtils.insets(emptyModifier, ComposerDensity.density($composer)), CardStyles.of((CardModel) $composer.consume(CardLocal.LOCAL)), 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, ComposerDensity.currentInsets($composer), $composer, 0, 0, 131064);
            LayoutHelpers.sectionHeader(StringResolver.resolve(R.string.common_for_all_widgets, $composer), $composer, 0);
            int primarySetting = cs.primarySetting;
            // Each settings callback is a SettingsUpdateAction on ms with its own selector (4, 0,
            // 1, 2, 3). Each is rebuilt only when the ms instance changes.
            boolean invalid$iv = $composer.changedInstance(ms);
            Object it$iv = $composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (invalid$iv || it$iv == empty) {
                it$iv = new SettingsUpdateAction(ms, 4);
                $composer.updateRememberedValue(it$iv);
            }
            RadioGroups.radioItem(primarySetting, (ValueCallback) it$iv, $composer, 0);
            int secondarySetting = cs.secondarySetting;
            boolean invalid$iv2 = $composer.changedInstance(ms);
            Object it$iv2 = $composer.rememberedValue();
            if (invalid$iv2 || it$iv2 == empty) {
                it$iv2 = new SettingsUpdateAction(ms, 0);
                $composer.updateRememberedValue(it$iv2);
            }
            RadioGroups.radioItemSecond(secondarySetting, (ValueCallback) it$iv2, $composer, 0);
            LayoutHelpers.sectionHeader(StringResolver.resolve(R.string.more_settings, $composer), $composer, 0);
            Object it$iv3 = $composer.rememberedValue();
            // The option lists depend on no input, so they are built once and then read back from
            // the remembered slot.
            if (it$iv3 == empty) {
                ArrayList dest$iv$iv = new ArrayList<>(2);
                it$iv3 = dest$iv$iv;
                for (int i2 = 0; i2 < 2; i2++) {
                    // Two signal-type options: index 0 has value 0 and index 1 has value 4.
                    dest$iv$iv.add(i2 == 0 ? new OptionItem(new StringResource(R.string.sigcat_toggle_label), 0)
                            : new OptionItem(new StringResource(R.string.sigcat_wifi_label), 4));
                }
                $composer.updateRememberedValue(it$iv3);
            }
            List signalTypes = (List) it$iv3;
            // A widgetId of -1 disables the signal-type selector.
            boolean enabled = cs.widgetId != -1;
            int signalType = cs.signalType;
            ComponentStyle compStyle = Animations.icon(R.drawable.ic_24_signal_type, $composer);
            String resolve = StringResolver.resolve(R.string.signal_type, $composer);
            Iterator sequence$iv = signalTypes.iterator();
            OptionItem optionItem;
            // Finds the option whose value equals cs.signalType; for example, signalType 4 picks
            // the second item. Any value other than 0 or 4 reports an error, then closes the
            // column and box nodes and the restart group before returning.
            do {
                if (!sequence$iv.hasNext()) {
                    ErrorHandler.report("Collection contains no element matching the predicate.");
                    $composer.endGroup(true);
                    $composer.endGroup(true);
                    ScopeUpdate scopeUpdateEarlyEnd = $composer.endRestartGroup();
                    if (scopeUpdateEarlyEnd != null) {
                        scopeUpdateEarlyEnd.updateBlock = new ArgDispatcher($changed, 17, cs, modifier);
                    }
                    return;
                }
                optionItem = (OptionItem) sequence$iv.next();
            } while (optionItem.value != cs.signalType);
            String signalLabel = UiElements.stringOf(optionItem.label, $composer);
            boolean changed = $composer.changedInstance(ms);
            Object it$iv4 = $composer.rememberedValue();
            if (changed || it$iv4 == empty) {
                it$iv4 = new SettingsUpdateAction(ms, 1);
                $composer.updateRememberedValue(it$iv4);
            }
            FlagsHelper.selectorRow(enabled, signalType, signalTypes, compStyle, resolve, signalLabel, (ValueCallback) it$iv4, $composer, 4096);
            boolean supported = cs.transparent;
            ComponentStyle compStyle2 = Animations.icon(R.drawable.ic_24_transparency, $composer);
            String principalTitle = StringResolver.resolve(R.string.transparency, $composer);
            String supporting = StringResolver.resolve(R.string.transparent_background, $composer);
            boolean changed2 = $composer.changedInstance(ms);
            Object it$iv5 = $composer.rememberedValue();
            if (changed2 || it$iv5 == empty) {
                it$iv5 = new SettingsUpdateAction(ms, 2);
                $composer.updateRememberedValue(it$iv5);
            }
            ToggleRows.toggleRow(true, supported, compStyle2, principalTitle, supporting, (ValueCallback) it$iv5, $composer, 6 | 512);
            Object it$iv6 = $composer.rememberedValue();
            if (it$iv6 == empty) {
                ArrayList dest$iv$iv2 = new ArrayList<>(3);
                it$iv6 = dest$iv$iv2;
                for (int i3 = 0; i3 < 3; i3++) {
                    dest$iv$iv2.add(i3 == 0 ? new OptionItem(new StringResource(R.string.small), 0) : i3 == 1 ? new OptionItem(new StringResource(R.string.medium), 1) : new OptionItem(new StringResource(R.string.large), 2));
                }
                $composer.updateRememberedValue(it$iv6);
            }
            List sizes = (List) it$iv6;
            boolean enabled2 = true;
            int size = cs.size;
            ComponentStyle compStyle3 = Animations.icon(R.drawable.ic_24_text_size, $composer);
            String resolve2 = StringResolver.resolve(R.string.widget_size, $composer);
            // Same lookup for size, where values 0, 1 and 2 map to the small, medium and large
            // labels.
            Iterator sequence$iv2 = sizes.iterator();
            OptionItem optionItem2;
            do {
                if (!sequence$iv2.hasNext()) {
                    ErrorHandler.report("Collection contains no element matching the predicate.");
                    return;
                }
                optionItem2 = (OptionItem) sequence$iv2.next();
            } while (optionItem2.value != cs.size);
            String sizeLabel = UiElements.stringOf(optionItem2.label, $composer);
            boolean changed3 = $composer.changedInstance(ms);
            Object it$iv7 = $composer.rememberedValue();
            if (changed3 || it$iv7 == empty) {
                it$iv7 = new SettingsUpdateAction(ms, 3);
                $composer.updateRememberedValue(it$iv7);
            }
            FlagsHelper.selectorRow(enabled2, size, sizes, compStyle3, resolve2, sizeLabel, (ValueCallback) it$iv7, $composer, 4102);
            // Closes the scrolling column. The button row that follows is its sibling inside the
            // outer box.
            $composer.endGroup(true);
            VerticalAlignment rowAlignment = Alignments.CENTER_VERTICALLY;
            ComposeModifier composeModifierFillMax = SizeModifier.height(emptyModifier, 48.0F);
            Alignment2D shape = Alignments.BOTTOM_CENTER;
            ComposeModifier composeModifierAlign = BoxAlignment.INSTANCE.align(composeModifierFillMax, shape);
            // The row fills the width and is drawn with the card container color.
            ComposeModifier background = Animations.layout(SizeModifier.fillWidth(composeModifierAlign, 1.0F), ((CardModel) $composer.consume(CardLocal.LOCAL)).containerColor, ComposableFactory.ALIGNMENT);
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, rowAlignment, $composer, 48);
            int iHashCode3 = Long.hashCode($composer.compoundKeyHash);
            DensityValue compositionLocalMap3 = $composer.getDensityValue();
            ComposeModifier modifier4 = ModifierUtils.materialize($composer, background);
            ComposerNodeOpsType vararg$iv3 = NodeProperties.CONSTRUCTOR;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(vararg$iv3);
            } else {
                $composer.useNode();
            }
            Updater.set(NodeProperties.SET_MEASURE_POLICY, $composer, rowPolicy);
            Updater.set(NodeProperties.SET_DENSITY, $composer, compositionLocalMap3);
            Updater.set(NodeProperties.SET_COMPOSITE_KEY_HASH, $composer, Integer.valueOf(iHashCode3));
            Updater.init($composer, NodeProperties.INIT_NODE);
            Updater.set(NodeProperties.SET_MODIFIER, $composer, modifier4);
            ComposeModifier fill = SizeModifier.FILL;
            if (!(1.0F > 0.0)) {
                Checks.invalidArgument("invalid weight; must be greater than zero");
            }
            // Both buttons get weight 1, so the row splits evenly between them.
            ComposeModifier composeModifierWeight2 = fill.then(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            boolean changed5 = $composer.changedInstance(ms);
            Object it$iv8 = $composer.rememberedValue();
            if (changed5 || it$iv8 == empty) {
                it$iv8 = new DeferredAction(28, ms);
                $composer.updateRememberedValue(it$iv8);
            }
            Dispatch.showWith((ActionTask) it$iv8, composeModifierWeight2, false, null, null, null, CoroutineBuilders.LEFT_BUTTON_CONTENT, $composer, 805306368, 508);
            if (!(1.0F > 0.0)) {
                Checks.invalidArgument("invalid weight; must be greater than zero");
            }
            ComposeModifier composeModifierWeight3 = fill.then(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            // True when cs changed, so this action is rebuilt for a new cs as well as for a new
            // activity.
            boolean quick = ($dirty & 14) == 4;
            boolean changed4 = $composer.changedInstance(act) | quick;
            Object it$iv9 = $composer.rememberedValue();
            if (changed4 || it$iv9 == empty) {
                it$iv9 = new WidgetAction(28, cs, act);
                $composer.updateRememberedValue(it$iv9);
            }
            Dispatch.showWith((ActionTask) it$iv9, composeModifierWeight3, false, null, null, null, CoroutineBuilders.RIGHT_BUTTON_CONTENT, $composer, 805306368, 508);
            // Closes the button row and then the outer box.
            $composer.endGroup(true);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = $composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new ArgDispatcher($changed, 17, cs, modifier);
        }
    }
}
