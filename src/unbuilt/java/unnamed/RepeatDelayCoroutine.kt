package unnamed

internal class RepeatDelayCoroutine(
    private val reverse: Boolean,
    private val host: RepeatHost,
    private val timeoutMs: Long,
) {
    suspend operator fun invoke(): Unit {
            when (reverse) {
                false -> {
                    host.fallback.fetchWithFallback(0, timeoutMs)
                }
                else -> {
                    host.fallback.fetchWithFallback(timeoutMs, 0)
                }
            }
    }
}
