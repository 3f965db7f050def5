package com.mellaren.networkwidget.discovery

/** What DiscoveryVMI tells the discovery screen. */
sealed class DiscoveryEvent {

    /** The scan runs or not; while it runs, its percentage and what it is doing. */
    class ProgressEvent(private val running: Boolean, private val progress: Int, private val message: String) : DiscoveryEvent() {
        fun running() = running
        fun progress() = progress
        fun message() = message
    }

    class ToastEvent(private val message: String, private val duration: Int) : DiscoveryEvent() {
        fun message() = message
        fun duration() = duration
    }

    /**
     * Row [index] of the list is now [host]: an index at the end adds a row. An index of
     * [CLEAR] (with no host) empties the list.
     */
    class AdapterEvent(private val index: Int, private val host: Host?) : DiscoveryEvent() {
        fun index() = index
        fun host() = host

        companion object {
            const val CLEAR = -1
        }
    }
}
