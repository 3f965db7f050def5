/*
 * Holds seven values and exposes them as an i41. Its h passes them, with the composer, to u53.e
 * and returns cw3.a.
 */
package unnamed;

public final class LayoutContentBlock implements i41 {

    public final int flags;
    public final p40 titleSlot;
    public final p40 subtitleSlot;
    public final i41 leadingSlot;
    public final i41 trailingSlot;
    public final f32 shape;
    public final p40 colors;

    public LayoutContentBlock(int flags, p40 titleSlot, p40 subtitleSlot, i41 leadingSlot, i41 trailingSlot, f32 shape, p40 colors) {
        this.flags = flags;
        this.titleSlot = titleSlot;
        this.subtitleSlot = subtitleSlot;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.shape = shape;
        this.colors = colors;
    }

    @Override
    public final Object h(Object composerObject, Object changedObject) {
        a51 composer = (a51) composerObject;
        int changed = ((Number) changedObject).intValue();
        // The second argument is false only when the low two bits of changed equal 2; changed = 6
        // is one example. In that case u53.e is skipped and composer.R runs instead.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            p40 contentSlot = this.colors;
            u53.e(this.flags, this.titleSlot, this.subtitleSlot, this.leadingSlot, this.trailingSlot, this.shape, contentSlot, composer, 0);
        } else {
            composer.R();
        }
        return cw3.a;
    }
}
