/*
 * Action that tells viewModel.meter to select mode 1.
 */
package com.mellaren.networkwidget.meter

internal class MeterModeOneAction(private val viewModel: MeterViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.meter.selectMode(1)
    }
}
