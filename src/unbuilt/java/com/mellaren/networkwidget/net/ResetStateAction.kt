/*
 * Callback that sets both the expanded and the dropped state to false in one call, so readers of
 * either state recompose.
 */
package com.mellaren.networkwidget.net

import androidx.compose.runtime.MutableState

internal class ResetStateAction(
    private val expandedState: MutableState<Boolean>,
    private val droppedState: MutableState<Boolean>,
) : () -> Unit {
    private fun resetState() {
        expandedState.value = false
        droppedState.value = false
    }

    override fun invoke() = resetState()
}
