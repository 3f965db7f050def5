package unnamed;

import android.os.Looper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Helpers for waiting on tasks.
 */
public abstract class Tasks {

    public static final ExecutorService BACKGROUND_EXECUTOR;

    static {
        /*
         * Single-thread executor on which awaited tasks signal their completion.
         * It is shut down by a runtime shutdown hook.
         */
        final AtomicLong threadCount = new AtomicLong(1);
        final ThreadFactory threadFactory =
                new CountingThreadFactory(1, threadCount);
        // The queue is unbounded, so this policy drops only tasks submitted after shutdown, and it
        // does so silently instead of throwing.
        final ThreadPoolExecutor.DiscardPolicy rejectedExecutionHandler =
                new ThreadPoolExecutor.DiscardPolicy();
        final BlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
        final ExecutorService executor =
                new ThreadPoolExecutor(
                        1,
                        1,
                        0L,
                        TimeUnit.MILLISECONDS,
                        queue,
                        threadFactory,
                        rejectedExecutionHandler);
        // The wrapper stops holders of the public field from casting it back and reconfiguring the
        // pool.
        final ExecutorService executorToShutdown = Executors.unconfigurableExecutorService(executor);
        Runtime.getRuntime()
                .addShutdownHook(
                        new Thread(new ServiceShutdownRunnable(1, executorToShutdown), "Crashlytics Shutdown Hook for " + "awaitEvenIfOnMainThread task continuation executor"));
        BACKGROUND_EXECUTOR = executorToShutdown;
    }

    /**
     * Blocks the current thread until the Task completes, for at most three seconds on the main
     * thread and four seconds on any other thread.
     *
     * <p>An interruption while waiting is passed on to the caller.
     *
     * @param task The Task to wait on for completion
     * @throws CancellationException If the Task was canceled.
     * @throws IllegalStateException If the Task completed with a failure.
     * @throws TimeoutException If the Task did not complete in time.
     */
    public static void awaitEvenIfOnMainThread(AwaitableTask task) {
        try {
            final CountDownLatch latch = new CountDownLatch(1);
            // The completion callback runs on the background executor, not on the caller's looper.
            // This lets the latch be released while the main thread is blocked waiting on it.
            task.continueWith(
                    BACKGROUND_EXECUTOR,
                    new CallbackAction(20, latch));
            if (Looper.getMainLooper() == Looper.myLooper()) {
                awaitTaskOnMainThread(latch);
            } else {
                await(latch);
            }
            // The await result is ignored. finishTask reads the task state instead, and a task
            // that is still incomplete is reported as a timeout.
            finishTask(task);
        } catch (Throwable thrown) {
            // Checked exceptions such as TimeoutException or InterruptedException leave through
            // rethrow unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The order matters: success returns normally, cancellation is checked before failure, and
     * anything not complete counts as a timeout.
     */
    private static void finishTask(AwaitableTask task) throws TimeoutException {
        if (task.isSuccessful()) {
            task.getResult();
        } else if (task.canceled) {
            throw new CancellationException("Task is already canceled");
        } else if (task.isComplete()) {
            throw new IllegalStateException(task.getException());
        } else {
            throw new TimeoutException();
        }
    }

    /**
     * Waits up to four seconds for the latch to be released.
     *
     * @param latch This latch is released when the task completes.
     */
    private static void await(CountDownLatch latch) throws InterruptedException {
        latch.await(4000L, TimeUnit.MILLISECONDS);
    }

    /**
     * Waits up to three seconds for the latch to be released.
     *
     * @param latch This latch is released when the task completes.
     */
    private static void awaitTaskOnMainThread(CountDownLatch latch) throws InterruptedException {
        latch.await(3000L, TimeUnit.MILLISECONDS);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
