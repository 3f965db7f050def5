/*
 * Callback that sets the dropped state to true; repeated calls leave it true, unlike a toggle.
 */
package com.mellaren.networkwidget.net

import androidx.compose.runtime.MutableState

internal class ShowDropdownAction(private val droppedState: MutableState<Boolean>) : () -> Unit {
    private fun showDropdown() {
        droppedState.value = true
    }

    override fun invoke() = showDropdown()
}
