/*
 * Action that writes each received value into one MutableState and returns Unit.
 */
package unnamed;

public final class ValueSetter implements ActionScope {
    public final int kind;
    public final MutableState target;

    public ValueSetter(MutableState mutableState, int kind) {
        this.kind = kind;
        this.target = mutableState;
    }

    @Override
    public final Object invoke(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        // All four kind branches do the same thing. The continuation is never used, and the write
        // completes before the method returns.
        switch (this.kind) {
            case 0:
                this.target.setValue(value);
                return unit;
            case 1:
                this.target.setValue(value);
                return unit;
            case 2:
                this.target.setValue(value);
                return unit;
            default:
                this.target.setValue(value);
                return unit;
        }
    }
}
