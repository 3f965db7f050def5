/*
 * Walks the step types in array order. For each visible or finished step it asks StepController to
 * show or finish that step at its position, and loading steps only advance the position.
 */
package unnamed

class ProgressStepRunner(
    private val controller: Array<StepType>,
    private val startTime: StepController,
    private val duration: Transition
) {
    suspend operator fun invoke(scope: StepScope) {
        val startMillis = startTime
        val durationMs = duration
        // Every branch adds one, so offset equals the step's index. For [LOADING, VISIBLE,
        // FINISHED], showStep gets 1 and finishStep gets 2.
        var offset = 0

        for (step in controller) {
            when (step) {
                StepType.LOADING -> {
                    offset += 1
                }
                StepType.VISIBLE -> {
                    StepController.showStep(startMillis, durationMs, offset)
                    offset += 1
                }
                StepType.FINISHED -> {
                    StepController.finishStep(startMillis, durationMs, offset)
                    offset += 1
                }
            }
        }
    }
}
