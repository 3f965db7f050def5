/*
 * Computes a packed x/y position by adding the layout's top-left corner, the mapped layout size,
 * the negated mapped end offset and a stored offset whose x flips sign outside left-to-right
 * layouts. Every position and size is a long holding two 32-bit ints, with x high and y low, and
 * each sum goes through DurationValue.add.
 */
package unnamed;

public final class PositionOffsetMapper implements OffsetMapper {

    public final TextMapper mapper;
    public final long offset;

    public PositionOffsetMapper(TextMapper mapper, long offset) {
        super();
        this.mapper = mapper;
        this.offset = offset;
    }

    @Override
    public final long calculatePosition(TextLayoutInfo textLayoutInfo, long startOffset, mm1 layoutDirection, long endOffset) {
        // Width goes in the high 32 bits and height in the low 32; masking the height keeps a
        // negative value from filling the high bits.
        long packedSize = ((long)textLayoutInfo.width() << 32) | (textLayoutInfo.height() & 0xFFFFFFFFL);

        TextMapper mapper = this.mapper;

        long mappedSize = mapper.map(0L, packedSize, layoutDirection);
        long mapped2 = mapper.map(0L, endOffset, layoutDirection);

        // Negate X: high int
        int negX = -(int)(mapped2 >> 32);
        // Negate Y: low int
        int negY = -(int)(mapped2 & 0xFFFFFFFFL);

        long packedNegMapped = ((long)negX << 32) | (negY & 0xFFFFFFFFL);

        int offsetX = (int)(this.offset >> 32);         // high 32 bits
        int offsetY = (int)(this.offset & 0xFFFFFFFFL); // low 32 bits

        // With offset x = 8, Ltr yields +8 and any other direction yields -8; y is never flipped.
        int signX = (layoutDirection == mm1.Ltr) ? 1 : -1;
        int finalX = signX * offsetX;

        long packedFinalOffset = ((long)finalX << 32) | (offsetY & 0xFFFFFFFFL);

        long res1 = DurationValue.add(textLayoutInfo.topLeft(), mappedSize);
        long res2 = DurationValue.add(res1, packedNegMapped);
        return DurationValue.add(res2, packedFinalOffset);
    }
}
