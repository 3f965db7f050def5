package com.mellaren.networkwidget.info

import androidx.lifecycle.LiveData

/** What InfoFragment asks of its view model. */
interface InfoActions {
    /** The rows as they stand, the ones the states have announced. */
    fun getItems(): List<InfoItem>

    fun getInfoState(): LiveData<InfoState>

    /** Reads the networks on the meter's tick until stopUpdates. */
    fun startUpdates()

    fun stopUpdates()

    /** Asks the phone for new cell info, then reads the networks. */
    fun refresh()
}
