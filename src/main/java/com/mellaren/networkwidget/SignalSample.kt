package com.mellaren.networkwidget

/** One row of the signal log: its id, when it was taken (ms), the signal in dBm and the network. */
data class SignalSample(val id: Long, val time: Long, val dbm: Int, val label: String)
