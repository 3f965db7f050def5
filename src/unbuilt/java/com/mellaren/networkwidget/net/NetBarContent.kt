/*
 * Composable bar content made of one IconButton that shows the filled Menu icon and runs the
 * supplied onClick when pressed.
 */
package com.mellaren.networkwidget.net

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable

internal class NetBarContent(
    private val onClick: () -> Unit,
) :
    @Composable
    (() -> Unit) {
    @Composable
    private fun renderBar() {
        IconButton(onClick = onClick) {
            // A null content description gives the icon no spoken label of its own.
            Icon(Icons.Filled.Menu, contentDescription = null)
        }
    }

    @Composable
    override fun invoke() = renderBar()
}
