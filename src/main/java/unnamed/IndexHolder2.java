package unnamed;

/**
 * index is fixed at construction, so subclasses can read it but never change it.
 */
public abstract class IndexHolder2 {
   public final int index;
   public IndexHolder2(int index) {
      this.index=index;
   }
}
