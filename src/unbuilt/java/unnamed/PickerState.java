/*
 * to3 subclass constructed with the value 7. Its f sets fields b and c to -1, and it prints as an
 * empty string.
 */
package unnamed;

public final class PickerState extends to3 {
    public PickerState() {
        super(7);
    }

    @Override
    public final void f() {
        this.b = -1;
        this.c = -1;
    }

    @Override
    public final String toString() {
        return "";
    }
}
