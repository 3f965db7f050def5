/*
 * Adapter where only getChildren works. It returns a new one-element array holding the wrapped
 * child. read, getFactory and write each throw IllegalStateException.
 */
package unnamed;

public final class UnsupportedSlotAdapter implements SlotAdapter {

   public UnsupportedSlotAdapter(UrlRequest child) {
      this.child=child;
   }

   @Override
   public final Object read(ValueReader reader) {
      throw new IllegalStateException("unsupported");
   }

   @Override
   public final UrlRequest[] getChildren() {
      return new UrlRequest[] { child };
   }

   @Override
   public final SlotFactory getFactory() {
      throw new IllegalStateException("unsupported");
   }

   @Override
   public final void write(ComposableFactory writer, Object value) {
      throw new IllegalStateException("unsupported");
   }

   public final UrlRequest child;
}
