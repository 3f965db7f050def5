/*
 * Adapts a Worker to ActionTask. Kind 0 makes get run doWork, and any other kind returns
 * getForegroundInfo, both directly on the calling thread.
 */
package unnamed;

import androidx.work.Worker;

public final class WorkerResultSupplier implements ActionTask {

    public final Worker worker;
    public final int kind;

    public WorkerResultSupplier(Worker worker, int kind) {
        super();
        this.kind = kind;
        this.worker = worker;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                return this.worker.doWork();
            }
            default: {
                return this.worker.getForegroundInfo();
            }
        }
    }
}
