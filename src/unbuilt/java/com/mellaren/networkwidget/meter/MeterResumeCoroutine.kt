/*
 * Coroutine body launched by MeterResumeAction. It calls f on screen.ai.scaffoldState.a() and
 * finishes when that call returns.
 */
package com.mellaren.networkwidget.meter

import kotlinx.coroutines.CoroutineScope

internal class MeterResumeCoroutine(
    private val screen: MeterScreen
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        screen.ai.scaffoldState.a().f()
    }
}
