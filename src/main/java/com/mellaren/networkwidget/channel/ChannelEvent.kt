package com.mellaren.networkwidget.channel

import android.os.Bundle

/** What ChannelVM tells ChannelFragment. */
sealed class ChannelEvent {
    /** A scan runs: the progress bar shows and the scan button hides. */
    object RefreshStarted : ChannelEvent()

    object RefreshFinished : ChannelEvent()

    /** A snackbar whose action opens the Wi-Fi settings. */
    class MessageEvent(val msg: String) : ChannelEvent()

    class ToastEvent(val msg: String) : ChannelEvent()

    /** Opens ChannelDlgFragment with these arguments. */
    class DialogEvent(val bundle: Bundle) : ChannelEvent()

    /** The networks to list; isSuccess is false when the scan was refused and the list is the last one. */
    class ListUpdateEvent(val isSuccess: Boolean, val data: List<WifiNetwork>) : ChannelEvent()
}
