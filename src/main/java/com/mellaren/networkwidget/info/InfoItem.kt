package com.mellaren.networkwidget.info

/**
 * One network of the device, as an InfoScreen card (unbuilt) shows it: title (the meter's simple
 * title: 4G, Wi-Fi), operator (the SSID, or the cell's operator with " [Sim N]"), description
 * (the network: LTE, or the Wi-Fi link speed), an extra line (channel, frequency; may be empty),
 * the level percent and the dBm.
 */
data class InfoItem(
        val title: String,
        val operator: String,
        val description: String,
        val extra: String,
        val level: Int,
        val dbm: Int)
