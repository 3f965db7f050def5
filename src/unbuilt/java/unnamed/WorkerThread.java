/*
 * Thread whose constructor picks its behaviour. The name-only constructor runs a timeout watcher
 * loop. The ThreadGroup constructor drops to the lowest priority and waits until interrupted.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.locks.ReentrantLock;

public final class WorkerThread extends Thread {

    public final int caseId;

    public WorkerThread(final String name) {
        super(name);
        this.caseId = 0;
    }

    public WorkerThread(final ThreadGroup threadGroup, final String name) {
        super(threadGroup, name);
        this.caseId = 1;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0: {
                // Each pass takes the next expired node from TimeoutQueue under the shared lock,
                // then calls its onTimedOut after the lock is released, so a callback never runs
                // while holding it.
                do {
                    TimeoutNode expired;
                    // An InterruptedException is swallowed and the loop starts over, so an
                    // interrupt does not stop this watcher.
                    try {
                        final ReentrantLock lock = TimeoutNode.LOCK;
                        lock.lock();
                        try {
                            expired = TimeoutQueue.awaitTimeout();
                            // When awaitTimeout returns the head node itself, head is cleared and
                            // the thread ends, still under the lock.
                            if (expired == TimeoutNode.head) {
                                TimeoutNode.head = null;
                                return;
                            }
                        } finally {
                            lock.unlock();
                        }
                        if (expired != null) {
                            expired.onTimedOut();
                        }
                    } catch (InterruptedException ex) {}
                } while(true);
            }
            default: {
                // 19 is the lowest priority Android allows, the value of
                // Process.THREAD_PRIORITY_LOWEST.
                Process.setThreadPriority(19);
                // Parks the thread until it is interrupted.
                synchronized (this) {
                    try {
                        // Waiting inside a loop means a spurious wakeup just waits again.
                        while (true) {
                            this.wait();
                        }
                    }
                    catch (InterruptedException ex2) {}
                }
                return;
            }
        }
    }
}
