/*
 * Emits a two-line list row: a 48-size icon, then a column with a title above a subtitle. invoke()
 * receives a scope, a composer and an int of change flags. It either builds the row or skips the
 * whole group, and returns Unit either way. When isDark is set, the icon, title and subtitle all
 * take the card model's accent colour; otherwise each takes onSurfaceVariant. Both variants emit
 * the same layout and differ only in the constants they pass to startReplaceGroup. Every startNode
 * and every startReplaceGroup must be closed in nesting order, or the composer's group structure
 * breaks.
 */
package unnamed;

public final class TwoLineTextLambda implements TriFunction {
    /**
     * 0 selects the first branch of invoke(); any other value selects the second.
     */
    public final int variant;
    public final boolean isDark;
    public final ComponentStyle icon;
    public final String title;
    public final String subtitle;

    public TwoLineTextLambda(boolean isDark, ComponentStyle icon, String title, String subtitle, int variant) {
        this.variant = variant;
        this.isDark = isDark;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The arrangement, alignment, Unit and colour mode are read once before the switch, and
        // both branches share them.
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        VerticalArrangement arrangement = ColorToken.arrangement;
        HorizontalArrangement alignment = ColorToken.alignment;
        boolean isDark = this.isDark;
        switch (variant) {
            case 0:
                {
                    ComposeScope composeScope = (ComposeScope) p1;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    composeScope.getClass();
                    // With changed = 16, (16 & 0x11) is 16, so false is passed; with changed = 17
                    // the result is 17 and true is passed. When shouldExecute returns false, the
                    // body is skipped with skipToGroupEnd.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        VerticalAlignment rowAlignment = Alignments.vertical;
                        ModifierCompanion mod = ModifierCompanion.INSTANCE;
                        // The row fills fraction 1.0 of the incoming width before the padding from
                        // paddingFor is added.
                        ModifierChain rowModifier = PaddingModifier.padding(SizeModifier.fillFraction(mod, 1.0F), ComposerDensity.paddingFor(composer));
                        RowPolicy rowPolicy = RowMeasurePolicies.create(alignment, rowAlignment, composer, 48);
                        // Long.hashCode XORs the high and low 32 bits of the compound key into the
                        // int that is stored on the node.
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap rowLocals = composer.currentLocals();
                        ModifierChain rowMaterialized = PaddingModifier.materialize(composer, rowModifier);
                        UiNode.companion.getClass();
                        NodeFactory constructor = NodeProperties.constructor;
                        // When the composer is inserting, a new node is made with the shared
                        // constructor; otherwise the existing node is reused. This node stays open
                        // until the second-to-last endGroup(true).
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // Node properties are applied in a fixed order: policy, locals, key hash,
                        // reuse action, then the materialized modifier. The column node below
                        // follows the same order.
                        NodeSetter setPolicy = NodeProperties.setPolicy;
                        IntegerIdentity.set(setPolicy, composer, rowPolicy);
                        NodeSetter setLocals = NodeProperties.setLocals;
                        IntegerIdentity.set(setLocals, composer, rowLocals);
                        Integer rowKey = rowKeyHash;
                        NodeSetter setKeyHash = NodeProperties.setKeyHash;
                        IntegerIdentity.set(setKeyHash, composer, rowKey);
                        NodeAction reuseAction = NodeProperties.reuseAction;
                        IntegerIdentity.applyAction(composer, reuseAction);
                        NodeSetter setModifier = NodeProperties.setModifier;
                        IntegerIdentity.set(setModifier, composer, rowMaterialized);
                        long iconTint;
                        if (isDark) {
                            // Each colour choice sits in its own replace group with a distinct
                            // constant per branch and per use. endGroup(false) closes it before
                            // the colour is used.
                            composer.startReplaceGroup(993994569);
                            iconTint = ((CardModel) composer.consume(LocalCardModel.key)).accentColor;
                        } else {
                            composer.startReplaceGroup(993995435);
                            iconTint = Colors.onSurfaceVariant((CardModel) composer.consume(LocalCardModel.key));
                        }
                        composer.endGroup(false);
                        // The icon box is size 48, with 12 padding inside it.
                        ModifierChain iconModifier = PaddingModifier.padding(SizeModifier.size(mod, 48.0F), 12.0F);
                        IconView.icon(icon, null, iconModifier, iconTint, composer, 440, 0);
                        WeightElement weight = new WeightElement(1.0F, true);
                        // The column is built from the shared vertical arrangement and horizontal
                        // alignment. Its only modifier is the WeightElement, materialized the way
                        // the row's modifier was.
                        ColumnPolicy columnPolicy = ThemeProvider.create(arrangement, Alignments.horizontal, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap columnLocals = composer.currentLocals();
                        ModifierChain columnMaterialized = PaddingModifier.materialize(composer, weight);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        IntegerIdentity.set(setPolicy, composer, columnPolicy);
                        IntegerIdentity.set(setLocals, composer, columnLocals);
                        // Sets the key hash and applies the reuse action in one call, where the
                        // row used two separate calls.
                        NodeUpdates.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, reuseAction);
                        IntegerIdentity.set(setModifier, composer, columnMaterialized);
                        TypeStyle titleStyle = ComposerDensity.textStyleFor(composer);
                        long titleColor;
                        if (isDark) {
                            composer.startReplaceGroup(1688892831);
                            titleColor = ((CardModel) composer.consume(LocalCardModel.key)).accentColor;
                        } else {
                            composer.startReplaceGroup(1688893697);
                            titleColor = Colors.onSurfaceVariant((CardModel) composer.consume(LocalCardModel.key));
                        }
                        composer.endGroup(false);
                        // The title uses textStyleFor and no modifier. The subtitle below uses
                        // subtitleStyleFor plus its own paddingEdges modifier.
                        TextView2.show(title, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                        TypeStyle subtitleStyle = ComposerDensity.subtitleStyleFor(composer);
                        long subtitleColor;
                        if (isDark) {
                            composer.startReplaceGroup(1688898239);
                            subtitleColor = ((CardModel) composer.consume(LocalCardModel.key)).accentColor;
                        } else {
                            composer.startReplaceGroup(1688899105);
                            subtitleColor = Colors.onSurfaceVariant((CardModel) composer.consume(LocalCardModel.key));
                        }
                        composer.endGroup(false);
                        ModifierChain subtitleModifier = PaddingModifier.paddingEdges(mod, 0.0F, 2.0F, 0.0F, 0.0F, 13);
                        TextView2.show(subtitle, subtitleModifier, subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 48, 0, 131064);
                        // Closes the column node first, then the row node, in the reverse of the
                        // order they were opened.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        // Leaves the content emitted earlier in place without re-running any of
                        // the calls above.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ComposeScope composeScope2 = (ComposeScope) p1;
                    UiComposer composer2 = (UiComposer) p2;
                    int changed2 = (Integer) p3;
                    composeScope2.getClass();
                    // Uses the same flag test as variant 0, so both variants skip under the same
                    // change values.
                    if (composer2.shouldExecute(changed2 & 1, (changed2 & 0x11) != 16)) {
                        VerticalAlignment rowAlignment2 = Alignments.vertical;
                        ModifierCompanion mod2 = ModifierCompanion.INSTANCE;
                        ModifierChain rowModifier2 = PaddingModifier.padding(SizeModifier.fillFraction(mod2, 1.0F), ComposerDensity.paddingFor(composer2));
                        RowPolicy rowPolicy2 = RowMeasurePolicies.create(alignment, rowAlignment2, composer2, 48);
                        int rowKeyHash2 = Long.hashCode(composer2.compoundKeyHash);
                        LocalMap rowLocals2 = composer2.currentLocals();
                        ModifierChain rowMaterialized2 = PaddingModifier.materialize(composer2, rowModifier2);
                        UiNode.companion.getClass();
                        NodeFactory constructor2 = NodeProperties.constructor;
                        // Creates or reuses the row node exactly as variant 0 does; only the local
                        // names differ.
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(constructor2);
                        } else {
                            composer2.useNode();
                        }
                        NodeSetter setPolicy2 = NodeProperties.setPolicy;
                        IntegerIdentity.set(setPolicy2, composer2, rowPolicy2);
                        NodeSetter setLocals2 = NodeProperties.setLocals;
                        IntegerIdentity.set(setLocals2, composer2, rowLocals2);
                        Integer rowKey2 = rowKeyHash2;
                        NodeSetter setKeyHash2 = NodeProperties.setKeyHash;
                        IntegerIdentity.set(setKeyHash2, composer2, rowKey2);
                        NodeAction reuseAction2 = NodeProperties.reuseAction;
                        IntegerIdentity.applyAction(composer2, reuseAction2);
                        NodeSetter setModifier2 = NodeProperties.setModifier;
                        IntegerIdentity.set(setModifier2, composer2, rowMaterialized2);
                        long iconTint2;
                        if (isDark) {
                            // These replace-group constants appear nowhere in variant 0, so each
                            // variant records its own colour groups.
                            composer2.startReplaceGroup(1697603791);
                            iconTint2 = ((CardModel) composer2.consume(LocalCardModel.key)).accentColor;
                        } else {
                            composer2.startReplaceGroup(1697604657);
                            iconTint2 = Colors.onSurfaceVariant((CardModel) composer2.consume(LocalCardModel.key));
                        }
                        composer2.endGroup(false);
                        ModifierChain iconModifier2 = PaddingModifier.padding(SizeModifier.size(mod2, 48.0F), 12.0F);
                        IconView.icon(icon, null, iconModifier2, iconTint2, composer2, 440, 0);
                        WeightElement weight2 = new WeightElement(1.0F, true);
                        ColumnPolicy columnPolicy2 = ThemeProvider.create(arrangement, Alignments.horizontal, composer2, 0);
                        int columnKeyHash2 = Long.hashCode(composer2.compoundKeyHash);
                        LocalMap columnLocals2 = composer2.currentLocals();
                        ModifierChain columnMaterialized2 = PaddingModifier.materialize(composer2, weight2);
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(constructor2);
                        } else {
                            composer2.useNode();
                        }
                        IntegerIdentity.set(setPolicy2, composer2, columnPolicy2);
                        IntegerIdentity.set(setLocals2, composer2, columnLocals2);
                        // Combined key-hash update for the column, matching the call in variant 0.
                        NodeUpdates.updateKeyHash(columnKeyHash2, composer2, setKeyHash2, composer2, reuseAction2);
                        IntegerIdentity.set(setModifier2, composer2, columnMaterialized2);
                        TypeStyle titleStyle2 = ComposerDensity.textStyleFor(composer2);
                        long titleColor2;
                        if (isDark) {
                            composer2.startReplaceGroup(1043113465);
                            titleColor2 = ((CardModel) composer2.consume(LocalCardModel.key)).accentColor;
                        } else {
                            composer2.startReplaceGroup(1043114331);
                            titleColor2 = Colors.onSurfaceVariant((CardModel) composer2.consume(LocalCardModel.key));
                        }
                        composer2.endGroup(false);
                        TextView2.show(title, null, titleColor2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle2, composer2, 0, 0, 131066);
                        TypeStyle subtitleStyle2 = ComposerDensity.subtitleStyleFor(composer2);
                        long subtitleColor2;
                        if (isDark) {
                            composer2.startReplaceGroup(1043118873);
                            subtitleColor2 = ((CardModel) composer2.consume(LocalCardModel.key)).accentColor;
                        } else {
                            composer2.startReplaceGroup(1043119739);
                            subtitleColor2 = Colors.onSurfaceVariant((CardModel) composer2.consume(LocalCardModel.key));
                        }
                        composer2.endGroup(false);
                        ModifierChain subtitleModifier2 = PaddingModifier.paddingEdges(mod2, 0.0F, 2.0F, 0.0F, 0.0F, 13);
                        // The subtitle passes 48 where the title passes 0, the same pairing
                        // variant 0 uses.
                        TextView2.show(subtitle, subtitleModifier2, subtitleColor2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle2, composer2, 48, 0, 131064);
                        // The column and row nodes are closed in order, mirroring the two
                        // startNode calls above.
                        composer2.endGroup(true);
                        composer2.endGroup(true);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    // Unit is returned whether the row was emitted or skipped.
                    return unit;
                }
        }
    }
}
