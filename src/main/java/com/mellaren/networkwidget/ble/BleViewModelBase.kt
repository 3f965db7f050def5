package com.mellaren.networkwidget.ble

import androidx.lifecycle.LiveData

interface BleViewModelBase {
    fun getEvents(): LiveData<BleEvent>

    /** The devices listed, in the order of the list's events. */
    fun getDevices(): List<BleDevice>

    fun start()

    /** Ends a running scan. */
    fun stop()

    /** Scans for a fixed period; the list is made anew. */
    fun scan()
}
