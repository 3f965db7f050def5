package com.mellaren.networkwidget.discovery

import androidx.lifecycle.LiveData

interface DiscoveryVMI {
    fun events(): LiveData<DiscoveryEvent?>

    /** Scans the Wi-Fi subnet or the range set in the options; a toast when there is nothing to scan. */
    fun start()

    /** Ends the scan (or the check of one host) that runs. */
    fun stop()

    /** The screen leaves: the scan ends. */
    fun pause()

    /** The screen is back: it is given the list again. */
    fun resume()

    fun isRunning(): Boolean

    /** Checks the listed host at [index] again. */
    fun scanAt(index: Int)

    /** Reads each listed host's stored name and vendor again. */
    fun refresh()
}
