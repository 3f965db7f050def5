/*
 * UI functions for a network screen, all driven by one composer protocol: open a restart group,
 * merge per-argument change bits into $dirty, run the body or skip to the group end, then attach a
 * block built from the same arguments to the scope endRestartGroup returns. NetworkRoute gets a
 * NetworkViewModel from the current store owner, collects its UI state and hands both to
 * TitledScreen. NetworkContent lays out the body, placing NoticeBanner, DetailsCard, AutoItem,
 * SettingsHeader and a loading indicator either in one centered column or across two columns,
 * depending on packetRail. Several functions read the view model from the Defaults local rather
 * than taking it as an argument. Callbacks that capture it sit in remembered slots and are rebuilt
 * when the instances they capture change.
 */
package unnamed;

import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class NetworkScreens {

    /**
     * Composition key that AutoItem, StatusContent and NetworkContent consume; the value read
     * through it is cast to NetworkViewModel, so whatever provides it must supply that type or the
     * cast throws.
     */
    public static final ThemeDefaults Defaults = new ThemeDefaults(new DefaultFactory(22));

    /**
     * Shows a test-site item and an options item, both enabled only while expanded is false, plus
     * a dropdown whose visibility lives in a remembered boolean state that starts at false. The
     * dismiss and options tasks capture that state and are built once; the test-site task captures
     * vm and is rebuilt when the vm bits show a change.
     */
    public static final void AppBarSection(final NetworkViewModel vm, final boolean expanded, final boolean wrContext, ComposeContext $composer, final int $changed) {
        $composer.startRestartGroup(-2052598281);
        // $dirty packs two bits per argument: vm uses 4 (changed) or 2 (same) in mask 14, expanded
        // 32 or 16 in mask 112, and wrContext 256 or 128 in mask 896, all ORed with the caller's
        // $changed.
        int $dirty = $changed | ($composer.changed(vm) ? 4 : 2) | ($composer.changedBoolean(expanded) ? 32 : 16) | ($composer.changedBoolean(wrContext) ? 256 : 128);
        // 0x93 keeps bit 1 and the three 'same' bits 2, 16 and 128. With $changed 0 and nothing
        // changed, $dirty is 2|16|128 = 146 and the second argument is false. If vm changed
        // instead, $dirty is 4|16|128 = 148, masked to 144, so it is true.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            Object rememberedValue = $composer.rememberedValue();
            EmptyMarker companion = ComposerEmptySlot.INSTANCE;
            // The empty marker means this slot was never filled, so the boolean state is created
            // on the first executed pass only and returned as is afterwards.
            if (rememberedValue == companion) {
                rememberedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(rememberedValue);
            }
            // The dismiss task and the options task below both capture this same state object, and
            // DropdownMenu reads its value for visibility.
            final ScrollStateHolder scrollStateHolder$delegate = (ScrollStateHolder) rememberedValue;
            Object rememberedValue2 = $composer.rememberedValue();
            if (rememberedValue2 == companion) {
                // Created once with selector 18 and used both as the dropdown's dismiss action and
                // inside its content, so both paths share one action.
                rememberedValue2 = new StateAction(scrollStateHolder$delegate, 18);
                $composer.updateRememberedValue(rememberedValue2);
            }
            ActionTask dismissTask = (ActionTask) rememberedValue2;
            // Both items are disabled while expanded is true.
            final boolean enabled = !expanded;
            final ComponentStyle painterResource = IconResolver.painterResource(R.drawable.ic_24_gear, $composer);
            final String testSiteLabel = StringResolver.stringResource(R.string.test_site, $composer);
            // the test-site action is recreated when the view model argument changed
            boolean vmChanged = ($dirty & 14) == 4;
            Object rememberedValue3 = $composer.rememberedValue();
            // Rebuilt when vmChanged holds or the slot is empty. ($dirty & 14) == 4 needs the
            // changed bit alone: changed(vm) true with $changed 0 gives 4, but caller bits that
            // also set 2 give 6, and the cached task is kept.
            if (vmChanged || rememberedValue3 == companion) {
                rememberedValue3 = new ScreenAction(vm, 6);
                $composer.updateRememberedValue(rememberedValue3);
            }
            ActionTask testSiteTask = (ActionTask) rememberedValue3;
            ItemRow.Item(enabled, painterResource, testSiteLabel, false, testSiteTask, $composer, 64, 8);
            final ComponentStyle painterResource2 = IconResolver.painterResource(R.drawable.ic_24_options, $composer);
            final String optionsLabel = StringResolver.stringResource(R.string.options, $composer);
            Object rememberedValue4 = $composer.rememberedValue();
            if (rememberedValue4 == companion) {
                // Also captures the dropdown state, with selector 19, and is created once without
                // any vm key.
                rememberedValue4 = new StateAction(scrollStateHolder$delegate, 19);
                $composer.updateRememberedValue(rememberedValue4);
            }
            ActionTask optionsTask = (ActionTask) rememberedValue4;
            ItemRow.Item(enabled, painterResource2, optionsLabel, false, optionsTask, $composer, 24640, 8);
            // Visibility is read from the remembered state on each pass. The content is wrapped
            // under a fixed key and captures expanded, vm, wrContext and the same dismiss task, so
            // closing from inside and outside the menu goes through one action.
            ScaffoldHelper.DropdownMenu((Boolean) scrollStateHolder$delegate.getValue(), dismissTask, null, 0L, null, null, null, 0L, 0.0f, ComposableFactory.composable(1898916444, new AppBarContent(expanded, vm, wrContext, dismissTask), $composer), $composer, 48);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        // A null scope means nothing is stored, and the method returns without a re-invocation
        // block.
        if (endRestartGroup == null) {
            return;
        }
        // The block keeps the caller's original $changed, not $dirty, together with all three
        // arguments and selector 2.
        endRestartGroup.block = new BinaryActionWrapper(vm, expanded, wrContext, $changed, 2);
    }

    /**
     * Builds a clickable surface titled with the auto string, plus the index in brackets when
     * autoHasIndex is set; for example, autoIndex 3 gives the auto string followed by "[3]".
     */
    public static final void AutoItem(final NetworkUiState uiState, ComposeContext $composer, final int $changed) {
        $composer.startRestartGroup(-929952656);
        int $dirty = ($composer.changedInstance(uiState) ? 4 : 2) | $changed;
        // Mask 3 covers bit 1 and uiState's 'same' bit 2. With $changed 0 and an unchanged
        // uiState, $dirty is 2, which equals the skip value.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            final NetworkViewModel vm = (NetworkViewModel) $composer.consume(Defaults);
            String title;
            if (uiState.autoHasIndex) {
                // Each branch opens and closes its own replace group under a distinct key, so the
                // group structure stays balanced whichever title form runs.
                $composer.startReplaceGroup(-1680409240);
                title = StringResolver.stringResource(R.string.auto, $composer) + "[" + uiState.autoIndex + "]";
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-1680330779);
                title = StringResolver.stringResource(R.string.auto, $composer);
                $composer.endGroup(false);
            }
            // The click action captures the consumed vm and is rebuilt whenever the composer
            // reports a different vm instance.
            boolean vmChanged = $composer.changedInstance(vm);
            Object rememberedValue = $composer.rememberedValue();
            if (vmChanged || rememberedValue == ComposerEmptySlot.INSTANCE) {
                rememberedValue = new ScreenAction(vm, 5);
                $composer.updateRememberedValue(rememberedValue);
            }
            // The content lambda captures the computed title and uiState, so a new title reaches
            // the surface only through a new lambda built on this pass.
            SurfaceBuilder.Surface((ActionTask) rememberedValue, null, true, null, null, null, null, ComposableFactory.composable(-772848706, new ContentHost(12, title, uiState), $composer), $composer, 805306752, 506);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The restart block is AutoItemScope with selector 1. StatusContent stores the same class
        // with selector 0, so the selector is the only constructor input that differs between the
        // two.
        endRestartGroup.block = new AutoItemScope(uiState, $changed, 1);
    }

    /**
     * Takes $changed first and vm last, unlike its siblings. It builds a titled scaffold from the
     * net string, an activity action, two slots over vm and uiState, fixed top-bar actions and a
     * RectPredicate over vm.
     */
    public static final void TitledScreen(final int $changed, ComposeContext $composer, final NetworkUiState uiState, final NetworkViewModel vm) {
        $composer.startRestartGroup(1422923855);
        // vm fills the first slot (4/2) and uiState the second (32/16). With $changed 0 and
        // neither changed, $dirty is 18, which matches the skip value under mask 0x13.
        int $dirty = ($composer.changedInstance(vm) ? 4 : 2) | $changed | ($composer.changedInstance(uiState) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            // LOCAL_ACTIVITY must hold a MainActivity; any other activity type makes this cast
            // throw.
            MainActivity activity = (MainActivity) $composer.consume(ActivityLocals.LOCAL_ACTIVITY);
            ItemRow.TitledScaffold(StringResolver.stringResource(R.string.net, $composer), ComposableFactory.composable(-399084097, new ActivityAction(activity, 6, (byte) 0), $composer), ComposableFactory.composable(-1332438434, new NetworkContentSlot(vm, uiState), $composer), TopBarActions.INSTANCE, ComposableFactory.composable(1095820188, new RectPredicate(15, vm), $composer), ComposableFactory.composable(852486488, new NetworkDetailsSlot(vm, uiState), $composer), $composer, 224688, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // NetworkContentSlot is reused here as the restart block through its three-argument
        // constructor, while the two-argument form above serves as a content slot.
        endRestartGroup.block = new NetworkContentSlot(vm, uiState, $changed);
    }

    /**
     * Wraps a ContainerHost around content that captures uiState and scanStartClicked; only
     * modifier and flags are passed to the host itself.
     */
    public static final void DetailsCard(final NetworkUiState uiState, final UiModifier modifier, final boolean scanStartClicked, ComposeContext $composer, final int $changed) {
        $composer.startRestartGroup(-1178207443);
        int $dirty;
        if ($composer.changedInstance(uiState)) {
            $dirty = 4;
            int unusedMask = 5 ^ 4;
        } else {
            $dirty = 2;
        }
        // uiState sits in mask 14, modifier in mask 112 (32/16) and scanStartClicked in mask 896
        // (256/128), following the same two-bit scheme as the other functions.
        int $dirty2 = $dirty | $changed | ($composer.changed(modifier) ? 32 : 16) | ($composer.changedBoolean(scanStartClicked) ? 256 : 128);
        if ($composer.shouldExecute($dirty2 & 1, ($dirty2 & 0x93) != 146)) {
            // ($dirty2 >> 3) & 14 moves the modifier bits down into the host's first slot: 32
            // (changed) becomes 4 and 16 (same) becomes 2. 3072 is ORed in as fixed flags.
            ContainerHost.Host(modifier, null, ComposableFactory.composable(-139094377, new ComposeContentLambda(1, uiState, scanStartClicked), $composer), $composer, (($dirty2 >> 3) & 14) | 3072);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The restart block holds all three arguments and the caller's $changed rather than
        // $dirty2.
        endRestartGroup.block = new DetailsCardScope(uiState, modifier, scanStartClicked, $changed);
    }

    /**
     * Handles back presses, a launched effect and one-shot notices. While loading, back goes to a
     * vm action; otherwise it goes to an activity action. Notice type 4 shows NoticeContent, and
     * type 5 is consumed at once and shown as a NoticeDialog. Any other type, or no notice,
     * renders an empty group.
     */
    public static final void StatusContent(final NetworkUiState uiState, ComposeContext $composer, final int $changed) {
        $composer.startRestartGroup(-1551219371);
        int $dirty = $changed | ($composer.changedInstance(uiState) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            final NetworkViewModel vm = (NetworkViewModel) $composer.consume(Defaults);
            final MainActivity activity = (MainActivity) $composer.consume(ActivityLocals.LOCAL_ACTIVITY);
            // loading and notice are read once from the uiState passed in, and every branch below
            // acts on these local copies.
            boolean loading = uiState.loading;
            final NoticeInfo noticeInfo = uiState.notice;
            EmptyMarker empty = ComposerEmptySlot.INSTANCE;
            // Both branches register a BackHandler but under different replace-group keys, so when
            // loading flips, the handler and its remembered action come from a different group.
            if (loading) {
                $composer.startReplaceGroup(1471979059);
                boolean vmChanged = $composer.changedInstance(vm);
                Object rememberedValue = $composer.rememberedValue();
                if (vmChanged || rememberedValue == empty) {
                    rememberedValue = new ScreenAction(vm, 2);
                    $composer.updateRememberedValue(rememberedValue);
                }
                SurfaceBuilder.BackHandler((ActionTask) rememberedValue, $composer, 6);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(1472086009);
                boolean activityChanged = $composer.changedInstance(activity);
                Object rememberedValue2 = $composer.rememberedValue();
                if (activityChanged || rememberedValue2 == empty) {
                    rememberedValue2 = new NavigationAction(17, activity);
                    $composer.updateRememberedValue(rememberedValue2);
                }
                SurfaceBuilder.BackHandler((ActionTask) rememberedValue2, $composer, 6);
                $composer.endGroup(false);
            }
            LifecycleSource lifecycleOwner = (LifecycleSource) $composer.consume(LifecycleLocals.current);
            // Uses | rather than || so all three changedInstance calls run on every pass and the
            // composer sees the same sequence of checks even after one has already found a change.
            boolean invalid$iv = $composer.changedInstance(lifecycleOwner) | $composer.changedInstance(vm) | $composer.changedInstance(activity);
            // When the uiState bits already read exactly 4, || skips the instance check; otherwise
            // changedInstance(uiState) decides.
            boolean invalid = (($dirty & 14) == 4 || $composer.changedInstance(uiState)) | invalid$iv;
            Object it$iv = $composer.rememberedValue();
            if (invalid || it$iv == empty) {
                // The effect block captures lifecycleOwner, vm, uiState and activity and is
                // replaced when any of them changes; LaunchedEffect also receives lifecycleOwner
                // directly.
                SuspendBlock effect = new SuspendBlock(lifecycleOwner, vm, uiState, activity, null, 10);
                $composer.updateRememberedValue(effect);
                it$iv = effect;
            }
            EffectRunner.LaunchedEffect((Callback2) it$iv, $composer, lifecycleOwner);
            // A null notice yields a null type, which fails both checks below and ends in the
            // empty group.
            Integer eventValue = noticeInfo != null ? noticeInfo.type : null;
            // The type stays a boxed Integer so null is tested before intValue(). Type 4 takes the
            // outer else, type 5 the inner else.
            if (eventValue == null || eventValue.intValue() != 4) {
                if (eventValue == null || eventValue.intValue() != 5) {
                    // An empty group keeps exactly one replace group per pass even when there is
                    // nothing to show.
                    $composer.startReplaceGroup(1473260909);
                    $composer.endGroup(false);
                } else {
                    $composer.startReplaceGroup(1473005097);
                    // The notice is consumed in the vm during this pass, before the dialog is
                    // built; the dialog still uses noticeInfo as read from this pass's uiState.
                    vm.consumeNotice();
                    NetworkStatusChecker networkStatusChecker = vm.networkStatusChecker;
                    // The payload is unboxed to an int and passed to the dialog as the message id.
                    int errMsgId = (Integer) noticeInfo.payload;
                    boolean vmChanged = $composer.changedInstance(vm);
                    Object rememberedValue3 = $composer.rememberedValue();
                    if (vmChanged || rememberedValue3 == empty) {
                        rememberedValue3 = new ScreenAction(vm, 4);
                        $composer.updateRememberedValue(rememberedValue3);
                    }
                    StatusText.NoticeDialog(networkStatusChecker, errMsgId, (ActionTask) rememberedValue3, $composer, 8);
                    $composer.endGroup(false);
                }
            } else {
                $composer.startReplaceGroup(1472789616);
                boolean vmChanged = $composer.changedInstance(vm);
                Object rememberedValue4 = $composer.rememberedValue();
                if (vmChanged || rememberedValue4 == empty) {
                    rememberedValue4 = new ScreenAction(vm, 3);
                    $composer.updateRememberedValue(rememberedValue4);
                }
                // ($dirty << 3) & 112 lifts the uiState bits into NoticeContent's second slot, so
                // 4 becomes 32 and 2 becomes 16; 64 is ORed in as a fixed flag.
                WidgetContent.NoticeContent(vm, uiState, (ActionTask) rememberedValue4, $composer, (($dirty << 3) & 112) | 64);
                $composer.endGroup(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new AutoItemScope(uiState, $changed, 0);
    }

    /**
     * A surface whose click action, built from vm and uiState, is rebuilt when either changes, and
     * whose content is a SwitchFunction3 over uiState.
     */
    public static final void SettingsHeader(final NetworkUiState uiState, final NetworkViewModel vm, final UiModifier modifier, ComposeContext $composer, final int $changed) {
        $composer.startRestartGroup(1852482307);
        int $dirty = ($composer.changedInstance(uiState) ? 4 : 2) | $changed | ($composer.changed(vm) ? 32 : 16) | ($composer.changed(modifier) ? 256 : 128);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            // ($dirty & 112) == 32 marks vm as changed; uiState is rechecked by instance only when
            // its bits are not already 4. For example, vm unchanged (16) with uiState changed (4)
            // gives false | true = true.
            boolean invalid = (($dirty & 112) == 32) | (($dirty & 14) == 4 || $composer.changedInstance(uiState));
            Object rememberedValue = $composer.rememberedValue();
            if (invalid || rememberedValue == ComposerEmptySlot.INSTANCE) {
                rememberedValue = new NetworkAction(25, vm, uiState);
                $composer.updateRememberedValue(rememberedValue);
            }
            // ($dirty >> 3) & 112 moves modifier's 256/128 bits into Surface's second slot as
            // 32/16; 0x30000000 is ORed in as fixed flags.
            SurfaceBuilder.Surface((ActionTask) rememberedValue, modifier, false, null, null, null, null, ComposableFactory.composable(809205329, new SwitchFunction3(10, uiState), $composer), $composer, ($dirty >> 3) & 112 | 0x30000000, 508);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new SettingsHeaderScope(uiState, vm, modifier, $changed);
    }

    /**
     * Draws a padded, bordered row holding a notification icon and the net_notice text. The
     * background uses one ARGB constant when the theme colors are light and another otherwise, and
     * the border takes the small shape from the shape local.
     */
    public static final void NoticeBanner(int $changed, ComposeContext $composer) {
        $composer.startRestartGroup(-1799223556);
        // With no arguments, only the caller's flags decide: NetworkContent passes 0, which makes
        // the second argument false.
        if ($composer.shouldExecute($changed & 1, $changed != 0)) {
            VerticalAlignment centerVertically = StaticValues.CENTER_VERTICALLY;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            UiModifier paddedModifier = SizeModifier.wrapContentSize(PaddingModifier.padding(companion, 8.0f));
            CompositionKey localColors = ColorHolder.LOCAL_COLORS;
            UiModifier bannerModifier = BorderModifier.border(IconResolver.background(paddedModifier, ColorFactory.fromArgb(UiHelpers.isLight((ThemeColors) $composer.consume(localColors)) ? 4294965700L : 4280887593L), ComposableFactory.RECTANGLE), 0.0f, BorderDefaults.COLOR,
                    ((ShapeSet) $composer.consume(ShapeLocals.LOCAL_SHAPES)).small);
            RowPolicy rowPolicy = RowFactory.rowMeasurePolicy(Arrangements.CENTER, centerVertically, $composer, 54);
            // The key hash, the current locals and the materialized modifier are captured before
            // the node opens, then written into it through the setters below.
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentLocalMap();
            UiModifier materialized = PaddingModifier.materializeModifier($composer, bannerModifier);
            ComposerNodeOps.Constructor.getClass();
            NodeConstructor constructor = NodeProperties.CONSTRUCTOR;
            // Opens a reusable node that the endGroup(true) at the end of the body closes. A node
            // is created only while the composer is inserting; otherwise the existing node is
            // reused and the setters update it.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(NodeProperties.SET_MEASURE_POLICY, $composer, rowPolicy);
            NodeUpdater.set(NodeProperties.SET_LOCALS, $composer, localMap);
            Integer hash = hashCode;
            NodeUpdater.set(NodeProperties.SET_HASH, $composer, hash);
            NodeUpdater.apply($composer, NodeProperties.APPLY_HASH);
            NodeUpdater.set(NodeProperties.SET_MODIFIER, $composer, materialized);
            // the notification icon is built once and cached
            VectorIcon icon = IconCache.notifications;
            // IconCache.notifications is static. The first pass that finds it null builds the
            // vector and stores it, and later passes reuse that instance instead of rebuilding the
            // path.
            if (icon == null) {
                IconBuilder builder = new IconBuilder("Filled.Notifications", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathDefaults.DEFAULT_FILL_TYPE;
                SolidFill fill = new SolidFill(ColorValues.BLACK);
                PathBuilder path = new PathBuilder(2);
                path.moveTo(12.0F, 22.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.horizontalLineToRelative(-4.0F);
                path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                path.close();
                path.moveTo(18.0F, 16.0F);
                path.verticalLineToRelative(-5.0F);
                path.curveToRelative(0.0F, -3.07F, -1.64F, -5.64F, -4.5F, -6.32F);
                path.lineTo(13.5F, 4.0F);
                path.curveToRelative(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                // This reflective curve and the absolute curve below are appended straight to
                // path.nodes rather than through builder methods. Their position in the list
                // depends on being added between the surrounding builder calls, so the order of
                // these statements must stay as is.
                RelativeReflectiveCurve reflectiveCurve = new RelativeReflectiveCurve(-1.5F, 0.67F, -1.5F, 1.5F);
                ArrayList nodes = path.nodes;
                nodes.add(reflectiveCurve);
                path.verticalLineToRelative(0.68F);
                nodes.add(new AbsoluteCurve(7.63F, 5.36F, 6.0F, 7.92F, 6.0F, 11.0F));
                path.verticalLineToRelative(5.0F);
                path.lineToRelative(-2.0F, 2.0F);
                path.verticalLineToRelative(1.0F);
                path.horizontalLineToRelative(16.0F);
                path.verticalLineToRelative(-1.0F);
                path.lineToRelative(-2.0F, -2.0F);
                path.close();
                // The whole node list, with both subpaths closed, is added as one path with the
                // black solid fill before the icon is built and cached.
                IconBuilder.addPath(builder, nodes, fill);
                icon = builder.build();
                IconCache.notifications = icon;
            }
            // The tint is onSurface, read from the same colors local that chose the background
            // constant.
            long tint = ((ThemeColors) $composer.consume(localColors)).onSurface;
            IconView.Icon(icon, null, PaddingModifier.padding(SizeModifier.size(companion, 24.0F), 3.0F), tint, $composer, 432, 0);
            TextLabel.Text(StringResolver.stringResource(R.string.net_notice, $composer), PaddingModifier.symmetricPadding(companion, 8.0f, 0.0f, 2), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ComposerDensity.textStyle($composer), $composer, 48, 0, 131068);
            // Closes the reusable row node opened above.
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Selector 21 here and 22 in NetworkRoute are the only difference between the two
        // no-argument PreviewScope blocks.
        endRestartGroup.block = new PreviewScope($changed, 21);
    }

    /**
     * Resolves the view model store owner and gets a NetworkViewModel through the default factory
     * and extras. It then collects the vm's UI state flow and passes the current state and the vm
     * to TitledScreen.
     */
    public static final void NetworkRoute(int $changed, ComposeContext $composer) {
        $composer.startRestartGroup(-1333216880);
        if ($composer.shouldExecute($changed & 1, $changed != 0)) {
            StoreOwner current = LocalOwner.current($composer);
            // With no owner, Logs.fail is called. If it returns, the restart group is ended here
            // with the same restart block and the method returns, so endRestartGroup is never
            // reached a second time.
            if (current == null) {
                Logs.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                ScopeUpdate earlyScope = $composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.block = new PreviewScope($changed, 22);
                }
                return;
            }
            ViewModelFactory factory = ItemRow.defaultFactory(current, $composer);
            // Owners implementing DefaultFactoryOwner supply their own default extras; every other
            // owner gets EmptyExtras.INSTANCE.
            Extras extras = current instanceof DefaultFactoryOwner ? ((DefaultFactoryOwner) current).defaultExtras() : EmptyExtras.INSTANCE;
            NetworkViewModel vm = (NetworkViewModel) ComposerDensity.viewModel(ViewModelClassHelper.kotlinClass(NetworkViewModel.class), current, factory, extras, $composer);
            // The state is read through getValue() on this pass and passed by value. 72 is
            // TitledScreen's $changed, and 72 & 0x13 is 0, so it leaves that function's skip test
            // to the composer checks.
            TitledScreen(72, $composer, (NetworkUiState) ComposeUtils.collectAsState(vm.uiStateFlow(), $composer).getValue(), vm);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new PreviewScope($changed, 22);
    }

    /**
     * Builds a switch whose semantics, content and layout policy share remembered holders: a
     * density holder, a slot table, a boolean drag state starting at false, a reader over that
     * table and a never-equal state. The layout policy and semantics listener are rebuilt when the
     * density holder instance changes; the other holders are created once.
     */
    public static final void ActionButton(final NetworkUiState uiState, final float expandProgress, final UiModifier modifier, ComposeContext $composer, final int $changed) {
        $composer.startRestartGroup(1787999349);
        int $dirty = $changed | ($composer.changedInstance(uiState) ? 4 : 2) | ($composer.changedFloat(expandProgress) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            // The outer replace group is closed by the last endGroup in the body, and the inner
            // one opens and closes empty right away.
            $composer.startReplaceGroup(-1003410150);
            $composer.startReplaceGroup(212064437);
            $composer.endGroup(false);
            ScreenDensity density = (ScreenDensity) $composer.consume(CompositionLocals.LOCAL_DENSITY);
            Object obj = $composer.rememberedValue();
            EmptyMarker companion = ComposerEmptySlot.INSTANCE;
            // Density is read from the local on every pass, but the holder is created only while
            // the slot is empty, so it keeps the density from its first pass.
            if (obj == companion) {
                obj = new DensityHolder(density);
                $composer.updateRememberedValue(obj);
            }
            final DensityHolder localDensity$delegate = (DensityHolder) obj;
            Object rememberedValue = $composer.rememberedValue();
            if (rememberedValue == companion) {
                rememberedValue = new KeyedSlotTable();
                $composer.updateRememberedValue(rememberedValue);
            }
            final KeyedSlotTable remeasureHelper$delegate = (KeyedSlotTable) rememberedValue;
            Object rememberedValue2 = $composer.rememberedValue();
            if (rememberedValue2 == companion) {
                rememberedValue2 = StateFactory.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(rememberedValue2);
            }
            final ScrollStateHolder isDragged$delegate = (ScrollStateHolder) rememberedValue2;
            Object rememberedValue3 = $composer.rememberedValue();
            if (rememberedValue3 == companion) {
                // The reader wraps the slot table remembered just above, so both see the same
                // table.
                rememberedValue3 = new SlotReader(remeasureHelper$delegate);
                $composer.updateRememberedValue(rememberedValue3);
            }
            SlotReader activityInProgress$delegate = (SlotReader) rememberedValue3;
            Object rememberedValue4 = $composer.rememberedValue();
            if (rememberedValue4 == companion) {
                // The state starts at UnitValue.INSTANCE with NEVER_EQUAL as its policy.
                StaticValues policy = StaticValues.NEVER_EQUAL;
                ThemeState themeState = new ThemeState(UnitValue.INSTANCE, policy);
                $composer.updateRememberedValue(themeState);
                rememberedValue4 = themeState;
            }
            ScrollStateHolder alpha$delegate = (ScrollStateHolder) rememberedValue4;
            // changedInt(257) is checked with a constant alongside the holder check, and | makes
            // both calls run on every pass.
            boolean policyInvalid = $composer.changedInstance(localDensity$delegate) | $composer.changedInt(257);
            Object rememberedValue5 = $composer.rememberedValue();
            if (policyInvalid || rememberedValue5 == companion) {
                // Captures the never-equal state, the density holder, the reader and the drag
                // state, with selector 1, and serves as the switch's layout policy.
                DetailsSwitchState detailsSwitchState = new DetailsSwitchState(alpha$delegate, localDensity$delegate, activityInProgress$delegate, isDragged$delegate, 1);
                $composer.updateRememberedValue(detailsSwitchState);
                rememberedValue5 = detailsSwitchState;
            }
            LayoutPolicy layoutPolicy = (LayoutPolicy) rememberedValue5;
            Object value2 = $composer.rememberedValue();
            if (value2 == companion) {
                // Remembered once with no keys; it captures the drag state and the reader, so it
                // never picks up new instances.
                value2 = new ToggleAction(isDragged$delegate, activityInProgress$delegate, 1);
                $composer.updateRememberedValue(value2);
            }
            ActionTask toggleTask = (ActionTask) value2;
            boolean densityChanged = $composer.changedInstance(localDensity$delegate);
            Object value3 = $composer.rememberedValue();
            if (densityChanged || value3 == companion) {
                value3 = new ListenerAction(localDensity$delegate, 1);
                $composer.updateRememberedValue(value3);
            }
            // modifier gains semantics from the remembered listener. The content captures the
            // never-equal state, the slot table, the toggle task, uiState and expandProgress.
            SurfaceBuilder.Switch(SemanticsModifier.semantics(modifier, false, (Callback1) value3), ComposableFactory.composable(1200550679, new DetailsLambda(alpha$delegate, remeasureHelper$delegate, toggleTask, uiState, expandProgress, 1), $composer), layoutPolicy, $composer, 48);
            $composer.endGroup(false);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new SwitchRecomposer(uiState, expandProgress, modifier, $changed, 1);
    }

    /**
     * Lays out the screen body inside a full-size box padded from onBackgroundColor. With
     * packetRail true, one centered column holds the banner, the details card and a bottom row of
     * AutoItem, SettingsHeader and a loading indicator. Otherwise a row puts the banner and card
     * in a weighted column and the controls in an end-aligned column. A rationale card follows
     * inside the box when showRationale is set.
     */
    public static final void NetworkContent(final NetworkUiState uiState, final boolean packetRail, final boolean scanStartClicked, final ContentColor onBackgroundColor, ComposeContext $composer, final int $changed) {
        HorizontalAlignment centerHorizontally = StaticValues.CENTER_HORIZONTALLY;
        $composer.startRestartGroup(-383468186);
        // Four slots: uiState 4/2, packetRail 32/16, scanStartClicked 256/128 and
        // onBackgroundColor 2048/1024. 0x493 keeps bit 1 and the four 'same' bits, so with
        // $changed 0 and nothing changed, $dirty is 2+16+128+1024 = 1170, the skip value.
        int $dirty = $changed | ($composer.changedInstance(uiState) ? 4 : 2) | ($composer.changedBoolean(packetRail) ? 32 : 16) | ($composer.changedBoolean(scanStartClicked) ? 256 : 128) | ($composer.changed(onBackgroundColor) ? 2048 : 1024);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            // The vm comes from the Defaults local rather than an argument, so it plays no part in
            // $dirty.
            NetworkViewModel vm = (NetworkViewModel) $composer.consume(Defaults);
            FillModifier fillMaxSize = SizeModifier.FILL_MAX_SIZE;
            UiModifier modifier = PaddingModifier.paddingFromValues(fillMaxSize, onBackgroundColor);
            LayoutPolicy boxPolicy = BoxFactory.boxMeasurePolicy(StaticValues.TOP_START, false);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentLocalMap();
            UiModifier materialized = PaddingModifier.materializeModifier($composer, modifier);
            ComposerNodeOps.Constructor.getClass();
            NodeConstructor constructor = NodeProperties.CONSTRUCTOR;
            // Box node, closed by the final endGroup(true) after the rationale branch; every
            // nested node and replace group must close before it.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeProperties.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, $composer, boxPolicy);
            NodeSetter setLocals = NodeProperties.SET_LOCALS;
            NodeUpdater.set(setLocals, $composer, localMap);
            Integer hash = hashCode;
            NodeSetter setHash = NodeProperties.SET_HASH;
            NodeUpdater.set(setHash, $composer, hash);
            NodeApplier applyHash = NodeProperties.APPLY_HASH;
            NodeUpdater.apply($composer, applyHash);
            NodeSetter setModifier = NodeProperties.SET_MODIFIER;
            NodeUpdater.set(setModifier, $composer, materialized);
            ItemRow.StatusSpacer(0, $composer);
            CenterArrangement center = Arrangements.CENTER;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Each layout opens its own replace group with a distinct key, so a change in
            // packetRail replaces the whole subtree's group.
            if (packetRail) {
                $composer.startReplaceGroup(1446376724);
                ColumnPolicy columnPolicy = ColumnFactory.columnMeasurePolicy(center, centerHorizontally, $composer, 54);
                int hashCode1 = Long.hashCode($composer.compoundKeyHash);
                LocalMap localMap1 = $composer.currentLocalMap();
                UiModifier materialized1 = PaddingModifier.materializeModifier($composer, fillMaxSize);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, $composer, columnPolicy);
                NodeUpdater.set(setLocals, $composer, localMap1);
                NodeHelpers.setHashAndApply(hashCode1, $composer, setHash, $composer, applyHash);
                NodeUpdater.set(setModifier, $composer, materialized1);
                // Both branches open a replace group that the shared endGroup below closes, and
                // the empty branch keeps the group count the same.
                if (uiState.showNotice) {
                    $composer.startReplaceGroup(-627186630);
                    NoticeBanner(0, $composer);
                } else {
                    $composer.startReplaceGroup(2032061523);
                }
                $composer.endGroup(false);
                SpacerView.Spacer($composer, SpacerModifiers.flexible());
                // The card is scrollable and capped at 450 wide; the padding call takes the
                // spacing value for three arguments and 80 for the last.
                UiModifier detailsModifier = ScrollModifiers.scrollable(SizeModifier.widthMax(PaddingModifier.paddingSides(companion, ComposerDensity.spacing($composer), ComposerDensity.spacing($composer), ComposerDensity.spacing($composer), 80.0f), 450.0f));
                // Precedence makes this 8 | ($dirty & 14): uiState's bits carry through with 8
                // added, so changed gives 12 and same gives 10.
                int i2 = 8 | $dirty & 14;
                // DetailsCard's third slot uses the same 896 mask, so scanStartClicked's bits
                // carry over without shifting.
                DetailsCard(uiState, detailsModifier, scanStartClicked, $composer, ($dirty & 896) | i2);
                SpacerView.Spacer($composer, SpacerModifiers.flexible());
                UiModifier rowModifier = SizeModifier.height(SizeModifier.fillMaxWidth(PaddingModifier.symmetricPadding(companion, 16.0f, 0.0f, 2), 1.0f), 80.0f);
                RowPolicy rowPolicy = RowFactory.rowMeasurePolicy(center, StaticValues.CENTER_VERTICALLY, $composer, 54);
                int hashCode2 = Long.hashCode($composer.compoundKeyHash);
                LocalMap localMap2 = $composer.currentLocalMap();
                UiModifier materialized2 = PaddingModifier.materializeModifier($composer, rowModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, $composer, rowPolicy);
                NodeUpdater.set(setLocals, $composer, localMap2);
                NodeHelpers.setHashAndApply(hashCode2, $composer, setHash, $composer, applyHash);
                NodeUpdater.set(setModifier, $composer, materialized2);
                AutoItem(uiState, $composer, i2);
                SettingsHeader(uiState, vm, PaddingModifier.paddingWithDefaults(companion, ComposerDensity.spacing($composer), 0.0f, 0.0f, 0.0f, 14), $composer, i2);
                SpacerView.Spacer($composer, new WeightElement(1.0f, true));
                // The indicator shows only while loading; the empty else group keeps the group
                // structure the same either way.
                if (uiState.loading) {
                    $composer.startReplaceGroup(469992692);
                    ProgressRing.Indicator(SizeModifier.size(PaddingModifier.padding(companion, 16.0f), 48.0f), 0L, 0.0f, 0L, 0, 0.0f, $composer, 6);
                } else {
                    $composer.startReplaceGroup(1684941719);
                }
                // Closes, in order, the loading group, the bottom row node, the column node and
                // this layout's replace group.
                $composer.endGroup(false);
                $composer.endGroup(true);
                $composer.endGroup(true);
                $composer.endGroup(false);
            } else {
                // A two-column layout: a row filling the box, holding a weighted column for the
                // notice and card, followed by an end-aligned column for the controls.
                $composer.startReplaceGroup(1447550198);
                RowPolicy rowPolicy = RowFactory.rowMeasurePolicy(Arrangements.START, StaticValues.TOP, $composer, 0);
                int hashCode1 = Long.hashCode($composer.compoundKeyHash);
                LocalMap localMap1 = $composer.currentLocalMap();
                UiModifier materialized1 = PaddingModifier.materializeModifier($composer, fillMaxSize);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, $composer, rowPolicy);
                NodeUpdater.set(setLocals, $composer, localMap1);
                NodeHelpers.setHashAndApply(hashCode1, $composer, setHash, $composer, applyHash);
                NodeUpdater.set(setModifier, $composer, materialized1);
                WeightElement weightElement = new WeightElement(1.0f, true);
                ColumnPolicy columnPolicy = ColumnFactory.columnMeasurePolicy(center, centerHorizontally, $composer, 54);
                int hashCode2 = Long.hashCode($composer.compoundKeyHash);
                LocalMap localMap2 = $composer.currentLocalMap();
                UiModifier materialized2 = PaddingModifier.materializeModifier($composer, weightElement);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, $composer, columnPolicy);
                NodeUpdater.set(setLocals, $composer, localMap2);
                NodeHelpers.setHashAndApply(hashCode2, $composer, setHash, $composer, applyHash);
                NodeUpdater.set(setModifier, $composer, materialized2);
                if (uiState.showNotice) {
                    $composer.startReplaceGroup(-17388371);
                    NoticeBanner(0, $composer);
                } else {
                    $composer.startReplaceGroup(-539028928);
                }
                $composer.endGroup(false);
                SpacerView.Spacer($composer, SpacerModifiers.flexible());
                // Here the card gets the spacing on every side with the same 450 width cap.
                UiModifier detailsModifier = ScrollModifiers.scrollable(SizeModifier.widthMax(PaddingModifier.padding(companion, ComposerDensity.spacing($composer)), 450.0f));
                int i2 = 8 | $dirty & 14;
                DetailsCard(uiState, detailsModifier, scanStartClicked, $composer, ($dirty & 896) | i2);
                SpacerView.Spacer($composer, SpacerModifiers.flexible());
                // Closes the weighted column so the end-aligned column opens as its sibling inside
                // the row.
                $composer.endGroup(true);
                UiModifier columnModifier = SizeModifier.wrapContentSize(PaddingModifier.padding(companion, 16.0f).then(SizeModifier.FILL_MAX_WIDTH));
                ColumnPolicy endColumnPolicy = ColumnFactory.columnMeasurePolicy(center, StaticValues.END, $composer, 54);
                int hashCode3 = Long.hashCode($composer.compoundKeyHash);
                LocalMap localMap3 = $composer.currentLocalMap();
                UiModifier materialized3 = PaddingModifier.materializeModifier($composer, columnModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, $composer, endColumnPolicy);
                NodeUpdater.set(setLocals, $composer, localMap3);
                NodeHelpers.setHashAndApply(hashCode3, $composer, setHash, $composer, applyHash);
                NodeUpdater.set(setModifier, $composer, materialized3);
                AutoItem(uiState, $composer, i2);
                SettingsHeader(uiState, vm, PaddingModifier.paddingWithDefaults(companion, 0.0f, ComposerDensity.spacing($composer), 0.0f, 0.0f, 13), $composer, i2);
                SpacerView.Spacer($composer, SpacerModifiers.flexible());
                if (uiState.loading) {
                    $composer.startReplaceGroup(-2023081228);
                    ProgressRing.Indicator(SizeModifier.size(PaddingModifier.padding(companion, 16.0f), 48.0f), 0L, 0.0f, 0L, 0, 0.0f, $composer, 6);
                } else {
                    $composer.startReplaceGroup(1709061527);
                }
                // Closes the loading group, the end column, the row and the layout's replace
                // group, in that order.
                $composer.endGroup(false);
                $composer.endGroup(true);
                $composer.endGroup(true);
                $composer.endGroup(false);
            }
            // The rationale card spans the full width inside the box; its action captures vm and
            // is rebuilt when vm changes.
            if (uiState.showRationale) {
                $composer.startReplaceGroup(1448750394);
                UiModifier rationaleModifier = PaddingModifier.padding(SizeModifier.fillMaxWidth(companion, 1.0f), ComposerDensity.spacing($composer));
                List rationale = ComposeUtils.listOf(StringResolver.stringResource(R.string.net_frag_rationale, $composer));
                boolean vmChanged = $composer.changedInstance(vm);
                Object rememberedValue2 = $composer.rememberedValue();
                if (vmChanged || rememberedValue2 == ComposerEmptySlot.INSTANCE) {
                    rememberedValue2 = new ScreenAction(vm, 7);
                    $composer.updateRememberedValue(rememberedValue2);
                }
                ItemRow.RationaleCard(rationaleModifier, false, rationale, (ActionTask) rememberedValue2, $composer, 48, 0);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(1449004098);
                $composer.endGroup(false);
            }
            // Closes the box node opened at the top of the body.
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The restart block keeps all four arguments, the caller's $changed and selector 2.
        endRestartGroup.block = new NetworkContentScope(uiState, packetRail, scanStartClicked, onBackgroundColor, $changed, 2);
    }
}
