/*
 * Suspending block run by LaunchScaffoldAction inside the launched coroutine; it calls
 * scaffoldState().a().f() via screen.ai.
 */
package com.mellaren.networkwidget.net

import kotlinx.coroutines.CoroutineScope

internal class ScaffoldCoroutine(private val screen: NetScreen) : suspend (CoroutineScope) -> Unit {
    private suspend fun runScaffoldAction(p1: CoroutineScope) {
        screen.ai.scaffoldState().a().f()
    }

    override suspend fun invoke(p1: CoroutineScope) = runScaffoldAction(p1)
}
