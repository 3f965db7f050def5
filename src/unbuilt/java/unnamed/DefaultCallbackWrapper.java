/*
 * Concrete wrapper that passes its callback target to CallbackWrapperBase and adds nothing.
 */
package unnamed;

public final class DefaultCallbackWrapper extends CallbackWrapperBase {
    public DefaultCallbackWrapper(CallbackTarget callback) {
        super(callback);
    }
}
