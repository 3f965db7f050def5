/*
 * Builds the signal screen UI through an explicit Composer. SignalScreen obtains a SignalViewModel
 * from the store owner, collects its stateFlow and hands the state to SignalSection, which fills a
 * scaffold. SignalContent reads the view model through LocalSignalViewModel and arranges status
 * chips, a panel, the cell rows and optional tips; each CellRow becomes an InfoItem. Each
 * composable opens a restart group, then either emits or skips to the group end. It then closes
 * the group and registers a restart object holding its arguments. Most of them first fold
 * per-argument change checks into a dirty mask.
 */
package unnamed;

import android.content.res.Configuration;

import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.activities.MainActivity;

import java.util.List;

public abstract class SignalScreenKt {

    // Provides the SignalViewModel to the composables below
    public static final StaticLocal LocalSignalViewModel;

    static {
        // Built once when the class loads. StatusChips, SignalEffect, SignalContent and both info
        // lists read it with composer.consume and cast the result to SignalViewModel.
        IndexedFactory factory = new IndexedFactory(17);
        LocalSignalViewModel = new StaticLocal(factory);
    }

    /**
     * Shows the action items: a permissions item only when permissionRequired, then tips, mute and
     * info items. Each item is wired to a ViewModelAction on viewModel with index 0 to 3. The mute
     * icon follows soundMuted, and the info gear is orange when showWarning and green otherwise.
     */
    public static final void TipsCard(
        final SignalViewModel viewModel,
        final boolean permissionRequired,
        final boolean soundMuted,
        final boolean showWarning,
        Composer composer,
        final int $changed
    ) {
        composer.startRestartGroup(-1296729593);
        // Each argument owns a 3-bit slot starting at bits 1, 4, 7 and 10. A changed argument sets
        // the higher value of its pair (4, 32, 256, 2048), an unchanged one the lower (2, 16, 128,
        // 1024), and $changed may add caller flags.
        int dirty = $changed | (composer.changed(viewModel) ? 4 : 2) | (composer.changed(permissionRequired) ? 32 : 16)
                | (composer.changed(soundMuted) ? 256 : 128) | (composer.changed(showWarning) ? 2048 : 1024);

        // Mask 0x493 keeps bit 0 plus the low bit of every slot, so it equals 1170 (2+16+128+1024)
        // only when all four report unchanged and bit 0 is clear. Example: a changed viewModel
        // gives 4 instead of 2, the masked value becomes 1168, and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // rememberedValue takes no key, so the four reads below use consecutive slots and must
            // keep this order. Each action is built only when its slot holds the EMPTY marker, so
            // later passes reuse the first instance.
            Object tipsValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (tipsValue == empty) {
                tipsValue = new ViewModelAction(viewModel, 0);
                composer.updateRememberedValue(tipsValue);
            }

            final ActionTask tipsAction = (ActionTask) tipsValue;

            Object muteValue = composer.rememberedValue();
            if (muteValue == empty) {
                muteValue = new ViewModelAction(viewModel, 1);
                composer.updateRememberedValue(muteValue);
            }

            final ActionTask muteAction = (ActionTask) muteValue;

            Object infoValue = composer.rememberedValue();
            if (infoValue == empty) {
                infoValue = new ViewModelAction(viewModel, 2);
                composer.updateRememberedValue(infoValue);
            }

            final ActionTask infoAction = (ActionTask) infoValue;

            Object permissionsValue = composer.rememberedValue();
            if (permissionsValue == empty) {
                permissionsValue = new ViewModelAction(viewModel, 3);
                composer.updateRememberedValue(permissionsValue);
            }

            final ActionTask permissionsAction = (ActionTask) permissionsValue;

            // Both branches open a replace group with its own key, and the else branch leaves its
            // group empty. Toggling permissionRequired therefore swaps one group rather than
            // shifting what follows.
            if (permissionRequired) {
                composer.startReplaceGroup(-1935014185);
                SharedComposables.ActionItem(
                    true,
                    Animations.drawable(R.drawable.ic_24_important, composer),
                    StringLoader.string(R.string.check_app_permissions, composer),
                    true,
                    permissionsAction,
                    composer,
                    27718,
                    0
                );
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1934764325);
                composer.end(false);
            }

            SharedComposables.ActionItem(
                true,
                Animations.drawable(R.drawable.ic_24_bulb, composer),
                StringLoader.string(R.string.cl_tips, composer),
                false,
                tipsAction,
                composer,
                24646,
                8
            );

            // Only the icon depends on soundMuted; muteAction is the same remembered instance
            // either way.
            SharedComposables.ActionItem(
                true,
                Animations.drawable(soundMuted ? R.drawable.ic_24_volume_mute : R.drawable.ic_24_volume_on, composer),
                StringLoader.string(R.string.mute, composer),
                false,
                muteAction,
                composer,
                24646,
                8
            );

            SharedComposables.ActionItem(
                true,
                Animations.drawable(showWarning ? R.drawable.ic_24_gear_orange : R.drawable.ic_24_gear_green, composer),
                StringLoader.string(R.string.info, composer),
                true,
                infoAction,
                composer,
                27718,
                0
            );
        } else {
            // Reached when shouldExecute declines; the content this group emitted earlier is kept
            // as it was.
            composer.skipToGroupEnd();
        }

        // endRestartGroup may return null, and then nothing is stored. Otherwise TipsCardRestart
        // keeps the four arguments and $changed, so this scope can call TipsCard again with them.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new TipsCardRestart(viewModel, permissionRequired, soundMuted, showWarning, $changed);
        }
    }

    /**
     * Draws an 8-unit blinker icon whose alpha comes from a remembered Animatable that starts at
     * 0. A BlinkerEffect, launched with blinkerColor as its key, receives the color and that
     * Animatable.
     */
    public static final void SignalBlinker(
        final long blinkerColor,
        Composer composer,
        final int $changed
    ) {
        composer.startRestartGroup(319330388);
        // Single slot: 4 when blinkerColor differs from the last call, 2 when equal. With no extra
        // flags, (dirty & 3) != 2 is false only for an unchanged color; a changed color gives 4 &
        // 3 = 0.
        int dirty = (composer.changed(blinkerColor) ? 4 : 2) | $changed;

        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object alphaValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (alphaValue == empty) {
                alphaValue = AnimatableFactory.animatableOf(0.0F);
                composer.updateRememberedValue(alphaValue);
            }

            final Animatable alpha = (Animatable) alphaValue;

            Long blinkerColorKey = blinkerColor;
            // True only when bits 1 to 3 equal 4, meaning the color was reported changed, either
            // by the comparison above or by $changed.
            boolean colorChanged = (dirty & 0xe) == 4;
            boolean invalid = composer.changedInstance(alpha) | colorChanged;

            Object effect = composer.rememberedValue();
            // A new effect object replaces the remembered one when the Animatable instance or the
            // color changed, so the stored effect always carries the current color.
            if (invalid || effect == empty) {
                effect = new BlinkerEffect(blinkerColor, alpha, null);
                composer.updateRememberedValue(effect);
            }

            // The boxed color is the effect key, so a new color restarts the launched effect.
            ComposerHelper.LaunchedEffect((EffectBlock) effect, composer, blinkerColorKey);

            ComponentStyle icon = Animations.drawable(R.drawable.ic_24_blinker, composer);
            // The animated value is read on each composition, and the image alpha follows whatever
            // the effect drives into the Animatable.
            float currentAlpha = ((Number) alpha.getValue()).floatValue();
            Images.image(
                icon,
                "",
                SizeModifier.size(ModifierCompanion.INSTANCE, 8.0F),
                null,
                null,
                currentAlpha,
                null,
                composer,
                440,
                88
            );
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new BlinkerRestart($changed, blinkerColor);
        }
    }

    /**
     * Wraps the screen in ScreenScaffold with the signal title, an icon built from the current
     * MainActivity and top bar actions on viewModel and uiState. The body receives viewModel,
     * largeScreen and darkTheme.
     */
    public static final void SignalSection(
        final SignalViewModel viewModel,
        final UiState uiState,
        final boolean darkTheme,
        final boolean largeScreen,
        Composer composer,
        final int $changed
    ) {
        composer.startRestartGroup(1150477847);
        // viewModel and uiState are compared by instance through changedInstance; the two flags
        // are compared by value.
        int dirty = $changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(uiState) ? 32 : 16)
                | (composer.changed(darkTheme) ? 256 : 128) | (composer.changed(largeScreen) ? 2048 : 1024);

        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The activity local is cast to MainActivity, so any other Activity type there throws
            // ClassCastException.
            MainActivity activity = (MainActivity) composer.consume(ActivityLocals.LOCAL_ACTIVITY);

            SharedComposables.ScreenScaffold(
                StringLoader.string(R.string.signal, composer),
                LambdaHelper.composableLambda(-418122873, new ActivityIconContent(activity, 5, (byte) 0), composer),
                LambdaHelper.composableLambda(-632952026, new TopBarActions(2, viewModel, uiState), composer),
                MeterRouteKey.INSTANCE,
                null,
                LambdaHelper.composableLambda(-366842848, new SignalBodyContent(viewModel, largeScreen, darkTheme), composer),
                composer,
                200112,
                16
            );
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new SignalSectionRestart(viewModel, uiState, darkTheme, largeScreen, $changed);
        }
    }

    /**
     * Shows a card whose content gets the three connection types and the SignalViewModel read from
     * LocalSignalViewModel.
     */
    public static final void StatusChips(
        final ConnectionType connectionType,
        final ConnectionType dualConnectionType,
        final ConnectionType cellDataConnectionType,
        final ModifierChain modifier,
        Composer composer,
        final int $changed
    ) {
        composer.startRestartGroup(229760934);
        // The enum arguments are compared through their int ordinal values.
        int dirty = (composer.changed(connectionType.ordinal()) ? 4 : 2) | $changed
                | (composer.changed(dualConnectionType.ordinal()) ? 32 : 16)
                | (composer.changed(cellDataConnectionType.ordinal()) ? 256 : 128);

        // The modifier is compared only when the caller left its slot bits (0xc00) clear.
        // SignalContent's column branch passes 3072, which fills those bits, so its own flags
        // stand. The row branch passes 0, so the modifier is compared here.
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }

        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            SignalViewModel viewModel = (SignalViewModel) composer.consume(SignalScreenKt.LocalSignalViewModel);
            // The last argument moves the modifier slot (bits 10 to 12) down to bits 1 to 3, the
            // slot of card's first argument. A changed modifier contributes 2048, and 2048 >> 9 &
            // 0xe = 4.
            Cards.card(
                modifier,
                0.0F,
                LambdaHelper.composableLambda(1417990331,
                        new StatusChipsContent(connectionType, dualConnectionType, viewModel, cellDataConnectionType, 3), composer),
                composer,
                dirty >> 9 & 0xe | 0x180
            );
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new StatusChipsRestart(connectionType, dualConnectionType, cellDataConnectionType, modifier, $changed);
        }
    }

    /**
     * Takes no data arguments. It reads the view model, the MainActivity and the lifecycle owner
     * from locals and launches a LifecycleEffect with all three.
     */
    public static final void SignalEffect(
        int $changed,
        Composer composer
    ) {
        composer.startRestartGroup(-1074915415);

        // With no argument slots, the run condition rests on $changed alone.
        if (composer.shouldExecute($changed & 1, $changed != 0)) {
            SignalViewModel viewModel = (SignalViewModel) composer.consume(SignalScreenKt.LocalSignalViewModel);
            MainActivity activity = (MainActivity) composer.consume(ActivityLocals.LOCAL_ACTIVITY);
            LifecycleHolder lifecycleOwner = (LifecycleHolder) composer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER);

            // A change of instance in any of the three rebuilds the remembered effect object,
            // while the LaunchedEffect key below is the lifecycle owner alone.
            boolean invalid = composer.changedInstance(lifecycleOwner) | composer.changedInstance(viewModel)
                    | composer.changedInstance(activity);

            Object effect = composer.rememberedValue();
            if (invalid || effect == ComposerCompanion.EMPTY) {
                effect = new LifecycleEffect(lifecycleOwner, viewModel, activity, null, 24);
                composer.updateRememberedValue(effect);
            }

            ComposerHelper.LaunchedEffect((EffectBlock) effect, composer, lifecycleOwner);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new RecomposeWrapper($changed, 17);
        }
    }

    /**
     * Resolves the SignalViewModel from the current view model store owner and collects its
     * stateFlow. It derives darkTheme from the palette and largeScreen from isPhone, then passes
     * all of them to SignalSection.
     */
    public static final void SignalScreen(
        int $changed,
        Composer composer
    ) {
        composer.startRestartGroup(-46664388);

        if (composer.shouldExecute($changed & 1, $changed != 0)) {
            StoreOwner owner = StoreOwnerLocals.current(composer);

            // With no owner no view model can be built. If reportError returns, this branch closes
            // the restart group and registers the scope itself, because the early return skips the
            // same steps at the end of the method.
            if (owner == null) {
                SharedLambda.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                RestartScope earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.updateScope = new RecomposeWrapper($changed, 18);
                }
                return;
            }

            ViewModelFactory factory = SharedComposables.viewModelFactory(owner, composer);
            // An owner implementing DefaultExtrasOwner supplies its own creation extras; any other
            // owner gets EmptyExtras.INSTANCE.
            ViewModelExtras extras = owner instanceof DefaultExtrasOwner
                    ? ((DefaultExtrasOwner) owner).defaultExtras()
                    : EmptyExtras.INSTANCE;

            SignalViewModel viewModel = (SignalViewModel) ComposeSupport.viewModel(
                    KClasses.of(SignalViewModel.class), owner, factory, extras, composer);

            StateValue state = CollectionsUtil.collectAsState(viewModel.stateFlow, composer);

            // darkTheme is true when the palette is not light, and largeScreen is true whenever
            // isPhone returns false.
            boolean darkTheme = !ThemeChecks.isLight((ColorPalette) composer.consume(PaletteLocals.LOCAL_PALETTE));
            boolean largeScreen = !SharedComposables.isPhone(composer);

            // SignalSection gets the state value read during this composition.
            SignalSection(viewModel, (UiState) state.getValue(), darkTheme, largeScreen, composer, 72);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new RecomposeWrapper($changed, 18);
        }
    }

    /**
     * Lays out the card with a custom layout: a SignalLoader is the measure policy and a
     * DetailsLambda over uiState and elevation is the content. Both share remembered state: a
     * DensityHolder, a KeyedSlotTable wrapped in a SlotTableState, an expanded flag starting false
     * and a Unit-valued measure trigger.
     */
    public static final void SignalCard(
        final UiState uiState,
        final float elevation,
        final ModifierChain modifier,
        Composer composer,
        final int $changed
    ) {
        composer.startRestartGroup(1432766493);
        // Only uiState and elevation are compared. Mask 0x93 also tests bit 7, the modifier slot's
        // low bit, which only $changed can set. With $changed = 0 and both unchanged, the masked
        // value is 18, not 146.
        int dirty = $changed | (composer.changedInstance(uiState) ? 4 : 2) | (composer.changed(elevation) ? 32 : 16);

        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The outer replace group spans the body up to the end call before the else; the inner
            // group opens and closes empty.
            composer.startReplaceGroup(-1003410150);
            composer.startReplaceGroup(212064437);
            composer.end(false);

            ScreenDensity density = (ScreenDensity) composer.consume(DensityLocals.LOCAL_DENSITY);

            Object densityValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // The DensityHolder is built from the density read on the first composition and reused
            // afterwards.
            if (densityValue == empty) {
                densityValue = new DensityHolder(density);
                composer.updateRememberedValue(densityValue);
            }

            DensityHolder densityHolder = (DensityHolder) densityValue;

            Object tableValue = composer.rememberedValue();
            if (tableValue == empty) {
                tableValue = new KeyedSlotTable();
                composer.updateRememberedValue(tableValue);
            }

            KeyedSlotTable keyedSlotTable = (KeyedSlotTable) tableValue;

            Object expandedValue = composer.rememberedValue();
            if (expandedValue == empty) {
                expandedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedValue);
            }

            MutableStateValue expanded = (MutableStateValue) expandedValue;

            Object tableStateValue = composer.rememberedValue();
            if (tableStateValue == empty) {
                // SlotTableState wraps the same KeyedSlotTable instance that the content lambda
                // also receives, so the measure policy and the content share one table.
                tableStateValue = new SlotTableState(keyedSlotTable);
                composer.updateRememberedValue(tableStateValue);
            }

            SlotTableState slotTableState = (SlotTableState) tableStateValue;

            Object triggerValue = composer.rememberedValue();
            if (triggerValue == empty) {
                // The trigger holds only UnitValue.INSTANCE and uses the NEVER_EQUAL policy; both
                // the measure policy and the content lambda receive it.
                UiConstants policy = UiConstants.NEVER_EQUAL;
                SnapshotState trigger = new SnapshotState(UnitValue.INSTANCE, policy);
                composer.updateRememberedValue(trigger);
                triggerValue = trigger;
            }

            MutableStateValue measureTrigger = (MutableStateValue) triggerValue;

            // The SignalLoader captures the trigger, the density holder, the slot table state and
            // the expanded flag. It is rebuilt when changedInstance reports a new DensityHolder or
            // changed(257) returns true.
            boolean invalid = composer.changedInstance(densityHolder) | composer.changed(257);
            Object policyValue = composer.rememberedValue();
            if (invalid || policyValue == empty) {
                SignalLoader loader = new SignalLoader(measureTrigger, densityHolder, slotTableState, expanded, 0);
                composer.updateRememberedValue(loader);
                policyValue = loader;
            }

            MeasurePolicy measurePolicy = (MeasurePolicy) policyValue;

            Object toggleValue = composer.rememberedValue();
            if (toggleValue == empty) {
                // The toggle action is created once, from expanded and slotTableState, and has no
                // rebuild condition.
                toggleValue = new SignalSource(expanded, slotTableState, 0);
                composer.updateRememberedValue(toggleValue);
            }

            ActionTask toggleAction = (ActionTask) toggleValue;

            boolean densityChanged = composer.changedInstance(densityHolder);
            Object semanticsValue = composer.rememberedValue();
            // The semantics block depends only on the DensityHolder and is rebuilt when that
            // instance changes.
            if (densityChanged || semanticsValue == empty) {
                semanticsValue = new ValueUpdate(densityHolder, 0);
                composer.updateRememberedValue(semanticsValue);
            }

            // The semantics block is applied on top of the caller's modifier before layout.
            CustomLayouts.layout(
                Semantics.semantics(modifier, false, (SemanticsBlock) semanticsValue),
                LambdaHelper.composableLambda(1200550679,
                        new DetailsLambda(measureTrigger, keyedSlotTable, toggleAction, uiState, elevation, 0), composer),
                measurePolicy,
                composer,
                48
            );

            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SignalCardUpdate keeps uiState, elevation, modifier and $changed for a restart.
            scope.updateScope = new SignalCardUpdate(uiState, elevation, modifier, $changed, 0);
        }
    }

    /**
     * Builds a Box node padded by totalPadding. In a column layout it stacks optional status
     * chips, a weighted box with the signal panel and a horizontal SignalInfoRow. Otherwise a row
     * holds the chips, the weighted panel box and a vertical SignalInfoColumn. Tips follow when
     * the state's showTips is set.
     */
    public static final void SignalContent(
        final boolean columnLayout,
        final boolean darkTheme,
        final PaddingSpec totalPadding,
        Composer composer,
        final int $changed
    ) {
        BoxAlign topCenter = UiConstants.ALIGN_TOP_CENTER;
        composer.startRestartGroup(-1917357994);
        // Three slots: mask 0x93 keeps bit 0 and the low bits of the slots at 1, 4 and 7, so 146 =
        // 2+16+128 means all three are unchanged.
        int dirty = $changed | (composer.changed(columnLayout) ? 4 : 2) | (composer.changed(darkTheme) ? 32 : 16)
                | (composer.changed(totalPadding) ? 256 : 128);

        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            SignalViewModel viewModel = (SignalViewModel) composer.consume(SignalScreenKt.LocalSignalViewModel);
            // The view model comes from LocalSignalViewModel rather than a parameter, and every
            // use below reads the state afresh with getValue.
            MutableStateValue state = CollectionsUtil.collectAsState(viewModel.stateFlow, composer);
            FillModifier fillSize = SizeModifier.FILL_MAX_SIZE;
            ModifierChain contentModifier = PaddingModifier.padding(fillSize, totalPadding);
            BoxAlign topStart = UiConstants.ALIGN_TOP_START;
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
            // Each node follows the same sequence: start a reusable node, create or reuse it, then
            // set measure policy, locals and key hash, init, and set the modifier. Children
            // emitted before its end(true) belong to it.
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            ModifierChain materialized = PaddingModifier.materialize(composer, contentModifier);
            NodeFactory nodeFactory = NodeProperties.CONSTRUCTOR;
            composer.startReusableNode();
            // When inserting, the composer is adding new content and a node is created. Otherwise
            // the node already at this position is reused and only updated by the setters.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeProperties.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocals = NodeProperties.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHash = compositeKeyHash;
            NodeSetter setKeyHash = NodeProperties.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHash);
            NodeInit initNode = NodeProperties.INIT_NODE;
            NodeUpdater.init(composer, initNode);
            NodeSetter setModifier = NodeProperties.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            SharedComposables.ContentPlaceholder(0, composer);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

            // columnLayout selects one of two replace groups with distinct keys, so switching
            // layouts swaps the whole subtree.
            if (columnLayout) {
                composer.startReplaceGroup(1220972221);
                HorizontalAlign centerHorizontally = UiConstants.CENTER_HORIZONTALLY;
                ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, centerHorizontally, composer, 48);
                int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap columnLocals = composer.currentCompositionLocalMap();
                ModifierChain columnModifier = PaddingModifier.materialize(composer, fillSize);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                NodeUpdater.set(setLocals, composer, columnLocals);
                NodeHelpers.setKeyHashAndInit(columnKeyHash, composer, setKeyHash, composer, initNode);
                NodeUpdater.set(setModifier, composer, columnModifier);
                ConnectionPair connectionPair = ((UiState) state.getValue()).connectionPair;
                // Chips appear only when connectionPair is present. The empty replace group keeps
                // the group structure the same when it is absent.
                if (connectionPair == null) {
                    composer.startReplaceGroup(-1667097595);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1667097594);
                    // The flags 3072 fill the modifier slot bits in StatusChips, so that call
                    // takes this modifier without comparing it.
                    StatusChips(((UiState) state.getValue()).cell.connectionType, connectionPair.first, connectionPair.second,
                            PaddingModifier.paddingWithMask(modifierCompanion, 0.0F, 0.0F, 5.0F, 0.0F, 11), composer, 3072);
                    composer.end(false);
                }
                // Weight 1 with fill true gives this box the column height left after the chips
                // and the info row.
                ModifierChain weightedModifier = SizeModifier.fillMaxWidth(modifierCompanion, 1.0F).then(new WeightModifier(1.0F, true));
                MeasurePolicy innerPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
                int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap innerLocals = composer.currentCompositionLocalMap();
                ModifierChain innerModifier = PaddingModifier.materialize(composer, weightedModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, innerPolicy);
                NodeUpdater.set(setLocals, composer, innerLocals);
                NodeHelpers.setKeyHashAndInit(innerKeyHash, composer, setKeyHash, composer, initNode);
                NodeUpdater.set(setModifier, composer, innerModifier);
                // The panel is padded, then aligned top center in the weighted box, capped at 450
                // wide, and wrapped to its content size.
                Panels.panel(WrapModifiers.wrapContentSize(SizeModifier.widthMax(
                        boxScope.align(PaddingModifier.padding(modifierCompanion, ComposeSupport.contentPadding(composer)), topCenter), 450.0F)),
                        null, LambdaHelper.composableLambda(-97876663, new SignalPanelContent(darkTheme, state, 0), composer),
                        composer, 3072);
                // Closes the weighted box node, so the info row below is emitted into the column
                // after it.
                composer.end(true);
                SignalInfoRow(((UiState) state.getValue()).rows,
                        SizeModifier.fillMaxWidth(SizeModifier.wrapContentHeight(
                                PaddingModifier.paddingWithMask(modifierCompanion, 0.0F, 0.0F, 0.0F, 5.0F, 7)), 1.0F),
                        composer, 48);
                // Closes the column node, then its replace group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1222487129);
                RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, UiConstants.ROW_TOP, composer, 0);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocals = composer.currentCompositionLocalMap();
                ModifierChain rowModifier = PaddingModifier.materialize(composer, fillSize);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(setLocals, composer, rowLocals);
                NodeHelpers.setKeyHashAndInit(rowKeyHash, composer, setKeyHash, composer, initNode);
                NodeUpdater.set(setModifier, composer, rowModifier);
                // The chip rule is the same as in the column branch, but flags 0 make StatusChips
                // compare this modifier itself.
                ConnectionPair connectionPair = ((UiState) state.getValue()).connectionPair;
                if (connectionPair == null) {
                    composer.startReplaceGroup(-1774964275);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1774964274);
                    StatusChips(((UiState) state.getValue()).cell.connectionType, connectionPair.first, connectionPair.second,
                            PaddingModifier.paddingWithMask(modifierCompanion, 0.0F, ComposeSupport.smallPadding(composer), 0.0F, 0.0F, 13),
                            composer, 0);
                    composer.end(false);
                }
                ModifierChain fillHeight = SizeModifier.FILL_MAX_HEIGHT;
                // In the row, the weighted box fills the height and takes the width left beside
                // the chips and the info column.
                ModifierChain weightedModifier = fillHeight.then(new WeightModifier(1.0F, true));
                MeasurePolicy innerPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
                int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap innerLocals = composer.currentCompositionLocalMap();
                ModifierChain innerModifier = PaddingModifier.materialize(composer, weightedModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, innerPolicy);
                NodeUpdater.set(setLocals, composer, innerLocals);
                NodeHelpers.setKeyHashAndInit(innerKeyHash, composer, setKeyHash, composer, initNode);
                NodeUpdater.set(setModifier, composer, innerModifier);
                // Here alignment is applied before the content padding, the reverse of the column
                // branch.
                Panels.panel(WrapModifiers.wrapContentSize(SizeModifier.widthMax(
                        PaddingModifier.padding(boxScope.align(modifierCompanion, topCenter), ComposeSupport.contentPadding(composer)), 450.0F)),
                        null, LambdaHelper.composableLambda(-543747008, new SignalPanelContent(darkTheme, state, 1), composer),
                        composer, 3072);
                composer.end(true);
                // The info column gets 5 of padding on every side, fills the height and wraps its
                // width to the items.
                SignalInfoColumn(((UiState) state.getValue()).rows,
                        SizeModifier.wrapContentWidth(PaddingModifier.padding(modifierCompanion, 5.0F).then(fillHeight)),
                        composer, 48);
                composer.end(true);
                composer.end(false);
            }

            // The four tip strings are loaded again each time this branch runs.
            if (((UiState) state.getValue()).showTips) {
                composer.startReplaceGroup(1223924382);
                ModifierChain tipsModifier = PaddingModifier.padding(SizeModifier.fillMaxWidth(modifierCompanion, 1.0F),
                        ComposeSupport.smallPadding(composer));
                List tips = CollectionsUtil.listOf(new String[]{StringLoader.string(R.string.signal_tip1, composer),
                        StringLoader.string(R.string.signal_tip3, composer), StringLoader.string(R.string.signal_tip5, composer),
                        StringLoader.string(R.string.signal_tip7, composer)});
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object dismissValue = composer.rememberedValue();
                // The dismiss action is rebuilt when the view model instance changes, so it holds
                // the current view model.
                if (viewModelChanged || dismissValue == ComposerCompanion.EMPTY) {
                    dismissValue = new ViewModelAction(viewModel, 4);
                    composer.updateRememberedValue(dismissValue);
                }
                SharedComposables.TipsList(tipsModifier, false, tips, (ActionTask) dismissValue, composer, 0, 2);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1224331846);
                composer.end(false);
            }

            // Closes the outer Box node opened at the top.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new SignalContentUpdate(columnLayout, darkTheme, totalPadding, $changed);
        }
    }

    /**
     * Lays the rows out in a scrollable row, centered both ways, turning each CellRow into an
     * InfoItem. Each item's click runs a RowClickAction on the view model and that row.
     */
    public static final void SignalInfoRow(
        final List rows,
        final ModifierChain modifier,
        Composer composer,
        final int $changed
    ) {
        composer.startRestartGroup(-1893735243);
        int dirty = (composer.changed(rows) ? 4 : 2) | $changed;

        // Mask 0x13 covers bit 0 and the low bits of the slots at 1 and 4. Only rows is compared,
        // so the modifier's 16 must come from $changed for the value to reach 18.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            SignalViewModel viewModel = (SignalViewModel) composer.consume(SignalScreenKt.LocalSignalViewModel);
            ScrollPosition scrollPosition = ScrollModifier.rememberScrollPosition(composer);
            VerticalAlign centerVertically = UiConstants.CENTER_VERTICALLY;
            ModifierChain scrollModifier = ScrollModifier.scroll(modifier, scrollPosition, false);
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.CENTER, centerVertically, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            ModifierChain materialized = PaddingModifier.materialize(composer, scrollModifier);
            NodeFactory nodeFactory = NodeProperties.CONSTRUCTOR;

            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(NodeProperties.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.set(NodeProperties.SET_LOCALS, composer, locals);
            Integer keyHash = compositeKeyHash;
            NodeUpdater.set(NodeProperties.SET_KEY_HASH, composer, keyHash);
            NodeUpdater.init(composer, NodeProperties.INIT_NODE);
            NodeUpdater.set(NodeProperties.SET_MODIFIER, composer, materialized);

            // The loop sits in its own replace group, and each pass reads the next remembered
            // slot, so click-action slots follow row order.
            composer.startReplaceGroup(-1298099662);

            for (CellRow row : (List<CellRow>) rows) {
                boolean selected = row.selected;
                boolean connected = row.connected;
                ComponentStyle icon = Animations.drawable(row.iconRes, composer);
                String label = SharedComposables.labelString(row.labelRes, composer);

                // A row's click action is rebuilt when the view model or that row instance
                // changes.
                boolean invalid = composer.changedInstance(viewModel) | composer.changedInstance(row);
                Object clickValue = composer.rememberedValue();

                if (invalid || clickValue == ComposerCompanion.EMPTY) {
                    clickValue = new RowClickAction(viewModel, row, 1);
                    composer.updateRememberedValue(clickValue);
                }

                InfoItem(selected, connected, icon, label, (ActionTask) clickValue, composer, 512);
            }

            composer.end(false);
            // end(false) closes the loop's replace group, and end(true) closes the row node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // InfoListRestart is shared with SignalInfoColumn; only the last argument differs, 1
            // here and 0 there.
            scope.updateScope = new InfoListRestart(rows, modifier, $changed, 1);
        }
    }

    /**
     * Column counterpart of SignalInfoRow: a scrollable column, centered horizontally, with items
     * spaced 4 apart and one InfoItem per CellRow. Its click actions use RowClickAction index 0,
     * where the row version uses 1.
     */
    public static final void SignalInfoColumn(
        final List rows,
        final ModifierChain modifier,
        Composer composer,
        final int $changed
    ) {
        composer.startRestartGroup(1166752176);
        int dirty = (composer.changed(rows) ? 4 : 2) | $changed;

        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            SignalViewModel viewModel = (SignalViewModel) composer.consume(SignalScreenKt.LocalSignalViewModel);
            ScrollPosition scrollPosition = ScrollModifier.rememberScrollPosition(composer);
            HorizontalAlign centerHorizontally = UiConstants.CENTER_HORIZONTALLY;
            SpacedArrangement arrangement = new SpacedArrangement(4.0F, false, new SharedLambda(5));
            ModifierChain scrollModifier = ScrollModifier.scroll(modifier, scrollPosition, true);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(arrangement, centerHorizontally, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            ModifierChain materialized = PaddingModifier.materialize(composer, scrollModifier);
            NodeFactory nodeFactory = NodeProperties.CONSTRUCTOR;

            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(NodeProperties.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeUpdater.set(NodeProperties.SET_LOCALS, composer, locals);
            Integer keyHash = compositeKeyHash;
            NodeUpdater.set(NodeProperties.SET_KEY_HASH, composer, keyHash);
            NodeUpdater.init(composer, NodeProperties.INIT_NODE);
            NodeUpdater.set(NodeProperties.SET_MODIFIER, composer, materialized);

            composer.startReplaceGroup(1466187335);

            for (CellRow row : (List<CellRow>) rows) {
                boolean selected = row.selected;
                boolean connected = row.connected;
                ComponentStyle icon = Animations.drawable(row.iconRes, composer);
                String label = SharedComposables.labelString(row.labelRes, composer);

                boolean invalid = composer.changedInstance(viewModel) | composer.changedInstance(row);
                Object clickValue = composer.rememberedValue();

                if (invalid || clickValue == ComposerCompanion.EMPTY) {
                    clickValue = new RowClickAction(viewModel, row, 0);
                    composer.updateRememberedValue(clickValue);
                }

                InfoItem(selected, connected, icon, label, (ActionTask) clickValue, composer, 512);
            }

            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new InfoListRestart(rows, modifier, $changed, 0);
        }
    }

    /**
     * Draws one round, clickable item: a gradient background chosen by selected and by the
     * palette's light or dark mode, an icon, a label, and a small connection indicator tinted by
     * connected.
     */
    public static final void InfoItem(
        final boolean selected,
        final boolean connected,
        final ComponentStyle icon,
        final String label,
        final ActionTask onClick,
        Composer composer,
        final int $changed
    ) {
        composer.startRestartGroup(945579562);
        // Five slots at bits 1, 4, 7, 10 and 13. The value 9362 = 2+16+128+1024+8192 is the masked
        // result when all five report unchanged and bit 0 is clear.
        int dirty = $changed | (composer.changed(selected) ? 4 : 2) | (composer.changed(connected) ? 32 : 16)
                | (composer.changedInstance(icon) ? 256 : 128) | (composer.changed(label) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);

        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            CompositionLocalKey paletteLocal = PaletteLocals.LOCAL_PALETTE;
            long accent = PaletteColors.accent((ColorPalette) composer.consume(paletteLocal));
            ColorPalette palette = (ColorPalette) composer.consume(paletteLocal);
            // Each color constant is picked by whether the palette is light.
            long selectedEnd = Colors.color(ThemeChecks.isLight(palette) ? 4292949876L : 3236000665L);
            ColorPalette palette1 = (ColorPalette) composer.consume(paletteLocal);
            long idleEnd = Colors.color(ThemeChecks.isLight(palette1) ? 4286611584L : 2693302408L);
            ColorPalette palette2 = (ColorPalette) composer.consume(paletteLocal);
            long idleStart = Colors.color(ThemeChecks.isLight(palette2) ? 4288716960L : 2694881440L);

            // The brush is rebuilt when selected was reported changed ((dirty & 0xe) == 4) or when
            // changed() sees a different light or dark result.
            boolean invalid = (dirty & 0xe) == 4 | composer.changed(ThemeChecks.isLight((ColorPalette) composer.consume(paletteLocal)));
            Object brushValue = composer.rememberedValue();
            if (invalid || brushValue == ComposerCompanion.EMPTY) {
                // A selected item runs from the accent to selectedEnd; other items run from
                // idleStart to idleEnd.
                List colors = selected
                        ? CollectionsUtil.listOf(new ColorValue[]{new ColorValue(accent), new ColorValue(selectedEnd)})
                        : CollectionsUtil.listOf(new ColorValue[]{new ColorValue(idleStart), new ColorValue(idleEnd)});
                brushValue = new GradientBrushColors(colors);
                composer.updateRememberedValue(brushValue);
            }

            BrushSpec backgroundBrush = (BrushSpec) brushValue;

            HorizontalAlign centerHorizontally = UiConstants.CENTER_HORIZONTALLY;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ModifierChain paddedModifier = PaddingModifier.paddingWithMask(modifierCompanion, 3.0F, 0.0F, 3.0F, 0.0F, 10);

            // Item size grows with the smallest screen width
            int smallestScreenWidthDp = ((Configuration) composer.consume(AndroidLocals.LOCAL_CONFIGURATION)).smallestScreenWidthDp;
            // Examples: a smallest width of 600 or more gives 80, 411 gives 72, 350 gives 64 and
            // 320 gives 56.
            ModifierChain sizedModifier = SizeModifier.size(paddedModifier,
                    smallestScreenWidthDp >= 600 ? 80.0F
                    : smallestScreenWidthDp >= 360 ? 72.0F : smallestScreenWidthDp >= 340 ? 64.0F : 56.0F);

            RoundShape shape = Shapes.CIRCLE;
            // The circle shape is used for both the clip and the background, and onClick is
            // attached to the sized, clipped box.
            ModifierChain clickableModifier = ClickableHelper.clickable(
                    Animations.clip(sizedModifier, shape).then(new BackgroundModifier(0L, backgroundBrush, shape, 1)),
                    false, null, onClick, 15);

            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.CENTER, centerHorizontally, composer, 54);

            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            ModifierChain materialized = PaddingModifier.materialize(composer, clickableModifier);
            NodeFactory nodeFactory = NodeProperties.CONSTRUCTOR;

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(NodeProperties.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeUpdater.set(NodeProperties.SET_LOCALS, composer, locals);
            Integer keyHash = compositeKeyHash;
            NodeUpdater.set(NodeProperties.SET_KEY_HASH, composer, keyHash);
            NodeUpdater.init(composer, NodeProperties.INIT_NODE);
            NodeUpdater.set(NodeProperties.SET_MODIFIER, composer, materialized);

            long foreground = ColorValue.FOREGROUND;
            // dirty >> 6 & 0xe moves the icon slot (bits 7 to 9) down to bits 1 to 3, so a changed
            // icon's 256 becomes 4 there.
            Icons.icon(icon, null, null, foreground, composer, 0xc38 | dirty >> 6 & 0xe, 4);

            TextStyleSpec labelStyle = ComposeSupport.labelStyle(composer);
            // dirty >> 9 & 0xe maps the label slot at bits 10 to 12 onto the text call's first
            // slot; for example, 2048 becomes 4.
            Texts.text(label, PaddingModifier.paddingWithMask(modifierCompanion, 0.0F, 2.0F, 0.0F, 0.0F, 13), foreground, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, dirty >> 9 & 0xe | 0x1b0, 0, 131064);

            ComponentStyle connectedIcon = Animations.drawable(R.drawable.ic_24_connected, composer);
            // A disconnected item draws the indicator in the foreground color at 30% alpha instead
            // of the connected color.
            long connectedTint = connected ? ColorValue.CONNECTED : ColorValue.withAlpha(0.3F, foreground);
            Icons.icon(connectedIcon, "",
                    SizeModifier.size(PaddingModifier.paddingWithMask(modifierCompanion, 0.0F, 2.0F, 0.0F, 0.0F, 13), 24.0F, 12.0F),
                    connectedTint, composer, 440, 0);

            // Closes the column node after its icon, label and indicator.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new InfoItemUpdate(selected, connected, icon, label, onClick, $changed);
        }
    }
}
