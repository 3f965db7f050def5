/*
 * Composable content that, unless the group can be skipped, shows RouteMenu with a
 * MeterRouteHandler, so a chosen route goes to screen.ai.router. The call is wrapped in a trace
 * section while tracing is active.
 */
package com.mellaren.networkwidget.meter

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ui.RouteMenu

internal class MeterSectionContent(private val screen: MeterScreen) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x0000000b) != 0x00000002 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    455841592,
                    changed,
                    -1,
                    "com.mellaren.networkwidget.meter.MeterScreen.Effects.<anonymous>.<anonymous> (MeterScreen.kt:483)"
                )
            }
            // A new handler is built on each pass that runs the body. It holds only the screen
            // reference.
            val handleRouteChange = MeterRouteHandler(screen)
            RouteMenu.show(0, handleRouteChange, composer, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
