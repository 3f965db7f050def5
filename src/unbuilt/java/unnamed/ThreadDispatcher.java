/*
 * Event loop bound to the thread given at construction, which getThread reports to EventLoopBase.
 */
package unnamed;

public final class ThreadDispatcher extends EventLoopBase {
    public final Thread thread;

    public ThreadDispatcher(Thread thread) {
        super();
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
