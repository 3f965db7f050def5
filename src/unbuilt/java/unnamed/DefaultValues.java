/*
 * Holds a zero default; loading the class also builds a ValueHolder(0).
 */
package unnamed;

public abstract class DefaultValues {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new ValueHolder(0);
    }
}
