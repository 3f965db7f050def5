/*
 * Forwards nested-scroll queries to the parent of a primary node, falling back to a secondary
 * node, and exposes an attached coroutine scope. Each query wraps its value in LongResult, using 0
 * when no target node exists. The scope is read through a lambda at call time, so it must be
 * attached before getNestedScope is called.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedScrollFallback {
    /**
     * The lambda reads the scope property on each call, so later assignments to scope are seen by
     * getNestedScope.
     */
    private val scopeFactory: () -> CoroutineScope? = { scope }

    var primary: NestedScrollNode? = null
    var secondary: NestedScrollNode? = null

    /**
     * Asks the parent of [primary], or [secondary] when there is no such parent; yields 0 when neither is present.
     */
    suspend fun fetchWithFallback(l: Long, l2: Long): LongResult {
        var yd: Long = 0
        if (primary?.findParentNode() == null) {
            if (secondary != null) {
                yd = secondary!!.fetchPair(
                    l,
                    l2
                ).value
            }
        } else {
            val parent = primary?.findParentNode()
            if (parent != null) {
                yd = parent.fetchPair(l, l2).value
            }
        }
        return LongResult(yd)
    }

    /**
     * Unlike fetchWithFallback, this never consults secondary; it returns 0 when primary or its
     * parent is missing.
     */
    suspend fun fetchFromPrimary(l2: Long): LongResult {
        val nestedScrollNode = primary?.findParentNode()
        var yd: Long = 0
        if (nestedScrollNode != null) {
            yd = nestedScrollNode.fetchSingle(l2).value
        }
        return LongResult(yd)
    }

    public var scope: CoroutineScope? = null

    /**
     * Returns the attached coroutine scope; throws when none is attached.
     */
    public fun getNestedScope(): CoroutineScope {
        return scopeFactory()
            ?: error(
                "in order to access nested coroutine scope you need to attach " +
                        "dispatcher to the `Modifier.nestedScroll` first."
            )
    }
}
