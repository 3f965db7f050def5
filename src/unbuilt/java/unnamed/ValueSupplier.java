/*
 * Zero-argument task with two variants. Variant 0 returns the value inside the StateSnapshot held
 * by owner.lazyState. Any other variant resolves owner.source through PreferencesUtils.
 */
package unnamed;

public final class ValueSupplier implements ActionTask {
    public final int variant;
    public final StateOwner owner;

    public ValueSupplier(StateOwner owner, int i) {
        this.variant = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Object result;

        if (this.variant == 0) {
            result = ((StateSnapshot) this.owner.lazyState.getValue()).value;
        } else {
            result = PreferencesUtils.resolve(this.owner.source);
        }

        return result;
    }
}
