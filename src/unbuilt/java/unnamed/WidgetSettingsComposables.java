/*
 * Builds the widget settings screen out of composer calls: SettingsScreen obtains a
 * SettingsViewModel from the current view-model store owner, collects its widget configuration and
 * hands it to NetStyleSection, which renders a titled page around further content. WidgetLayout
 * places a live ConfigPreview above or beside SettingsBody depending on orientation, and
 * SettingsBody lists switches, a size choice and a two-button bar that call back into the view
 * model or the MainActivity. Every function brackets its work between startGroup and
 * endRestartGroup, folds per-argument change flags into a bit mask and calls endGroup instead of
 * emitting content when shouldExecute returns false. Values and click handlers are cached with
 * rememberedValue and updateRememberedValue and rebuilt only when their inputs report a change,
 * and each closing restart block captures the same arguments and flags.
 */
package unnamed;

import android.content.Context;

import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.activities.MainActivity;
import com.mellaren.networkwidget.widget.SimpleWidget;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class WidgetSettingsComposables {
    /**
     * Lookup key for the settings view model: ConfigSection and SettingsBody consume it and cast
     * the result, so whatever provides it must supply a SettingsViewModel or the cast throws
     * ClassCastException.
     */
    public static final ThemeType SettingsLocal;

    static {
        SettingsLocal = new ThemeType(new WidgetConfigDecoder(5));
    }

    public static final void PreviewContent(int i, UiComposer composer) {
        composer.startGroup(1701150716);
        // Emits no content of its own: when shouldExecute returns false it calls endGroup,
        // otherwise it goes straight to closing the restart group, whose block captures i.
        if (!composer.shouldExecute(i & 1, i != 0)) {
            composer.endGroup();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PreviewContentUpdate(i, 14);
        }
    }

    public static final void NetStyleSection(SettingsViewModel viewModel, WidgetConfig config, UiComposer composer, int i) {
        composer.startGroup(1381218577);
        // Builds the change mask from the caller's flags plus 4 or 2 for viewModel and 32 or 16
        // for config. When the caller sets bit 8, as SettingsScreen does by passing 72 (72 & 8 =
        // 8), changed() is used for the view model; otherwise changedInstance() is used.
        int i1 = (((i & 8) == 0 ? composer.changedInstance(viewModel) : composer.changed(viewModel)) ? 4 : 2) | i | (composer.changed(config) ? 32 : 16);
        // Mask 0x13 keeps bit 1 and the unchanged markers 2 and 16; it equals 18 only when both
        // arguments reported no change and bit 1 is clear, the one case where the second argument
        // to shouldExecute is false.
        if (composer.shouldExecute(i1 & 1, (i1 & 0x13) != 18)) {
            // The page body is a lambda built from ContentHost carrying both the view model and
            // the config, so the nested content reads the same inputs as this section.
            UiUtils.titledPage(StringResolver.resolve(R.string.net_style, composer), LayoutHelpers.pageStyle,
                    ColorDefaults.titleIcon, null, null, ComposableFactory.composableLambda(-625437464, new ContentHost(11, viewModel, config), composer), composer,
                    196992, 24);
        } else {
            composer.endGroup();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ArgDispatcher(i, 14, viewModel, config);
        }
    }

    public static final void ConfigPreview(WidgetConfig config, ComposeModifier modifier, UiComposer composer, int i) {
        composer.startGroup(623434593);
        // Mask layout: 4 or 2 for config, 32 or 16 for modifier; the modifier's bits (0x70) are
        // forwarded to embedView at the end.
        int i1 = i | (composer.changed(config) ? 4 : 2) | (composer.changedInstance(modifier) ? 32 : 16);
        if (composer.shouldExecute(i1 & 1, (i1 & 0x13) != 18)) {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            // Successive rememberedValue calls return separate stored slots, so these reads must
            // keep the same order on every run; a slot equal to ComposerEmptySlot.EMPTY has not
            // been filled yet, and its value is computed once and stored.
            Object pressedAlpha = composer.rememberedValue();
            ComposerSentinelType empty = ComposerEmptySlot.EMPTY;
            if (pressedAlpha == empty) {
                pressedAlpha = context.getColor(R.color.app_color_15);
                composer.updateRememberedValue(pressedAlpha);
            }
            int textColor = ((Number) pressedAlpha).intValue();
            Object pressedBorder = composer.rememberedValue();
            if (pressedBorder == empty) {
                pressedBorder = context.getColor(R.color.brand_pink);
                composer.updateRememberedValue(pressedBorder);
            }
            int shadowColor = ((Number) pressedBorder).intValue();
            Object strokeColor = composer.rememberedValue();
            if (strokeColor == empty) {
                // Half-alpha version of ColorValues.baseColor, converted to an ARGB int; it
                // depends on no argument, so only the empty check guards it.
                strokeColor = PreferencesUtils.toArgb(ColorValues.withAlpha(0.5F, ColorValues.baseColor));
                composer.updateRememberedValue(strokeColor);
            }
            int borderColor = ((Number) strokeColor).intValue();
            Object widgetHeight = composer.rememberedValue();
            if (widgetHeight == empty) {
                int i2 = SimpleWidget.widgetType;
                // Filled on the first run and reused afterwards; only the empty check guards this
                // slot, so nothing here refreshes it later.
                widgetHeight = DimensionUtils.baseSize(context);
                composer.updateRememberedValue(widgetHeight);
            }
            int widgetWidth = ((Number) widgetHeight).intValue();
            int size = config.widgetSize;
            boolean transparent = config.transparent;
            // Each size-derived value calls changed(size) just before reading its slot, so a new
            // widgetSize recomputes the corner radius, shadow radius and shadow offset together,
            // while an unchanged size reuses all three.
            boolean cornerStale = composer.changed(size);
            Object strokeWidth = composer.rememberedValue();
            if (cornerStale || strokeWidth == empty) {
                int i3 = SimpleWidget.widgetType;
                strokeWidth = DimensionUtils.scaledSize(size, context);
                composer.updateRememberedValue(strokeWidth);
            }
            int widgetCornerRadius = ((Number) strokeWidth).intValue();
            boolean radiusStale = composer.changed(size);
            Object shadowX = composer.rememberedValue();
            if (radiusStale || shadowX == empty) {
                int i4 = SimpleWidget.widgetType;
                shadowX = DimensionUtils.primaryScale(size);
                composer.updateRememberedValue(shadowX);
            }
            float shadowRadius = ((Number) shadowX).floatValue();
            boolean dyStale = composer.changed(size);
            Object shadowY = composer.rememberedValue();
            if (dyStale || shadowY == empty) {
                int i5 = SimpleWidget.widgetType;
                shadowY = DimensionUtils.secondaryScale(size);
                composer.updateRememberedValue(shadowY);
            }
            float shadowDy = ((Number) shadowY).floatValue();
            boolean backStale = composer.changed(transparent);
            Object backColor = composer.rememberedValue();
            if (backStale || backColor == empty) {
                // Transparent configs use the fixed value 805306368 and the others the dark
                // background resource color; the result is wrapped in LightColor and rebuilt
                // whenever transparent flips.
                int backgroundDesaturation = transparent ? 805306368 : context.getColor(R.color.dark_background_color);
                backColor = new LightColor(backgroundDesaturation);
                composer.updateRememberedValue(backColor);
            }
            LightColor backgroundRect = (LightColor) backColor;
            String fastLabel = StringResolver.resolve(R.string.fast, composer);
            String msecLabel = StringResolver.resolve(R.string.msec, composer);
            String netLabel = StringResolver.resolve(R.string.net, composer);
            Object drawContent = composer.rememberedValue();
            if (drawContent == empty) {
                // The canvas factory takes no inputs, so it is built once and reused by every
                // later run.
                drawContent = new ConfigPreviewCanvas(5);
                composer.updateRememberedValue(drawContent);
            }
            ViewFactory readBytes = (ViewFactory) drawContent;
            // Gathers every input of PreviewDrawer, and the bitwise | makes every changed() call
            // run even after an earlier one is true. Config counts as changed when (i1 & 0xe) ==
            // 4, meaning the caller's mask already held 4, or when changed(config) reports true.
            boolean invalid = composer.changedInstance(backgroundRect) | composer.changed(widgetCornerRadius) | composer.changed(context) | composer.changed(shadowDy) | composer.changed(shadowRadius)
                    | ((i1 & 0xe) == 4 || composer.changed(config)) | composer.changedInstance(fastLabel) | composer.changedInstance(msecLabel) | composer.changedInstance(netLabel);
            Object configTransformer = composer.rememberedValue();
            // Any changed input rebuilds the drawer from all thirteen values; otherwise the stored
            // drawer is reused unchanged.
            if (invalid || configTransformer == empty) {
                PreviewDrawer previewDrawer = new PreviewDrawer(
                        widgetCornerRadius,
                        widgetWidth,
                        context,
                        textColor,
                        borderColor,
                        shadowColor,
                        shadowDy,
                        shadowRadius,
                        config,
                        fastLabel,
                        msecLabel,
                        netLabel,
                        backgroundRect
                );
                composer.updateRememberedValue(previewDrawer);
                configTransformer = previewDrawer;
            }
            // The low flag bits passed to embedView are the modifier's bits taken from i1 (i1 &
            // 0x70) combined with 6.
            BitmapUtils.embedView(readBytes, modifier, (OneArgCallback) configTransformer, composer, (i1 & 0x70) | 6);
        } else {
            composer.endGroup();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsBodyUpdate(i, 24, config, modifier);
        }
    }

    public static final void ConfigSection(WidgetConfig config, UiComposer composer, int i) {
        composer.startGroup(863589354);
        // Single-argument mask: 4 when config changed, 2 otherwise, so (i1 & 3) != 2 is false only
        // when config is unchanged and bit 1 is clear.
        int i1 = (composer.changed(config) ? 4 : 2) | i;
        if (composer.shouldExecute(i1 & 1, (i1 & 3) != 2)) {
            SettingsViewModel viewModel = (SettingsViewModel) composer.consume(WidgetSettingsComposables.SettingsLocal);
            MainActivity activity = (MainActivity) composer.consume(ActivityLocals.LocalActivity);
            // The click handler captures config and activity, so it is rebuilt when either
            // changes; SwitchButton.effect receives the current handler each time the body runs.
            boolean invalid = ((i1 & 0xe) == 4 || composer.changed(config)) | composer.changed(activity);
            Object clickAction = composer.rememberedValue();
            ComposerSentinelType empty = ComposerEmptySlot.EMPTY;
            if (invalid || clickAction == empty) {
                clickAction = new ActivityClickHandler(config, activity, 1);
                composer.updateRememberedValue(clickAction);
            }
            SwitchButton.effect((NoArgCallback) clickAction, composer, 6);
            // Dialog content appears only while config.showDialog is true; the other branch opens
            // and closes an empty replace group under a different key, so each branch leaves its
            // own group behind.
            if (config.showDialog) {
                composer.startReplaceGroup(336656626);
                String latRange = config.dialogText;
                boolean changed = composer.changed(viewModel);
                Object click1 = composer.rememberedValue();
                if (changed || click1 == empty) {
                    click1 = new SettingsClickHandler(viewModel, 3);
                    composer.updateRememberedValue(click1);
                }
                // The dialog text becomes the title, and the click handler is bound to the view
                // model and remembered until changed(viewModel) reports true.
                TitledSection(viewModel, latRange, (OneArgCallback) click1, composer, 0);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(336877656);
                composer.endReplaceGroup(false);
            }
        } else {
            composer.endGroup();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RectPredicate(i, 11, config);
        }
    }

    public static final void TitledSection(SettingsViewModel viewModel, String title, OneArgCallback onClick, UiComposer composer, int i) {
        composer.startGroup(-2056606624);
        // Three-argument mask: 4 or 2 for viewModel, 32 or 16 for title, 256 or 128 for onClick;
        // 0x93 keeps bit 1 and the three unchanged markers, whose sum is 146.
        int i1 = (composer.changedInstance(viewModel) ? 4 : 2) | i | (composer.changedInstance(title) ? 32 : 16) | (composer.changed(onClick) ? 256 : 128);
        if (composer.shouldExecute(i1 & 1, (i1 & 0x93) != 146)) {
            ListPadding items = new ListPadding(3, UiHelpers.windowPolicy(composer));
            // Bits 0x380 equal 256 only when onClick added its changed marker; with i = 0, as
            // ConfigSection passes, an unchanged onClick yields 128 and the stored dismiss action
            // is kept.
            boolean callbackChanged = (i1 & 0x380) == 256;
            Object dismissAction = composer.rememberedValue();
            if (callbackChanged || dismissAction == ComposerEmptySlot.EMPTY) {
                dismissAction = new ClickHandlerFactory(onClick, 28);
                composer.updateRememberedValue(dismissAction);
            }
            // The dismiss action wraps onClick, and the dialog content lambda receives the view
            // model, title and onClick.
            DispatchHelper.showDialog((NoArgCallback) dismissAction, items, ComposableFactory.composableLambda(-985074775, new SectionContent(viewModel, title, onClick), composer), composer, 384, 0);
        } else {
            composer.endGroup();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionContent(viewModel, title, onClick, i);
        }
    }

    public static final void SettingsScreen(int i, UiComposer composer, int i1) {
        composer.startGroup(2120432966);
        // Mask for the integer argument: 4 when i changed, 2 otherwise.
        int i2 = (composer.changed(i) ? 4 : 2) | i1;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            ModelStoreOwner viewModelStoreOwner = CompositionLocalHelper.currentViewModelStoreOwner(composer);
            // Without a store owner no view model can be built, so the error is logged and the
            // restart group is still closed, with the same block, before returning; the startGroup
            // above thus keeps its matching endRestartGroup.
            if (viewModelStoreOwner == null) {
                ErrorLogger.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                ScopeUpdate earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.block = new ScopeUpdateBlock(i, i1, 2);
                }
                return;
            }
            ViewModelKey key = UiUtils.viewModelFactory(viewModelStoreOwner, composer);
            // Owners that implement DefaultExtrasProvider supply their own creation extras; any
            // other owner gets CreationExtrasCompat.EMPTY.
            ModelExtras creationExtras = viewModelStoreOwner instanceof DefaultExtrasProvider ? ((DefaultExtrasProvider) viewModelStoreOwner).defaultExtras() : CreationExtrasCompat.EMPTY;
            SettingsViewModel settingsViewModel = (SettingsViewModel) ComposerDensity.viewModel(ReflectionHelper.kotlinClass(SettingsViewModel.class), viewModelStoreOwner, key, creationExtras, composer);
            Integer num = i;
            // (i2 & 0xe) == 4 means i was reported changed, so either a different view model or a
            // new i rebuilds the effect block passed to launchEffect.
            boolean invalid = composer.changed(settingsViewModel) | ((i2 & 0xe) != 4 ? false : true);
            Object pagerState = composer.rememberedValue();
            if (invalid || pagerState == ComposerEmptySlot.EMPTY) {
                pagerState = new SettingsScreenContent(settingsViewModel, i, null, 9);
                composer.updateRememberedValue(pagerState);
            }
            ClickHandlerFactory2.launchEffect((TwoArgCallback) pagerState, composer, num);
            // Collects the view model's widgetConfigFlow as state and passes its current value;
            // the flags 72 make NetStyleSection use changed() for the view model, as traced there.
            NetStyleSection(settingsViewModel, (WidgetConfig) CollectionsUtil.collectState(settingsViewModel.widgetConfigFlow, composer).getValue(), composer, 72);
        } else {
            composer.endGroup();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScopeUpdateBlock(i, i1, 2);
        }
    }

    public static final void WidgetLayout(WidgetConfig config, LayoutScopeMarker boxScope, UiComposer composer, int i) {
        PositionAlignment previewAlign = TypographyToken.previewAlignment;
        PositionAlignment boxAlign = TypographyToken.boxAlignment;
        composer.startGroup(1814991297);
        // Mask: 4 or 2 for config, 32 or 16 for boxScope.
        int i1 = i | (composer.changed(config) ? 4 : 2) | (composer.changedInstance(boxScope) ? 32 : 16);
        if (composer.shouldExecute(i1 & 1, (i1 & 0x13) != 18)) {
            // Orientation picks the layout, and each branch opens its own replace group under its
            // own key.
            boolean landscape = UiUtils.isLandscape(composer);
            EmptyModifier root = EmptyModifier.INSTANCE;
            BoxLayoutScope boxLayout = BoxLayoutScope.INSTANCE;
            if (!landscape) {
                // Portrait: preview above the settings list
                composer.startReplaceGroup(1062539033);
                ComposeModifier modifier = PaddingModifier.withPadding(SizeModifier.fillSize, boxScope);
                ColumnPolicy columnPolicy = ThemeProvider.columnPolicy(ColorToken.columnArrangement, TypographyToken.columnAlignment, composer, 0);
                // Node emission order: endNode, then createNode while the composer is inserting or
                // useNode when reusing, then the measure policy, local map, key hash, initializer
                // and modifier are set. The same sequence repeats for every layout node in this
                // file.
                int keyHash = Long.hashCode(composer.contextId);
                DensityValue localMap = composer.currentDensity();
                ComposeModifier content = PaddingModifier.materialize(composer, modifier);
                UiNodeFactory.COMPANION.getClass();
                ComposerNodeOpsType constructor = NodeProperties.constructor;
                composer.endNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeSetter setPolicy = NodeProperties.setMeasurePolicy;
                NodeUpdater.set(setPolicy, composer, columnPolicy);
                NodeSetter setLocals = NodeProperties.setLocalMap;
                NodeUpdater.set(setLocals, composer, localMap);
                Integer keyHashValue = keyHash;
                NodeSetter setKeyHash = NodeProperties.setKeyHash;
                NodeUpdater.set(setKeyHash, composer, keyHashValue);
                NodeInitializer init = NodeProperties.initialize;
                NodeUpdater.init(composer, init);
                NodeSetter setModifier = NodeProperties.setModifier;
                NodeUpdater.set(setModifier, composer, content);
                // The preview box fills the width and takes its height from the minimum intrinsic
                // height of its content.
                ComposeModifier boxModifier = LayoutHelpers.heightIntrinsic(SizeModifier.fillMaxWidth(root, 1.0F), IntrinsicMode.Min);
                BoxPolicy boxPolicy = RowHelper.boxPolicy(boxAlign, false);
                int boxKeyHash = Long.hashCode(composer.contextId);
                DensityValue boxLocalMap = composer.currentDensity();
                ComposeModifier boxContent = PaddingModifier.materialize(composer, boxModifier);
                composer.endNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, boxPolicy);
                NodeUpdater.set(setLocals, composer, boxLocalMap);
                ConstraintUtil.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, init);
                NodeUpdater.set(setModifier, composer, boxContent);
                UiUtils.boxBackground(0, composer);
                ComposeModifier previewModifier = PaddingModifier.symmetricPadding(boxLayout.align(SizeModifier.wrapSize(root, 3), previewAlign), 0.0F, 20.0F, 1);
                int i3 = i1 & 0xe;
                // Forwards config's change bits (i1 & 0xe) together with 8; no modifier bits are
                // passed, so ConfigPreview checks the modifier itself.
                ConfigPreview(config, previewModifier, composer, 8 | i3);
                // Closes the box node, so SettingsBody is emitted in the column below the preview.
                composer.endReplaceGroup(true);
                // 0x38 sets bits inside 0x30, so SettingsBody skips its own
                // changedInstance(modifier) check: 0x38 & 0x30 = 0x30, which is not 0.
                SettingsBody(config, SizeModifier.fillMaxWidth(root, 1.0F), composer, i3 | 0x38);
                // Closes the column node, then the portrait replace group.
                composer.endReplaceGroup(true);
                composer.endReplaceGroup(false);
            } else {
                // Landscape: preview and settings side by side
                composer.startReplaceGroup(1062933043);
                ComposeModifier modifier = PaddingModifier.withPadding(SizeModifier.fillSize, boxScope);
                RowPolicy rowPolicy = RowLayout.rowPolicy(ColorToken.rowArrangement, TypographyToken.rowAlignment, composer, 0);
                int keyHash = Long.hashCode(composer.contextId);
                DensityValue localMap = composer.currentDensity();
                ComposeModifier content = PaddingModifier.materialize(composer, modifier);
                UiNodeFactory.COMPANION.getClass();
                ComposerNodeOpsType constructor = NodeProperties.constructor;
                composer.endNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeSetter setPolicy = NodeProperties.setMeasurePolicy;
                NodeUpdater.set(setPolicy, composer, rowPolicy);
                NodeSetter setLocals = NodeProperties.setLocalMap;
                NodeUpdater.set(setLocals, composer, localMap);
                Integer keyHashValue = keyHash;
                NodeSetter setKeyHash = NodeProperties.setKeyHash;
                NodeUpdater.set(setKeyHash, composer, keyHashValue);
                NodeInitializer init = NodeProperties.initialize;
                NodeUpdater.init(composer, init);
                NodeSetter setModifier = NodeProperties.setModifier;
                NodeUpdater.set(setModifier, composer, content);
                ComposeModifier fillWidth = SizeModifier.fillWidth;
                float weight = 0.5F;
                // Weights must be positive and are capped at Float.MAX_VALUE before WeightModifier
                // is built; 0.5 passes the check and is used as is.
                if (!(0.5F > 0.0)) {
                    InputChecks.fail("invalid weight; must be greater than zero");
                }
                // The preview box takes half of the row's width; the settings take the other half
                // below.
                ComposeModifier boxModifier = fillWidth.then(new WeightModifier(0.5F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
                BoxPolicy boxPolicy = RowHelper.boxPolicy(boxAlign, false);
                int boxKeyHash = Long.hashCode(composer.contextId);
                DensityValue boxLocalMap = composer.currentDensity();
                ComposeModifier boxContent = PaddingModifier.materialize(composer, boxModifier);
                composer.endNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, boxPolicy);
                NodeUpdater.set(setLocals, composer, boxLocalMap);
                ConstraintUtil.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, init);
                NodeUpdater.set(setModifier, composer, boxContent);
                UiUtils.boxBackground(0, composer);
                ComposeModifier previewModifier = boxLayout.align(SizeModifier.wrapSize(root, 3), previewAlign);
                // i3 is 8 combined with config's bits, and 8 & 0x30 = 0, so in this branch
                // SettingsBody does compare its modifier with changedInstance.
                int i3 = 8 | i1 & 0xe;
                ConfigPreview(config, previewModifier, composer, i3);
                // Closes the box node, so SettingsBody becomes the row's second child.
                composer.endReplaceGroup(true);
                if (!(0.5F > 0.0)) {
                    InputChecks.fail("invalid weight; must be greater than zero");
                }
                SettingsBody(config, new WeightModifier(0.5F > Float.MAX_VALUE ? Float.MAX_VALUE : 0.5F, true), composer, i3);
                composer.endReplaceGroup(true);
                composer.endReplaceGroup(false);
            }
        } else {
            composer.endGroup();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsLayoutUpdate(config, boxScope, i);
        }
    }

    public static final void LinkCard(SettingsViewModel viewModel, String url, OneArgCallback onClick, UiComposer composer, int i) {
        composer.startGroup(1569596588);
        int i1 = (composer.changedInstance(viewModel) ? 4 : 2) | i;
        // The url and onClick flags are computed only when the caller left their ranges 0x30 and
        // 0x180 empty; otherwise the caller's bits stand as given.
        if ((i & 0x30) == 0) {
            i1 |= composer.changedInstance(url) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composer.changed(onClick) ? 256 : 128;
        }
        if (composer.shouldExecute(i1 & 1, (i1 & 0x93) != 146)) {
            // Shape and container color come from the shape and palette locals; the card fills the
            // width, and its content lambda receives url, onClick and the view model.
            CornerShape shape = ((ShapeSet) composer.consume(ShapeLocals.LocalShapes)).cardShape;
            long containerColor = ((ColorPalette) composer.consume(PaletteLocals.LocalPalette)).cardColor;
            CardSurface.render(SizeModifier.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), shape, containerColor, 0L, 0.0F, ComposableFactory.composableLambda(907156807, new SectionContent(url, onClick, viewModel), composer), composer, 12582918, 120);
        } else {
            composer.endGroup();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CardContent(viewModel, url, onClick, i, 7);
        }
    }

    public static final void SettingsBody(WidgetConfig config, ComposeModifier modifier, UiComposer composer, int i) {
        composer.startGroup(-382617441);
        int i1 = i | (composer.changed(config) ? 4 : 2);
        // Modifier flags are computed only when the caller set none in 0x30: WidgetLayout's
        // portrait call passes 0x38 and skips this, while its landscape call passes 8 and does
        // not.
        int i2 = (i & 0x30) == 0 ? i1 | (composer.changedInstance(modifier) ? 32 : 16) : i1;
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            // The view model and activity come from locals, not parameters, so the providers must
            // supply a SettingsViewModel and a MainActivity or the casts fail.
            SettingsViewModel viewModel = (SettingsViewModel) composer.consume(WidgetSettingsComposables.SettingsLocal);
            MainActivity mainActivity = (MainActivity) composer.consume(ActivityLocals.LocalActivity);
            // The outer box hosts both the scrolling column and the button bar, so the bar can be
            // aligned to the box's bottom edge.
            BoxPolicy boxPolicy = RowHelper.boxPolicy(TypographyToken.boxAlignment, false);
            int keyHash = Long.hashCode(composer.contextId);
            DensityValue localMap = composer.currentDensity();
            ComposeModifier content = PaddingModifier.materialize(composer, modifier);
            UiNodeFactory.COMPANION.getClass();
            ComposerNodeOpsType constructor = NodeProperties.constructor;
            composer.endNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeProperties.setMeasurePolicy;
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = NodeProperties.setLocalMap;
            NodeUpdater.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeProperties.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeInitializer init = NodeProperties.initialize;
            NodeUpdater.init(composer, init);
            NodeSetter setModifier = NodeProperties.setModifier;
            NodeUpdater.set(setModifier, composer, content);
            EmptyModifier composeModifier = EmptyModifier.INSTANCE;
            // Scrollable settings list, leaving room for the 48dp button bar
            ComposeModifier columnModifier = DimensionUtils2.scroll(PaddingModifier.paddingEdges(composeModifier, 0.0F, 0.0F, 0.0F, 48.0F, 7).then(SizeModifier.fillWidth), DimensionUtils2.rememberScroll(composer), true);
            ColumnPolicy columnPolicy = ThemeProvider.columnPolicy(ColorToken.columnArrangement, TypographyToken.columnAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.contextId);
            DensityValue columnLocalMap = composer.currentDensity();
            ComposeModifier columnContent = PaddingModifier.materialize(composer, columnModifier);
            composer.endNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocalMap);
            ConstraintUtil.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, init);
            NodeUpdater.set(setModifier, composer, columnContent);
            TextView2.text(StringResolver.resolve(R.string.latency_widget_notice, composer), PaddingModifier.withInnerPadding(composeModifier, ComposerDensity.contentPadding(composer)), TextStyleHelper.contentColor((ColorPalette) composer.consume(PaletteLocals.LocalPalette)), 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, ComposerDensity.bodyStyle(composer), composer, 0, 0, 131064);
            // linkRow receives true for any siteId other than -1, together with a handler that is
            // remembered until the view model changes.
            boolean switchNetStyle = config.siteId != -1;
            IconPainter icSystem = IconResolver.painter(R.drawable.ic_24_system, composer);
            String netStyle = StringResolver.resolve(R.string.site_url, composer);
            String subtitle = StringResolver.resolve(R.string.site_for_conn, composer);
            boolean changed = composer.changed(viewModel);
            Object toggleLatencyMode = composer.rememberedValue();
            ComposerSentinelType empty = ComposerEmptySlot.EMPTY;
            if (changed || toggleLatencyMode == empty) {
                toggleLatencyMode = new SettingsClickHandler2(viewModel, 1);
                composer.updateRememberedValue(toggleLatencyMode);
            }
            PaddingModifier.linkRow(switchNetStyle, icSystem, netStyle, subtitle, (NoArgCallback) toggleLatencyMode, composer, 64);
            LayoutHelpers.sectionHeader(StringResolver.resolve(R.string.common_for_all_widgets, composer), composer, 0);
            boolean switchLatencyMode = config.latencyMode;
            IconPainter icTime = IconResolver.painter(R.drawable.ic_24_time, composer);
            String latencyMode = StringResolver.resolve(R.string.latency, composer);
            String latencySummary = StringResolver.resolve(R.string.summary_latency_mode, composer);
            // Each switch gets a SettingsClickHandler built from the view model with its own
            // integer tag, rebuilt only when changed(viewModel) reports true.
            boolean changed3 = composer.changed(viewModel);
            Object transparentBackground = composer.rememberedValue();
            if (changed3 || transparentBackground == empty) {
                transparentBackground = new SettingsClickHandler(viewModel, 0);
                composer.updateRememberedValue(transparentBackground);
            }
            SwitchRow.render(true, switchLatencyMode, icTime, latencyMode, latencySummary, (OneArgCallback) transparentBackground, composer, 518);
            boolean switchTransparentBackground = config.transparent;
            IconPainter icTransparency = IconResolver.painter(R.drawable.ic_24_transparency, composer);
            String transparency = StringResolver.resolve(R.string.transparency, composer);
            String transparencyDesc = StringResolver.resolve(R.string.transparent_background, composer);
            boolean changed7 = composer.changed(viewModel);
            Object sizeHint = composer.rememberedValue();
            if (changed7 || sizeHint == empty) {
                sizeHint = new SettingsClickHandler(viewModel, 1);
                composer.updateRememberedValue(sizeHint);
            }
            SwitchRow.render(true, switchTransparentBackground, icTransparency, transparency, transparencyDesc, (OneArgCallback) sizeHint, composer, 518);
            Object it = composer.rememberedValue();
            if (it == empty) {
                // The three size options are built on the first run only: index 0 gives value 0
                // with the small label, index 1 value 1 with medium, and index 2 value 2 with
                // large.
                ArrayList sizeOptions = new ArrayList<>(3);
                it = sizeOptions;
                for (int index = 0; index < 3; index++) {
                    sizeOptions.add(index != 0
                            ? index != 1 ? new SizeOption(new StringResource(R.string.large), 2) : new SizeOption(new StringResource(R.string.medium), 1)
                            : new SizeOption(new StringResource(R.string.small), 0));
                }
                composer.updateRememberedValue(it);
            }
            List list = (List) it;
            int latencyUpdateInterval = config.widgetSize;
            IconPainter sizeIcon = IconResolver.painter(R.drawable.ic_24_text_size, composer);
            String text = StringResolver.resolve(R.string.widget_size, composer);
            // Linear search for the option whose value equals config.widgetSize: for widgetSize 1
            // the loop stops at the second option and its medium label is resolved. A size outside
            // 0 to 2 exhausts the iterator and reaches Failures.noSuchElement.
            Iterator iterator = list.iterator();
            SizeOption selected;
            do {
                if (!iterator.hasNext()) {
                    Failures.noSuchElement("Collection contains no element matching the predicate.");
                    return;
                }
                selected = (SizeOption) iterator.next();
            } while (selected.value != config.widgetSize);
            String sizeValue = UiUtils.resolveText(selected.label, composer);
            boolean changed10 = composer.changed(viewModel);
            Object sizeSettings = composer.rememberedValue();
            if (changed10 || sizeSettings == empty) {
                sizeSettings = new SettingsClickHandler(viewModel, 2);
                composer.updateRememberedValue(sizeSettings);
            }
            // choiceRow gets the current size, the full option list and the resolved label of the
            // selected option.
            FlagsHelper.choiceRow(true, latencyUpdateInterval, list, sizeIcon, text, sizeValue, (OneArgCallback) sizeSettings, composer, 4102);
            // Closes the scrolling column node; the bar below is emitted as the outer box's next
            // child.
            composer.endReplaceGroup(true);
            // Button bar pinned to the bottom of the box
            LineAlignment buttonRowAlignment = TypographyToken.buttonRowAlignment;
            ComposeModifier barHeight = SizeModifier.height(composeModifier, 48.0F);
            PositionAlignment bottomAlignment = TypographyToken.bottomAlignment;
            ComposeModifier alignedBar = BoxLayoutScope.INSTANCE.align(barHeight, bottomAlignment);
            float fullWeight = 1.0F;
            // The bar fills the width, is 48 high, is aligned to the bottom and is painted with
            // the palette's barColor on a rectangle shape.
            ComposeModifier barModifier = IconResolver.background(SizeModifier.fillMaxWidth(alignedBar, 1.0F), ((ColorPalette) composer.consume(PaletteLocals.LocalPalette)).barColor, ComposableFactory.rectShape);
            RowPolicy rowPolicy = RowLayout.rowPolicy(ColorToken.rowArrangement, buttonRowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.contextId);
            DensityValue rowLocalMap = composer.currentDensity();
            ComposeModifier rowContent = PaddingModifier.materialize(composer, barModifier);
            UiNodeFactory.COMPANION.getClass();
            ComposerNodeOpsType rowConstructor = NodeProperties.constructor;
            composer.endNode();
            if (composer.inserting) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeProperties.setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(NodeProperties.setLocalMap, composer, rowLocalMap);
            Integer rowKeyHashValue = rowKeyHash;
            NodeUpdater.set(NodeProperties.setKeyHash, composer, rowKeyHashValue);
            NodeUpdater.init(composer, NodeProperties.initialize);
            NodeUpdater.set(NodeProperties.setModifier, composer, rowContent);
            ComposeModifier fillWidth = SizeModifier.fillWidth;
            if (!(1.0F > 0.0)) {
                InputChecks.fail("invalid weight; must be greater than zero");
            }
            // Both buttons carry weight 1, so the bar splits its width evenly between them.
            ComposeModifier firstWeight = fillWidth.then(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            boolean changed11 = composer.changed(viewModel);
            Object setBatteryIgnore = composer.rememberedValue();
            // The first button's handler depends only on the view model.
            if (changed11 || setBatteryIgnore == empty) {
                setBatteryIgnore = new SettingsClickHandler2(viewModel, 0);
                composer.updateRememberedValue(setBatteryIgnore);
            }
            SwitchButton.button((NoArgCallback) setBatteryIgnore, firstWeight, false, null, null, null, ColorDefaults.dismissContent, composer, 805306368, 508);
            if (!(1.0F > 0.0)) {
                InputChecks.fail("invalid weight; must be greater than zero");
            }
            ComposeModifier secondWeight = fillWidth.then(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : fullWeight, true));
            // The second button's handler captures config and activity; it is rebuilt when config
            // added 4 to the mask, when changed(config) is true, or when the activity changed.
            boolean configChanged = (i2 & 0xe) == 4 || composer.changed(config);
            boolean changed13 = composer.changed(mainActivity) | configChanged;
            Object syncIntervalDialogState = composer.rememberedValue();
            if (changed13 || syncIntervalDialogState == empty) {
                syncIntervalDialogState = new ActivityClickHandler(config, mainActivity, 0);
                composer.updateRememberedValue(syncIntervalDialogState);
            }
            SwitchButton.button((NoArgCallback) syncIntervalDialogState, secondWeight, false, null, null, null, ColorDefaults.confirmContent, composer, 805306368, 508);
            // Closes the bar row and then the outer box.
            composer.endReplaceGroup(true);
            composer.endReplaceGroup(true);
        } else {
            composer.endGroup();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures config, modifier and the caller's flags i.
            scope.block = new ArgDispatcher(i, 13, config, modifier);
        }
    }
}
