/*
 * Action that tells viewModel.meter to select mode 2.
 */
package com.mellaren.networkwidget.meter

internal class MeterModeTwoAction(private val viewModel: MeterViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.meter.selectMode(2)
    }
}
