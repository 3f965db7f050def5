/*
 * Column-scoped menu content with two mode items, mode 1 first and mode 0 second. Each item gets
 * flags from the model's current mode and a matching SetMode action that ends with onDone.
 */
package com.mellaren.networkwidget.net

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import res.R

import ui.MenuItem

internal class NetMenuContent(
    private val screen: NetScreen,
    private val onDone: () -> Unit,
) :
    @Composable
    ((ColumnScope) -> Unit) {
    @Composable
    private fun renderMenu(arg0: ColumnScope) {
        // The mode is read once per composition. With mode 1, the first item gets false, true and
        // the second true, false, so each flag pair marks the current choice.
        with(screen.vmi.model().mode()) {
            MenuItem(this != 1,
                this == 1,
                stringResource(R.string.net_mode_1),
                SetModeOneAction(screen, onDone))
            MenuItem(this != 0,
                this == 0,
                stringResource(R.string.net_mode_0),
                SetModeZeroAction(screen, onDone))
        }
    }

    @Composable
    override fun invoke(arg0: ColumnScope) = renderMenu(arg0)
}
