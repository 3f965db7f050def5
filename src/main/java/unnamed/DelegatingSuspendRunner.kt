/*
 * Applies the suspending delegate to the input and emits its result to the given collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class DelegatingSuspendRunner(
    private val delegate: suspend (Any?) -> Any?
) {
    suspend fun run(scope: FlowCollector<Any?>, input: Any?) {
        val data = delegate(input)
        scope.emit(data)
    }
}
