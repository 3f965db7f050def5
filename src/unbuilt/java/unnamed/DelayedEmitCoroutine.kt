package unnamed

internal class DelayedEmitCoroutine(
    private val variant: Int,
    private val emitter: suspend (EmitTarget, ElapsedValue) -> Unit,
    private val target: EmitTarget,
    private val settings: EmitSettings,
) {
    suspend operator fun invoke(): Unit {
            val adapter = ElapsedValue(settings.delayMillis)
            emitter(target, adapter)
    }
}
