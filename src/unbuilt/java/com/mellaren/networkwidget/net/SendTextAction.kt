/*
 * String callback that passes the received string to navigate on screen.ai.navigator().
 */
package com.mellaren.networkwidget.net

internal class SendTextAction(private val screen: NetScreen) : (String) -> Unit {
    private fun sendText(it: String) {
        screen.ai.navigator().navigate(it)
    }

    override fun invoke(p1: String) = sendText(p1)
}
