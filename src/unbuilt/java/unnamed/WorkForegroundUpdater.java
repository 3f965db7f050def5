/*
 * Holds the foreground handler, the task dispatcher and a WorkSpecStore obtained from the
 * WorkDatabase in the constructor; the static initializer calls WorkLogger.prefixTag with the
 * class's tag when the class loads.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkForegroundUpdater {
    public final ForegroundHandler foregroundProcessor;
    public final Dispatcher taskExecutor;
    public final WorkSpecStore workSpecDao;

    static {
        WorkLogger.prefixTag("WMFgUpdater");
    }

    public WorkForegroundUpdater(WorkDatabase workDatabase, ForegroundHandler foregroundProcessor, Dispatcher taskExecutor) {
        this.foregroundProcessor = foregroundProcessor;
        this.taskExecutor = taskExecutor;
        this.workSpecDao = workDatabase.w();
    }
}
