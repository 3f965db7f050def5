/*
 * Measures a box-style layout: every child is measured with the same constraints, and the box
 * takes the size of its largest child, never less than the minimum constraints. Placement is left
 * to SinglePlacementBlock or MultiPlacementBlock, which receive the measured placeables, the final
 * size and this policy. equals and hashCode compare alignment and the propagate flag, so two
 * policies with the same settings are treated as equal.
 */
package unnamed;

import java.util.List;

public final class BoxMeasurePolicy implements LayoutMeasurePolicy {
    public final BoxAlignment alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        super();
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public final LayoutMeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        long packedValue;
        // With no children the box is exactly the minimum width and height.
        if (measurables.isEmpty()) {
            return measureScope.layout(
                    ConstraintsUtils.minWidth(constraints),
                    ConstraintsUtils.minHeight(constraints),
                    EmptyLines.INSTANCE,
                    new ListHolder(1)
            );
        } else {
            // Masks part of the packed constraints unless min constraints are propagated
            packedValue = this.propagateMinConstraints ? constraints : (constraints & ~0x1fffffffcL);

            // A single child skips the array and holders. The box is the child's size raised to
            // the minimums; for example, a minimum of 100x0 and a 60x40 child give 100x40.
            if (measurables.size() == 1) {
                var measurable0 = (Measurable) measurables.get(0);
                measurable0.parentData();
                var placeable = measurable0.measure(packedValue);

                var width = Math.max(ConstraintsUtils.minWidth(constraints), placeable.width);
                var height = Math.max(ConstraintsUtils.minHeight(constraints), placeable.height);

                return measureScope.layout(
                        width, height, EmptyLines.INSTANCE,
                        new SinglePlacementBlock(placeable, measurable0, measureScope, width, height, this)
                );
            } else {
                // With several children, width and height start at the minimums and grow to the
                // widest and tallest child. Every child is measured before the layout is created,
                // so the placement block gets all placeables.
                var listPlaceables = new Placeable[measurables.size()];

                var width_holder = new IntHolder();
                width_holder.value = ConstraintsUtils.minWidth(constraints);
                var height_holder = new IntHolder();
                height_holder.value = ConstraintsUtils.minHeight(constraints);

                int count = measurables.size();
                for (int i = 0; i < count; ++i) {
                    var measurable = (Measurable) measurables.get(i);
                    measurable.parentData();
                    var placeable = measurable.measure(packedValue);

                    listPlaceables[i] = placeable;
                    width_holder.value = Math.max(width_holder.value, placeable.width);
                    height_holder.value = Math.max(height_holder.value, placeable.height);
                }

                return measureScope.layout(
                        width_holder.value, height_holder.value, EmptyLines.INSTANCE,
                        new MultiPlacementBlock(listPlaceables, measurables, measureScope,
                                width_holder, height_holder, this)
                );
            }
        }
    }

    /**
     * Equal when it is the same instance, or another BoxMeasurePolicy with an equal alignment and
     * the same flag; this.alignment must be non-null.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            boolean equal;
            if (other instanceof BoxMeasurePolicy) {
                BoxMeasurePolicy that = (BoxMeasurePolicy) other;
                if (this.alignment.equals(that.alignment)
                        && this.propagateMinConstraints == that.propagateMinConstraints) {
                    equal = true;
                } else {
                    equal = false;
                }
            } else {
                equal = false;
            }
            return equal;
        }
        return true;
    }

    /**
     * Multiplies alignment's hash by 31 and adds the flag's hash, matching the fields equals uses.
     */
    @Override
    public final int hashCode() {
        int hash = alignment.hashCode() * 31;

        return Boolean.hashCode(this.propagateMinConstraints) + hash;
    }

    @Override
    public final String toString() {
        return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ")";
    }
}
