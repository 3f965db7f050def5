/*
 * Final IntBackedBase subclass whose one constructor forwards a single int to the base
 * constructor.
 */
package unnamed;

public final class IntBackedConfig extends IntBackedBase {
    public IntBackedConfig(int i) {
        super(i);
    }
}
