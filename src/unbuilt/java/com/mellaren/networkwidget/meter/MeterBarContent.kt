/*
 * Composable content for the meter bar. Unless the group can be skipped, it calls y0_2.a with the
 * stored action, MeterScreenSingletons.barIconContent and flags derived from changedFlags, and
 * wraps that call in a trace section while tracing is active.
 */
package com.mellaren.networkwidget.meter

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import z.y0_2

internal class MeterBarContent(private val action: () -> Unit, private val changedFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when changed masked with 0x0b equals 2 and the composer is
        // skipping. Values such as 0 or 3 always run it.
        if ((changed and 0x0000000b) != 0x00000002 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1825301248,
                    changed,
                    -1,
                    "com.mellaren.networkwidget.meter.MeterScreen.MeterBar.<anonymous> (MeterScreen.kt:418)"
                )
            }
            // Kotlin's infix and/or share one precedence and bind left to right. So changedFlags
            // 0x13 gives (0x13 and 0x0e) = 0x02, then or 0x6000 = 0x6002.
            y0_2.a(
                action,
                null,
                false,
                null,
                MeterScreenSingletons.barIconContent,
                composer,
                changedFlags and 0x0000000e or 0x00006000,
                0xe
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
