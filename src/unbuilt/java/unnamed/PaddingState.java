/*
 * Exposes padding backed by a snapshot state that holds a PaddingSpec, starting as an all-zero
 * FixedPadding. Each calculate method reads the current value and delegates to it, so writing a
 * new spec into paddingState changes what later calls return.
 */
package unnamed;

public final class PaddingState implements PaddingSpec {
    public final SnapshotState paddingState = StateFactory.mutableStateOf(new FixedPadding(0.0F, 0.0F, 0.0F, 0.0F));

    @Override
    public final float calculateLeftPadding(LayoutDirection layoutDirection) {
        // The state value is cast, so anything stored in paddingState must implement PaddingSpec.
        return ((PaddingSpec) this.paddingState.getValue()).calculateLeftPadding(layoutDirection);
    }

    @Override
    public final float calculateRightPadding(LayoutDirection layoutDirection) {
        return ((PaddingSpec) this.paddingState.getValue()).calculateRightPadding(layoutDirection);
    }

    @Override
    public final float calculateTopPadding() {
        return ((PaddingSpec) this.paddingState.getValue()).calculateTopPadding();
    }

    @Override
    public final float calculateBottomPadding() {
        return ((PaddingSpec) this.paddingState.getValue()).calculateBottomPadding();
    }
}
