/*
 * Adapts screen.NetBar, bound to the given click handler, into a composable no-argument function
 * usable as content.
 */
package com.mellaren.networkwidget.net

import androidx.compose.runtime.Composable

internal class EffectsContent(
    private val screen: NetScreen,
    private val onClick: () -> Unit,
) :
    @Composable
    (() -> Unit) {
    @Composable
    private fun renderContent() {
        screen.NetBar(onClick)
    }

    @Composable
    override fun invoke() = renderContent()
}
