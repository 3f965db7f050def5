package com.mellaren.networkwidget.channel

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.TechType
import com.mellaren.networkwidget.meter.SignalReader

/**
 * The Wi-Fi networks around and the saved ones, by channel, from WifiManager's last scan; a scan
 * on request, the results when its broadcast comes.
 */
class ChannelVM(application: Application) : AndroidViewModel(application), ChannelVMI {

    private val events = MutableLiveData<ChannelEvent>()
    private val context = application.applicationContext
    private val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
    private val handler = Handler(Looper.getMainLooper())
    private var networks: List<WifiNetwork> = emptyList()
    private var showDetails = false
    private var listening = false
    private var scanning = false
    private val scanTimeout = Runnable { finishScan(false) }
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A scan of the system's or of another app's is listed too.
            val updated = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, true)
            if (scanning) finishScan(updated) else list(updated)
        }
    }

    override fun getEvents(): LiveData<ChannelEvent> = events

    override fun resume() {
        if (!listening) {
            val filter = IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
            else context.registerReceiver(receiver, filter)
            listening = true
        }
        if (!wifiEnabled()) events.value = ChannelEvent.MessageEvent(string(R.string.wifi_off))
        list(true)
    }

    override fun pause() {
        if (listening) {
            context.unregisterReceiver(receiver)
            listening = false
        }
        if (scanning) {
            handler.removeCallbacks(scanTimeout)
            scanning = false
            events.value = ChannelEvent.RefreshFinished
        }
    }

    override fun startScan() {
        if (scanning) return
        if (!wifiEnabled()) {
            events.value = ChannelEvent.MessageEvent(string(R.string.wifi_off))
            return
        }
        scanning = true
        events.value = ChannelEvent.RefreshStarted
        // Android throttles scans (four in two minutes from Android 9) and refuses the others.
        @Suppress("DEPRECATION")
        val started = try {
            wifiManager.startScan()
        } catch (e: SecurityException) {
            false
        }
        if (started) handler.postDelayed(scanTimeout, SCAN_TIMEOUT_MS) else finishScan(false)
    }

    override fun showChannelDetails() {
        showDetails = !showDetails
        networks = networks.map { it.copy(showDetails = showDetails) }
        events.value = ChannelEvent.ListUpdateEvent(true, networks)
    }

    override fun connectToNetwork(ssid: String) {
        val args = dialogArguments(ssid) ?: return
        events.value = ChannelEvent.DialogEvent(args)
    }

    /** The network dialog's arguments for the listed network ssid, or null when it is not listed. */
    fun dialogArguments(ssid: String): Bundle? {
        val network = networks.firstOrNull { it.ssid == ssid } ?: return null
        return Bundle().apply {
            putString("ssid", network.ssid)
            putInt("ssid_type", network.ssidType)
            putInt("security_type", network.securityType)
            putInt("network_id", network.networkId)
        }
    }

    override fun restoreState(bundle: Bundle) {
        if (!bundle.isEmpty) {
            val ssid = bundle.getString("ssid") ?: ""
            val res = when (bundle.getInt("network_event", -1)) {
                0 -> R.string.network_forgotten
                1 -> R.string.network_connected
                2 -> R.string.network_disconnected
                else -> R.string.network_failed
            }
            events.value = ChannelEvent.ToastEvent(getApplication<Application>().getString(res, ssid).trim())
        }
        startScan()
    }

    override fun onCleared() {
        pause()
    }

    private fun finishScan(success: Boolean) {
        handler.removeCallbacks(scanTimeout)
        scanning = false
        list(success)
        events.value = ChannelEvent.RefreshFinished
    }

    private fun list(success: Boolean) {
        networks = readNetworks()
        events.value = ChannelEvent.ListUpdateEvent(success, networks)
    }

    private fun wifiEnabled() = try {
        wifiManager.isWifiEnabled
    } catch (e: SecurityException) {
        false
    }

    @Suppress("DEPRECATION")
    private fun readNetworks(): List<WifiNetwork> {
        val results = try {
            wifiManager.scanResults
        } catch (e: SecurityException) {
            null
        }.orEmpty()
        val info = try {
            wifiManager.connectionInfo
        } catch (e: SecurityException) {
            null
        }
        // From Android 10 an app sees no saved networks but its own.
        val saved = try {
            wifiManager.configuredNetworks
        } catch (e: SecurityException) {
            null
        }.orEmpty()
        val connectedSsid = info?.ssid?.takeIf { it != WifiManager.UNKNOWN_SSID }?.replace("\"", "")
                ?.takeIf { it.isNotEmpty() }
        val connectedBssid = info?.bssid?.takeIf { connectedSsid != null && it != "02:00:00:00:00:00" }
        val rows = ArrayList<WifiNetwork>()
        for (result in results) {
            val ssid = ssid(result)
            val config = saved.firstOrNull { it.SSID?.replace("\"", "") == ssid && ssid.isNotEmpty() }
            val connected = connectedSsid != null && ssid == connectedSsid &&
                    (connectedBssid == null || connectedBssid.equals(result.BSSID, true))
            val width = widthMhz(result)
            val centre = if (width > 20 && result.centerFreq0 > 0) result.centerFreq0 else result.frequency
            rows += WifiNetwork(ssid, result.BSSID ?: "", SignalReader.wifiChannel(result.frequency),
                    result.frequency, centre - width / 2, centre + width / 2, width, result.level,
                    SignalReader.level(TechType.WF, result.level), securityLabel(result.capabilities ?: ""),
                    securityType(result.capabilities ?: ""),
                    if (connected) 1 else if (config != null) 2 else 4,
                    config?.networkId ?: if (connected) info!!.networkId else -1, showDetails)
        }
        for (config in saved) {
            val ssid = config.SSID?.replace("\"", "") ?: continue
            if (rows.any { it.ssid == ssid }) continue
            val type = when {
                config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK) -> 2
                config.wepKeys?.firstOrNull() != null -> 1
                else -> 0
            }
            rows += WifiNetwork(ssid, config.BSSID ?: "", -1, -1, -1, -1, -1, -1, 0,
                    when (type) { 2 -> "WPA"; 1 -> "WEP"; else -> string(R.string.security_open) },
                    type, 3, config.networkId, showDetails)
        }
        // By channel, the saved networks out of range last; on a channel the strongest first.
        return rows.sortedWith(compareBy<WifiNetwork> { if (it.channel < 0) Int.MAX_VALUE else it.channel }
                .thenByDescending { it.dbm })
    }

    private fun string(res: Int) = getApplication<Application>().getString(res)

    // The security a scan result announces, for the row.
    private fun securityLabel(capabilities: String) = when {
        capabilities.contains("WEP") -> "WEP"
        capabilities.contains("SAE") -> "WPA3"
        capabilities.contains("EAP") -> "802.1X"
        capabilities.contains("RSN") || capabilities.contains("WPA2") -> "WPA2"
        capabilities.contains("WPA") -> "WPA"
        else -> string(R.string.security_open)
    }

    companion object {
        private const val SCAN_TIMEOUT_MS = 15000L

        /** The dialog's security type of a scan result: 0 open, 1 WEP, 2 WPA. */
        fun securityType(capabilities: String) = when {
            capabilities.contains("WEP") -> 1
            capabilities.contains("WPA") || capabilities.contains("RSN") || capabilities.contains("PSK") ||
                    capabilities.contains("SAE") || capabilities.contains("EAP") -> 2
            else -> 0
        }

        // SignalUtils.getSsid (unnamed): from Android 13 through WifiSsid, every quote removed; the
        // SSID field where there is no WifiSsid.
        fun ssid(result: ScanResult): String {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.wifiSsid?.toString()?.let { return it.replace("\"", "") }
            }
            @Suppress("DEPRECATION")
            return result.SSID ?: ""
        }

        // The channel width in MHz.
        fun widthMhz(result: ScanResult) = when (result.channelWidth) {
            ScanResult.CHANNEL_WIDTH_40MHZ -> 40
            ScanResult.CHANNEL_WIDTH_80MHZ -> 80
            ScanResult.CHANNEL_WIDTH_160MHZ, ScanResult.CHANNEL_WIDTH_80MHZ_PLUS_MHZ -> 160
            ScanResult.CHANNEL_WIDTH_320MHZ -> 320
            else -> 20
        }
    }
}
