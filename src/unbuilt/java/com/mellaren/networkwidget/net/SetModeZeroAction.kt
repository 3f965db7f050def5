/*
 * Menu action that sets the mode to 0 through screen.vmi and then calls onDone.
 */
package com.mellaren.networkwidget.net

internal class SetModeZeroAction(
    private val screen: NetScreen,
    private val onDone: () -> Unit,
) : () -> Unit {
    private fun setModeZero() {
        screen.vmi.setMode(0)
        onDone()
    }

    override fun invoke() = setModeZero()
}
