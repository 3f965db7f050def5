/*
 * Composable body that emits a padded column node and, inside it, each present header slot under
 * its own group, then a box that shows the main content. Each non-null slot lambda is wrapped
 * through ComposableFactory and given a content color: start uses containerColor alone, center
 * uses contentColor with the title style, and end uses trailingColor with the subtitle style. The
 * box content gets the body style, with elevation passed in the same argument position the slot
 * calls use for their color.
 */
package unnamed;

public final class LayoutContent implements Lambda2 {
   public final Lambda2 start;
   public final Lambda2 center;
   public final Lambda2 end;
   public final long containerColor;
   public final long contentColor;
   public final long trailingColor;
   public final long elevation;
   public final ContentSlot content;

   public LayoutContent(Lambda2 start, Lambda2 center, Lambda2 end, long containerColor, long contentColor, long trailingColor, long elevation, ContentSlot content) {
      this.start = start;
      this.center = center;
      this.end = end;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.trailingColor = trailingColor;
      this.elevation = elevation;
      this.content = content;
   }

   // Column holding the optional start, center and end slots, followed by a box with the main content.
   @Override
   public final Object invoke(Object first, Object second) {
      UiComposer composer = (UiComposer)first;
      int flags = ((Number)second).intValue();
      // Runs when bit 0 of flags is set or the low two bits differ from 2; otherwise skipGroup
      // keeps the previous output.
      if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
         ComposeModifier padded = PaddingModifier.padding(ModifierCompanion.INSTANCE, BarInsets.DEFAULT);
         ColumnPolicy columnPolicy = ThemeProvider.measurePolicy(ColorToken.TOP, Alignments.HORIZONTAL_START, composer, 0);
         int keyHash = GroupKeys.currentHash(composer);
         DensityValue locals = composer.currentLocals();
         ComposeModifier materialized = PaddingModifier.materialize(composer, padded);
         ComposerNodeOpsType nodeConstructor = NodeProperties.constructor;
         // Order matters here: the node is created on insert or reused otherwise, then measure
         // policy, locals, key hash and modifier are applied before any child is composed.
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(nodeConstructor);
         } else {
            composer.reuseNode();
         }

         NodeSetter setMeasurePolicy = NodeProperties.setMeasurePolicy;
         UiUtils.updateNode(setMeasurePolicy, composer, columnPolicy);
         NodeSetter setLocals = NodeProperties.setLocals;
         UiUtils.updateNode(setLocals, composer, locals);
         NodeSetter setKeyHash = NodeProperties.setCompositeKeyHash;
         // The key hash is written only while inserting or when the slot holds a different value,
         // e.g. a stored 5 with current hash 5 skips the write.
         if (composer.inserting || !BytesEquality.areEqual(composer.readSlot(), keyHash)) {
            ConstraintUtil.setKeyHash(keyHash, composer, keyHash, setKeyHash);
         }

         NodeSetter setModifier = NodeProperties.setModifier;
         UiUtils.updateNode(setModifier, composer, materialized);
         Lambda2 start = this.start;
         // Null and non-null slots open groups with different keys, so switching a slot between
         // present and absent replaces that group instead of updating it.
         if (start == null) {
            composer.startGroup(346092326);
         } else {
            composer.startGroup(346092327);
            BitmapUtils.provide(ContentColorLocal.LOCAL.provides(new ColorValue(this.containerColor)), ComposableFactory.lambda(-1128150638, new SlotLambda(0, start), composer), composer, 56);
         }

         composer.endGroup(false);
         Lambda2 center = this.center;
         if (center == null) {
            composer.startGroup(346396529);
         } else {
            composer.startGroup(346396530);
            TextStyleSpec style = TypographyTokens.resolve(ReferenceBase.TITLE, composer);
            // The center lambda captures start as well as center.
            ContentSlot slot = ComposableFactory.lambda(71284337, new PairSlotLambda(0, start, center), composer);
            Dispatch.provideContentStyle(this.contentColor, style, slot, composer, 384);
         }

         composer.endGroup(false);
         Lambda2 end = this.end;
         if (end == null) {
            composer.startGroup(347174009);
         } else {
            composer.startGroup(347174010);
            TextStyleSpec style = TypographyTokens.resolve(ReferenceBase.SUBTITLE, composer);
            ContentSlot slot = ComposableFactory.lambda(705583346, new SlotLambda(1, end), composer);
            Dispatch.provideContentStyle(this.trailingColor, style, slot, composer, 384);
         }

         composer.endGroup(false);
         VerticalAlignment alignment = Alignments.VERTICAL_CENTER;
         // The box gets an AlignModifier with vertical-center alignment and a top-start box
         // policy, and is emitted with the same constructor and setters as the column.
         AlignModifier aligned = new AlignModifier(alignment);
         MeasureRule boxPolicy = BoxPolicies.measurePolicy(Alignments.TOP_START, false);
         int boxKeyHash = GroupKeys.currentHash(composer);
         DensityValue boxLocals = composer.currentLocals();
         ComposeModifier boxModifier = PaddingModifier.materialize(composer, aligned);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(nodeConstructor);
         } else {
            composer.reuseNode();
         }

         UiUtils.updateNode(setMeasurePolicy, composer, boxPolicy);
         UiUtils.updateNode(setLocals, composer, boxLocals);
         if (composer.inserting || !BytesEquality.areEqual(composer.readSlot(), boxKeyHash)) {
            ConstraintUtil.setKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
         }

         UiUtils.updateNode(setModifier, composer, boxModifier);
         TextStyleSpec bodyStyle = TypographyTokens.resolve(ReferenceBase.BODY, composer);
         Dispatch.provideContentStyle(this.elevation, bodyStyle, this.content, composer, 0);
         // The first endGroup(true) closes the box node and the second the column node, matching
         // the two startNode calls.
         composer.endGroup(true);
         composer.endGroup(true);
      } else {
         composer.skipGroup();
      }

      return UnitValue.INSTANCE;
   }
}
