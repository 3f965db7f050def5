/*
 * Style spec holding one packed long color and no brush; alpha, equality and the text form are
 * computed from that value through helpers on i10, while the hash uses the raw long directly.
 */
package unnamed;

public final class ColorStyle implements StyleSpec {
    public final long value;

    /**
     * The field is set before the check, and only the unspecified value reaches the fail call
     * below; every other color returns early.
     */
    public ColorStyle(long j) {
        this.value = j;
        // 16L is the unspecified color value
        if (j != 16L) {
            return;
        }
        ArrayChecks.fail("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
    }

    @Override // unnamed.StyleSpec
    public final long getColor() {
        return this.value;
    }

    @Override // unnamed.StyleSpec
    public final wr getBrush() {
        return null;
    }

    @Override // unnamed.StyleSpec
    public final float getAlpha() {
        return i10.d(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorStyle)) {
            return false;
        }
        return i10.c(this.value, ((ColorStyle) obj).value);
    }

    @Override
    public final int hashCode() {
        int i = i10.m;
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "ColorStyle(value=" + i10.i(this.value) + ')';
    }
}
