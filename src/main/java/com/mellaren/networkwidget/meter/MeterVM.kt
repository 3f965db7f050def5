package com.mellaren.networkwidget.meter

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import android.telephony.CellIdentityNr
import android.telephony.CellInfo
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoTdscdma
import android.telephony.CellInfoWcdma
import android.telephony.CellSignalStrengthCdma
import android.telephony.CellSignalStrengthGsm
import android.telephony.CellSignalStrengthLte
import android.telephony.CellSignalStrengthNr
import android.telephony.CellSignalStrengthTdscdma
import android.telephony.CellSignalStrengthWcdma
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mellaren.networkwidget.ButtonState
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.TechType
import com.mellaren.networkwidget.model.SignalState

import kotlin.math.roundToInt

/**
 * Reads the Wi-Fi connection and each SIM's cell once a second while started, and posts a Blink
 * then an Update with the selected source and the three source buttons.
 */
class MeterVM(application: Application) : AndroidViewModel(application), MeterVMI {

    private val events = MutableLiveData<MeterEvent>()
    private val handler = Handler(Looper.getMainLooper())
    private val telephonyManager = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    private val subscriptionManager =
            application.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
    private val wifiManager = application.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    private var running = false
    /** 0 Wi-Fi, 1 cell A, 2 cell B; -1 until a source exists. */
    private var selected = -1
    private val tick = object : Runnable {
        override fun run() {
            refresh()
            handler.postDelayed(this, REFRESH_MS)
        }
    }

    override fun events(): LiveData<MeterEvent> = events

    override fun start() {
        if (running) return
        running = true
        handler.post(tick)
    }

    override fun stop() {
        running = false
        handler.removeCallbacks(tick)
    }

    override fun selectSource(source: Int) {
        selected = source
        if (running) refresh()
    }

    override fun onModeChanged() {
        if (running) refresh()
    }

    override fun onCleared() {
        stop()
    }

    // SignalUtils.getNetworkIconRes (unnamed): one icon per generation, Wi-Fi and unknown cells.
    override fun typeIcon(type: TechType) = when (type) {
        TechType.U, TechType.WR -> R.drawable.ic_type_cell
        TechType.G -> R.drawable.ic_type_2g
        TechType.C, TechType.W, TechType.T -> R.drawable.ic_type_3g
        TechType.L -> R.drawable.ic_type_4g
        TechType.N -> R.drawable.ic_type_5g
        TechType.WF -> R.drawable.ic_type_wifi
    }

    // CellViewModel.updateCells (unnamed): the generation in simple mode, the unit otherwise.
    override fun dbmTitle(state: SignalState, simple: Boolean): String {
        if (!simple) return string(R.string.meter_dbm)
        return when (state.type) {
            TechType.U, TechType.WR -> string(R.string.meter_cell)
            TechType.G -> "2G"
            TechType.C, TechType.W, TechType.T -> "3G"
            TechType.L -> "4G"
            TechType.N -> "5G"
            TechType.WF -> string(R.string.meter_source_wifi)
        }
    }

    // CellViewModel.updateCells (unnamed): what the dBm value measures, by type.
    override fun techType(type: TechType, simple: Boolean): String {
        if (simple) return string(R.string.meter_signal)
        return when (type) {
            TechType.U -> ""
            TechType.WF, TechType.G, TechType.C, TechType.WR -> string(R.string.meter_rssi)
            TechType.W, TechType.T -> string(R.string.meter_rscp)
            TechType.L -> string(R.string.meter_lte_rsrp)
            TechType.N -> string(R.string.meter_nr_rsrp)
        }
    }

    override fun complexText(state: SignalState, simple: Boolean): String {
        val dbm = state.dbm ?: return ""
        if (simple) {
            // SignalUtils.getSignalDescription (unnamed): the first four thresholds of the type.
            val th = thresholds(state.type)
            return string(when {
                dbm == th[0] -> R.string.meter_signal_zero
                dbm < th[1] -> R.string.meter_signal_low
                dbm < th[2] -> R.string.meter_signal_ok
                dbm < th[3] -> R.string.meter_signal_good
                else -> R.string.meter_signal_high
            })
        }
        // SignalUtils.getNetworkLabel (unnamed): the network name, the link speed for Wi-Fi.
        return when (state.type) {
            TechType.U, TechType.WR -> ""
            TechType.G -> "GSM"
            TechType.C -> "CDMA"
            TechType.W -> "UMTS"
            TechType.T -> "TD-SCDMA"
            TechType.L -> "LTE"
            TechType.N -> "NR"
            TechType.WF -> getApplication<Application>().getString(R.string.meter_mbps, state.linkSpeed)
        }
    }

    // CellViewModel.updateCells (unnamed): the percent in simple mode, the dBm otherwise.
    override fun signalLevel(state: SignalState, simple: Boolean): String {
        val dbm = state.dbm ?: return ""
        return if (simple) state.level.toString() else dbm.toString()
    }

    override fun channelText(state: SignalState, simple: Boolean): String {
        if (simple || state.channel < 0) return ""
        val res = if (state.type == TechType.WF) R.string.meter_wifi_channel else R.string.meter_arfcn
        return getApplication<Application>().getString(res, state.channel)
    }

    override fun bandwidth(state: SignalState, simple: Boolean): Pair<String, String>? {
        if (simple || state.bandwidthKhz <= 0) return null
        val khz = state.bandwidthKhz
        val mhz = if (khz % 1000 == 0) (khz / 1000).toString() else (khz / 1000f).toString()
        return Pair(string(R.string.meter_bandwidth), getApplication<Application>().getString(R.string.meter_mhz, mhz))
    }

    private fun refresh() {
        val labels = arrayOf(string(R.string.meter_source_wifi), string(R.string.meter_source_sim1),
                string(R.string.meter_source_sim2))
        val sources = arrayOfNulls<SignalState>(3)
        sources[0] = readWifi()
        readCells(sources, labels)
        // CellViewModel.updateCells (unnamed): a choice whose source is gone is dropped, and the
        // default is cell A, then cell B, then Wi-Fi.
        if (selected !in 0..2 || sources[selected] == null) {
            selected = intArrayOf(1, 2, 0).firstOrNull { sources[it] != null } ?: -1
        }
        val state = if (selected == -1) SignalState() else sources[selected]!!
        val buttons = Array(3) { i ->
            val icon = if (i == 0) R.drawable.ic_meter_wifi_icon else R.drawable.ic_meter_cell_icon
            ButtonState(sources[i] != null, i == selected, icon, labels[i])
        }
        events.value = MeterEvent.Blink
        events.value = MeterEvent.Update(state, buttons)
    }

    // CommonUtils.getWifiSignalInfo (unnamed): Wi-Fi must be on and the RSSI from thresholds[0] up
    // to -2; quotes are stripped from the SSID.
    private fun readWifi(): SignalState? {
        val info = try {
            if (wifiManager.isWifiEnabled) wifiManager.connectionInfo else null
        } catch (e: SecurityException) {
            null
        } ?: return null
        val dbm = info.rssi.takeIf { it >= thresholds(TechType.WF)[0] && it < -1 } ?: return null
        val ssid = info.ssid?.takeIf { it != "<unknown ssid>" }?.replace("\"", "") ?: ""
        return SignalState(TechType.WF, level(TechType.WF, dbm), dbm,
                ssid.ifEmpty { string(R.string.meter_source_wifi) }, wifiChannel(info.frequency),
                wifiWidthKhz(info.bssid), if (info.linkSpeed != -1) info.linkSpeed else 0, info.frequency)
    }

    // SignalUtils.getSignalBase over the WLAN channel table of ObjectFactory kind 16 (unnamed):
    // the channel whose centre frequency is the one given.
    private fun wifiChannel(frequency: Int): Int {
        val index = WLAN_CENTRES.indexOf(frequency)
        return if (index < 0) -1 else WLAN_CHANNELS[index]
    }

    // The width of the connected access point, from the last scan.
    private fun wifiWidthKhz(bssid: String?): Int {
        bssid ?: return -1
        val result = try {
            wifiManager.scanResults
        } catch (e: SecurityException) {
            null
        }?.firstOrNull { it.BSSID == bssid } ?: return -1
        return when (result.channelWidth) {
            ScanResult.CHANNEL_WIDTH_20MHZ -> 20000
            ScanResult.CHANNEL_WIDTH_40MHZ -> 40000
            ScanResult.CHANNEL_WIDTH_80MHZ -> 80000
            ScanResult.CHANNEL_WIDTH_160MHZ, ScanResult.CHANNEL_WIDTH_80MHZ_PLUS_MHZ -> 160000
            ScanResult.CHANNEL_WIDTH_320MHZ -> 320000
            else -> -1
        }
    }

    // CellInfoCollector.collectCellInfo (unnamed): with the phone-state permission each active
    // subscription in SIM slot 0 or 1 is read through its own manager; without it, or with no
    // subscription listed, the default manager stands for cell A.
    private fun readCells(sources: Array<SignalState?>, labels: Array<String>) {
        val subscriptions = if (hasPermission(Manifest.permission.READ_PHONE_STATE)) try {
            subscriptionManager.activeSubscriptionInfoList
        } catch (e: SecurityException) {
            null
        } else null
        val inSlots = subscriptions?.filter { it.simSlotIndex == 0 || it.simSlotIndex == 1 }
        if (inSlots.isNullOrEmpty()) {
            sources[1] = readCell(telephonyManager, null)
            return
        }
        for (sub in inSlots) {
            val source = sub.simSlotIndex + 1
            sources[source] = readCell(telephonyManager.createForSubscriptionId(sub.subscriptionId), sub)
            if (sub.isEmbedded) labels[source] = string(R.string.meter_source_esim)
        }
    }

    private fun readCell(manager: TelephonyManager, sub: SubscriptionInfo?): SignalState? {
        if (manager.simState == TelephonyManager.SIM_STATE_ABSENT) return null
        val readings = LinkedHashMap<TechType, Int>()
        manager.signalStrength?.cellSignalStrengths?.forEach { strength ->
            // CellInfoCollector (unnamed): NR prefers SS-RSRP, then CSI-RSRP, in -140..-43.
            val (type, dbm) = when (strength) {
                is CellSignalStrengthNr -> Pair(TechType.N, when {
                    strength.ssRsrp in -140..-43 -> strength.ssRsrp
                    strength.csiRsrp in -140..-43 -> strength.csiRsrp
                    else -> strength.dbm
                })
                is CellSignalStrengthLte -> Pair(TechType.L, strength.dbm)
                is CellSignalStrengthTdscdma -> Pair(TechType.T, strength.dbm)
                is CellSignalStrengthWcdma -> Pair(TechType.W, strength.dbm)
                is CellSignalStrengthCdma -> Pair(TechType.C, strength.dbm)
                is CellSignalStrengthGsm -> Pair(TechType.G, strength.dbm)
                else -> return@forEach
            }
            // SignalStrengthMonitor.recordSignal (unnamed): one reading per type, readings below
            // thresholds[0] or at -19 and above are dropped.
            if (type !in readings && dbm >= thresholds(type)[0] && dbm < -19) readings[type] = dbm
        }
        // The reading of the network type in use, else the newest generation reported.
        val type = networkTech(manager)?.takeIf { it in readings }
                ?: GENERATIONS.firstOrNull { it in readings } ?: return null
        val dbm = readings.getValue(type)
        val (channel, bandwidth) = cellChannel(manager, type)
        return SignalState(type, level(type, dbm), dbm, operatorName(manager, sub), channel, bandwidth)
    }

    private fun networkTech(manager: TelephonyManager): TechType? {
        val networkType = try {
            manager.dataNetworkType.takeIf { it != TelephonyManager.NETWORK_TYPE_UNKNOWN }
                    ?: manager.voiceNetworkType
        } catch (e: SecurityException) {
            return null
        }
        return when (networkType) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_GSM -> TechType.G
            TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD -> TechType.C
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_HSPAP -> TechType.W
            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> TechType.T
            TelephonyManager.NETWORK_TYPE_LTE -> TechType.L
            TelephonyManager.NETWORK_TYPE_NR -> TechType.N
            else -> null
        }
    }

    // CellInfoCollector.collectCellInfo (unnamed): the channel of the registered cell of the
    // reading's type (an NR cell counts unregistered too), EARFCN and UARFCN in 0..65535 and
    // NR-ARFCN in 0..3279165, else unknown; an LTE cell also gives its bandwidth in kHz.
    private fun cellChannel(manager: TelephonyManager, type: TechType): Pair<Int, Int> {
        val cells = try {
            manager.allCellInfo
        } catch (e: SecurityException) {
            null
        } ?: return Pair(-1, -1)
        for (cell in cells) {
            if (!cell.isRegistered && cell !is CellInfoNr) continue
            when {
                type == TechType.L && cell is CellInfoLte -> {
                    val identity = cell.cellIdentity
                    return Pair(identity.earfcn.takeIf { it in 0..65535 } ?: -1,
                            identity.bandwidth.takeIf { it != CellInfo.UNAVAILABLE } ?: -1)
                }
                type == TechType.N && cell is CellInfoNr -> {
                    val arfcn = (cell.cellIdentity as CellIdentityNr).nrarfcn
                    return Pair(arfcn.takeIf { it in 0..3279165 } ?: -1, -1)
                }
                type == TechType.W && cell is CellInfoWcdma ->
                    return Pair(cell.cellIdentity.uarfcn.takeIf { it in 0..65535 } ?: -1, -1)
                type == TechType.T && cell is CellInfoTdscdma ->
                    return Pair(cell.cellIdentity.uarfcn.takeIf { it in 0..65535 } ?: -1, -1)
            }
        }
        return Pair(-1, -1)
    }

    // CellInfoCollector.collectCellInfo (unnamed): the subscription's carrier, then the network
    // operator, then the SIM's label.
    private fun operatorName(manager: TelephonyManager, sub: SubscriptionInfo?): String {
        sub?.carrierName?.toString()?.takeIf { it.isNotBlank() }?.let { return it }
        manager.networkOperatorName?.takeIf { it.isNotBlank() }?.let { return it }
        return string(if (sub?.simSlotIndex == 1) R.string.meter_source_sim2 else R.string.meter_source_sim1)
    }

    // SignalUtils.getSignalPercent (unnamed): six equal bands between seven ascending thresholds,
    // the reading first clamped to the outer two.
    private fun level(type: TechType, dbm: Int): Int {
        val th = thresholds(type)
        val value = dbm.coerceIn(th[0], th[6])
        val upper = th.indexOfFirst { value <= it }
        if (upper <= 0) return 0
        val band = 100 / 6f
        return ((value - th[upper - 1]).toFloat() / (th[upper] - th[upper - 1]) * band + (upper - 1) * band).roundToInt()
    }

    // SignalUtils.getSignalThresholds (unnamed), whose ordinals run U, WF, G, C, W, T, L, N.
    private fun thresholds(type: TechType) = when (type) {
        TechType.U, TechType.WR -> intArrayOf(-140, -90, -80, -65, -60, -50, -40)
        TechType.WF -> intArrayOf(-100, -85, -75, -65, -50, -35, -20)
        TechType.G -> intArrayOf(-140, -103, -97, -89, -70, -55, -40)
        TechType.C -> intArrayOf(-120, -95, -85, -75, -60, -50, -40)
        TechType.W -> intArrayOf(-140, -105, -95, -85, -60, -40, -20)
        TechType.T -> intArrayOf(-120, -97, -73, -50, -40, -30, -20)
        TechType.L -> intArrayOf(-140, -105, -95, -85, -60, -50, -40)
        TechType.N -> intArrayOf(-140, -90, -80, -65, -60, -50, -40)
    }

    private fun hasPermission(permission: String) =
            ContextCompat.checkSelfPermission(getApplication(), permission) == PackageManager.PERMISSION_GRANTED

    private fun string(res: Int) = getApplication<Application>().getString(res)

    companion object {
        private const val REFRESH_MS = 1000L
        private val GENERATIONS = arrayOf(TechType.N, TechType.L, TechType.T, TechType.W, TechType.C, TechType.G)
        // The WLAN channel table of ObjectFactory kind 16 (unnamed): channel numbers and their
        // centre frequencies in MHz.
        private val WLAN_CHANNELS = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14,
                36, 40, 44, 48, 52, 56, 60, 64, 100, 104, 108, 112, 116, 120, 124, 128, 132, 136, 140,
                149, 153, 157, 161, 165)
        private val WLAN_CENTRES = intArrayOf(2412, 2417, 2422, 2427, 2432, 2437, 2442, 2447, 2452,
                2457, 2462, 2467, 2472, 2484,
                5180, 5200, 5220, 5240, 5260, 5280, 5300, 5320, 5500, 5520, 5540, 5560, 5580, 5600,
                5620, 5640, 5660, 5680, 5700, 5745, 5765, 5785, 5805, 5825)
    }
}
