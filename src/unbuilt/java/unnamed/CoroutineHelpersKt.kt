package unnamed

import java.util.concurrent.CancellationException

const val a = 0
const val b = 0.38f

/**
 * Returns the result of [task] at once when it has completed, otherwise registers a completion
 * listener and suspends on [continuation] until the task finishes.
 */
fun a(task: rt4, continuation: tf1): Any? {
    // A completed task answers at once: a stored exception takes precedence over the cancelled
    // flag, and the result is read only when neither is set.
    if (task.i()) {
        val exception = task.g()
        if (exception != null) {
            throw exception
        }
        if (task.d) {
            throw CancellationException("Task $task was cancelled normally.")
        }
        return task.h()
    }
    val cancellable = ev(1, u7.L(continuation))
    cancellable.x()
    task.b.f(el4(tl0.h, xc3(6, cancellable)))
    task.q()
    return cancellable.v()
}

fun b(spec: p44): d44 {
    return d44(spec.a, spec.t)
}

/** Five-bit index taken from [hash] at [shift]. */
fun c(hash: Int, shift: Int): Int = (hash shr shift) and 0x1f

/** Arms the timeout of [coroutine] and starts [block] in it. */
fun d(coroutine: fo3, block: i41): Any? {
    val handle = mq.A(coroutine.l.e()).l(coroutine.m, coroutine, coroutine.k)
    ch0.j0(coroutine, true, rm0(handle))
    return ob3.d(coroutine, false, coroutine, block)
}

/**
 * Runs [block] with a time limit of [timeMillis]; yields null when that limit is hit
 * or when the limit is not positive.
 */
fun e(timeMillis: Long, block: i41, continuation: ab0): Any? {
    val frame: go3
    // A frame of this function resumed here has the top bit of its label set; the bit is cleared
    // so the stored label (0 or 1) can be read.
    if (continuation is go3 && (continuation.l and Int.MIN_VALUE) != 0) {
        continuation.l = continuation.l - Int.MIN_VALUE
        frame = continuation
    } else {
        frame = go3(continuation)
    }
    val result = frame.k
    val label = frame.l
    val timeoutRef: ls2
    val timeout: eo3
    if (label == 0) {
        j94.N(result)
        // A non-positive limit returns null without ever starting block.
        if (timeMillis <= 0L) {
            return null
        }
        timeoutRef = ls2()
        timeout = try {
            frame.j = timeoutRef
            frame.l = 1
            val coroutine = fo3(timeMillis, frame)
            // Held in the frame so that, after resumption, a caught timeout can still be matched
            // against this call's own coroutine.
            timeoutRef.g = coroutine
            val value = d(coroutine, block)
            if (value === hc0.COROUTINE_SUSPENDED) {
                return hc0.COROUTINE_SUSPENDED
            }
            return value
        } catch (exception: eo3) {
            exception
        }
    } else {
        // Label 1 means block already ran and suspended; its outcome arrives here as result.
        if (label != 1) {
            c.k("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        timeoutRef = frame.j
        timeout = try {
            j94.N(result)
            return result
        } catch (exception: eo3) {
            exception
        }
    }
    // Only the timeout raised for this call turns into null.
    if (timeout.g !== timeoutRef.g) {
        throw timeout
    }
    return null
}

fun f(duration: Long, block: i41, continuation: ab0): Any? {
    return e(mq.O(duration), block, continuation)
}

/** Zigzag decoding of [value]. */
fun g(value: Int): Int = (value ushr 1) xor -(value and 1)
