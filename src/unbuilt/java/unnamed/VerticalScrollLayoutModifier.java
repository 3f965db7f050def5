/*
 * Lays out a single child with unbounded height, reports at most the incoming maximum height, and
 * leaves placement to ScrollPlacement, which receives this modifier, the measured child and the
 * clamped height. Equality, hash and text form cover all four fields.
 */
package unnamed;

public final class VerticalScrollLayoutModifier implements LayoutMeasurer {
    public final TextScrollPosition scrollerPosition;
    public final int cursorOffset;
    public final TransformedInput transformedText;
    public final NoArgLambda textLayoutResultProvider;

    public VerticalScrollLayoutModifier(TextScrollPosition scrollerPosition, int cursorOffset, TransformedInput transformedText, NoArgLambda textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final LayoutResult measure(MeasureEnvironment measure, MeasurableItem measurable, long constraints) {
        // Measure with unbounded height, then clamp the layout to the incoming max height.
        long cursorConstraints = ConstraintsUtil.copy(constraints, 0, 0, 0, Integer.MAX_VALUE, 7);
        PlacedItem placeable = measurable.measure(cursorConstraints);
        // Example: a child 800 tall under a maximum height of 500 gives a 500-tall layout, and a
        // 300-tall child keeps 300; the width is the child's own, unchanged.
        int height = Math.min(placeable.height, ConstraintsUtil.maxHeight(constraints));
        int width = placeable.width;
        ScrollPlacement block = new ScrollPlacement(this, placeable, height);
        return measure.layout(width, height, EmptyAlignmentMap.INSTANCE, block);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VerticalScrollLayoutModifier)) {
            return false;
        }
        VerticalScrollLayoutModifier other = (VerticalScrollLayoutModifier) object;
        // scrollerPosition is compared by reference, transformedText with equals, and the provider
        // through BytesEquality.same.
        if (this.scrollerPosition != other.scrollerPosition) {
            return false;
        }
        if (this.cursorOffset == other.cursorOffset && this.transformedText.equals(other.transformedText) && BytesEquality.same(this.textLayoutResultProvider, other.textLayoutResultProvider)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the four field hashes in declaration order with a factor of 31, with
        // cursorOffset folded in by HashUtils.mix.
        int result = this.scrollerPosition.hashCode();
        int cursorOffset2 = this.cursorOffset;
        int i = result * 31;
        result = HashUtils.mix(cursorOffset2, i, 31);
        int transformedText2 = this.transformedText.hashCode();
        i = (result + transformedText2) * 31;
        result = this.textLayoutResultProvider.hashCode();
        return i + result;
    }

    @Override
    public final String toString(){
        TextScrollPosition scrollerPosition = this.scrollerPosition;
        int cursorOffset = this.cursorOffset;
        TransformedInput transformedText =this.transformedText;
        NoArgLambda textLayoutResultProvider = this.textLayoutResultProvider;

        return "VerticalScrollLayoutModifier(scrollerPosition=" + scrollerPosition + ", cursorOffset=" + cursorOffset + ", transformedText=" + transformedText + ", textLayoutResultProvider=" + textLayoutResultProvider + ")";
    }
}
