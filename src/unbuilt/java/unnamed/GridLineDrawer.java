/*
 * Lays out a grid over the extent read from drawBehind: for each multiple of ten times gridSize
 * that fits, it passes bp0.v0 a vertical segment spanning the full height and a horizontal one
 * spanning the full width. Points are packed as float bits, x in the high 32 bits and y in the low
 * 32, and every tenth line gets 3.0 instead of 0.0 and a different last argument.
 */
package unnamed;

public final class GridLineDrawer implements e41 {
    public final float gridSize;

    public GridLineDrawer(float f) {
        this.gridSize = f;
    }

    @Override // unnamed.e41
    public final Object k(Object obj) {
        bp0 drawBehind = (bp0) obj;
        // The high 32 bits of d() are read as the horizontal extent and the low 32 bits as the
        // vertical one, each turned back into a float.
        float intBitsToFloat = Float.intBitsToFloat((int) (drawBehind.d() >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (drawBehind.d() & 4294967295L));
        float f = this.gridSize * 10.0f;
        // Counts are truncated: with gridSize 2 the spacing is 20, so a width of 105 gives 5
        // columns at x = 20, 40, 60, 80, 100, and nothing is emitted at 0.
        int columns = (int) (intBitsToFloat / f);
        int rows = (int) (intBitsToFloat2 / f);
        if (1 <= columns) {
            int i = 1;
            while (true) {
                // Indexes 10, 20 and so on take the 3.0 variant; all others take 0.0.
                if (i % 10 == 0) {
                    float f2 = i;
                    bp0.v0(drawBehind, PreferencesUtils.color(814254216), ((long) Float.floatToRawIntBits(f * f2) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L), (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L) | ((long) Float.floatToRawIntBits(f * f2) << 32), 3.0f, 0, null, 496);
                } else {
                    float f3 = i;
                    bp0.v0(drawBehind, PreferencesUtils.color(814254216), ((long) Float.floatToRawIntBits(f * f3) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L), (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L) | ((long) Float.floatToRawIntBits(f * f3) << 32), 0.0f, 0, null, 504);
                }
                if (i == columns) {
                    break;
                }
                i++;
            }
        }
        if (1 <= rows) {
            int i4 = 1;
            while (true) {
                if (i4 % 10 == 0) {
                    float f4 = i4;
                    bp0.v0(drawBehind, PreferencesUtils.color(814254216), ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(f * f4) & 4294967295L), (Float.floatToRawIntBits(f * f4) & 4294967295L) | ((long) Float.floatToRawIntBits(intBitsToFloat) << 32), 3.0f, 0, null, 496);
                } else {
                    float f5 = i4;
                    bp0.v0(drawBehind, PreferencesUtils.color(814254216), ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(f * f5) & 4294967295L), (Float.floatToRawIntBits(f * f5) & 4294967295L) | ((long) Float.floatToRawIntBits(intBitsToFloat) << 32), 0.0f, 0, null, 504);
                }
                if (i4 == rows) {
                    break;
                }
                i4++;
            }
        }
        return cw3.a;
    }
}
