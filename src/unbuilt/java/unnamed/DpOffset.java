/*
 * Wraps a 64-bit packed offset whose high 32 bits hold x and low 32 bits hold y as float bit
 * patterns. It formats the offset as "(x, y)", and equality and hashing use only the packed long.
 */
package unnamed;

public final class DpOffset {
    public final long packedValue;

    public DpOffset(long packed) {
        this.packedValue = packed;
    }

    public static String format(long dpOffset) {
        if (dpOffset == 9205357640488583168L) {
            return "DpOffset.Unspecified";
        }
        float x = Float.intBitsToFloat((int) (dpOffset >> 32));
        // The mask keeps only the low 32 bits, so none of x's bits end up in y.
        float y = Float.intBitsToFloat((int) (dpOffset & 4294967295L));
        return "(" + FloatFormat.format(x) + ", " + FloatFormat.format(y) + ")";
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof DpOffset && packedValue == ((DpOffset) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return format(packedValue);
    }
}
