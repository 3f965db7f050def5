/*
 * Places children one after another along an axis. Kind 0 packs them against the end of totalSize,
 * and any other kind packs them from zero. toString labels them Bottom and Top.
 */
package unnamed;

public final class VerticalArrangement implements ArrangementPlacer {
    public final int kind;

    @Override
    public final void place(final int totalSize, final MeasureScope scope, final int[] sizes, final int[] outPositions) {
        int index = 0;
        switch (this.kind) {
            case 0: {
                int consumedSize = 0;
                for (int size : sizes) {
                    consumedSize += size;
                }

                // Starts at the leftover space. For example, total 100 with sizes 20 and 30 gives
                // positions 50 and 70; if the children exceed totalSize, the start is negative.
                int current = totalSize - consumedSize;
                int length = sizes.length;
                int outIndex = 0;

                while (index < length) {
                    int size = sizes[index];
                    outPositions[outIndex] = current;
                    current += size;
                    index++;
                    outIndex++;
                }

                return;
            }
            default: {
                int length = sizes.length;
                int outIndex = 0;
                // Starts at 0, so sizes 20 and 30 give positions 0 and 20. outPositions needs at
                // least sizes.length entries.
                int current = 0;

                while (index < length) {
                    int size = sizes[index];
                    outPositions[outIndex] = current;
                    current += size;
                    index++;
                    outIndex++;
                }

                return;
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }

    public VerticalArrangement(int kind) {
        this.kind = kind;
    }

}
