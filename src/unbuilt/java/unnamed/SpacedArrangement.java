/*
 * Lays out child sizes along one axis with a fixed gap converted to pixels. It then shifts every
 * position by an alignment offset taken from the unused space. Positions are written into
 * outPositions in input order. When reversed is set and the direction is Rtl, items are packed
 * from the far end instead.
 */
package unnamed;

public final class SpacedArrangement implements ArrangementSpacing, ArrangementPlacer {
   public final float spacing;
   public final boolean reversed;
   public final ArrangementOptions alignment;
   public final float size;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SpacedArrangement) {
            SpacedArrangement that = (SpacedArrangement) other;
            // size is not compared, because the constructor always copies spacing into it.
            if (LayoutElement.equalsDp(this.spacing, that.spacing) && this.reversed == that.reversed && this.alignment.equals(that.alignment)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int result = Outlines.hashWithBoolean(Float.hashCode(this.spacing) * 31, 31, this.reversed);
      return this.alignment.hashCode() + result;
   }

   @Override
   public final float getSpacing() {
      return this.size;
   }

   @Override
   public final void arrange(PixelDensity density, int totalSize, int[] sizes, DirectionMode layoutDirection, int[] outPositions) {
      if (sizes.length == 0) {
         return;
      }

      int spacingPx = density.roundToPx(this.spacing);
      boolean reverseInput = this.reversed && layoutDirection == DirectionMode.Rtl;
      int freeSpace;
      // Reversed packing puts each item just before the previous one, clamps at 0 and shrinks each
      // gap to the room that is left; freeSpace ends as the last item's position.
      if (reverseInput) {
         int remaining = totalSize;
         int lastSpace = 0;
         for (int index = 0; index < sizes.length; ++index) {
            outPositions[index] = Math.max(0, remaining - sizes[index]);
            lastSpace = Math.min(spacingPx, outPositions[index]);
            remaining = outPositions[index] - lastSpace;
         }

         freeSpace = remaining + lastSpace;
      } else {
         // Example: totalSize 100, sizes 20 and 30 and a 10 px gap give positions 0 and 30 and
         // freeSpace 100 - 60 = 40; no item starts past totalSize minus its size.
         int current = 0;
         int lastSpace = 0;
         int index = 0;
         for (int itemSize : sizes) {
            outPositions[index] = Math.min(current, totalSize - itemSize);
            lastSpace = Math.min(spacingPx, totalSize - outPositions[index] - itemSize);
            current = outPositions[index] + itemSize + lastSpace;
            ++index;
         }

         freeSpace = totalSize - (current - lastSpace);
      }

      if (freeSpace > 0) {
         int kind = this.alignment.kind;
         float proportion = 0.0F;
         float startProportion = -1.0F;
         int offset;
         // With that example, kinds 4 and 5 shift by 20 in either direction, and any other kind
         // shifts by 0 in Ltr and by the full 40 otherwise.
         switch (kind) {
            case 4:
               offset = Math.round((1.0F + (layoutDirection != DirectionMode.Ltr ? 0.0F * -1.0F : proportion)) * (freeSpace / 2.0F));
               break;
            case 5:
               offset = Math.round((1.0F + 0.0F) * (freeSpace / 2.0F));
               break;
            default:
               offset = Math.round((1.0F + (layoutDirection != DirectionMode.Ltr ? 1.0F : startProportion)) * (freeSpace / 2.0F));
               break;
         }

         if (reverseInput) {
            // Reversed positions were packed against the end, so the offset is moved back by
            // freeSpace; for example, 20 becomes -20.
            offset -= freeSpace;
         }

         if (offset != 0) {
            for (int index = 0; index < outPositions.length; ++index) {
               outPositions[index] += offset;
            }
         }
      }
   }

   @Override
   public final void arrange(int totalSize, MeasureContext measureContext, int[] sizes, int[] outPositions) {
      // Always lays out in Ltr and passes measureContext as the density source.
      this.arrange(measureContext, totalSize, sizes, DirectionMode.Ltr, outPositions);
   }

   @Override
   public final String toString() {
      String prefix = this.reversed ? "" : "Absolute";
      return prefix + "Arrangement#spacedAligned(" + LayoutElement.toStringDp(this.spacing) + ", " + this.alignment + ')';
   }

   public SpacedArrangement(float spacing, boolean reversed, ArrangementOptions alignment) {
      this.spacing = spacing;
      this.reversed = reversed;
      this.alignment = alignment;
      this.size = spacing;
   }
}
