/*
 * Supplies one of three values from a shared StateHolder, selected by kind: a resolved or
 * animation-adjusted value, the holder's converter, or a pair of converter and fallback value.
 */
package unnamed;

public final class StateValueProvider implements ActionTask {

    public final StateHolder state;
    public final int kind;

    public StateValueProvider(StateHolder state, int kind) {
        super();
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // A non-null resolvedValue wins. Otherwise the animated float replaces the stored
            // value only when both floats are numbers, they differ, and fromFloat maps the
            // animated float to non-null. For example, stored 1.0 and animated 0.5 return
            // fromFloat(0.5).
            case 0: {
                Object resolved = this.state.resolvedValue.getValue();
                if (resolved != null) {
                    return resolved;
                }

                StateHolder holder = this.state;

                float animatedValue = holder.animatedSource.current();

                ValueState valueState = holder.valueState;
                if (Float.isNaN(animatedValue)) {
                    return valueState.getValue();
                }

                ValueConverter converter = holder.converter();
                float converted = converter.toFloat(valueState.getValue());

                if (!Float.isNaN(converted) && !(animatedValue == converted)) {
                    Object mapped = holder.converter().fromFloat(animatedValue);
                    if (mapped != null) {
                        return mapped;
                    }
                    return valueState.getValue();
                }
                return valueState.getValue();
            }
            case 1: {
                return this.state.converter();
            }
            default: {
                ValueConverter converter = this.state.converter();
                Object fallback = this.state.fallbackState.getValue();
                return new ObjectPair(converter, fallback);
            }
        }
    }
}
