/*
 * Pairs integer window bounds with a display density, rebuilds an android Rect from the bounds on
 * request, and gives value equality over both fields.
 */
package unnamed;

import android.graphics.Rect;

public final class WindowMetrics {
    public final IntBounds bounds;
    public final float density;

    public WindowMetrics(Rect rect, float density) {
        this(new IntBounds(rect), density);
    }

    public final Rect getBounds() {
        IntBounds _bounds = this.bounds;
        _bounds.getClass();
        // A new Rect is built on each call, so changing it leaves bounds untouched.
        return new Rect(_bounds.left, _bounds.top, _bounds.right, _bounds.bottom);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        Class class1 = other != null ? other.getClass() : null;
        // An exact class match is required; a null other yields a null class and returns false.
        if (!WindowMetrics.class.equals(class1)) {
            return false;
        } else {
            WindowMetrics _other = (WindowMetrics) other;
            return !BytesEquality.areEqual(this.bounds, _other.bounds) ? false : this.density == _other.density;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.bounds.hashCode();
        // The bounds hash times 31, plus the density's float hash, using the same two fields as
        // equals.
        result = result * 31 + Float.hashCode(this.density);
        return result;
    }

    @Override
    public final String toString() {
        return ConstraintUtil.appendFloatAndClose((new StringBuilder("WindowMetrics(_bounds=")).append(this.bounds).append(", density="), this.density, ')');
    }

    public WindowMetrics(IntBounds _bounds, float density) {
        this.bounds = _bounds;
        this.density = density;
    }
}
