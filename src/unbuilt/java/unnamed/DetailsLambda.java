/*
 * Draws one of three information cards into a UI composer when invoked with a composer and an int
 * flags value. switchIndex chooses the card and $item$inlined supplies its data. Each run that is
 * not skipped first writes UnitValue into state$delegate and resets the slot table in
 * $contentLazyItems. It then takes layout slots from that table, one per element, and passes each
 * one to KeyedSlotTable.applyModifier with a block the composer stores on the first run and
 * returns on later runs. Branch 0 builds nested layout nodes by hand, while branches 1 and 2 emit
 * texts and icons placed only through their slot modifiers; every size is a multiple of the float
 * held in index.
 */
package unnamed;

import com.mellaren.networkwidget.R;

/**
 * All fields are final, so anything that changes between runs lives in the shared
 * ScrollStateHolder, the KeyedSlotTable and the composer's remembered values, and one instance can
 * be invoked again and again.
 */
public final class DetailsLambda extends LambdaBase implements TwoArgLambda {
    /**
     * Selects the branch of invoke: 0 for the UiState card, 1 for the InfoCard card, and any other
     * value for the SpeedResult card.
     */
    public final int switchIndex;
    /**
     * Receives UnitValue at the start of every run that is not skipped, before any drawing.
     */
    public final ScrollStateHolder state$delegate;
    /**
     * Card data, cast in invoke to the type the chosen branch expects; an object of another type
     * throws ClassCastException at that cast.
     */
    public final Object $item$inlined;
    /**
     * Slot table that each run resets and reads; it also caches the Canvas2 owner created on the
     * first run.
     */
    public final KeyedSlotTable $contentLazyItems;
    /**
     * Scale factor for text and icon sizes; each size is a fixed multiple of it, for example 4 ×
     * index for the large header text of branch 0.
     */
    public final float index;

    /**
     * Sets switchIndex to 2, so invoke always takes the default branch and reads the data as the
     * SpeedResult given here.
     */
    public DetailsLambda(ScrollStateHolder state, KeyedSlotTable builder, NoArgLambda callback, float scale, SpeedResult data) {
        // Passes 2 to LambdaBase, the same count as the two parameters of invoke.
        super(2);
        this.switchIndex = 2;
        this.state$delegate = state;
        this.$contentLazyItems = builder;
        this.index = scale;
        this.$item$inlined = data;
    }

    /**
     * Keeps switchIndex as given and the data as a plain Object, so the caller must pass the type
     * that branch casts to: UiState for 0, InfoCard for 1, SpeedResult otherwise.
     */
    public DetailsLambda(ScrollStateHolder state, KeyedSlotTable builder, NoArgLambda callback, Object data, float scale, int switchIndex) {
        super(2);
        this.switchIndex = switchIndex;
        this.state$delegate = state;
        this.$contentLazyItems = builder;
        this.$item$inlined = data;
        this.index = scale;
    }

    // Renders one of three card layouts, selected by switchIndex.
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Fields are copied to locals once; every branch then uses the same sentinel, modifier
        // companion, state holder, scale, slot table and data.
        int switchIndex = this.switchIndex;
        // rememberedValue returns this sentinel while nothing has been stored yet, and each
        // remembered block below is created and stored only when the sentinel comes back.
        ComposerSentinelType composerSentinelType = ComposerEmptySlot.INSTANCE;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        ScrollStateHolder scrollStateHolder = this.state$delegate;
        float scale = this.index;
        KeyedSlotTable keyedSlotTable = this.$contentLazyItems;
        Object object = this.$item$inlined;
        UnitValue unit = UnitValue.INSTANCE;
        switch (switchIndex) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                UiState uiState = (UiState) object;
                // Skips only when the low two bits of flags equal 2 and the composer reports
                // skipping: flags 2 gives 2 & 3 = 2 and may skip, while flags 0 or 3 always draw.
                // A skipped run leaves the state, the slot table and the remembered values
                // untouched.
                if ((flags & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    scrollStateHolder.setValue(unit);
                    // getClass() throws NullPointerException if the table is null, before any of
                    // its fields are touched.
                    keyedSlotTable.getClass();
                    // Clears key.slots and sets index back to 0, so this run's nextSlot calls
                    // start from an empty slot list and do not continue after the previous run's.
                    keyedSlotTable.key.slots.clear();
                    keyedSlotTable.index = 0;
                    // Opens the group that wraps the whole card; the last
                    // endReplaceableGroup(false), after the footer node, closes it, and each
                    // branch uses its own fixed key.
                    composer.startReplaceableGroup(545839296);
                    // The Canvas2 owner is created only once and cached on the table, so later
                    // runs reuse the same owner and its table.
                    Canvas2 owner = keyedSlotTable.owner;
                    if (owner == null) {
                        owner = new Canvas2(20, keyedSlotTable);
                        keyedSlotTable.owner = owner;
                    }
                    KeyedSlotTable slotTable = (KeyedSlotTable) owner.table;
                    // Five slots are taken in a fixed order, and each ties one node's modifier to
                    // a layout position: slot1 header, slot5 signal box, slot2 value column, slot4
                    // optional extra box, slot3 footer.
                    ElementFactory slot1 = slotTable.nextSlot();
                    ElementFactory slot2 = slotTable.nextSlot();
                    ElementFactory slot3 = slotTable.nextSlot();
                    ElementFactory slot4 = slotTable.nextSlot();
                    ElementFactory slot5 = slotTable.nextSlot();
                    HorizontalAlign textStyle = Alignments.columnAlign;
                    // Stored in the composer on the first run, so later runs get the same PRESET_0
                    // object back and no new one is made.
                    Object headerBlock = composer.rememberedValue();
                    if (headerBlock == composerSentinelType) {
                        headerBlock = ChartAnimator.PRESET_0;
                        composer.updateRememberedValue(headerBlock);
                    }
                    ComposeModifier headerModifier = KeyedSlotTable.applyModifier(modifierCompanion, slot1, (OneArgLambda) headerBlock);
                    VerticalArrangement arrangement = ColorToken.columnArrangement;
                    // Column measure policy for the header node, built from the shared column
                    // arrangement and alignment.
                    ColumnPolicy colorScheme = ThemeProvider.resolve(arrangement, textStyle, composer, 48);
                    // The hash of contextId is computed again before every node and written to
                    // that node below.
                    int hashCode = Long.hashCode(composer.contextId);
                    DensityValue density = composer.density();
                    ComposeModifier headerNodeModifier = ModifierResolver.prepare(composer, headerModifier);
                    ComposerNodeOps.INSTANCE.getClass();
                    ComposerNodeOpsType nodeFactory = NodeProperties.factory;
                    // Starts the header node: a node is created from NodeProperties.factory only
                    // while the composer is inserting; otherwise the existing node is reused and
                    // the setters below update it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Setters run in a fixed order on the current node: measure policy, density,
                    // hash, cell theme, then modifier; every node in this branch repeats that
                    // order.
                    NodeSetter setColorScheme = NodeProperties.setColorScheme;
                    NodeUpdater.set(setColorScheme, composer, colorScheme);
                    NodeSetter setDensity = NodeProperties.setDensity;
                    NodeUpdater.set(setDensity, composer, density);
                    Integer hashCodeBoxed = hashCode;
                    NodeSetter setHashCode = NodeProperties.setHashCode;
                    NodeUpdater.set(setHashCode, composer, hashCodeBoxed);
                    NodeCallback setCellTheme = NodeProperties.setCellTheme;
                    NodeUpdater.apply(composer, setCellTheme);
                    NodeSetter setModifier = NodeProperties.setModifier;
                    NodeUpdater.set(setModifier, composer, headerNodeModifier);
                    CellRow cellRow = uiState.row;
                    // Children of the header node: the row icon, then title and subtitle, all in
                    // the palette's content color.
                    ComponentStyle style = IconResolver.painter(cellRow.iconRes, composer);
                    long color = PaletteColors.contentColor(ThemePalette.current(composer));
                    // Icon size is 24 when UiHelpers.isTablet is false and 36 when it is true.
                    float iconDp = !UiHelpers.isTablet(composer) ? 24.0F : 36.0F;
                    ComposeModifier iconSize = SizeModifiers.size(modifierCompanion, iconDp);
                    IconView.render(style, "", iconSize, color, composer, 56, 0);
                    String title = TextResources.text(cellRow.title, composer);
                    // Text sizes are multiples of the scale: with scale 5 the title gets 20 and
                    // the subtitle, using smallText, gets 10.
                    float largeText = 4.0F * scale;
                    TextSize titleSize = ComposerDensity.textSize(largeText);
                    TextView2.draw(title, null, PaletteColors.contentColor(ThemePalette.current(composer)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleSize, composer, 0, 0, 131066);
                    String subtitle = TextResources.text(cellRow.subtitle, composer);
                    float smallText = 2.0F * scale;
                    TextSize subtitleSize = ComposerDensity.textSize(smallText);
                    TextView2.draw(subtitle, null, PaletteColors.contentColor(ThemePalette.current(composer)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleSize, composer, 0, 0, 131066);
                    // Closes the header node; endReplaceableGroup(true) ends each node opened with
                    // startNode, while false closes plain groups.
                    composer.endReplaceableGroup(true);
                    // The signal node is a box rather than a column: its modifier starts from
                    // SizeModifiers.wrap instead of the bare companion, and its policy comes from
                    // BoxPolicies.
                    ComposeModifier signalBase = SizeModifiers.wrap(modifierCompanion, 3);
                    Object signalBlock = composer.rememberedValue();
                    if (signalBlock == composerSentinelType) {
                        signalBlock = ChartAnimator.PRESET_1;
                        composer.updateRememberedValue(signalBlock);
                    }
                    ComposeModifier signalModifier = KeyedSlotTable.applyModifier(signalBase, slot5, (OneArgLambda) signalBlock);
                    BoxAlign boxAlign = Alignments.boxAlign;
                    LayoutPolicy signalPolicy = BoxPolicies.policy(boxAlign, false);
                    int hashCode1 = Long.hashCode(composer.contextId);
                    DensityValue density1 = composer.density();
                    ComposeModifier signalNodeModifier = ModifierResolver.prepare(composer, signalModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The same setter that takes the ColumnPolicy of the column nodes takes this
                    // box's LayoutPolicy.
                    NodeUpdater.set(setColorScheme, composer, signalPolicy);
                    NodeUpdater.set(setDensity, composer, density1);
                    // Writes the hash and applies the cell theme in one call, doing the work of
                    // the two separate steps used for the header node.
                    ConstraintUtil.setCompositeHash(hashCode1, composer, setHashCode, composer, setCellTheme);
                    NodeUpdater.set(setModifier, composer, signalNodeModifier);
                    // SignalView is the only child of the box.
                    SignalView.draw(uiState.signal, composer, 0);
                    composer.endReplaceableGroup(true);
                    Object valueBlock = composer.rememberedValue();
                    if (valueBlock == composerSentinelType) {
                        valueBlock = ChartAnimator.PRESET_2;
                        composer.updateRememberedValue(valueBlock);
                    }
                    // Value column: label at 2.5 × scale (12.5 for scale 5) and detail at the
                    // small size.
                    ComposeModifier valueModifier = KeyedSlotTable.applyModifier(modifierCompanion, slot2, (OneArgLambda) valueBlock);
                    ColumnPolicy colorScheme1 = ThemeProvider.resolve(arrangement, textStyle, composer, 48);
                    int hashCode2 = Long.hashCode(composer.contextId);
                    DensityValue density2 = composer.density();
                    ComposeModifier valueNodeModifier = ModifierResolver.prepare(composer, valueModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setColorScheme, composer, colorScheme1);
                    NodeUpdater.set(setDensity, composer, density2);
                    ConstraintUtil.setCompositeHash(hashCode2, composer, setHashCode, composer, setCellTheme);
                    NodeUpdater.set(setModifier, composer, valueNodeModifier);
                    String label = TextResources.text(cellRow.label, composer);
                    TextSize labelSize = ComposerDensity.textSize(2.5F * scale);
                    TextView2.draw(label, null, PaletteColors.contentColor(ThemePalette.current(composer)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelSize, composer, 0, 0, 131066);
                    String detail = TextResources.text(cellRow.detail, composer);
                    TextSize detailSize = ComposerDensity.textSize(smallText);
                    TextView2.draw(detail, null, PaletteColors.contentColor(ThemePalette.current(composer)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, detailSize, composer, 0, 0, 131066);
                    composer.endReplaceableGroup(true);
                    // The extra box is emitted only when showExtra is set. Both branches open and
                    // close a group under different keys, so the group nesting stays balanced
                    // whether or not the box appears.
                    if (uiState.showExtra) {
                        composer.startReplaceableGroup(547827759);
                        Object extraBlock = composer.rememberedValue();
                        if (extraBlock == composerSentinelType) {
                            extraBlock = ChartAnimator.PRESET_3;
                            composer.updateRememberedValue(extraBlock);
                        }
                        ComposeModifier extraModifier = KeyedSlotTable.applyModifier(modifierCompanion, slot4, (OneArgLambda) extraBlock);
                        LayoutPolicy extraPolicy = BoxPolicies.policy(boxAlign, false);
                        int hashCode3 = Long.hashCode(composer.contextId);
                        DensityValue density3 = composer.density();
                        ComposeModifier extraNodeModifier = ModifierResolver.prepare(composer, extraModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setColorScheme, composer, extraPolicy);
                        NodeUpdater.set(setDensity, composer, density3);
                        ConstraintUtil.setCompositeHash(hashCode3, composer, setHashCode, composer, setCellTheme);
                        NodeUpdater.set(setModifier, composer, extraNodeModifier);
                        // The extra box holds a label from extraLabel and the extraValue, both
                        // drawn with the fill modifier.
                        String extraLabel = TextResources.text(uiState.extraLabel, composer);
                        FillModifier fill = SizeModifiers.fill;
                        ReferenceBase.label(extraLabel, fill, composer, 48);
                        ReferenceBase.value(uiState.extraValue, fill, composer, 48);
                        composer.endReplaceableGroup(true);
                        // Closes the showExtra group once the box node inside it has been closed.
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(548516796);
                        composer.endReplaceableGroup(false);
                    }
                    Object footerBlock = composer.rememberedValue();
                    if (footerBlock == composerSentinelType) {
                        footerBlock = ChartAnimator.PRESET_4;
                        composer.updateRememberedValue(footerBlock);
                    }
                    ComposeModifier footerModifier = KeyedSlotTable.applyModifier(modifierCompanion, slot3, (OneArgLambda) footerBlock);
                    // The footer column uses footerArrangement and passes 54 where the other
                    // columns pass 48; it holds heading, caption, note and footnote.
                    ColumnPolicy colorScheme2 = ThemeProvider.resolve(ColorToken.footerArrangement, textStyle, composer, 54);
                    int hashCode4 = Long.hashCode(composer.contextId);
                    DensityValue density4 = composer.density();
                    ComposeModifier footerNodeModifier = ModifierResolver.prepare(composer, footerModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setColorScheme, composer, colorScheme2);
                    NodeUpdater.set(setDensity, composer, density4);
                    ConstraintUtil.setCompositeHash(hashCode4, composer, setHashCode, composer, setCellTheme);
                    NodeUpdater.set(setModifier, composer, footerNodeModifier);
                    String heading = TextResources.text(cellRow.heading, composer);
                    TextSize headingSize = ComposerDensity.textSize(largeText);
                    TextView2.draw(heading, null, PaletteColors.contentColor(ThemePalette.current(composer)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headingSize, composer, 0, 0, 131066);
                    String caption = TextResources.text(cellRow.caption, composer);
                    // Caption is the only footer text given a width modifier (fillFraction with
                    // 0.4) and non-default alignment and line options; the other texts use default
                    // arguments.
                    ComposeModifier captionWidth = SizeModifiers.fillFraction(modifierCompanion, 0.4F);
                    TextSize captionSize = ComposerDensity.textSize(smallText);
                    TextView2.draw(caption, captionWidth, PaletteColors.contentColor(ThemePalette.current(composer)), 0L, null, null, 0L, new AlignmentOption(3), 0L, 2, false, 1, 0, captionSize, composer, 48, 24960, 109560);
                    String note = TextResources.text(cellRow.note, composer);
                    TextSize noteSize = ComposerDensity.textSize(smallText);
                    TextView2.draw(note, null, PaletteColors.contentColor(ThemePalette.current(composer)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteSize, composer, 0, 0, 131066);
                    String footnote = TextResources.text(cellRow.footnote, composer);
                    TextSize footnoteSize = ComposerDensity.textSize(smallText);
                    TextView2.draw(footnote, null, PaletteColors.contentColor(ThemePalette.current(composer)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, footnoteSize, composer, 0, 0, 131066);
                    composer.endReplaceableGroup(true);
                    // Closes the card group opened before the slots were taken.
                    composer.endReplaceableGroup(false);
                }
                // Every branch returns UnitValue, whether it skipped or drew.
                return unit;
            }
            case 1: {
                UiComposer composer2 = (UiComposer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                // Branch 1 draws an InfoCard with no hand-built nodes: title, icon, subtitle and
                // caption are emitted directly inside one group, each placed by its own slot
                // modifier.
                InfoCard navigator = (InfoCard) object;
                if ((flags & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    scrollStateHolder.setValue(unit);
                    keyedSlotTable.getClass();
                    keyedSlotTable.key.slots.clear();
                    keyedSlotTable.index = 0;
                    composer2.startReplaceableGroup(880327769);
                    Canvas2 owner2 = keyedSlotTable.owner;
                    if (owner2 == null) {
                        owner2 = new Canvas2(20, keyedSlotTable);
                        keyedSlotTable.owner = owner2;
                    }
                    KeyedSlotTable slotTable = (KeyedSlotTable) owner2.table;
                    // Four slots are taken: slot2 title, slot1 icon, slot3 subtitle, slot4
                    // caption.
                    ElementFactory slot1 = slotTable.nextSlot();
                    ElementFactory slot2 = slotTable.nextSlot();
                    ElementFactory slot3 = slotTable.nextSlot();
                    ElementFactory slot4 = slotTable.nextSlot();
                    String cardTitle = TextResources.text(navigator.title, composer2);
                    Object titleBlock = composer2.rememberedValue();
                    if (titleBlock == composerSentinelType) {
                        titleBlock = ChartAnimator.PRESET_5;
                        composer2.updateRememberedValue(titleBlock);
                    }
                    ComposeModifier titleModifier = KeyedSlotTable.applyModifier(modifierCompanion, slot2, (OneArgLambda) titleBlock);
                    // Title text is 7 × scale, the largest multiple in any branch; scale 4 gives
                    // 28.
                    TextSize titleSize = ComposerDensity.textSize(7.0F * scale);
                    // Colors come from the CardModel provided under ColorHolder.LOCAL: textColor
                    // for the title, accentColor for the icon, and the content and secondary
                    // colors for subtitle and caption.
                    LocalKey colorHolder = ColorHolder.LOCAL;
                    TextView2.draw(cardTitle, titleModifier, ((CardModel) composer2.consume(colorHolder)).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleSize, composer2, 0, 0, 131064);
                    ComponentStyle iconStyle = IconResolver.painter(navigator.icon, composer2);
                    long iconColor = ((CardModel) composer2.consume(colorHolder)).accentColor;
                    float baseIconDp = !UiHelpers.isTablet(composer2) ? 24.0F : 36.0F;
                    // The icon is 1.5 times the base size: 36 when UiHelpers.isTablet is false and
                    // 54 when it is true.
                    ComposeModifier iconSize = SizeModifiers.size(modifierCompanion, 1.5F * baseIconDp);
                    Object iconBlock = composer2.rememberedValue();
                    if (iconBlock == composerSentinelType) {
                        iconBlock = ChartAnimator.PRESET_6;
                        composer2.updateRememberedValue(iconBlock);
                    }
                    // The remembered block is applied on top of the size modifier, so the icon
                    // keeps its size and also gets slot1's placement.
                    ComposeModifier iconModifier = KeyedSlotTable.applyModifier(iconSize, slot1, (OneArgLambda) iconBlock);
                    IconView.render(iconStyle, null, iconModifier, iconColor, composer2, 56, 0);
                    String cardSubtitle = TextResources.text(navigator.subtitle, composer2);
                    Object subtitleBlock = composer2.rememberedValue();
                    if (subtitleBlock == composerSentinelType) {
                        subtitleBlock = ChartAnimator.PRESET_7;
                        composer2.updateRememberedValue(subtitleBlock);
                    }
                    ComposeModifier subtitleModifier = KeyedSlotTable.applyModifier(modifierCompanion, slot3, (OneArgLambda) subtitleBlock);
                    TextSize subtitleSize = ComposerDensity.textSize(3.0F * scale);
                    TextView2.draw(cardSubtitle, subtitleModifier, PaletteColors.contentColor((CardModel) composer2.consume(colorHolder)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleSize, composer2, 0, 0, 131064);
                    String cardCaption = TextResources.text(navigator.caption, composer2);
                    Object captionBlock = composer2.rememberedValue();
                    if (captionBlock == composerSentinelType) {
                        captionBlock = ChartAnimator.PRESET_8;
                        composer2.updateRememberedValue(captionBlock);
                    }
                    ComposeModifier captionModifier = KeyedSlotTable.applyModifier(modifierCompanion, slot4, (OneArgLambda) captionBlock);
                    TextSize captionSize = ComposerDensity.textSize(2.5F * scale);
                    TextView2.draw(cardCaption, captionModifier, PaletteColors.secondaryColor((CardModel) composer2.consume(colorHolder)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionSize, composer2, 0, 0, 131064);
                    // Closes the card group; this branch opens no node, so there is no node to
                    // close.
                    composer2.endReplaceableGroup(false);
                }
                return unit;
            }
            default: {
                UiComposer composer3 = (UiComposer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                // Any switchIndex other than 0 or 1 lands here, including the 2 set by the first
                // constructor.
                SpeedResult speedResult = (SpeedResult) object;
                if ((flags & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    scrollStateHolder.setValue(unit);
                    keyedSlotTable.getClass();
                    keyedSlotTable.key.slots.clear();
                    keyedSlotTable.index = 0;
                    composer3.startReplaceableGroup(-950825142);
                    Canvas2 owner3 = keyedSlotTable.owner;
                    if (owner3 == null) {
                        owner3 = new Canvas2(20, keyedSlotTable);
                        keyedSlotTable.owner = owner3;
                    }
                    KeyedSlotTable slotTable = (KeyedSlotTable) owner3.table;
                    // Six slots are taken: slot1, slot3 and slot5 hold the icon, title and
                    // summary, and slot2, slot4 and slot6 each hold a text anchored to the slot
                    // just before it.
                    ElementFactory slot1 = slotTable.nextSlot();
                    ElementFactory slot2 = slotTable.nextSlot();
                    ElementFactory slot3 = slotTable.nextSlot();
                    ElementFactory slot4 = slotTable.nextSlot();
                    ElementFactory slot5 = slotTable.nextSlot();
                    ElementFactory slot6 = slotTable.nextSlot();
                    // The speed icon comes from a fixed drawable resource, not from the data.
                    ComponentStyle speedIcon = IconResolver.painter(R.drawable.ic_24_speed, composer3);
                    LocalKey colorHolder = ColorHolder.LOCAL;
                    long iconColor = ((CardModel) composer3.consume(colorHolder)).accentColor;
                    // 6 × scale sizes both the icon and the title text, so the two stay equal;
                    // scale 4 gives 24 for each.
                    float largeText = 6.0F * scale;
                    ComposeModifier iconSize = SizeModifiers.size(modifierCompanion, largeText);
                    Object iconBlock = composer3.rememberedValue();
                    if (iconBlock == composerSentinelType) {
                        iconBlock = ChartAnimator.PRESET_9;
                        composer3.updateRememberedValue(iconBlock);
                    }
                    ComposeModifier iconModifier = KeyedSlotTable.applyModifier(iconSize, slot1, (OneArgLambda) iconBlock);
                    IconView.render(speedIcon, "", iconModifier, iconColor, composer3, 56, 0);
                    String speedLabel = StringResources.get(R.string.speed, composer3);
                    // Unlike the preset blocks, this AnchorConstraint captures slot1, so it is
                    // built again whenever the composer reports slot1 changed as well as on the
                    // first run, which keeps the stored block tied to the current slot1.
                    boolean changedInstance = composer3.changed(slot1);
                    Object labelBlock = composer3.rememberedValue();
                    if (changedInstance || labelBlock == composerSentinelType) {
                        labelBlock = new AnchorConstraint(slot1, 0);
                        composer3.updateRememberedValue(labelBlock);
                    }
                    ComposeModifier labelModifier = KeyedSlotTable.applyModifier(modifierCompanion, slot2, (OneArgLambda) labelBlock);
                    float mediumText = 3.0F * scale;
                    TextSize labelSize = ComposerDensity.textSize(mediumText);
                    TextView2.draw(speedLabel, labelModifier, PaletteColors.contentColor((CardModel) composer3.consume(colorHolder)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelSize, composer3, 0, 0, 131064);
                    String title = speedResult.title;
                    Object titleBlock = composer3.rememberedValue();
                    if (titleBlock == composerSentinelType) {
                        titleBlock = ChartAnimator.PRESET_10;
                        composer3.updateRememberedValue(titleBlock);
                    }
                    ComposeModifier titleModifier = KeyedSlotTable.applyModifier(modifierCompanion, slot3, (OneArgLambda) titleBlock);
                    TextSize titleSize = ComposerDensity.textSize(largeText);
                    TextView2.draw(title, titleModifier, ((CardModel) composer3.consume(colorHolder)).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleSize, composer3, 0, 0, 131064);
                    String subtitle = speedResult.subtitle;
                    // Same pattern for the subtitle, anchored to the title's slot3.
                    boolean changedInstance1 = composer3.changed(slot3);
                    Object subtitleBlock = composer3.rememberedValue();
                    if (changedInstance1 || subtitleBlock == composerSentinelType) {
                        subtitleBlock = new AnchorConstraint(slot3, 1);
                        composer3.updateRememberedValue(subtitleBlock);
                    }
                    ComposeModifier subtitleModifier = KeyedSlotTable.applyModifier(modifierCompanion, slot4, (OneArgLambda) subtitleBlock);
                    TextSize subtitleSize = ComposerDensity.textSize(mediumText);
                    TextView2.draw(subtitle, subtitleModifier, PaletteColors.contentColor((CardModel) composer3.consume(colorHolder)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleSize, composer3, 0, 0, 131064);
                    // Summary text is summaryStart and summaryEnd, joined with a single space as
                    // the separator.
                    String summary = ConstraintUtil.join(speedResult.summaryStart, " ", speedResult.summaryEnd);
                    Object summaryBlock = composer3.rememberedValue();
                    if (summaryBlock == composerSentinelType) {
                        summaryBlock = ChartAnimator.PRESET_11;
                        composer3.updateRememberedValue(summaryBlock);
                    }
                    ComposeModifier summaryModifier = KeyedSlotTable.applyModifier(modifierCompanion, slot5, (OneArgLambda) summaryBlock);
                    TextSize summarySize = ComposerDensity.textSize(2.5F * scale);
                    TextView2.draw(summary, summaryModifier, PaletteColors.contentColor((CardModel) composer3.consume(colorHolder)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, summarySize, composer3, 0, 0, 131064);
                    String downloadLabel = StringResources.get(R.string.download, composer3);
                    // The download label is anchored to the summary's slot5 and drawn at the
                    // smallest size, 2 × scale.
                    boolean changedInstance2 = composer3.changed(slot5);
                    Object downloadBlock = composer3.rememberedValue();
                    if (changedInstance2 || downloadBlock == composerSentinelType) {
                        downloadBlock = new AnchorConstraint(slot5, 2);
                        composer3.updateRememberedValue(downloadBlock);
                    }
                    ComposeModifier downloadModifier = KeyedSlotTable.applyModifier(modifierCompanion, slot6, (OneArgLambda) downloadBlock);
                    TextSize downloadSize = ComposerDensity.textSize(2.0F * scale);
                    TextView2.draw(downloadLabel, downloadModifier, PaletteColors.contentColor((CardModel) composer3.consume(colorHolder)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, downloadSize, composer3, 0, 0, 131064);
                    // Closes this branch's only group, opened before the slots were taken.
                    composer3.endReplaceableGroup(false);
                }
                return unit;
            }
        }
    }
}
