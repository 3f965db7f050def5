package com.mellaren.networkwidget.speed

/** What the speed screen shows, posted by SpeedVM one update at a time. */
sealed class SpeedState {
    /** The network in use: ConnectivityManager.TYPE_WIFI, TYPE_MOBILE, or -1 for none. */
    data class SpeedUpdateState(val connectivity: Int) : SpeedState()

    /** The time to the site's first answer, as "N ms". */
    data class LatencyUpdate(val latency: String) : SpeedState()

    /**
     * Progress of the download: the amount so far, the speed as (value, units) and the needle's
     * place on the gauge (0 at 1 Kbps, 1 at 100 Mbps; above 1 the needle stops at the end).
     */
    data class ScopeState(val download: String, val scope: Pair<String, String>, val rotation: Float) : SpeedState()

    /** A test is running (true) or has ended (false). */
    data class ConnectionState(val connected: Boolean) : SpeedState()

    /** The download has ended, finished or stopped. */
    object DownloadFinished : SpeedState()

    /** A message shown as a toast: no network, no site chosen. */
    data class ToastState(val message: String) : SpeedState()

    /** A message shown in a snackbar: the site did not answer. */
    data class LatencyState(val message: String) : SpeedState()
}
