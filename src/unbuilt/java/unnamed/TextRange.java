/*
 * Text range packed into one long: the high 32 bits hold one endpoint and the low 32 bits the
 * other, in either order. The static helpers work on the raw long, so callers need not allocate a
 * wrapper. The wrapper class only adds equals, hashCode and toString on top of them.
 */
package unnamed;

public final class TextRange {
    public static final int ZERO_INT;
    public static final long ZERO_RANGE;

    static {
        ZERO_INT = 0;
        ZERO_RANGE = PackedRangeFactory.createRange(0, 0);
    }

    public final long packedRange;

    public TextRange(long packedRange) {
        super();
        this.packedRange = packedRange;
    }

    public static boolean packedEquals(long range, Object other) {
        if (other == null) {
            return false;
        } else {
            var isRange = other instanceof TextRange;
            if (isRange && range == ((TextRange) other).packedRange) {
                return true;
            } else {
                return false;
            }
        }
    }

    public static final boolean isSame(long range, long other) {
        return range == other;
    }

    /**
     * A range is empty when both endpoints are equal, whatever their order.
     */
    public static final boolean isEmpty(long range) {
        if ((((int) (range >> 32))) == (((int) (range & 0x00000000FFFFFFFFL)))) {
            return true;
        } else {
            return false;
        }
    }

    public static final int length(long range) {
        return TextRange.getEnd(range) - TextRange.getStart(range);
    }

    /**
     * End is the larger endpoint and start the smaller. For high 5 and low 2, start is 2, end is
     * 5, length is 3 and isReversed is true.
     */
    public static final int getEnd(long range) {
        return Math.max((((int) (range >> 32))), (((int) (range & 0x00000000FFFFFFFFL))));
    }

    public static final int getStart(long range) {
        return Math.min((((int) (range >> 32))), (((int) (range & 0x00000000FFFFFFFFL))));
    }

    public static final boolean isReversed(long range) {
        if ((((int) (range >> 32))) > (((int) (range & 0x00000000FFFFFFFFL)))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Prints the endpoints in stored order, high first, so a reversed range shows as TextRange(5,
     * 2).
     */
    public static String describe(long range) {
        return "TextRange(" + ((int) (range >> 32)) + ", " + ((int) (range & 0x00000000FFFFFFFFL)) + ')';
    }

    @Override
    public final boolean equals(Object other) {
        return TextRange.packedEquals(this.packedRange, other);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedRange);
    }

    @Override
    public final String toString() {
        return TextRange.describe(this.packedRange);
    }
}
