package unnamed

import kotlinx.coroutines.yield

/**
 * Forwards each value tagged with the fixed delay index.
 */
class DelayedCollector(
	val flow: SwitchableFlow,
	val delay: Int
) : CollectorFunction<Any?> {
	override suspend fun invoke(value: Any?) {
		flow.collectWith(IndexedItem(delay, value))
		// let other coroutines run before the next value
		yield()
	}
}
