package com.mellaren.networkwidget.channel

import android.os.Bundle
import androidx.lifecycle.LiveData

interface ChannelVMI {
    fun getEvents(): LiveData<ChannelEvent>

    /** Lists the last scan and follows the scans' results until pause. */
    fun resume()

    fun pause()

    fun startScan()

    /** Shows or hides the rows' frequency, width and BSSID. */
    fun showChannelDetails()

    /** Below Android 10: asks for the network dialog of ssid. */
    fun connectToNetwork(ssid: String)

    /** The network dialog's outcome: toasted, then the networks are scanned again. */
    fun restoreState(bundle: Bundle)
}
