/*
 * Immutable pair of horizontal scale factor and skew used as a value: equality, hash and text all
 * use both fields, and IDENTITY is scale 1 with skew 0.
 */
package unnamed;

public final class TextGeometricTransform {
    public static final TextGeometricTransform IDENTITY = new TextGeometricTransform(1f, 0f);

    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextGeometricTransform)) return false;

        TextGeometricTransform transform = (TextGeometricTransform) other;
        // Primitive float == is used, so an instance holding NaN equals only itself, through the
        // identity check above.
        return this.scaleX == transform.scaleX &&
               this.skewX == transform.skewX;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(skewX) + Float.hashCode(scaleX) * 31;
    }

    @Override
    public final String toString() {
        return ConstraintUtil.appendAndClose(new StringBuilder("TextGeometricTransform(scaleX=").append(scaleX).append(", skewX="), skewX, ')');
    }
}
