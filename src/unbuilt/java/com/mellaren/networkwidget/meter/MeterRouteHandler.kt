/*
 * Callback that passes any route string it receives straight to screen.ai.router.navigate.
 */
package com.mellaren.networkwidget.meter

internal class MeterRouteHandler(private val screen: MeterScreen) : (String) -> Unit {
    override fun invoke(route: String) {
        screen.ai.router.navigate(route)
    }
}
