/*
 * Registers this class and RegisteredType with the default entry in a new type registry when the
 * class is first initialized.
 */
package unnamed;

public abstract class ClassRegistry {

   public static final int DEFAULT_FLAGS = 0;

   static {
      TypeRegistry registry = new TypeRegistry();
      registry.register(ClassRegistry.class, DefaultEntry.INSTANCE);
      registry.register(RegisteredType.class, DefaultEntry.INSTANCE);
   }
}
