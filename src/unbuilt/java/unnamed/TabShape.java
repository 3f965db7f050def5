/*
 * Supplies tab outlines. Kind 0 stretches the rectangle by a radius above and below, kind 1
 * stretches it left and right, and any other kind outlines the plain rectangle of the given size.
 * The packed size holds the width in the upper 32 bits and the height in the lower 32 bits, as
 * float bits.
 */
package unnamed;

public final class TabShape implements ContentColor {
    public final int kind;

    public static final TabShape EXTEND_UP = new TabShape(0);

    public static final TabShape EXTEND_DOWN = new TabShape(1);

    public TabShape(int kind) {
        this.kind = kind;
    }

    @Override
    public final BytesEquality createOutline(long size, LayoutDirection layoutDirection, Density density) {
        switch (kind) {
            case 0: {
                float tab_radius;
                // 30 is converted by the density. With a 100×40 size and a 30-pixel result, the
                // outline is (0, -30, 100, 70), so the added parts lie outside the bounds.
                tab_radius = density.toPx(30.0f);
                float width = Float.intBitsToFloat((int) (size >> 32));
                float height = Float.intBitsToFloat((int) (size & 4294967295L));

                return new OutlineWrapper(new RectFloat(0.0f, -tab_radius, width, height + tab_radius));
            }
            case 1: {
                float tab_radius;
                tab_radius = density.toPx(30.0f);
                float width = Float.intBitsToFloat((int) (size >> 32));
                float height = Float.intBitsToFloat((int) (size & 4294967295L));

                return new OutlineWrapper(new RectFloat(-tab_radius, 0.0f, width + tab_radius, height));
                    }
            default: {
                return new OutlineWrapper(BitmapUtils.fromSize(0L, size));
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            // Only kind 2 has a custom name; the other kinds use Object's default.
            case 2: {
                return "RectangleShape";
            }
            default: {
                return super.toString();
            }
        }
    }
}
