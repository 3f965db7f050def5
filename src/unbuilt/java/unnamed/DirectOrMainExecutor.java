/*
 * Executor whose caseId picks the target: 0 passes tasks to the shared task executor's diskIo
 * executor, and any other value runs them at once on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectOrMainExecutor implements Executor {

    public final int caseId;

    public DirectOrMainExecutor(final int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void execute(final Runnable runnable) {
        switch (this.caseId) {
            default:
                runnable.run();
                return;
            case 0:
                TaskExecutorHolder.getInstance().delegate.diskIo.execute(runnable);
                return;
        }
    }
}
