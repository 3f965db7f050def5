package com.mellaren.networkwidget.ble

/** What BleVM tells BleFragment: changes of its device list, a snackbar, the scan running. */
sealed class BleEvent {
    class ItemChangedEvent(val position: Int) : BleEvent()
    class ItemRangeInsertedEvent(val positionStart: Int, val itemCount: Int) : BleEvent()
    class ItemRangeRemovedEvent(val positionStart: Int, val itemCount: Int) : BleEvent()
    class ItemRemovedEvent(val position: Int) : BleEvent()
    class ItemRangeChangedEvent(val positionStart: Int, val itemCount: Int) : BleEvent()
    class SnackbarEvent(val message: String, val duration: Int) : BleEvent()
    class RefreshEvent(val refreshing: Boolean) : BleEvent()
}
