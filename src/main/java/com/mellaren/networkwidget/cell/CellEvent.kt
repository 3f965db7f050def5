package com.mellaren.networkwidget.cell

/** What CellViewModel tells CellFragment. */
sealed class CellEvent {
    /** A refresh is running: the refresh bar shows and the refresh button hides. */
    class LoadingEvent(val loading: Boolean) : CellEvent()

    /** The text the empty list shows: no location permission, location off or no cell. */
    class EmptyTextEvent(val text: String) : CellEvent()

    /**
     * The row at position is item: a change, or an addition at the end. A null item cuts the
     * list to position rows.
     */
    class ItemChangeEvent(val position: Int, val item: CellRow?) : CellEvent()

    class SnackbarEvent(val message: String, val duration: Int) : CellEvent()
}
