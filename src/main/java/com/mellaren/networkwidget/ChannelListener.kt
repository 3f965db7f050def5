package com.mellaren.networkwidget

import android.os.Bundle

/**
 * The Wi-Fi network dialog's listener: the outcome of its action, a Bundle with "network_event"
 * (0 forgotten, 1 connected, 2 disconnected, 3 failed) and "ssid", or an empty one.
 */
interface ChannelListener {
    fun restoreViewModelState(viewModelStateBundle: Bundle?)
}
