/*
 * Holds one state flow, which starts at UnspecifiedValue.NONE or a zeroed IntArray and is read as
 * an IndexHolder. collect forwards collection to that flow, and updateState applies a
 * compare-and-set loop that retries whenever another writer changed the value first.
 */
package unnamed

class StateStore {
    @JvmField
    val state: StateHolder

    constructor() {
        state = StateFlows.create(UnspecifiedValue.NONE)
    }

    constructor(size: Int) {
        state = StateFlows.create(IntArray(size))
    }

    fun collect(collector: ValueCollector, cb: ContinuationImpl?) {
        val kb: CollectFrame
        // A CollectFrame whose label has the sign bit set is reused once that bit is cleared; for
        // example, label Int.MIN_VALUE + 1 becomes 1. Otherwise a new frame wraps cb.
        if (cb is CollectFrame && (cb.label and Int.MIN_VALUE) != 0) {
            cb.label -= Int.MIN_VALUE
            kb = cb
        } else {
            kb = CollectFrame(this, cb)
        }

        val j: Any? = kb.result
        when (kb.label) {
            0 -> {
                ResultUtil.throwOnFailure(j)
                kb.label = 1
                state.collect(collector, kb)
            }
            1 -> {
                ResultUtil.throwOnFailure(j)
                Errors.nothingValue()
            }
            else -> Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
        }
    }

    fun getState(): IndexHolder? = state.value as IndexHolder?

    // Non-suspending state update; a FlagsHelper is only replaced by a higher index
    fun updateState(nd: IndexHolder) {
        var current: Any?
        var next: Any?
        do {
            current = state.value
            val previous = current as IndexHolder?
            next = previous
            // NONE or a ValueState is always replaced by nd, and a LambdaBase is written back
            // unchanged. Any other value, null included, is logged and the method returns without
            // writing. Example: a FlagsHelper at index 3 gives way to nd at index 5 but stays in
            // place for nd at index 3.
            if (if (next is ValueState) false else next != UnspecifiedValue.NONE) {
                if (next !is FlagsHelper) {
                    if (next !is LambdaBase) {
                        ErrorHandler.log()
                        return
                    }
                } else if (nd.index > previous!!.index) {
                    next = nd
                }
            } else {
                next = nd
            }
        } while (!state.compareAndSet(current, next))
    }
}
