/*
 * Action that tells viewModel.meter to select mode 0.
 */
package com.mellaren.networkwidget.meter

internal class MeterModeZeroAction(private val viewModel: MeterViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.meter.selectMode(0)
    }
}
