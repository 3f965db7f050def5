/*
 * Continuation that pairs an inner continuation with a context: getInner reports the inner one as
 * the parent frame, and accept forwards each value to it unchanged.
 */
package unnamed;

public final class DelegatingObserver implements Continuation, StackFrame {
    public final BaseContinuation inner;
    public final CoroutineContext config;

    public DelegatingObserver(BaseContinuation inner, CoroutineContext config) {
        this.inner = inner;
        this.config = config;
    }

    @Override
    public final StackFrame getInner() {
        return this.inner;
    }

    @Override
    public final CoroutineContext getConfig() {
        return this.config;
    }

    @Override
    public final void accept(Object obj) {
        this.inner.accept(obj);
    }
}
