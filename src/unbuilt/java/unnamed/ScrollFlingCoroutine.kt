package unnamed

internal class ScrollFlingCoroutine(
    private val scrollOwner: ScrollOwner,
    private val velocity: ScrollState,
    private val initialVelocity: Float,
) {
    suspend operator fun invoke(scope: FlingVelocity, scrollEvent: ScrollDelta): Unit {
            val flingScope = FlingScope(0, scrollOwner, scope)
            velocity.value = scrollOwner.resolvedFlingBehavior.performFling(flingScope, initialVelocity)
    }
}
