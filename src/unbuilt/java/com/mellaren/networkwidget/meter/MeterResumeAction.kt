/*
 * Action that launches MeterResumeCoroutine on screen.ai.scope and returns as soon as the launch
 * call does.
 */
package com.mellaren.networkwidget.meter

import kotlinx.coroutines.launch

internal class MeterResumeAction(private val screen: MeterScreen) : () -> Unit {
    override fun invoke() {
        collectFlow()
    }

    private fun collectFlow() {
        screen.ai.scope.launch(block = MeterResumeCoroutine(screen))
    }
}
