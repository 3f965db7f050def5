/*
 * Builds a modal navigation drawer on the Compose runtime. NavigationMenu stacks three things
 * inside a draggable full-size box: the main content, a CloseButton scrim wired to a close action,
 * and the menu laid out by a remembered measure policy. DrawerScrim fills in theme defaults and
 * hands off to DrawerContent, which sizes the sheet and wraps it in a surface.
 * rememberNavDrawerState creates the saveable state that NavigationMenu reads. Each composable
 * opens a restart group, builds per-argument change flags, runs or skips its body, and registers
 * an update block that repeats the call with the values it used.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.mellaren.networkwidget.R;

import java.util.WeakHashMap;

/**
 * Abstract and all-static, so it serves only as a namespace for these composables.
 */
public abstract class NavigationDrawerUi {
    public static final SizedCache sizedCache = new SizedCache(256, null, 6);

    // The int flag arguments carry per-parameter change bits, as the composer expects them.
    public static final void DrawerContent(
            UiModifier uimodifier,
            ComposeModifier modifier,
            ContentColor contentColor,
            long scrimColor,
            long borderColor,
            SheetScrollState scrollState,
            ContentSlot content,
            UiComposer composer,
            int i2) {
        // Opens the restart group that recomposition attaches to. It must be closed by
        // endRestartGroup below before the update block is set.
        composer.startRestartGroup(1560288494);
        int i4;
        // Each argument slot owns three bits, with slot k starting at bit 3k-2. A zero slot means
        // the caller gave no hint, so the composer is asked, and the slot gets 4 (changed) or 2
        // (same) shifted into place. Slot 1 is checked against null and slot 7 against 0.0F, so
        // uimodifier sits in slot 2 (bits 4–6) and content in slot 9.
        if ((i2 & 6) == 0) {
            i4 = (composer.changed(null) ? 4 : 2) | i2;
        } else {
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            i4 |= composer.changed(uimodifier) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i4 |= composer.changed(modifier) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i4 |= composer.changed(contentColor) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i4 |= composer.changed(scrimColor) ? 16384 : 8192;
        }
        if ((196608 & i2) == 0) {
            i4 |= composer.changed(borderColor) ? 131072 : 65536;
        }
        if ((1572864 & i2) == 0) {
            i4 |= composer.changed(0.0F) ? 1048576 : 524288;
        }
        // The scroll-state slot (slot 8) is marked same (2 << 21) without asking the composer.
        if ((12582912 & i2) == 0) {
            i4 |= 4194304;
        }
        if ((100663296 & i2) == 0) {
            i4 |= composer.changedInstance(content) ? 67108864 : 33554432;
        }
        SheetScrollState scrollState2;
        // The mask keeps bit 0 and the "same" bit of every slot. A match with the constant means
        // every slot reported same and no forced run was requested, and shouldExecute then
        // receives false.
        if (composer.shouldExecute(i4 & 1, (0x2492493 & i4) != 38347922)) {
            composer.startDefaults();
            int i5;
            // When the lowest input bit is set and the composer is not skipping, defaults are
            // skipped and the caller's scroll state is kept. Otherwise a remembered default
            // replaces it.
            if ((i2 & 1) != 0 && !composer.skipping()) {
                composer.skipToGroupEnd();
                // Clears slot 8 (bits 22–24), the scroll-state slot. The same mask is applied in
                // both branches.
                i5 = i4 & 0xfe3fffff;
                scrollState2 = scrollState;
            } else {
                // The first composition finds the Empty sentinel and stores a new
                // DefaultSheetScrollState. Later compositions read that same instance back from
                // this position.
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == ComposerSentinelType.Empty) {
                    rememberedValue = new DefaultSheetScrollState();
                    composer.updateRememberedValue(rememberedValue);
                }
                scrollState2 = (SheetScrollState) rememberedValue;
                i5 = i4 & 0xfe3fffff;
            }
            composer.endDefaults();
            ScreenDensity density = (ScreenDensity) composer.consume(Locals.LocalDensity);
            float drawerMaxWidth = CoroutineBuilders.EdgeOffset;
            // The edge offset converted to pixels; the fade modifier uses it together with the RTL
            // flag.
            float px = density.toPx(drawerMaxWidth);
            boolean isRtl;
            if (composer.consume(Locals.LocalLayoutDirection) == ViewDirection.Rtl) {
                isRtl = true;
            } else {
                isRtl = false;
            }
            // sizeIn receives 240 and the edge offset as its bounds. The scroll effect, the
            // default modifier and the fill are then chained after it, in that order.
            ComposeModifier then = CollectionsUtil.applyScrollEffect(SizeModifier.sizeIn(modifier, 240.0F, drawerMaxWidth, 10), new ScrollFadeModifier(scrollState2, px, isRtl, 1))
                    .then(ModifierCompanion.Default)
                    .then(SizeModifier.Fill);
            // The body lambda captures the same direction, width, scroll state and pixel values as
            // the modifier, so content and modifier stay in step.
            ContentSlot lambda = ComposableFactory.composableLambda(-315420087, new DrawerBodyContent(isRtl, drawerMaxWidth, scrollState2, px, uimodifier, content), composer);
            // Shifting by six moves slot k to slot k-2. Slots 4–7 (contentColor, scrimColor,
            // borderColor and the 0.0F slot) land on slots 2–5, which are those arguments'
            // positions in the surface call. Slot 1 is masked out, and 12582912 sets fixed bits in
            // slot 8.
            int i7 = i5 >> 6;
            SurfaceBox.surface(then, contentColor, scrimColor, borderColor, 0.0F, lambda, composer, i7 & 57344 | (i7 & 112 | 12582912 | i7 & 896 | i7 & 7168), 96);
        } else {
            composer.skipToGroupEnd();
            scrollState2 = scrollState;
        }
        // Null means there is no scope to restart. Otherwise the block repeats this call with the
        // original flags and the resolved scroll state.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new DrawerContentUpdate(uimodifier, modifier, contentColor, scrimColor, borderColor, scrollState2, content, i2, 1);
    }

    /**
     * Resolves defaults for the modifier, colours and uiModifier, then delegates to DrawerContent
     * with a null scroll state.
     */
    public static final void DrawerScrim(ComposeModifier modifier, ContentColor contentColor, long scrimColor, long borderColor, UiModifier uiModifier, ContentSlot content, UiComposer composer, int changed) {
        composer.startRestartGroup(1922633461);
        // Only scrimColor (slot 3) is checked with the composer. The other slots get fixed bits
        // from 0x16 and 0x16400.
        int i7 = changed | 0x16 | (composer.changed(scrimColor) ? 256 : 128) | 0x16400;
        ComposeModifier modifier2;
        ContentColor contentColor2;
        UiModifier uiModifier2;
        if (composer.shouldExecute(i7 & 1, (0x92493 & i7) != 599186)) {
            composer.startDefaults();
            int i2;
            if ((changed & 1) != 0 && !composer.skipping()) {
                composer.skipToGroupEnd();
                modifier2 = modifier;
                contentColor2 = contentColor;
                // Clears slots 2, 4 and 6 (contentColor, borderColor, uiModifier).
                i2 = i7 & ~0x71c70;
                uiModifier2 = uiModifier;
            } else {
                // In the defaults branch, the caller's modifier, content colour, border colour and
                // uiModifier are all replaced. The border comes from the scrim colour, and the
                // uiModifier is built from the theme's surface and onSurface colours.
                float spacing = Dimens.Spacing;
                contentColor2 = ContentColorDefaults.rememberContentColor(CoroutineBuilders.DefaultContentColor, composer);
                borderColor = ComposeColors.resolve(scrimColor, composer);
                WeakHashMap cache = ComposeViews.cache;
                ThemeColor surface = ThemeLookup.current(composer).surface;
                ThemeColor onSurface = ThemeLookup.current(composer).onSurface;
                ColorPair colorPair = new ColorPair(surface, onSurface);
                ThemedUiModifier themed = new ThemedUiModifier(colorPair, 48 | 8 | 1);
                modifier2 = ModifierCompanion.Default;
                i2 = i7 & ~0x71c70;
                uiModifier2 = themed;
            }
            composer.endDefaults();
            // i2 << 6 moves slot 3's bits 7–9 to bits 13–15, which is DrawerContent's scrimColor
            // slot. The constant supplies fixed bits for the remaining slots.
            DrawerContent(uiModifier2, modifier2, contentColor2, scrimColor, borderColor, null, content, composer, i2 << 6 & 0xe000 | 0x6180186);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            contentColor2 = contentColor;
            uiModifier2 = uiModifier;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // Captures the resolved values, so a restart reuses the defaults computed here together
        // with the caller's original flags.
        scopeUpdate.block = new DrawerScrimUpdate(modifier2, contentColor2, scrimColor, borderColor, uiModifier2, content, changed);
    }

    /**
     * Draggable drawer layout. A full-size box holds the main content, the close scrim and the
     * menu node, and several remembered actions are tied to the drawer state.
     */
    public static final void NavigationMenu(ContentSlot navigationMenu, ComposeModifier modifier, NavDrawerState navDrawerState, boolean gesturesEnabled, long scrimColor, ContentSlot content, UiComposer composer, int i2) {
        composer.startRestartGroup(-1907430816);
        int i4;
        if ((i2 & 6) == 0) {
            i4 = (composer.changedInstance(navigationMenu) ? 4 : 2) | i2;
        } else {
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            i4 |= composer.changed(modifier) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i4 |= composer.changed(navDrawerState) ? 256 : 128;
        }
        // gesturesEnabled (slot 4) always gets fixed bits. scrimColor (slot 5) gets bit 13 only
        // when the caller left that slot zero. Neither is checked with the composer.
        int i5 = i4 | 0xc00;
        if ((i2 & 24576) == 0) {
            i5 = i4 | 0x2c00;
        }
        if ((i2 & 196608) == 0) {
            i5 |= composer.changedInstance(content) ? 131072 : 65536;
        }
        boolean enabled;
        if (composer.shouldExecute(i5 & 1, (0x12493 & i5) != 74898)) {
            composer.startDefaults();
            int i12;
            if ((i2 & 1) != 0 && !composer.skipping()) {
                composer.skipToGroupEnd();
                // -57345 is ~0xE000; it clears slot 5 (scrimColor) in both branches.
                i12 = i5 & -57345;
            } else {
                float spacing = Dimens.Spacing;
                // Defaults: the scrim is the surface colour at 32% alpha, and gestures are
                // enabled, overriding the values passed in.
                scrimColor = ColorUtils.withAlpha(0.32f, ComposeColors.resolveAlpha(PaddingModifier.Surface, composer));
                i12 = i5 & -57345;
                gesturesEnabled = true;
            }
            composer.endDefaults();
            // The coroutine scope is remembered once and later handed to the close and click
            // actions.
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinelType.Empty;
            if (rememberedValue == empty) {
                rememberedValue = ComposerHelper.rememberCoroutineScope(composer);
                composer.updateRememberedValue(rememberedValue);
            }
            LaunchScope rememberedScope = (LaunchScope) rememberedValue;

            String navigationMenuLabel = StringResources.stringResource(R.string.navigation_menu, composer);
            ScreenDensity composerDensity = (ScreenDensity) composer.consume(Locals.LocalDensity);

            Object stateValue = composer.rememberedValue();
            if (stateValue == empty) {
                stateValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(stateValue);
            }
            ScrollStateHolder tabRowHeight = (ScrollStateHolder) stateValue;

            // The float cell is recreated at 0 whenever density changes.
            boolean changed = composer.changed(composerDensity);
            Object notAnimating = composer.rememberedValue();
            if (changed || notAnimating == empty) {
                notAnimating = new FloatCell(0.0f);
                composer.updateRememberedValue(notAnimating);
            }
            FloatCell notAnimating2 = (FloatCell) notAnimating;

            EffectsPreset preset = EffectsPreset.DefaultSpatial;
            Effects spring = ComposerHelper.rememberSpec(preset, composer);
            Effects spring2 = ComposerHelper.rememberSpec(preset, composer);
            Effects tween = ComposerHelper.rememberSpec(EffectsPreset.FastEffects, composer);

            // i13 is slot 3 (navDrawerState) XOR 384 and decides when to ask the composer. An
            // unset slot gives 384, so composer.changed is consulted. A "same" slot (128) gives
            // 256 and is not consulted. A "changed" slot (256) is caught by the (i12 & 384) == 256
            // test.
            int i13 = i12 & 896 ^ 384;
            // The side-effect runnable is rebuilt when the state, the density or any of the three
            // specs changes. SideEffect receives the current runnable on each composition.
            boolean stateChanged = (i13 > 256 && composer.changed(navDrawerState) || (i12 & 384) == 256) | composer.changed(composerDensity) | composer.changedInstance(spring2) | composer.changedInstance(tween) | composer.changedInstance(spring);
            Object effect = composer.rememberedValue();
            if (stateChanged || effect == empty) {
                effect = new MultiTaskRunnable(navDrawerState, composerDensity, spring2, tween, spring);
                composer.updateRememberedValue(effect);
            }
            ComposerHelper.SideEffect((NoArgFunction) effect, composer);

            boolean isRtl = composer.consume(Locals.LocalLayoutDirection) == ViewDirection.Rtl;
            ComposeModifier modifier2 = modifier.then(SizeModifier.FillMaxSize);
            DragAnchorsState anchoredDraggableState = navDrawerState.positionalState;
            // The drag element receives the anchor state, the enabled flag and the RTL flag.
            ComposeModifier draggable = modifier2.then(new AnchoredDragElement<>(anchoredDraggableState, gesturesEnabled, isRtl));

            BoxAlignment alignment = Alignments.Default;
            LayoutPolicy measurePolicy = BoxLayout.measurePolicy(alignment, false);
            int compositeKeyHash = CompositionLocals.compositeKeyHash(composer);
            DensityValue localMap = composer.compositionLocalMap();
            ComposeModifier materializedModifier = PaddingModifier.applyTo(composer, draggable);
            NodeConstructor constructor = NodeProperties.constructor;
            // Every node here follows the same order: start; create when inserting, or reuse
            // otherwise; then set the measure policy, the composition locals, the key hash (only
            // when inserting or when the stored hash differs) and finally the modifier.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            NodeProperty k1 = NodeProperties.measurePolicy;
            NodeUpdater.set(k1, composer, measurePolicy);
            NodeProperty k3 = NodeProperties.density;
            NodeUpdater.set(k3, composer, localMap);
            NodeProperty k4 = NodeProperties.hashKey;
            if (composer.inserting || !BytesEquality.equal(composer.rememberedValue(), compositeKeyHash)) {
                ConstraintUtil.updateIfChanged(compositeKeyHash, composer, compositeKeyHash, k4);
            }
            NodeProperty k5 = NodeProperties.modifier;
            NodeUpdater.set(k5, composer, materializedModifier);

            // A second box with only the default modifier holds the main content inside the
            // draggable box.
            measurePolicy = BoxLayout.measurePolicy(alignment, false);
            compositeKeyHash = CompositionLocals.compositeKeyHash(composer);
            localMap = composer.compositionLocalMap();
            materializedModifier = PaddingModifier.applyTo(composer, ModifierCompanion.Default);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(k1, composer, measurePolicy);
            NodeUpdater.set(k3, composer, localMap);
            if (composer.inserting || !BytesEquality.equal(composer.rememberedValue(), compositeKeyHash)) {
                ConstraintUtil.updateIfChanged(compositeKeyHash, composer, compositeKeyHash, k4);
            }
            NodeUpdater.set(k5, composer, materializedModifier);

            // Shifting by 15 brings content's slot 6 (bits 16–18) down to slot 1, and & 14 keeps
            // those three bits.
            ConstraintUtil.invokeContent(i12 >> 15 & 14, content, composer, true);

            boolean isOpen;
            // Any value other than Open makes CloseButton skip its pointer and click handlers.
            if ((NavDrawerValue) navDrawerState.positionalState.valueState.getValue() == NavDrawerValue.Open) {
                isOpen = true;
            } else {
                isOpen = false;
            }
            boolean enabledChanged = (i12 & 7168) == 2048;
            boolean closeChanged = (i13 > 256 && composer.changed(navDrawerState) || (i12 & 384) == 256) | enabledChanged | composer.changedInstance(rememberedScope);
            Object closeAction = composer.rememberedValue();
            // The stored close action is reused unless the state, the enabled flag or the scope
            // changed. enabled is assigned in both branches so the update block below can read it.
            if (!closeChanged && closeAction != empty) {
                enabled = gesturesEnabled;
            } else {
                closeAction = new DrawerCloseAction(enabled = gesturesEnabled, navDrawerState, rememberedScope);
                composer.updateRememberedValue(closeAction);
            }
            NoArgFunction onClose = (NoArgFunction) closeAction;

            boolean offsetChanged = composer.changed(notAnimating2);
            boolean drawerChanged;
            if ((i13 <= 256 || !composer.changed(navDrawerState)) && (i12 & 384) != 256) {
                drawerChanged = false;
            } else {
                drawerChanged = true;
            }
            boolean animateChanged = offsetChanged | drawerChanged;
            Object animateAction = composer.rememberedValue();
            if (animateChanged || animateAction == empty) {
                // The animate action is rebuilt when the drawer state or the float cell changes.
                animateAction = new DrawerAnimateAction(23, navDrawerState, notAnimating2);
                composer.updateRememberedValue(animateAction);
            }

            // Passing 0 as the flags makes CloseButton ask the composer about every argument.
            CloseButton(isOpen, onClose, (NoArgFunction) animateAction, scrimColor, composer, 0);

            int openChanged = i13 > 256 && composer.changed(navDrawerState) || (i12 & 384) == 256 ? 1 : 0;
            Object openAction = composer.rememberedValue();
            if (openChanged != 0 || openAction == empty) {
                openAction = new DrawerOpenAction(24, navDrawerState);
                composer.updateRememberedValue(openAction);
            }
            OneArgFunction onOpen = (OneArgFunction) openAction;
            ContentWrapper2 expandedWindowWrapper = new ContentWrapper2(onOpen);

            boolean clickChanged = composer.changed(navigationMenuLabel) | (i13 > 256 && composer.changed(navDrawerState) || (i12 & 384) == 256) | composer.changedInstance(rememberedScope);
            Object clickAction = composer.rememberedValue();
            if (clickChanged || clickAction == empty) {
                clickAction = new NavigationClickAction(navigationMenuLabel, navDrawerState, rememberedScope, 11);
                composer.updateRememberedValue(clickAction);
            }
            // Combines the wrapped open action and the remembered click action into the modifier
            // for the menu node.
            ComposeModifier composeWith = ModifierHelper.composeWith(expandedWindowWrapper, false, (OneArgFunction) clickAction);

            boolean measureChanged = (i13 > 256 && composer.changed(navDrawerState) || (i12 & 384) == 256) | composer.changed(notAnimating2);
            Object measure = composer.rememberedValue();
            if (measureChanged || measure == empty) {
                // The menu's measure policy is rebuilt when the drawer state or the float cell
                // changes. It also holds the remembered boolean state.
                measure = new NavMenuMeasure(navDrawerState, tabRowHeight, notAnimating2);
                composer.updateRememberedValue(measure);
            }
            LayoutPolicy rememberedMeasurePolicy = (LayoutPolicy) measure;

            compositeKeyHash = CompositionLocals.compositeKeyHash(composer);
            localMap = composer.compositionLocalMap();
            materializedModifier = PaddingModifier.applyTo(composer, composeWith);
            // Worked through: i20 = ((i12 & 14) << 6) | 6, so i20 >> 6 & 0xE equals i12 & 14,
            // which are navigationMenu's own slot 1 bits.
            int i20 = (i12 & 14) << 6 & 896 | 6;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(k1, composer, rememberedMeasurePolicy);
            NodeUpdater.set(k3, composer, localMap);
            if (composer.inserting || !BytesEquality.equal(composer.rememberedValue(), compositeKeyHash)) {
                ConstraintUtil.updateIfChanged(compositeKeyHash, composer, compositeKeyHash, k4);
            }
            NodeUpdater.set(k5, composer, materializedModifier);

            navigationMenu.invoke(composer, i20 >> 6 & 0xE);

            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, enabled keeps the value passed in.
            enabled = gesturesEnabled;
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // The update block captures enabled and the possibly defaulted scrim colour, together with
        // the caller's original flags.
        scopeUpdate.block = new NavigationMenuUpdate(navigationMenu, modifier, navDrawerState, enabled, scrimColor, content, i2);
    }

    /**
     * Full-size scrim that handles taps only while open. function0 is installed as both a pointer
     * handler and a click action, while function02 and color go to the scrim draw action.
     */
    public static final void CloseButton(boolean open, NoArgFunction function0, NoArgFunction function02, long color, UiComposer composer, int i2) {
        composer.startRestartGroup(2106487387);
        int i3;
        if ((i2 & 6) == 0) {
            i3 = (composer.changed(open) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changedInstance(function0) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composer.changedInstance(function02) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i3 |= composer.changed(color) ? 2048 : 1024;
        }
        int one = 1;
        // 1171 keeps bit 0 and the "same" bit of slots 1–4. A result of 1170 means all four slots
        // reported same and no forced run was requested.
        if (composer.shouldExecute(i3 & 1, (i3 & 1171) != 1170)) {
            String mStringResource = StringResources.stringResource(R.string.close_drawer, composer);
            ComposeModifier modifier = ModifierCompanion.Default;
            EmptyMarker empty = ComposerSentinelType.Empty;

            // The two branches use distinct group keys, which keeps the open branch's remembered
            // values separate from the closed branch.
            if (open) {
                composer.startReplaceableGroup(598792893);

                int i4 = i3 & 112;
                // A slot 2 value of 32 means function0 changed, so the pointer handler is rebuilt.
                int handlerChanged = i4 == 32 ? 1 : 0;
                Object rememberedValue = composer.rememberedValue();
                if (handlerChanged != 0 || rememberedValue == empty) {
                    rememberedValue = new PointerDragHandler(2, function0);
                    composer.updateRememberedValue(rememberedValue);
                }

                ComposeModifier with = PointerModifierFactory.pointerInput(modifier, function0, (PointerInputEventHandler) rememberedValue);

                // The click action also depends on the localized close label, so a change of label
                // rebuilds it.
                boolean clickChanged = i4 == 32 | composer.changed(mStringResource);
                Object rememberedValue2 = composer.rememberedValue();
                if (clickChanged || rememberedValue2 == empty) {
                    rememberedValue2 = new CloseClickAction(28, mStringResource, function0);
                    composer.updateRememberedValue(rememberedValue2);
                }

                modifier = ModifierHelper.composeWith(with, true, (OneArgFunction) rememberedValue2);

                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(599116967);
                composer.endGroup(false);
            }

            ComposeModifier composed = SizeModifier.FillMaxSize.then(modifier);

            // The draw action is rebuilt when the colour slot reports changed (2048) or
            // function02's slot does (256).
            int drawChanged = ((i3 & 7168) == 2048 ? 1 : 0) | ((i3 & 896) != 256 ? 0 : one);

            Object rememberedValue3 = composer.rememberedValue();
            if (drawChanged != 0 || rememberedValue3 == empty) {
                rememberedValue3 = new ScrimDrawAction(2, color, function02);
                composer.updateRememberedValue(rememberedValue3);
            }

            BitmapUtils.drawScrim(composed, (OneArgFunction) rememberedValue3, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The update block repeats the call with the same arguments and the caller's flags.
        endRestartGroup.block = new CloseButtonUpdate(open, function0, function02, color, i2);
    }

    /**
     * Returns a NavDrawerState from SaveableState.rememberSaveable. Both the saver and the factory
     * are built around one remembered DrawerStateSaver function.
     */
    public static final NavDrawerState rememberNavDrawerState(UiComposer composer) {
        Object obj = composer.rememberedValue();
        EmptyMarker empty = ComposerSentinelType.Empty;
        if (obj == empty) {
            obj = new DrawerStateSaver(8);
            composer.updateRememberedValue(obj);
        }
        OneArgFunction function1 = (OneArgFunction) obj;
        // No inputs are passed, so no key resets the saved value.
        Object[] arr2 = new Object[0];

        SaverScope saver = new SaverScope(12);
        StateRestorer restorer = new StateRestorer(function1, 1);
        StateSaver pair = new StateSaver(21, saver, restorer);
        boolean changed = composer.changed(function1);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == empty) {
            // The factory is rebuilt only when the remembered function changes.
            rememberedValue = new NavDrawerStateFactory(function1);
            composer.updateRememberedValue(rememberedValue);
        }
        return (NavDrawerState) SaveableState.rememberSaveable(arr2, pair, (NoArgFunction) rememberedValue, composer, 0);
    }
}
