/*
 * Composable content that, unless the group can be skipped, composes screen.MeterBar with the
 * stored action, wrapped in a trace section while tracing is active.
 */
package com.mellaren.networkwidget.meter

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class MeterContentRenderer(
    private val screen: MeterScreen,
    private val action: () -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x0000000b) != 0x00000002 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1405456292,
                    changed,
                    -1,
                    "com.mellaren.networkwidget.meter.MeterScreen.Effects.<anonymous>.<anonymous> (MeterScreen.kt:479)"
                )
            }
            // 8 shl 3 equals 64, which is passed as MeterBar's changed flags. The action is handed
            // on as received.
            screen.MeterBar(action, composer, 8 shl 3)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
