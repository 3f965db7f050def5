/*
 * Immutable description of a painter modifier. create builds a PainterNode from the five fields,
 * and update pushes the fields into an existing node, invalidating measurement only when the size
 * may change. The class compares by value over its fields. sizeToIntrinsics has no field here;
 * create, update, hashCode and toString all treat it as true.
 */
package unnamed;

final class PainterElement extends NodeElement {

    public final ComponentStyle painter;

    public final AlignmentSpec alignment;
    public final ScaleSpec contentScale;
    public final float alpha;

    public final ColorTint colorFilter;

    public PainterElement(final ComponentStyle painter, final AlignmentSpec alignment, final ScaleSpec contentScale, final float alpha, final ColorTint colorFilter) {
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;

        }
        if (!(o instanceof PainterElement)) {
            return false;
        }
        final PainterElement painterElement = (PainterElement)o;
        // Alpha uses Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, unlike ==; the
        // other four fields go through BytesEquality.areEqual.
        return BytesEquality.areEqual(this.painter, painterElement.painter) && BytesEquality.areEqual(this.alignment, painterElement.alignment) && BytesEquality.areEqual(this.contentScale, painterElement.contentScale) && Float.compare(this.alpha, painterElement.alpha) == 0 && BytesEquality.areEqual(this.colorFilter, painterElement.colorFilter);
    }

    @Override
    public final NodeBase create() {
        final PainterNode painterNode = new PainterNode();
        painterNode.painter = this.painter;
        // Fixed at true, matching the constant that update writes, hashCode folds in and toString
        // prints.
        painterNode.sizeToIntrinsics = true;
        painterNode.alignment = this.alignment;
        painterNode.contentScale = this.contentScale;
        painterNode.alpha = this.alpha;
        painterNode.colorFilter = this.colorFilter;
        return painterNode;
    }

    @Override
    public final void update(final NodeBase modifierNode) {
        final PainterNode painterNode = (PainterNode)modifierNode;
        final boolean sizeToIntrinsics = painterNode.sizeToIntrinsics;
        boolean needsRemeasure;
        // The old node state must be read before the fields below overwrite it. Remeasuring is
        // skipped only when the node already sized to intrinsics and the old and new painters
        // report equal intrinsic sizes; any other case forces it.
        if (sizeToIntrinsics && SizeUtils.sizeEquals(painterNode.painter.intrinsicSize(), this.painter.intrinsicSize())) {
            needsRemeasure = false;
        }
        else {
            needsRemeasure = true;
        }
        painterNode.painter = this.painter;
        // Set to true on every update, so after the first update the sizeToIntrinsics test above
        // depends only on the intrinsic size comparison.
        painterNode.sizeToIntrinsics = true;
        painterNode.alignment = this.alignment;
        painterNode.contentScale = this.contentScale;
        painterNode.alpha = this.alpha;
        painterNode.colorFilter = this.colorFilter;
        // Measurement is invalidated only on a possible size change, while drawing is invalidated
        // on every update because any drawn field may have changed.
        if (needsRemeasure) {
            CompositionLocals.invalidateMeasurement(painterNode);
        }
        NodeUtils.invalidateDraw(painterNode);
    }

    @Override
    public final int hashCode() {
        // Chains each field's hash with multiplier 31 in declaration order and folds in true for
        // sizeToIntrinsics; only colorFilter is null-checked and adds 0 when null, so the other
        // fields must be non-null here.
        int i = HashUtils.hashBoolean(this.painter.hashCode() * 31, 31, true);
        int n = (this.alignment.hashCode() + i) * 31;
        int n2 = (this.contentScale.hashCode() + n) * 31;
        i = ConstraintUtil.hashFloat(this.alpha, n2, 31);
        final ColorTint colorFilter = this.colorFilter;
        return i + (colorFilter == null ? 0 : colorFilter.hashCode());
    }

    @Override
    public final String toString() {
        // Prints sizeToIntrinsics as the literal true, since no field holds it.
        final StringBuilder sb = new StringBuilder("PainterElement(painter=");
        sb.append(this.painter);
        sb.append(", sizeToIntrinsics=");
        sb.append(true);
        sb.append(", alignment=");
        sb.append(this.alignment);
        sb.append(", contentScale=");
        sb.append(this.contentScale);
        sb.append(", alpha=");
        sb.append(this.alpha);
        sb.append(", colorFilter=");
        sb.append(this.colorFilter);
        sb.append(')');
        return sb.toString();
    }
}
