/*
 * Composables for a Wi-Fi channel screen built on a RefreshCallback view model and its
 * ChannelState. WifiScreen resolves the view model from the current ViewModelStoreOwner, collects
 * its state and hands both to showWifiContent, which builds a titled screen from slot lambdas.
 * Each function follows one restart-group pattern: it folds parameter changes into a dirty mask,
 * skips work when nothing changed, caches callbacks in remembered slots, and registers a block
 * that reruns it with the same arguments. Layout nodes are emitted by starting a reusable node,
 * then setting measure policy, local map, key hash and modifier in that order.
 */
package unnamed;

import android.content.Context;

import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.activities.MainActivity;

public abstract class WifiScreenKt {
    /**
     * Composition local holding the screen's RefreshCallback; showActionButtons reads the view
     * model from it.
     */
    public static final ThemeType LocalWifiViewModel = new ThemeType(new TaggedFactory(10));

    /**
     * Emits three toolbar actions: check app permissions, expand or collapse details, and
     * settings.
     */
    public static final void toolbarActions(RefreshCallback viewModel, boolean disabled, boolean expanded, Composer composer, int flags) {
        composer.startRestartGroup(-269565283);
        // Two bits per parameter, changed or unchanged: viewModel 4/2, disabled 32/16, expanded
        // 256/128; e.g. only expanded changed gives 2 | 16 | 256 = 274, ORed with the caller's
        // flags.
        int dirty = flags | (composer.changed(viewModel) ? 4 : 2) | (composer.changedBoolean(disabled) ? 32 : 16) | (composer.changedBoolean(expanded) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bit pair of each slot, and 146 = 2 + 16 + 128 is the
        // all-unchanged pattern, so the body may be skipped only then.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            MainActivity activity = (MainActivity) composer.consume(ActivityLocals.LOCAL);
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            IconPainter permissionIcon = IconResolver.painter(R.drawable.ic_24_important, composer);
            String permissionText = StringResolver.string(R.string.check_app_permissions, composer);
            // (dirty & 0xe) == 4 means viewModel changed, so both view-model callbacks below are
            // rebuilt.
            boolean viewModelChanged = (dirty & 0xe) == 4;
            Object onPermissions = composer.rememberedValue();
            ComposerSentinelType empty = ComposerEmptySlot.EMPTY;
            // Rebuilds the cached callback when the view model changed or the slot is still empty
            // on first composition.
            if (viewModelChanged || onPermissions == empty) {
                onPermissions = new ViewModelAction(viewModel, 0);
                composer.updateRememberedValue(onPermissions);
            }
            // The permissions action is always enabled, whatever disabled says.
            ScreenKit.actionItem(true, permissionIcon, permissionText, true, (ActionTask) onPermissions, composer, 3142, 0);
            // Details and settings are enabled only while disabled is false.
            boolean enabled = !disabled;
            // Icon and label flip together: collapse while expanded, expand otherwise.
            IconPainter detailsIcon = IconResolver.painter(expanded ? R.drawable.ic_24_collapse_all : R.drawable.ic_24_expand_all, composer);
            String detailsText = StringResolver.string(expanded ? R.string.collapse_details : R.string.expand_details, composer);
            Object onDetails = composer.rememberedValue();
            if (viewModelChanged || onDetails == empty) {
                onDetails = new ViewModelAction(viewModel, 1);
                composer.updateRememberedValue(onDetails);
            }
            ScreenKit.actionItem(enabled, detailsIcon, detailsText, false, (ActionTask) onDetails, composer, 64, 8);
            IconPainter settingsIcon = IconResolver.painter(R.drawable.ic_24_gear, composer);
            String settingsText = StringResolver.string(R.string.settings, composer);
            // The settings callback depends on context and activity, not the view model, so it is
            // rebuilt when either instance changes; | keeps both checks running.
            boolean changed = composer.changedInstance(context) | composer.changedInstance(activity);
            Object onSettings = composer.rememberedValue();
            if (changed || onSettings == empty) {
                onSettings = new ContextActivityAction(8, context, activity);
                composer.updateRememberedValue(onSettings);
            }
            ScreenKit.actionItem(enabled, settingsIcon, settingsText, false, (ActionTask) onSettings, composer, 64, 8);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a block that calls this function again with the original arguments
        // and flags.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionsRecomposer(viewModel, disabled, expanded, flags, 0);
        }
    }

    /**
     * Emits a row holding the no-channel text in the card's content color, with the theme spacing
     * as start padding.
     */
    public static final void showNoChannelMessage(ComposeModifier modifier, Composer composer, int flags) {
        composer.startRestartGroup(-394753226);
        int dirty = flags | (composer.changed(modifier) ? 4 : 2);
        // With one parameter the mask has one slot, so (dirty & 3) != 2 runs the body unless the
        // modifier is reported unchanged with no force bit.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            RowAlignment rowAlignment = Alignments.ROW_ALIGNMENT;
            RowPolicy rowPolicy = RowPolicies.create(ColorToken.ROW_ARRANGEMENT, rowAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            ComposeModifier materialized = PaddingModifier.materialize(composer, modifier);
            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            // On first composition a new node is created; on recomposition the existing node is
            // reused and updated by the setters below.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.set(UiNodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.apply(composer, UiNodeSetters.AFTER_KEY_HASH);
            NodeUpdater.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            String text = StringResolver.string(R.string.no_cha, composer);
            TextStyleSpec style = ComposerDensity.bodyStyle(composer);
            long color = ColorSchemes.contentColor((CardModel) composer.consume(ColorLocals.LOCAL));
            float spacing = ComposerDensity.spacing(composer);
            AppText.show(text, PaddingModifier.padding(EmptyModifier.INSTANCE, spacing, 0.0F, 0.0F, 0.0F, 14), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0,
                    0, 131064);
            // end(true) closes the node opened by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModifierRecomposer(modifier, flags, 2);
        }
    }

    /**
     * Shows the channel's described title in the card's muted color with the label style.
     */
    public static final void channelLabel(ChannelInfo channel, ComposeModifier modifier, Composer composer, int flags) {
        composer.startRestartGroup(-2055291025);
        int dirty = flags | (composer.changedInstance(channel) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String text = ScreenKit.describe(channel.title, composer);
            TextStyleSpec style = ComposerDensity.labelStyle(composer);
            // dirty & 0x70 forwards the modifier's change bits to the text call.
            AppText.show(text, modifier, ((CardModel) composer.consume(ColorLocals.LOCAL)).mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, dirty & 0x70, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new InfoRecomposer(flags, 5, channel, modifier);
        }
    }

    /**
     * Renders channelState through a lazy column whose content function is cached per state
     * instance.
     */
    public static final void showEmptyState(ChannelState channelState, Composer composer, int flags) {
        composer.startRestartGroup(1831751546);
        int dirty = (composer.changedInstance(channelState) ? 4 : 2) | flags;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The content function is rebuilt when the caller's bits or the instance check report
            // a new state, or when the slot is empty.
            boolean changed = (dirty & 0xe) == 4 || composer.changedInstance(channelState);
            Object content = composer.rememberedValue();
            if (changed || content == ComposerEmptySlot.EMPTY) {
                content = new TaggedFunction(9, channelState);
                composer.updateRememberedValue(content);
            }
            PaddingModifier.lazyColumn(0, 511, null, null, null, null, (UnaryFunction) content, composer, null, null, null, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StateRecomposer(channelState, flags, 1);
        }
    }

    /**
     * Wraps the signal info and active flag in a content lambda and hands it to TextLayoutBox with
     * the given modifier.
     */
    public static final void showStatusRow(ChannelInfo signalInfo, boolean active, ComposeModifier composeModifier, Composer composer, int flags) {
        composer.startRestartGroup(2110855272);
        int dirty = (composer.changedInstance(signalInfo) ? 4 : 2) | flags | (composer.changedBoolean(active) ? 32 : 16) | (composer.changed(composeModifier) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // dirty >> 6 & 0xe moves the modifier's change bits from their third slot down to the
            // first slot, where TextLayoutBox takes its modifier.
            UiHelpers.TextLayoutBox(composeModifier, ComposableFactory.composableLambda(-1913119900, new StatusContent(0, signalInfo, active), composer), composer, dirty >> 6 & 0xe | 0x30);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StatusRecomposer(signalInfo, active, composeModifier, flags, 1);
        }
    }

    /**
     * Entry composable: resolves the RefreshCallback view model and shows its collected state.
     */
    public static final void WifiScreen(int flags, Composer composer) {
        composer.startRestartGroup(68716726);
        // With no parameters, only the caller's flags decide whether the body can be skipped.
        if (composer.shouldExecute(flags & 1, flags != 0)) {
            ViewModelStoreOwnerRef owner = StoreOwnerLocals.current(composer);
            // Without a store owner the error is reported and the restart group is closed here,
            // with the same restart block, so an early return still leaves the groups balanced.
            if (owner == null) {
                Errors.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                ScopeUpdate earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.block = new FlagsRecomposer(flags, 1);
                }
                return;
            }
            ViewModelFactory factory = ScreenKit.factoryOf(owner, composer);
            // Owners that provide default extras pass them to the factory; any other owner uses
            // the empty extras.
            ExtrasBundle extras = owner instanceof ExtrasProvider ? ((ExtrasProvider) owner).defaultExtras() : EmptyExtras.INSTANCE;
            RefreshCallback refreshCallback = (RefreshCallback) ComposerDensity.viewModel(ClassRefs.of(RefreshCallback.class), owner, factory, extras, composer);
            // The flow is collected as Compose state, so each new ChannelState recomposes this
            // call with the new value.
            showWifiContent(refreshCallback, (ChannelState) CollectionsUtil.collectAsState(refreshCallback.state, composer).getValue(), composer, 72);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FlagsRecomposer(flags, 1);
        }
    }

    /**
     * Builds the screen titled with the Wi-Fi interference string from four slot lambdas: one from
     * the main activity, two that capture the view model and state in opposite orders, and a body
     * lambda; one slot is passed null.
     */
    public static final void showWifiContent(RefreshCallback refreshCallback, ChannelState channelState, Composer composer, int flags) {
        composer.startRestartGroup(-1844306993);
        int dirty = (composer.changedInstance(refreshCallback) ? 4 : 2) | flags | (composer.changedInstance(channelState) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            MainActivity mainActivity = (MainActivity) composer.consume(ActivityLocals.LOCAL);
            // Each lambda is wrapped with its own fixed key so it keeps its identity across
            // recompositions.
            ScreenKit.screen(StringResolver.string(R.string.wifi_interference, composer), ComposableFactory.composableLambda(-1720739521, new ActivityContent(mainActivity, 1, (byte) 0), composer),
                    ComposableFactory.composableLambda(-494493730, new WifiContentLambda(refreshCallback, channelState), composer), null,
                    ComposableFactory.composableLambda(1957997852, new WifiContentLambda(channelState, refreshCallback), composer),
                    ComposableFactory.composableLambda(373865176, new WifiBodyLambda(2, refreshCallback, channelState), composer), composer, 221616, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new WifiContentLambda(refreshCallback, channelState, flags);
        }
    }

    /**
     * Installs a back handler and a lifecycle-keyed effect; it emits no visible content of its
     * own.
     */
    public static final void showActionButtons(ChannelState channelState, Composer composer, int flags) {
        composer.startRestartGroup(-1830980613);
        int dirty = (composer.changedInstance(channelState) ? 4 : 2) | flags;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            RefreshCallback refreshCallback = (RefreshCallback) composer.consume(WifiScreenKt.LocalWifiViewModel);
            MainActivity mainActivity = (MainActivity) composer.consume(ActivityLocals.LOCAL);
            boolean inProgress = channelState.inProgress;
            ComposerSentinelType empty = ComposerEmptySlot.EMPTY;
            // While inProgress is set, back runs view model action 3; otherwise it runs navigation
            // on the main activity. Each branch has its own replace group, so switching branches
            // swaps the remembered callback instead of reusing the other branch's one.
            if (inProgress) {
                composer.startReplaceGroup(-658639213);
                boolean changed = composer.changedInstance(refreshCallback);
                Object onBack = composer.rememberedValue();
                if (changed || onBack == empty) {
                    onBack = new ViewModelAction(refreshCallback, 3);
                    composer.updateRememberedValue(onBack);
                }
                SurfaceBuilder.backHandler((ActionTask) onBack, composer, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-658549189);
                boolean changed = composer.changedInstance(mainActivity);
                Object onBack = composer.rememberedValue();
                if (changed || onBack == empty) {
                    onBack = new NavigationAction(4, mainActivity);
                    composer.updateRememberedValue(onBack);
                }
                SurfaceBuilder.backHandler((ActionTask) onBack, composer, 6);
                composer.end(false);
            }
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LifecycleLocals.LOCAL);
            // | rather than || runs all three instance checks, so each records its slot; a change
            // in any of them rebuilds the effect block.
            boolean changed = composer.changedInstance(lifecycleOwner) | composer.changedInstance(refreshCallback) | composer.changedInstance(mainActivity);
            Object effect = composer.rememberedValue();
            if (changed || effect == empty) {
                EffectBlock block = new EffectBlock(lifecycleOwner, refreshCallback, mainActivity, null, 10);
                composer.updateRememberedValue(block);
                effect = block;
            }
            // lifecycleOwner is passed as the effect's key alongside the cached block.
            ComposerHelper.effect((ComposableContent) effect, composer, lifecycleOwner);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StateRecomposer(channelState, flags, 0);
        }
    }

    /**
     * Fills a full-size box padded from the layout scope marker. When the channel list is empty it
     * first draws a column with a 72-size Wi-Fi icon and a nothing-here label, then always draws
     * the lazy list from showEmptyState, and last a 72-size progress indicator while inProgress is
     * set.
     */
    public static final void showChannelList(ChannelState channelState, LayoutScopeMarker layoutScopeMarker, Composer composer, int flags) {
        BoxAlignment itemAlignment = Alignments.ITEM_ALIGNMENT;
        composer.startRestartGroup(-1982647228);
        int dirty = flags | (composer.changedInstance(channelState) ? 4 : 2) | (composer.changed(layoutScopeMarker) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ComposeModifier modifier = PaddingModifier.paddingValues(SizeModifier.FULL_SIZE, layoutScopeMarker);
            BoxPolicy boxPolicy = BoxPolicies.create(Alignments.BOX_ALIGNMENT, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            ComposeModifier materialized = PaddingModifier.materialize(composer, modifier);
            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter measurePolicySetter = UiNodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(measurePolicySetter, composer, boxPolicy);
            NodeSetter localMapSetter = UiNodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(localMapSetter, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter keyHashSetter = UiNodeSetters.SET_KEY_HASH;
            NodeUpdater.set(keyHashSetter, composer, keyHashValue);
            NodeAction afterKeyHash = UiNodeSetters.AFTER_KEY_HASH;
            NodeUpdater.apply(composer, afterKeyHash);
            NodeSetter modifierSetter = UiNodeSetters.SET_MODIFIER;
            NodeUpdater.set(modifierSetter, composer, materialized);
            // Both branches open a replace group with distinct keys, so flipping between empty and
            // non-empty replaces the placeholder content cleanly.
            boolean empty = channelState.list.isEmpty();
            EmptyModifier base = EmptyModifier.INSTANCE;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            if (empty) {
                composer.startReplaceGroup(-1616020880);
                ComposeModifier columnModifier = SizeModifier.wrapContent(boxScope.align(base, itemAlignment), 3);
                ColumnAlignment columnAlignment = Alignments.COLUMN_ALIGNMENT;
                ColumnPolicy columnPolicy = ThemeProvider.create(ColorToken.COLUMN_ARRANGEMENT, columnAlignment, composer, 48);
                int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
                LocalValueMap columnLocalMap = composer.currentLocalMap();
                ComposeModifier columnMaterialized = PaddingModifier.materialize(composer, columnModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(measurePolicySetter, composer, columnPolicy);
                NodeUpdater.set(localMapSetter, composer, columnLocalMap);
                NodeHashUpdater.setKeyHash(columnKeyHash, composer, keyHashSetter, composer, afterKeyHash);
                NodeUpdater.set(modifierSetter, composer, columnMaterialized);
                IconPainter icon = IconResolver.painter(R.drawable.ic_24_wifi, composer);
                ColorHolder colorHolder = ColorLocals.LOCAL;
                long iconColor = ColorSchemes.contentColor((CardModel) composer.consume(colorHolder));
                IconView.show(icon, null, SizeModifier.size(base, 72.0F), iconColor, composer, 440, 0);
                String text = StringResolver.string(R.string.nothing_here, composer);
                TextStyleSpec style = ComposerDensity.labelStyle(composer);
                AppText.show(text, SizeModifier.wrapContent(base, 3), ColorSchemes.contentColor((CardModel) composer.consume(colorHolder)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        style, composer, 48, 0, 131064);
                // The first end closes the column node, the second the replace group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1615417372);
                composer.end(false);
            }
            // Runs for both empty and non-empty lists and after the placeholder, so in the box it
            // is drawn above it.
            showEmptyState(channelState, composer, dirty & 0xe | 8);
            if (channelState.inProgress) {
                composer.startReplaceGroup(-1615309864);
                // Drawn last, so the indicator sits above the list and placeholder.
                ProgressIndicator.show(SizeModifier.size(boxScope.align(base, itemAlignment), 72.0F), 0L, 0.0F, 0L, 0, 0.0F, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1615175324);
                composer.end(false);
            }
            // Closes the outer box node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListRecomposer(channelState, layoutScopeMarker, flags);
        }
    }
}
