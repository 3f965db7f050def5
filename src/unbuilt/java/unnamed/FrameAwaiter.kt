/*
 * A coroutine context element that suspends the caller until a frame is delivered and then returns
 * what onFrame produces, choosing one of three waiting strategies by the kind fixed in its
 * constructor. Kind 0 posts a callback to a Choreographer, kind 1 hands a request to a scheduler,
 * and kind 2 waits on a latch owned by this awaiter and then delegates to the wrapped awaiter.
 * Each path registers a cancellation handler on the suspended continuation.
 */
package unnamed

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

// kind 0: frames from a Choreographer, 1: frames from a scheduler, 2: another FrameAwaiter gated by a latch
class FrameAwaiter : CoroutineContext.Element {
    /**
     * awaitFrame casts source and state according to kind, so each constructor must pair them
     * consistently; a mismatch would fail with ClassCastException at the cast.
     */
    val kind: Int
    val source: Any
    val state: Any

    constructor(source: Choreographer, state: fc) {
        this.kind = 0
        this.source = source
        this.state = state
    }

    constructor(source: FrameAwaiter) {
        this.kind = 2
        this.source = source
        // The latch from createState starts open, so a fresh kind-2 awaiter delegates at once
        // without suspending.
        this.state = createState()
    }

    constructor(source: sr2) {
        this.kind = 1
        this.source = source
        this.state = f94(1)
    }

    suspend fun <R> awaitFrame(onFrame: (Long) -> R): R {
        when (kind) {
            0 -> {
                val dispatcher = state as fc
                return suspendCancellableCoroutine { co ->
                    val callback = gc(co, this, onFrame)
                    // When the dispatcher drives this same Choreographer, callbacks are queued in
                    // m under lock k, and the flag p ensures only one postFrameCallback of q is
                    // issued however many callbacks join before it runs.
                    if (dispatcher.i == source as Choreographer) {
                        synchronized(dispatcher.k) {
                            dispatcher.m.add(callback)
                            if (!dispatcher.p) {
                                dispatcher.p = true
                                dispatcher.i.postFrameCallback(dispatcher.q)
                            }
                        }
                        co.invokeOnCancellation(ma(3, dispatcher, callback))
                    } else {
                        (source as Choreographer).postFrameCallback(callback)
                        co.invokeOnCancellation(ma(4, this, callback))
                    }
                }
            }
            1 -> {
                return suspendCancellableCoroutine { co ->
                    val scheduler = state as f94
                    val request = sr()
                    request.a = co
                    request.b = onFrame
                    // The handle returned by scheduler.d is what the cancellation handler is built
                    // from.
                    val handle = scheduler.d(request, source as sr2)
                    co.invokeOnCancellation(tr(0, handle))
                }
            }
            else -> {
                // Waits until the latch is open, then delegates to the wrapped awaiter.
                val latch = state as pp
                // The flag is read under the latch's lock b; if it is closed, the continuation is
                // queued in d under that same lock and resumes only from outside this method or
                // through cancellation.
                val open = synchronized(latch.b) {
                    latch.a
                }
                if (!open) {
                    suspendCancellableCoroutine<Unit> { co ->
                        synchronized(latch.b) {
                            (latch.d as ArrayList<Any?>).add(co)
                        }
                        co.invokeOnCancellation(gx(3, latch, co))
                    }
                }
                return (source as FrameAwaiter).awaitFrame(onFrame)
            }
        }
    }

    override val key: CoroutineContext.Key<*>
        get() = v71.q

    companion object {
        /**
         * Builds an open latch: a fresh lock object b, empty lists d and c, and flag a set to
         * true.
         */
        private fun createState(): pp {
            return pp().`apply` {
                b = Any()
                d = ArrayList<Any?>()
                c = ArrayList<Any?>()
                a = true
            }
        }
    }
}
