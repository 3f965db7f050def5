/*
 * Runs a suspending upstream block once per call, handing it a StateProducerScope built from the
 * held ScrollStateHolder and the calling scope's coroutine context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectLambda(
    private val upstream: suspend (StateProducerScope) -> Unit,
    private val action: ScrollStateHolder,
    private val variant: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                // The holder gets the caller's coroutine context rather than one owned by this
                // object.
                val holder = StateProducerScope(action, scope.coroutineContext)
                upstream(holder)
            }
            1 -> {
                val holder = StateProducerScope(action, scope.coroutineContext)
                upstream(holder)
            }
            else -> {
                val holder = StateProducerScope(action, scope.coroutineContext)
                upstream(holder)
            }
        }
    }
}
