/*
 * An abstract BaseMessage subclass that implements ServiceBinder, passes 0 to its parent and
 * exposes defaultFlags as 0.
 */
package unnamed;

public abstract class BaseRequest extends BaseMessage implements ServiceBinder {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    protected BaseRequest() {
        super((int) 0);
    }
}
