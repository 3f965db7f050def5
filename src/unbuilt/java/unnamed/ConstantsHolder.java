package unnamed;

/**
 * Holds a shared three-argument handler instance.
 */
public abstract class ConstantsHolder {
    public static final SuspendFunction3 defaultHandler;

    static {
        DefaultHandler handler = DefaultHandler.INSTANCE;
        // Checks that the handler's arity is three before it is exposed as a three-argument
        // function.
        FunctionArity.check(3, handler);
        defaultHandler = handler;
    }
}
