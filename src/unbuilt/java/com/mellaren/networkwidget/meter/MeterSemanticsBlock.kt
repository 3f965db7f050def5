/*
 * Semantics block that stores the given Measurer as the receiver's designInfoProvider each time it
 * is applied.
 */
package com.mellaren.networkwidget.meter

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class MeterSemanticsBlock(private val state: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.designInfoProvider = state
    }
}
