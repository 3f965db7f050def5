/*
 * Holds one shared default p40 built from DefaultConfigProvider.INSTANCE with its flag false.
 */
package unnamed;

public abstract class AppDefaults {

    public static final p40 DEFAULT_CONFIG = new p40(127448943, DefaultConfigProvider.INSTANCE, false);
}
