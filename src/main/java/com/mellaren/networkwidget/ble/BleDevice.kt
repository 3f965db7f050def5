package com.mellaren.networkwidget.ble

/** A device a scan found: its name ("Unknown" when it gives none), address and signal. */
data class BleDevice(val name: String, val address: String, val rssi: Int, val level: Int)
