/*
 * Holds three SubcomposeCallback objects tagged 2, 0 and 1, each bound back to this state, plus a
 * SubcompositionsState slot that must be attached before getState is called.
 */
package unnamed;

public final class SubcomposeState {

    public final EqualityChecker scope;
    public final SubcomposeCallback precomposeSlot;
    public final SubcomposeCallback measurePolicy;
    public final SubcomposeCallback slotReusePolicy;
    public SubcompositionsState state;

    public SubcomposeState(final EqualityChecker scope) {
        this.scope = scope;
        this.precomposeSlot = new SubcomposeCallback(this, 2);
        this.measurePolicy = new SubcomposeCallback(this, 0);
        this.slotReusePolicy = new SubcomposeCallback(this, 1);
    }

    public final SubcompositionsState getState() {
        final SubcompositionsState state = this.state;
        if (state != null) {
            return state;
        }
        // Reading the state while it is unattached goes to ErrorUtils.illegalState with this
        // message; the null return follows that call.
        ErrorUtils.illegalState("SubcomposeLayoutState is not attached to SubcomposeLayout");
        return null;
    }
}
