/*
 * Abstract base that fixes one integer index when it is built and exposes it as a public final
 * field.
 */
package unnamed;

public abstract class IndexHolder {
   public final int index;
   public IndexHolder(int index) {
      this.index=index;
   }
}
