/*
 * Executor with two modes chosen by constructor. In kind 0 it wraps an ExecutorService: execute
 * hands work straight to it, while submit and submitCallable append a step to the task chain held
 * in pending. In kind 1 it owns a one-thread pool and runs work inline when the caller is the
 * thread referenced by pending.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ExecutorWrapper implements Executor {
    // 0: serializes tasks on the wrapped executor; 1: owns a single worker thread.
    public final int kind;
    public final Object executor;
    public Object pending;
    public final Object worker;

    /**
     * One core and one maximum thread with a 30-second keep-alive; allowCoreThreadTimeOut lets
     * even that thread end when idle, and the thread factory is given this wrapper.
     */
    public ExecutorWrapper() {
        this.kind = 1;
        this.executor = new AtomicInteger(1);
        this.pending = new WeakReference<>(null);
        WorkerThreadFactory threadFactory = new WorkerThreadFactory(2, this);
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
        TimeUnit unit = TimeUnit.SECONDS;
        this.worker = new ThreadPoolExecutor(1, 1, 30L, unit, queue, threadFactory);
        ((ThreadPoolExecutor) this.worker).allowCoreThreadTimeOut(true);
    }

    public ExecutorWrapper(ExecutorService executorService) {
        this.kind = 0;
        this.worker = new Object();
        this.pending = Tasks.forResult(null);
        this.executor = executorService;
    }

    public AwaitableTask submit(Runnable runnable) {
        AwaitableTask task;
        // Reading the tail, chaining onto it and storing the new tail all happen under the worker
        // lock, so two submitters never chain onto the same tail. The cast needs kind 0, because
        // kind 1 keeps a WeakReference in pending.
        synchronized (this.worker) {
            task = ((AwaitableTask) this.pending).then((ExecutorService) this.executor, new TaskStep(9, runnable));
            this.pending = task;
        }
        return task;
    }

    public AwaitableTask submitCallable(Callable callable) {
        AwaitableTask task;
        synchronized (this.worker) {
            task = ((AwaitableTask) this.pending).then((ExecutorService) this.executor, new TaskStep(8, callable));
            this.pending = task;
        }
        return task;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((ExecutorService) this.executor).execute(runnable);
                return;
            default:
                // Run inline when already on the worker thread.
                if (Thread.currentThread() == ((WeakReference) this.pending).get()) {
                    runnable.run();
                } else {
                    ((ThreadPoolExecutor) this.worker).execute(runnable);
                }
                return;
        }
    }
}
