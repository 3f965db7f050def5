package com.mellaren.networkwidget.discovery

/**
 * One host of the discovery list, as DiscoveryProvider stores it by MAC: its last IP and network,
 * vendor, the name the user gave it, its kind ([itemType]) and whether the last scan found it
 * ([current], 1 or 0).
 */
class Host(
        var mac: String = "",
        var ip: String = "",
        var ssid: String = "",
        var vendor: String = "",
        var name: String = "",
        var itemType: Int = TYPE_HOST,
        var current: Int = 0) {

    fun copy() = Host(mac, ip, ssid, vendor, name, itemType, current)

    companion object {
        /** Any other host that answered. */
        const val TYPE_HOST = 1
        /** This device. */
        const val TYPE_DEVICE = 2
        /** The Wi-Fi gateway. */
        const val TYPE_GATEWAY = 3
    }
}
