/*
 * Field-free value type whose equals, hashCode and toString use only the constants 10 and 40 and a
 * true direction flag.
 */
package unnamed;

// Fixed expansion of 10 (start/end) and 40 (top/bottom).
public final class TouchBoundsExpansion {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof TouchBoundsExpansion && kn0.b(10.0F, 10.0F) && kn0.b(40.0F, 40.0F) && kn0.b(10.0F, 10.0F) && kn0.b(40.0F, 40.0F);
    }

    @Override
    public final int hashCode() {
        // Nests ConstraintUtil.hash over 10, 40, 10 and 40 and adds the flag's hash. Because every
        // input is constant, all instances share one value.
        return Boolean.hashCode(true) + ConstraintUtil.hash(40.0F, ConstraintUtil.hash(10.0F, ConstraintUtil.hash(40.0F, Float.hashCode(10.0F) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "DpTouchBoundsExpansion(start=" + kn0.c(10.0F) + ", top=" + kn0.c(40.0F) + ", end=" + kn0.c(10.0F) + ", bottom=" + kn0.c(40.0F) + ", isLayoutDirectionAware=true)";
    }
}
