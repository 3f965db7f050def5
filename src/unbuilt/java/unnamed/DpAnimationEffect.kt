/*
 * Moves a Dp animation toward a new target value. It snaps straight there when animation is off.
 * Otherwise it animates, with an end listener chosen from the animation's current target.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DpAnimationEffect(
    private val dpAnimation: Animatable,
    private val value: Dp,
    private val animate: Boolean,
    private val duration: ThresholdSpec,
    private val onFinished: AnimatorListener
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val current = dpAnimation.targetState.value as Dp
        // When the current target already equals the requested value, nothing happens, so repeated
        // calls with the same value do no work.
        if (current != value) {
            if (!animate) {
                dpAnimation.snapTo(value)
            } else {
                val currentValue = dpAnimation.targetState.value as Dp
                // A current target of zero picks a StartListener with 0L, and a target equal to
                // the spec's threshold picks a ThresholdListener. Any other target passes a null
                // inner listener, and onFinished is passed in every case.
                val endInner: AnimatorListener? = when {
                    currentValue == Dp(0f) -> StartListener(0L)
                    currentValue == duration.threshold -> ThresholdListener()
                    currentValue == Dp(0f) -> RestListener()
                    else -> null
                }

                val animatable = dpAnimation
                val keyBasedOn = value

                AnimationSpecs.animateTo(
                    animatable, keyBasedOn,
                    endInner, onFinished
                )
            }
        }
    }
}
