package com.mellaren.networkwidget.model

import com.mellaren.networkwidget.TechType

/**
 * One reading of the selected source. level is the 0 to 100 percent of the signal on the
 * type's scale, dbm is null when no reading is valid, channel is the ARFCN of a cell or the
 * Wi-Fi channel (-1 when unknown), bandwidthKhz is the LTE cell bandwidth or the Wi-Fi channel
 * width (-1 when unknown), linkSpeed is the Wi-Fi link speed in Mbps (-1 for cells), frequency
 * is the Wi-Fi frequency in MHz (0 for cells).
 */
data class SignalState(
    val type: TechType = TechType.U,
    val level: Int = 0,
    val dbm: Int? = null,
    val operatorName: String = "",
    val channel: Int = -1,
    val bandwidthKhz: Int = -1,
    val linkSpeed: Int = -1,
    val frequency: Int = 0
)
