package com.mellaren.networkwidget.discovery

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.mellaren.mylibrary.PrefsUtil
import com.mellaren.networkwidget.OUIService
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.util.HostNameResolver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.InetAddress
import java.net.NetworkInterface
import java.nio.ByteOrder
import java.util.Collections

/**
 * The LAN scan behind the discovery screen. It probes each address of the Wi-Fi subnet (automatic
 * mode) or of the range set in the options with InetAddress.isReachable, and nothing else: no
 * name lookups. A host that answers gets its MAC (this device's from wlan0, the gateway's from the
 * BSSID, the others' from the ARP table), its vendor and its stored name, and is stored through
 * DiscoveryProvider. The list lives here, so the screen gets it back after it is rebuilt.
 */
class DiscoveryVM(application: Application) : AndroidViewModel(application), DiscoveryVMI {

    private val events = MutableLiveData<DiscoveryEvent?>()
    /** The listed hosts; read and changed on the main thread only. */
    private val hosts = ArrayList<Host>()
    private var job: Job? = null
    /** Counts the scans, so that a scan that ends late does not report over the next one. */
    private var scanId = 0
    private var vendorListRequested = false
    /** The scans and reads run here, on the main thread but for their probes and store calls. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** The vendor list has been loaded: the rows get their vendors. */
    private val vendorListLoaded = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = refresh()
    }

    init {
        LocalBroadcastManager.getInstance(application)
                .registerReceiver(vendorListLoaded, IntentFilter(OUIService.COMPLETED_ACTION))
    }

    override fun onCleared() {
        scope.cancel()
        LocalBroadcastManager.getInstance(getApplication()).unregisterReceiver(vendorListLoaded)
    }

    override fun events(): LiveData<DiscoveryEvent?> = events

    override fun isRunning() = job?.isActive == true

    override fun start() {
        if (isRunning()) return
        val plan = plan() ?: return
        val id = ++scanId
        val context = getApplication<Application>()
        hosts.clear()
        events.value = DiscoveryEvent.AdapterEvent(DiscoveryEvent.AdapterEvent.CLEAR, null)
        events.value = DiscoveryEvent.ProgressEvent(true, 0, scanning(plan.first))
        job = scope.launch {
            try {
                withContext(Dispatchers.IO) {
                    DiscoveryProvider.companion.clearCurrent(context)
                    requestVendorList(context)
                }
                val total = plan.last - plan.first + 1
                var address = plan.first
                while (address <= plan.last) {
                    val end = minOf(address + CONCURRENT_PROBES - 1, plan.last)
                    val found = (address..end).map { a ->
                        async(Dispatchers.IO) { if (reachable(a, plan.timeout) && isActive) found(context, plan, a) else null }
                    }.awaitAll()
                    for (host in found) if (host != null) {
                        hosts.add(host)
                        events.value = DiscoveryEvent.AdapterEvent(hosts.size - 1, host)
                    }
                    address = end + 1
                    events.value = DiscoveryEvent.ProgressEvent(true, ((address - plan.first) * 100 / total).toInt(),
                            scanning(minOf(address, plan.last)))
                }
            } finally {
                ended(id)
            }
        }
    }

    override fun stop() {
        job?.cancel()
    }

    override fun pause() = stop()

    override fun resume() {
        events.value = DiscoveryEvent.AdapterEvent(DiscoveryEvent.AdapterEvent.CLEAR, null)
        hosts.forEachIndexed { index, host -> events.value = DiscoveryEvent.AdapterEvent(index, host) }
        events.value = DiscoveryEvent.ProgressEvent(isRunning(), 0, "")
    }

    override fun scanAt(index: Int) {
        if (isRunning() || index !in hosts.indices) return
        val context = getApplication<Application>()
        val host = hosts[index].copy()
        val timeout = timeout()
        val id = ++scanId
        events.value = DiscoveryEvent.ProgressEvent(true, 0, context.getString(R.string.disc_checking, host.ip))
        job = scope.launch {
            try {
                val answered = withContext(Dispatchers.IO) {
                    if (!reachable(HostNameResolver.ipToLong(host.ip), timeout)) return@withContext false
                    if (host.mac == "") host.mac = HostNameResolver.macFromIp(host.ip)
                    host.current = 1
                    DiscoveryProvider.companion.markHostCurrent(context, host)
                    host.name = HostNameResolver.getHostName(context, host.mac)
                    host.vendor = if (host.mac == "") "" else HostNameResolver.vendorFromMac(context, host.mac)
                    true
                }
                if (answered && index < hosts.size && hosts[index].ip == host.ip) {
                    hosts[index] = host
                    events.value = DiscoveryEvent.AdapterEvent(index, host)
                }
                toast(context.getString(if (answered) R.string.disc_host_answers else R.string.disc_host_silent, host.ip))
            } finally {
                ended(id)
            }
        }
    }

    override fun refresh() {
        val context = getApplication<Application>()
        val listed = hosts.toList()
        scope.launch {
            val read = withContext(Dispatchers.IO) {
                listed.map { host ->
                    if (host.mac == "") null
                    else Pair(HostNameResolver.getHostName(context, host.mac), HostNameResolver.vendorFromMac(context, host.mac))
                }
            }
            listed.forEachIndexed { i, host ->
                val (name, vendor) = read[i] ?: return@forEachIndexed
                val index = hosts.indexOf(host)
                if (index < 0) return@forEachIndexed
                host.name = name
                host.vendor = vendor
                events.value = DiscoveryEvent.AdapterEvent(index, host)
            }
        }
    }

    private fun ended(id: Int) {
        if (id == scanId) events.value = DiscoveryEvent.ProgressEvent(false, 100, "")
    }

    private fun toast(message: String) {
        events.value = DiscoveryEvent.ToastEvent(message, Toast.LENGTH_SHORT)
        // The state again, so that a screen rebuilt later is not given the toast a second time
        // (while a scan runs, its next event does that).
        if (!isRunning()) events.value = DiscoveryEvent.ProgressEvent(false, 0, "")
    }

    private fun scanning(address: Long) =
            getApplication<Application>().getString(R.string.disc_scanning, HostNameResolver.longToIp(address))

    /** What a scan covers and what it knows of the Wi-Fi network; addresses as ipToLong gives them. */
    private class Plan(val first: Long, val last: Long, val timeout: Int, val ownIp: Long, val gatewayIp: Long,
                       val bssid: String, val ssid: String)

    /** The scan's plan, or null after a toast when there is nothing to scan. */
    private fun plan(): Plan? {
        val context = getApplication<Application>()
        val prefs = PrefsUtil.getPrefs(context)
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        val dhcp = try { wifi?.dhcpInfo } catch (e: SecurityException) { null }
        val info = try { wifi?.connectionInfo } catch (e: SecurityException) { null }
        val ownIp = when {
            dhcp != null && dhcp.ipAddress != 0 -> toLong(dhcp.ipAddress)
            info != null && info.ipAddress != 0 -> toLong(info.ipAddress)
            else -> -1L
        }
        val gatewayIp = if (dhcp != null && dhcp.gateway != 0) toLong(dhcp.gateway) else -1L
        val bssid = info?.bssid?.lowercase()?.takeIf { it != HIDDEN_MAC } ?: ""
        val ssid = (info?.ssid ?: "").removeSurrounding("\"").let { if (it == WifiManager.UNKNOWN_SSID) "" else it }
        val first: Long
        val last: Long
        if (prefs.getBoolean(context.getString(R.string.key_scan_auto), true)) {
            if (dhcp == null || dhcp.ipAddress == 0) {
                toast(context.getString(R.string.disc_no_dhcp))
                return null
            }
            // No netmask counts as /24; a subnet larger than MAX_ADDRESSES is scanned in the /24
            // of this device.
            var mask = if (dhcp.netmask == 0) 0xffffff00L else toLong(dhcp.netmask)
            if (0xffffffffL - mask + 1 > MAX_ADDRESSES) mask = 0xffffff00L
            val network = ownIp and mask
            val broadcast = network or (0xffffffffL xor mask)
            if (broadcast - network >= 2) {
                first = network + 1
                last = broadcast - 1
            } else {
                first = network
                last = broadcast
            }
        } else {
            first = HostNameResolver.ipToLong(prefs.getString(context.getString(R.string.key_scan_ip_start), UNSET) ?: UNSET)
            last = HostNameResolver.ipToLong(prefs.getString(context.getString(R.string.key_scan_ip_end), UNSET) ?: UNSET)
            if (first <= 0 || last <= 0 || first > last) {
                toast(context.getString(R.string.disc_invalid_range))
                return null
            }
            if (last - first + 1 > MAX_ADDRESSES) {
                toast(context.getString(R.string.disc_range_too_large, MAX_ADDRESSES))
                return null
            }
        }
        return Plan(first, last, timeout(), ownIp, gatewayIp, bssid, ssid)
    }

    private fun timeout() = PrefsUtil.getPrefs(getApplication()).getString(
            getApplication<Application>().getString(R.string.key_scan_timeout), DEFAULT_TIMEOUT)?.toIntOrNull() ?: 1000

    /** Starts OUIService once when the vendor list is empty; its broadcast then refreshes the rows. */
    private fun requestVendorList(context: Context) {
        if (vendorListRequested || NicProvider.count(context) > 0) return
        vendorListRequested = true
        try {
            context.startService(Intent(context, OUIService::class.java).setAction(OUIService.ACTION_UPDATE))
        } catch (e: IllegalStateException) {
            // Not allowed in the background: the next scan asks again.
            vendorListRequested = false
        }
    }

    /** The host that answered at an address, stored; runs on a worker thread. */
    private fun found(context: Context, plan: Plan, address: Long): Host {
        val host = Host(ip = HostNameResolver.longToIp(address), ssid = plan.ssid, current = 1)
        when (address) {
            plan.ownIp -> {
                host.itemType = Host.TYPE_DEVICE
                host.mac = ownMac()
            }
            plan.gatewayIp -> {
                host.itemType = Host.TYPE_GATEWAY
                host.mac = plan.bssid.ifEmpty { HostNameResolver.macFromIp(host.ip) }
            }
            else -> host.mac = HostNameResolver.macFromIp(host.ip)
        }
        // Stores a host with a MAC, and gives it its vendor and stored name.
        DiscoveryProvider.companion.saveHost(context, host)
        return host
    }

    companion object {
        private const val UNSET = "0.0.0.0"
        private const val DEFAULT_TIMEOUT = "1000"
        /** Addresses probed at once. */
        private const val CONCURRENT_PROBES = 32
        /** The most addresses one scan covers. */
        const val MAX_ADDRESSES = 4096
        /** What Android reports for this device's MAC when it hides the real one. */
        const val HIDDEN_MAC = "02:00:00:00:00:00"

        /** A DhcpInfo or WifiInfo address (network byte order in an int) as ipToLong gives it. */
        @JvmStatic
        fun toLong(address: Int): Long {
            val bigEndian = if (ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN) Integer.reverseBytes(address) else address
            return bigEndian.toLong() and 0xffffffffL
        }

        /** Whether the address answers within the timeout; the only thing a scan sends. */
        private fun reachable(address: Long, timeout: Int): Boolean {
            if (address < 0) return false
            val bytes = byteArrayOf((address shr 24).toByte(), (address shr 16).toByte(), (address shr 8).toByte(), address.toByte())
            return try {
                InetAddress.getByAddress(bytes).isReachable(timeout)
            } catch (e: Exception) {
                false
            }
        }

        /** This device's Wi-Fi MAC, from wlan0, as CommonUtils.buildWifiDetails reads it. */
        @JvmStatic
        fun ownMac(): String {
            try {
                for (nif in Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    if (!nif.name.equals("wlan0", ignoreCase = true)) continue
                    val bytes = nif.hardwareAddress ?: return ""
                    return bytes.joinToString(":") { String.format("%02x", it) }
                }
            } catch (e: Exception) {
                // No interfaces to read: the hidden MAC.
            }
            return HIDDEN_MAC
        }
    }
}
