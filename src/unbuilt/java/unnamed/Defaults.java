/*
 * Holds one shared Spacing built with zero, exposed as DEFAULT.
 */
package unnamed;

public abstract class Defaults {
    public static final Spacing DEFAULT = new Spacing(0);
}
