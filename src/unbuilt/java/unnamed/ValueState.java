/*
 * Mutable holder for a changed flag, the last offset as a long, and a ValueMode. All start at Java
 * defaults.
 */
package unnamed;

public final class ValueState extends FlagsHelper {
   public boolean changed;
   public long lastOffset;
   public ValueMode mode;
   public ValueState() {}
}
