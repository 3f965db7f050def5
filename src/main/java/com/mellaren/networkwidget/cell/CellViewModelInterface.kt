package com.mellaren.networkwidget.cell

import androidx.lifecycle.LiveData

/** What CellFragment asks of its view model. */
interface CellViewModelInterface {
    fun getEvents(): LiveData<CellEvent>

    /** The rows as they stand, the ones the events have announced. */
    fun getItems(): List<CellRow>

    /** Reads the cells on the meter's tick until stop. */
    fun start()

    fun stop()

    /** Asks the phone for new cell info, then reads it. */
    fun refresh()
}
