/*
 * Wraps an int index in an IndexHolder; the shared NONE instance holds -1.
 */
package unnamed;

public final class UnspecifiedValue extends IndexHolder {
    public static final UnspecifiedValue NONE = new UnspecifiedValue(-1);

    public UnspecifiedValue(int index) {
        super(index);
    }
}
