/*
 * Combines the outcomes of a fixed number of tasks into one AwaitableTask. Each callback bumps its
 * counter under the shared lock and then calls checkComplete. A failure outranks a cancellation,
 * which outranks success. The reported exception is the last failure seen.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class TaskCountingCallback implements SuccessCallback, CancelCallback, FailureCallback {
    public int cancelCount;
    public boolean cancelled;
    public int failureCount;
    public Exception lastException;
    public final Object lock = new Object();
    public int successCount;
    public final AwaitableTask taskCompletionSource;
    public final int totalTasks;

    public TaskCountingCallback(int totalTasks, AwaitableTask taskCompletionSource) {
        this.totalTasks = totalTasks;
        this.taskCompletionSource = taskCompletionSource;
    }

    // completes the task once every underlying task has reported
    public final void checkComplete() {
        if (successCount + failureCount + cancelCount == totalTasks) {
            if (lastException != null) {
                String message = failureCount + " out of " + totalTasks + " underlying tasks failed";
                taskCompletionSource.setException(new ExecutionException(message, lastException));
                return;
            }
            if (cancelled) {
                taskCompletionSource.setCancelled();
                return;
            }
            taskCompletionSource.setResult(null);
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (this.lock) {
            this.cancelCount++;
            this.cancelled = true;
            checkComplete();
        }
    }

    @Override
    public final void onSuccess(Object result) {
        synchronized (this.lock) {
            this.successCount++;
            checkComplete();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        synchronized (this.lock) {
            this.failureCount++;
            this.lastException = exception;
            checkComplete();
        }
    }
}
