/*
 * Callback that inverts a boolean state on each call, so two calls restore the original value.
 */
package com.mellaren.networkwidget.net

import androidx.compose.runtime.MutableState

internal class ToggleMenuAction(private val state: MutableState<Boolean>) : () -> Unit {
    private fun toggle() {
        state.value = state.value.not()
    }

    override fun invoke() = toggle()
}
