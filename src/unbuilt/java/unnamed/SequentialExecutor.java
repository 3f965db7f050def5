/*
 * Runs submitted tasks through one delegate executor, sharing a queue that also serves as the lock
 * for runState (starting at 1) and runCount. execute queues an fy2 wrapper, sets state 2 and hands
 * the rf4 runner to the delegate. In states 3 and 4 it only queues the task. When the hand-off
 * fails, the wrapper is removed again where possible before the error is rethrown or swallowed.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor {

	public static final Logger log;
	public final Executor delegate;

	public final ArrayDeque queue = new ArrayDeque<Runnable>();
	public int runState = 1;
	public long runCount = 0;

	public final rf4 runner = new rf4(this);

	@Override
	public final void execute(Runnable task) {

		dy3.n(task);

		long startCount;
		fy2 wrapped;
		synchronized (this.queue) {
			int state = this.runState;
			// in these states the task is only queued
			if (state == 4 || state == 3) {
				// Here the raw task is queued, not an fy2 wrapper.
				this.queue.add(task);
				return;
			}
			startCount = this.runCount;
			wrapped = new fy2(task, 1);
			this.queue.add(wrapped);
			this.runState = 2;
		}

		try {
			// Called outside the lock, so the delegate is never invoked while this thread holds
			// the queue monitor.
			delegate.execute(runner);
		} catch (RuntimeException | Error rex) {
			synchronized (this.queue) {
				boolean flag;
				int state = this.runState;
				// Removal is tried only in states 1 and 2, and flag is true only when this call's
				// wrapper was still queued and got removed. Any error other than a rejection is
				// rethrown, and so is a rejection when flag is true.
				if (state != 1 && state != 2) {
					flag = false;
				} else {
					flag = this.queue.removeLastOccurrence(wrapped);
				}

				// a rejection is swallowed only while the task is still queued
				if (!(rex instanceof RejectedExecutionException) || flag) {
					throw rex;
				}
			}
			return;
		}

		// The unlocked read is only a shortcut; state 3 is set under the lock, and only when
		// runCount still equals the value captured before the hand-off.
		if (this.runState == 2) {
			synchronized (this.queue) {
				if (this.runCount == startCount && this.runState == 2) {
					this.runState = 3;
				}
			}
		}
	}

	@Override
	public final String toString() {
		return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.delegate + "}";
	}

	public SequentialExecutor(Executor delegate) {
		super();
		dy3.n(delegate);
		this.delegate = delegate;
	}

	static {
		log = Logger.getLogger(SequentialExecutor.class.getName());
	}
}
