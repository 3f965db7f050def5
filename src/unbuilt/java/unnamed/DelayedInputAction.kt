/*
 * Picks an action by numeric kind: run input with priority, finish with the stored delay (false or
 * true flag), or pass the input's packed value to TimedDelayer.dispatch and return its result;
 * other kinds return Unit.
 */
package unnamed

internal class DelayedInputAction(
    private val kind: Int,
    private val owner: TimeoutHost,
    private val delayMillis: Long,
) {
    // Kind 3 takes its value from the invocation input instead of the constructor
    constructor(owner: TimeoutHost) : this(3, owner, 0L)

    suspend fun run(input: Any?): Any? {
        val h = owner.controller
        when (kind) {
            0 -> h.runWithPriority(InputSource.UserInput, InputEvent(delayMillis, null))
            1 -> h.finish(delayMillis, false)
            2 -> h.finish(delayMillis, true)
            else -> return TimedDelayer.dispatch(h, (input as PackedValue).packed)
        }
        return Unit
    }
}
