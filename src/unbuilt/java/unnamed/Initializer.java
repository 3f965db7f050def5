/*
 * Class whose static initializer creates and discards an InitializerCompanion built with 0.
 */
package unnamed;

public final class Initializer {
   static {
      new InitializerCompanion(0);
   }
}
