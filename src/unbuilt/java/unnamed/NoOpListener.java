/*
 * bg3 implementation whose only callback, a, does nothing when invoked.
 */
package unnamed;

public final class NoOpListener implements bg3 {
    @Override
    public final void a() {
    }
}
