/*
 * Runs the ActionTask in its public action field whenever the base class invokes it; the field
 * must be set beforehand.
 */
package unnamed;

public final class DeferredActionHandler extends ActionBase {
    public ActionTask action;

    public DeferredActionHandler(final Dispatch dispatch) {
        super(dispatch);
    }

    @Override
    public final void invokeAction() {
        this.action.compute();
    }
}
