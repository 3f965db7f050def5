/*
 * Menu action that sets the mode to 1 through screen.vmi and then calls onDone.
 */
package com.mellaren.networkwidget.net

internal class SetModeOneAction(
    private val screen: NetScreen,
    private val onDone: () -> Unit,
) : () -> Unit {
    private fun setModeOne() {
        screen.vmi.setMode(1)
        onDone()
    }

    override fun invoke() = setModeOne()
}
