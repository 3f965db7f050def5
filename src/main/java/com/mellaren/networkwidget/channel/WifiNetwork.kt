package com.mellaren.networkwidget.channel

/**
 * A row of the Wi-Fi networks list. channel, frequency and dbm are -1 and level 0 for a saved
 * network out of range; ssidType is the dialog's: 1 connected, 2 saved, 3 saved out of range,
 * 4 available; securityType 0 open, 1 WEP, 2 WPA.
 */
data class WifiNetwork(
        val ssid: String,
        val bssid: String,
        val channel: Int,
        val frequency: Int,
        val lowerFrequency: Int,
        val upperFrequency: Int,
        val widthMhz: Int,
        val dbm: Int,
        val level: Int,
        val security: String,
        val securityType: Int,
        val ssidType: Int,
        val networkId: Int,
        val showDetails: Boolean)
