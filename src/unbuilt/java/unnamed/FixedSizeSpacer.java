/*
 * Subclass of s54 whose constructor passes one int straight to super.
 */
package unnamed;

public final class FixedSizeSpacer extends s54 {
   public FixedSizeSpacer(int leftPadding) {
      super(leftPadding);
   }
}
