/*
 * Computes a menu's vertical position next to an anchor from two alignment biases and an offset.
 * Instances are compared, hashed and printed by those three values.
 */
package unnamed;

public final class VerticalMenuPositionProvider implements VerticalAnchorPolicy {
    public final AlignmentBias anchorAlignment;
    public final int offset;
    public final AlignmentBias menuAlignment;

    public VerticalMenuPositionProvider(AlignmentBias menuAlignment, AlignmentBias anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public final int position(AnchorRect anchorBounds, long windowSize, int menuHeight) {
        // The anchor's point from anchorAlignment over its height, minus the menu's point from
        // menuAlignment over menuHeight, is added to the anchor top and the offset. For example,
        // top 100, anchor point 40, menu point 0 and offset 8 give 148; a menu point of 30 would
        // give 118.
        return anchorBounds.top + this.anchorAlignment.align(0, anchorBounds.height()) + (-this.menuAlignment.align(0, menuHeight)) + this.offset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof VerticalMenuPositionProvider) {
            VerticalMenuPositionProvider verticalMenuPositionProvider = (VerticalMenuPositionProvider) other;
            // Both biases and the offset must match, with the biases compared through
            // AlignmentBias.equals.
            if (this.menuAlignment.equals(verticalMenuPositionProvider.menuAlignment) && this.anchorAlignment.equals(verticalMenuPositionProvider.anchorAlignment) && this.offset == verticalMenuPositionProvider.offset) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The menu bias hash times 31 is mixed with the anchor bias by mixFloatHash, then the
        // offset's hash is added.
        return Integer.hashCode(this.offset) + ConstraintUtil.mixFloatHash(this.anchorAlignment.bias, Float.hashCode(this.menuAlignment.bias) * 31, 31);
    }

    @Override
    public final String toString() {
        return ConstraintUtil.appendIntAndClose((new StringBuilder("Vertical(menuAlignment=")).append(this.menuAlignment).append(", anchorAlignment=").append(this.anchorAlignment).append(", offset="), this.offset, ')');
    }
}
