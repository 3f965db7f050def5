/*
 * Runs one guarded pass over [m] as a two-step coroutine. The first call to `u` reads the job of
 * the receiver scope, sets `B` and suspends in `v.f`; the resume with label 1 only finishes. On
 * every path `B` and `z` end false and the requests in `y` are settled through `a`; only a normal
 * end calls `b` on them first.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Marks [m] as running, runs its work through `v` with default priority and afterwards settles the
 * queued requests in `y`: completed on success, cancelled with the cause on cancellation.
 */
class ma0(
    @JvmField val m: na0,
    @JvmField val n: vw3,
    @JvmField val o: pr,
    @JvmField val p: Long,
    ab: ab0?,
) : fh3(2, ab), i41 {
    /**
     * Resume label: 0 before the run starts, 1 after `v.f` has suspended.
     */
    @JvmField
    var k = 0

    @JvmField
    var l: Any? = null

    override fun h(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as gc0
        return (s(completion as ab0, coroutineScope) as ma0).u(cw3.a)
    }

    override fun s(ab: ab0, receiver: Any?): ab0 {
        val lambda = ma0(m, n, o, p, ab)
        lambda.l = receiver
        return lambda
    }

    override fun u(result: Any?): Any? {
        val node = this.m
        val requests = node.y
        val label = this.k
        var cancellation: CancellationException? = null
        var job: ni1? = null
        if (label != 0) {
            if (label != 1) {
                c.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            j94.N(result)
            // Job of the caller's context, handed to the work block.
            job = ch0.i0((l as gc0).l())
        }
        try {
            if (label != 0) {
                j94.N(result)
            } else {
                node.B = true
                val runner = node.v
                val priority = g32.Default
                val block = la0(n, node, this.o, p, job, null)
                this.k = 1
                val outcome = runner.f(priority, block, this)
                if (outcome === hc0.COROUTINE_SUSPENDED) {
                    return hc0.COROUTINE_SUSPENDED
                }
            }
            // Reached only on success, before the requests are released with null.
            requests.b()
        } catch (e: CancellationException) {
            cancellation = e
            node.B = false
            requests.a(cancellation)
            node.z = false
            throw e
        } catch (e: Throwable) {
            node.B = false
            // Other failures pass null here, because cancellation is still unset on this path.
            requests.a(cancellation)
            node.z = false
            throw e
        }
        node.B = false
        requests.a(null)
        node.z = false
        return cw3.a
    }
}
