/*
 * Click callback that launches a ScaffoldCoroutine for the screen in the coroutine scope returned
 * by screen.ai.
 */
package com.mellaren.networkwidget.net

import kotlinx.coroutines.launch

internal class LaunchScaffoldAction(private val screen: NetScreen) : () -> Unit {
    private fun launchScaffoldAction() {
        screen.ai.coroutineScope().launch(block = ScaffoldCoroutine(screen))
    }

    override fun invoke() = launchScaffoldAction()
}
