/*
 * Packs width and height into one long for j0 when constructed, and every variant packs them the
 * same way.
 */
package unnamed;

public final class MeasuredPlaceable extends fj2 {
   public final int variant;

   public MeasuredPlaceable(int width, int height, int variant) {
      super();
      this.variant = variant;
      // Width goes into the high 32 bits, height into the low 32 bits.
      switch (variant) {
         case 1:
            // For width 3 and height 5 this gives (3L << 32) | 5. Masking keeps a negative height
            // from sign-extending into the width bits.
            this.j0(height & 0xffffffffL | (long) width << 32);
            return;
         case 2:
            this.j0(height & 0xffffffffL | (long) width << 32);
            return;
         default:
            this.j0(height & 0xffffffffL | (long) width << 32);
            return;
      }
   }

   private final void updateWidth(long position, float zIndex, e41 layerBlock) {
   }

   private final void updateHeight(long position, float zIndex, e41 layerBlock) {
   }

   private final void updateOffset(long position, float zIndex, e41 layerBlock) {
   }

   @Override
   public final int Y(o4 alignmentLine) {
      switch (variant) {
         case 0:
            return Integer.MIN_VALUE;
         case 1:
            return Integer.MIN_VALUE;
         default:
            return Integer.MIN_VALUE;
      }
   }

   @Override
   public final void f0(long position, float zIndex, e41 layerBlock) {
      int currentVariant = this.variant;
   }
}
