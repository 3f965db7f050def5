/*
 * Exposes one shared Config, created with 0, as DEFAULT.
 */
package unnamed;

public abstract class Defaults {
    public static final Config DEFAULT = new Config(0);
}
