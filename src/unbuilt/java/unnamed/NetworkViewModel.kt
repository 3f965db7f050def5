/*
 * Drives a network latency gauge from a view model that keeps one MutableStateFlow of
 * NetworkUiState and writes every change as a copy of the current value. start stores the event
 * callback, loads the preferences and launches a first probe. refresh cancels any earlier refresh
 * job, then launches one probe or, in continuous mode, a counted loop of them. runPing skips when
 * a probe is already running, picks a host, pings it with a time limit and turns the latency into
 * a sweep angle, texts and an optional tone.
 */
package unnamed

import android.content.SharedPreferences

import androidx.lifecycle.viewModelScope

import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.SSDatabase

import java.util.Locale

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class NetworkViewModel(
    private val environment: NetworkStatusChecker,
    database: SSDatabase,
) : BaseViewModel() {

    /**
     * Starts with sweepAngle -1, isRunning false and no dialog, which stays null until runPing
     * asks for a custom URL or setDialog sets one.
     */
    private val uiState = MutableStateFlow(
        NetworkUiState(
            sweepAngle = -1,
            statusText = ResourceText(R.string.net),
            subText = ResourceText(R.string.net_connection),
            icon = R.drawable.ic_24_net_icon,
            netName = PlainText(""),
            latencyMode = false,
            good = false,
            continuous = false,
            countdown = 0,
            volumeMuted = true,
            expanded = false,
            isRunning = false,
            dialog = null
        )
    )

    /**
     * This does nothing until start supplies the callback, so messages from a probe launched
     * before start are dropped.
     */
    private var eventSink: (Any) -> Unit = {}

    private val pinger = DefaultTxtGateway(environment, 1)

    private val prefs: SharedPreferences = environment.prefs
    private val dao = database.dao()

    /**
     * runPing creates this the first time a reply arrives while sound is unmuted, and every later
     * probe reuses it.
     */
    var soundPlayer: SoundPlayer? = null
    var pingJob: Job? = null
    var startJob: Job? = null

    fun getState(): NetworkUiState = uiState.value

    fun getUiState(): StateFlow<NetworkUiState> = uiState

    fun self(): NetworkViewModel = this

    fun refresh() {
        // Cancelling the earlier job first means a new refresh replaces the previous loop instead
        // of running beside it; startJob is left alone.
        pingJob?.let { if (it.isActive) it.cancel(null) }
        pingJob = if (getState().continuous) {
            // At most ten probes run: countdown starts at 10 and drops by one after each runPing.
            // The loop also ends as soon as runPing clears continuous, which it does on a skip or
            // a missing URL.
            uiState.value = uiState.value.copy(countdown = 10)
            this.viewModelScope.launch {
                while (getState().continuous && getState().countdown > 0) {
                    runPing(self())
                    uiState.value = uiState.value.copy(countdown = getState().countdown - 1)
                }
            }
        } else {
            this.viewModelScope.launch { runPing(self()) }
        }
    }

    fun start(eventSink: (Any) -> Unit) {
        // The sink is set before the first probe because runPing reports the no-internet and
        // invalid-URL messages through it.
        this.eventSink = eventSink
        // The defaults are latency mode off, sound muted, no custom URL and the default host on.
        uiState.value = uiState.value.copy(
            latencyMode = prefs.getBoolean("net_latency_mode", false),
            volumeMuted = prefs.getBoolean("net_volume_mute", true),
            customUrl = prefs.getString("pref_ping_custom_url", null),
            defaultPing = prefs.getBoolean("pref_ping_is_default", true)
        )
        startJob = this.viewModelScope.launch { runPing(self()) }
    }

    fun setDialog(dialog: DialogRequest?) {
        uiState.value = uiState.value.copy(dialog = dialog)
    }

    fun setExpanded(expanded: Boolean) {
        uiState.value = uiState.value.copy(expanded = expanded)
    }

    companion object {

        @JvmStatic
        fun resetState(state: NetworkUiState): NetworkUiState = state.copy(isRunning = false)

        @JvmStatic
        suspend fun runPing(viewModel: NetworkViewModel) {
            with(viewModel) {
                // skip is true when a probe is already running, when there is no internet
                // capability, or when neither the default host nor a custom URL is available. The
                // last case also raises a DialogRequest.
                val skip = if (!getState().isRunning) {
                    if (!environment.hasInternetCapability()) {
                        eventSink(MessageEvent(ResourceText(R.string.no_internet)))
                        true
                    } else if (getState().defaultPing || getState().customUrl != null) {
                        false
                    } else {
                        // No host to ping yet: ask for a custom URL
                        uiState.value = uiState.value.copy(dialog = DialogRequest(4, ""))
                        true
                    }
                } else {
                    true
                }
                if (skip) {
                    // Every skip ends continuous mode, which stops the refresh loop.
                    uiState.value = uiState.value.copy(continuous = false)
                    return
                }
                // isRunning is set right after the skip check, and the finally below clears it
                // again for any exit from the try.
                uiState.value = uiState.value.copy(isRunning = true)
                try {
                    // The default host comes from a provider that is queried on the IO dispatcher.
                    // Otherwise the stored custom URL is used, and it may be null.
                    val url = if (getState().defaultPing) {
                        val hostProvider = hostProviderOf(environment.context)
                        withContext(Dispatchers.IO) { hostProvider.getHostAddress() }
                    } else {
                        getState().customUrl
                    }
                    if (url == null) {
                        eventSink(MessageEvent(ResourceText(R.string.invalid_net_url)))
                        uiState.value = uiState.value.copy(continuous = false)
                        return
                    }
                    // Network type 0 gives the cellular icon and 1 the Wi-Fi icon; any other value
                    // gives the generic icon and an empty name.
                    val (icon, netName) = when (environment.getActiveNetworkType()) {
                        0 -> R.drawable.ic_24_cell to ResourceText(R.string.on_cellular)
                        1 -> R.drawable.ic_24_wifi to ResourceText(R.string.on_wifi)
                        else -> R.drawable.ic_24_net_icon to PlainText("")
                    }
                    // The probe waits 300 ms, then the ping is limited to 10 s. A timeout gives a
                    // null result, which is handled like a missing latency.
                    delay(300.milliseconds)
                    val result = withTimeoutOrNull(10000.milliseconds) {
                        pinger.pingOnce(url)
                    }
                    val latency = result?.latency
                    val good = result?.good ?: false
                    // Without a latency the gauge shows empty with the infinity text. good is
                    // false when there is no result at all, but is taken from the result when one
                    // exists without a latency.
                    if (latency == null) {
                        uiState.value = uiState.value.copy(
                            sweepAngle = 0,
                            statusText = ResourceText(R.string.infinity),
                            subText = ResourceText(R.string.no_response),
                            icon = icon,
                            netName = netName,
                            good = good
                        )
                        return
                    }
                    // The player is built only while sound is on and is kept afterwards.
                    if (!getState().volumeMuted && soundPlayer == null) {
                        val player = SoundPlayer(9, false)
                        player.prepare()
                        soundPlayer = player
                    }
                    // Tone 3, 2 or 1 marks a fast, normal or slow response
                    val (angle, text, unit) = when {
                        // The angle scales latency so that 1000 ms fills 360 degrees; for example,
                        // 250 ms gives 250*360/1000 = 90. A latency of 0 or less counts as no
                        // response.
                        latency <= 0 ->
                            Triple(0, ResourceText(R.string.infinity), ResourceText(R.string.no_response))
                        latency <= 100 -> {
                            if (!getState().volumeMuted) soundPlayer?.play(3)
                            Triple(
                                (latency * 360.0f / 1000.0f).toInt(),
                                if (getState().latencyMode) PlainText(latency.toString()) else ResourceText(R.string.fast),
                                if (getState().latencyMode) ResourceText(R.string.msec) else ResourceText(R.string.connected)
                            )
                        }
                        latency <= 300 -> {
                            if (!getState().volumeMuted) soundPlayer?.play(2)
                            Triple(
                                (latency * 360.0f / 1000.0f).toInt(),
                                if (getState().latencyMode) PlainText(latency.toString()) else ResourceText(R.string.cl_ok),
                                if (getState().latencyMode) ResourceText(R.string.msec) else ResourceText(R.string.connected)
                            )
                        }
                        // Above 1000 ms the angle is capped at 360 and latency mode shows seconds,
                        // so 1500 ms reads 1.5.
                        latency > 1000 -> {
                            if (!getState().volumeMuted) soundPlayer?.play(1)
                            Triple(
                                360,
                                if (getState().latencyMode) PlainText(
                                    String.format(Locale.US, "%.1f", latency / 1000.0f)
                                ) else ResourceText(R.string.slow),
                                if (getState().latencyMode) ResourceText(R.string.sec) else ResourceText(R.string.connected)
                            )
                        }
                        else -> {
                            // This branch is reached for 301 to 1000 ms. It uses the slow tone and
                            // text, but the angle is still scaled, so 500 ms gives 180.
                            if (!getState().volumeMuted) soundPlayer?.play(1)
                            Triple(
                                (latency * 360.0f / 1000.0f).toInt(),
                                if (getState().latencyMode) PlainText(latency.toString()) else ResourceText(R.string.slow),
                                if (getState().latencyMode) ResourceText(R.string.msec) else ResourceText(R.string.connected)
                            )
                        }
                    }
                    uiState.value = uiState.value.copy(
                        sweepAngle = angle,
                        statusText = text,
                        subText = unit,
                        icon = icon,
                        netName = netName,
                        good = good
                    )
                } finally {
                    // This also runs when a refresh job is cancelled mid-ping, so isRunning never
                    // stays true and later probes are not skipped.
                    uiState.value = resetState(uiState.value)
                }
            }
        }
    }
}
