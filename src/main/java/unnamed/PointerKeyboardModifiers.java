/*
 * Immutable wrapper around one packed int, with equality, hashing and text form all taken from
 * that int.
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    public PointerKeyboardModifiers(int packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object o) {
        // Any other type, and null, is unequal, and two instances with the same packedValue are
        // equal.
        if (o instanceof PointerKeyboardModifiers) {
            return this.packedValue == ((PointerKeyboardModifiers) o).packedValue;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "PointerKeyboardModifiers(packedValue=" + packedValue + ')';
    }
}
