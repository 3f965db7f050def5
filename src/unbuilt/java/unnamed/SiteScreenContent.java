/*
 * Composable content lambda with two forms, picked by which constructor ran. Variant 0 lays out
 * the site screen inline, and variant 1 hands the same state, view model and dismiss action to
 * WidgetContent.screen. The inline form fills a box with a padded column holding a title, the site
 * selector, a custom-site label and list, an add-site label, animated content, and a row with test
 * and save buttons. While state.loading is set it also adds a centred progress indicator. Each
 * node goes through the same sequence: start, create or reuse, then set properties. Every end must
 * match a start.
 */
package unnamed;

import com.mellaren.networkwidget.R;

public final class SiteScreenContent implements Callback2 {
    /**
     * 0 from the first constructor, 1 from the second; any value other than 0 takes the delegating
     * branch.
     */
    public final int variant;
    public final SiteScreenState state;
    public final PingViewModel liveViewModel;
    public final ActionTask onDismiss;

    public SiteScreenContent(SiteScreenState state, PingViewModel liveViewModel, ActionTask onDismiss) {
        this.variant = 0;
        this.state = state;
        this.liveViewModel = liveViewModel;
        this.onDismiss = onDismiss;
    }

    /**
     * Same parameter types as the first constructor in swapped order; the order alone selects
     * variant 1.
     */
    public SiteScreenContent(PingViewModel liveViewModel, SiteScreenState state, ActionTask onDismiss) {
        this.variant = 1;
        this.liveViewModel = liveViewModel;
        this.state = state;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        ActionTask onDismiss = this.onDismiss;
        SiteScreenState state = this.state;
        PingViewModel liveViewModel = this.liveViewModel;
        // Never set to true, so in the default branch the second argument to shouldExecute reduces
        // to whether the two low bits of changed differ from 2.
        boolean forceRun = false;
        switch (variant) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                // The two low bits of changed decide whether to run: with changed 2 the second
                // argument is false, with 3 it is true. When shouldExecute refuses, the group is
                // skipped to its end.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                    LayoutPolicy boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap boxLocals = composer.currentLocals();
                    ComposeModifier boxModifier = PaddingModifier.materialize(composer, fillMaxSize);
                    ComposerNodeOps.INSTANCE.getClass();
                    ComposerNodeOpsType factory = NodeProperties.factory;
                    // Each layout node is opened here. A new node is created while the composer is
                    // inserting, otherwise the existing one is reused. Properties are then set in
                    // the order measure policy, locals, key hash, init, modifier.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeProperty setMeasurePolicy = NodeProperties.setMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                    NodeProperty setLocals = NodeProperties.setLocals;
                    NodeUpdater.set(setLocals, composer, boxLocals);
                    Integer boxKeyHashValue = boxKeyHash;
                    NodeProperty setKeyHash = NodeProperties.setKeyHash;
                    NodeUpdater.set(setKeyHash, composer, boxKeyHashValue);
                    PropertyInit applyOnInit = NodeProperties.applyOnInit;
                    NodeUpdater.apply(composer, applyOnInit);
                    NodeProperty setModifier = NodeProperties.setModifier;
                    NodeUpdater.set(setModifier, composer, boxModifier);
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    ComposeModifier columnModifier = PaddingModifier.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), 10.0F);
                    // The column and the row below repeat the box's node sequence, with
                    // updateKeyHash covering the key-hash and init steps.
                    ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap columnLocals = composer.currentLocals();
                    ComposeModifier columnMaterialized = PaddingModifier.materialize(composer, columnModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, columnLocals);
                    ComposeHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyOnInit);
                    NodeUpdater.set(setModifier, composer, columnMaterialized);
                    String s = StringResolver.getString(R.string.test_site, composer);
                    // The title uses the title style read from the theme local.
                    Theme theme = ((ThemeHolder) composer.consume(LocalTheme.current)).titleStyle;
                    TextView2.render(s, SizeModifiers.wrapHeight(SizeModifiers.fillWidth(PaddingModifier.paddingWithDefaults(companion, 0.0F, 0.0F, 0.0F, 20.0F, 7))), 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, theme, composer, 48, 0, 131068);
                    WidgetContent.siteSelector(8, composer, state, liveViewModel);
                    String customLabel = StringResolver.getString(R.string.custom, composer);
                    Theme customTheme = ComposerDensity.labelStyle(composer);
                    // The colours local is read once for each label, so each label picks up the
                    // current accent colour.
                    CompositionKey colorsKey = LocalColors.current;
                    long customColor = ((CardModel) composer.consume(colorsKey)).accentColor;
                    TextView2.render(customLabel, PaddingModifier.paddingWithDefaults(companion, 0.0F, 10.0F, 0.0F, 0.0F, 13), customColor, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, customTheme, composer, 48, 0, 131064);
                    // The custom-site list is the only child in this column given a weight: 1,
                    // with the fill flag set.
                    WidgetContent.customSites(state, liveViewModel, new Weight(1.0F, true), composer, 8);
                    String addLabel = StringResolver.getString(R.string.add_site, composer);
                    Theme addTheme = ComposerDensity.labelStyle(composer);
                    long addColor = ((CardModel) composer.consume(colorsKey)).accentColor;
                    TextView2.render(addLabel, PaddingModifier.paddingWithDefaults(companion, 0.0F, 20.0F, 0.0F, 5.0F, 5), addColor, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, addTheme, composer, 48, 0, 131064);
                    // The animated block gets a remembered lambda built around the view model.
                    Animations.animated(null, null, null, null, ComposableFactory.rememberLambda(1131822304, new SwitchFunction3(9, liveViewModel), composer), composer, 196608, 31);
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    ComposeModifier rowModifier = PaddingModifier.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), 10.0F);
                    RowPolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.spaceBetween, centerVertically, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap rowLocals = composer.currentLocals();
                    ComposeModifier rowMaterialized = PaddingModifier.materialize(composer, rowModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocals, composer, rowLocals);
                    ComposeHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, applyOnInit);
                    NodeUpdater.set(setModifier, composer, rowMaterialized);
                    // The test button is enabled only while a site is selected.
                    boolean hasSelection = state.selectedSite != null;
                    ComposeModifier testModifier = PaddingModifier.padding(companion, ComposerDensity.buttonPadding(composer));
                    // The test action is rebuilt only when the view model has changed or the
                    // remembered slot is still empty. Otherwise the same instance is reused, so
                    // the button does not receive a new action on every pass.
                    boolean viewModelChanged = composer.changed(liveViewModel);
                    Object testAction = composer.rememberedValue();
                    EmptyMarker empty = ComposerEmptySlot.empty;
                    if (viewModelChanged || testAction == empty) {
                        testAction = new SiteScreenAction(liveViewModel, 0);
                        composer.updateRememberedValue(testAction);
                    }
                    ComposerHelper.button((ActionTask) testAction, testModifier, hasSelection, null, null, BackCallbackRegistry.testContent, composer, 1572864, 56);
                    // Save is enabled while editing or whenever a site is selected.
                    boolean canSave = state.editing || state.selectedSite != null;
                    ComposeModifier saveModifier = PaddingModifier.padding(companion, ComposerDensity.buttonPadding(composer));
                    // Same remember pattern as the test action, keyed on the dismiss action.
                    boolean dismissChanged = composer.changedInstance(onDismiss);
                    Object saveAction = composer.rememberedValue();
                    if (dismissChanged || saveAction == empty) {
                        saveAction = new ParcelState(6, onDismiss);
                        composer.updateRememberedValue(saveAction);
                    }
                    ComposerHelper.button((ActionTask) saveAction, saveModifier, canSave, null, null, BackCallbackRegistry.saveContent, composer, 1572864, 56);
                    // These two ends close the row and then the column. The box stays open so the
                    // progress indicator can be added inside it.
                    composer.end(true);
                    composer.end(true);
                    // The 72-unit indicator is aligned to the box centre and comes after the
                    // column in the same box.
                    if (state.loading) {
                        composer.startGroup(1907267320);
                        BoxAlignment center = Alignments.center;
                        ProgressIndicator.circular(SizeModifiers.size(Creator.INSTANCE.align(companion, center), 72.0F), 0L, 0.0F, 0L, 0, 0.0F, composer, 0);
                        composer.end(false);
                    } else {
                        // The empty group means both branches open and close exactly one group,
                        // each under its own key.
                        composer.startGroup(1907376874);
                        composer.end(false);
                    }
                    // Closes the box opened at the start of this branch.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : forceRun)) {
                    // The delegate receives the view model, state and dismiss action in its own
                    // argument order.
                    WidgetContent.screen(liveViewModel, state, onDismiss, composer, 64);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
