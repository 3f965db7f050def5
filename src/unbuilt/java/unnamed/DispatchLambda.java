/*
 * Zero-argument function object. invoke() passes the stored action, key and scope to the tracker's
 * show and returns the unit value, so nothing is shown until invoke runs.
 */
package unnamed;

public final class DispatchLambda extends BaseFunction implements ActionTask {
    public final Dialog2 tracker;
    public final ActionTask action;
    public final DispatchKey key;
    public final DirectionMode scope;

    @Override
    public final Object invoke() {
        DispatchKey key = this.key;
        DirectionMode scope = this.scope;
        this.tracker.show(action, key, scope);
        return UnitValue.INSTANCE;
    }
    public DispatchLambda(Dialog2 tracker, ActionTask action, DispatchKey key, DirectionMode scope) {
        super(0);
        this.tracker = tracker;
        this.action = action;
        this.key = key;
        this.scope = scope;
    }
}
