/*
 * Sets minimum width and height on a layout child, stored as floats where NaN means no minimum.
 * The four intrinsic queries raise the child's answer to the rounded minimum. measure replaces an
 * incoming minimum only when it is zero, clamps the result into the incoming maximum, measures the
 * child and reports the child's own size.
 */
package unnamed;

public final class SizeConstraintModifier extends ModifierNode implements LayoutNodeModifier {
    /**
     * Both are converted to pixels through roundToPx; NaN turns the bound off.
     */
    public float minWidth;
    public float minHeight;

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, MeasurableNode measurable, int width) {
        int intrinsic = measurable.minIntrinsicHeight(width);
        // E.g. the child reports 30 and minHeight rounds to 48, so 48 is returned; with NaN the
        // minimum is 0 and 30 stands.
        int minimum = !Float.isNaN(this.minHeight) ? scope.roundToPx(this.minHeight) : 0;
        return intrinsic < minimum ? minimum : intrinsic;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, MeasurableNode measurable, int height) {
        int intrinsic = measurable.minIntrinsicWidth(height);
        int minimum = !Float.isNaN(this.minWidth) ? scope.roundToPx(this.minWidth) : 0;
        return intrinsic < minimum ? minimum : intrinsic;
    }

    @Override
    public final MeasureOutcome measure(MeasureScope scope, MeasurableNode measurable, long constraints) {
        int width;
        int height;
        // A nonzero incoming minimum wins and minWidth is ignored; only a zero minimum is
        // replaced.
        if (Float.isNaN(this.minWidth) || ConstraintValues.minWidth(constraints) != 0) {
            width = ConstraintValues.minWidth(constraints);
        } else {
            // The rounded value is clamped into 0..maxWidth; e.g. 120 px with maxWidth 100 gives
            // 100, and -5 gives 0.
            width = scope.roundToPx(this.minWidth);
            int upper = ConstraintValues.maxWidth(constraints);
            if (width < 0) {
                width = 0;
            }
            if (width <= upper) {
                upper = width;
            }
            width = upper;
        }
        // Maximums pass through unchanged, so the child can still grow past the raised minimum.
        int maxWidth = ConstraintValues.maxWidth(constraints);
        if (Float.isNaN(this.minHeight) || ConstraintValues.minHeight(constraints) != 0) {
            height = ConstraintValues.minHeight(constraints);
        } else {
            int px = scope.roundToPx(this.minHeight);
            height = ConstraintValues.maxHeight(constraints);
            if (px < 0) {
                px = 0;
            }
            if (px <= height) {
                height = px;
            }
        }
        // Arguments are minWidth, maxWidth, minHeight, maxHeight in that order.
        PlaceableItem placeable = measurable.measure(ConstraintsFactory.of(width, maxWidth, height, ConstraintValues.maxHeight(constraints)));
        int placeableWidth = placeable.width;
        int placeableHeight = placeable.height;
        // The reported size is the child's measured size, not the constraints.
        return scope.layout(placeableWidth, placeableHeight, EmptyMapValue.INSTANCE, new TaggedAction(placeable, 11));
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, MeasurableNode measurable, int height) {
        int intrinsic = measurable.maxIntrinsicWidth(height);
        int minimum = !Float.isNaN(this.minWidth) ? scope.roundToPx(this.minWidth) : 0;
        return intrinsic < minimum ? minimum : intrinsic;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, MeasurableNode measurable, int width) {
        int intrinsic = measurable.maxIntrinsicHeight(width);
        int minimum = !Float.isNaN(this.minHeight) ? scope.roundToPx(this.minHeight) : 0;
        return intrinsic < minimum ? minimum : intrinsic;
    }
}
