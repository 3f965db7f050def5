/*
 * Throwable whose fillInStackTrace returns itself, so no stack trace is recorded.
 */
package unnamed;

public final class StackFreeException extends Throwable {
    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }

    public StackFreeException(String s) {
        super(s);
    }
}
