/*
 * Supplies one shared ElementStore built with 0 and a factory that returns a new store on each
 * call.
 */
package unnamed;

public abstract class ElementDefaults {
   public static final ElementStore DEFAULT = new ElementStore(0);

   public static final ElementStore newDefault() {
      return new ElementStore();
   }
}
