/*
 * Composable no-argument content that renders an ActionMenu with the value 1 and a SendTextAction
 * tied to the same screen.
 */
package com.mellaren.networkwidget.net

import androidx.compose.runtime.Composable

import ui.ActionMenu

internal class EffectsNestedContent(private val screen: NetScreen) :
    @Composable
    (() -> Unit) {
    @Composable
    private fun renderNestedContent() {
        ActionMenu(1, SendTextAction(screen))
    }

    @Composable
    override fun invoke() = renderNestedContent()
}
