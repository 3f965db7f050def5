/*
 * Copyable holder whose copy wraps the source's current value, cast to StateSource, in a new
 * copier.
 */
package unnamed;

public final class StateCopier implements Copyable {
    public final StateSource source;

    public StateCopier(StateSource stateSource) {
        this.source = stateSource;
    }

    @Override
    public Object copy() {
        return new StateCopier((StateSource) this.source.value);
    }
}
