package com.mellaren.networkwidget.meter

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.CellIdentityNr
import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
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

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.TechType
import com.mellaren.networkwidget.model.SignalState

import kotlin.coroutines.resume
import kotlin.math.roundToInt

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The signal reading that the meter makes: the Wi-Fi connection and each SIM's cell, with the
 * signal rules (thresholds, level percent, channels) that every screen and widget shares.
 */
class SignalReader(context: Context) {

    private val context = context.applicationContext
    private val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    private val subscriptionManager =
            context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
    private val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    // CommonUtils.getWifiSignalInfo (unnamed): Wi-Fi must be on and the RSSI from thresholds[0] up
    // to -2; quotes are stripped from the SSID.
    fun readWifi(): SignalState? {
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

    /** A SIM that is read: source 1 (cell A) or 2 (cell B), through its own manager. */
    class Sim(val source: Int, val manager: TelephonyManager, val subscription: SubscriptionInfo?)

    // CellInfoCollector.collectCellInfo (unnamed): with the phone-state permission each active
    // subscription in SIM slot 0 or 1 is read through its own manager; without it, or with no
    // subscription listed, the default manager stands for cell A.
    fun sims(): List<Sim> {
        val subscriptions = if (hasPermission(Manifest.permission.READ_PHONE_STATE)) try {
            subscriptionManager.activeSubscriptionInfoList
        } catch (e: SecurityException) {
            null
        } else null
        val inSlots = subscriptions?.filter { it.simSlotIndex == 0 || it.simSlotIndex == 1 }
        // Android 6 reads no other subscription's manager (createForSubscriptionId is Android 7).
        if (inSlots.isNullOrEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return listOf(Sim(1, telephonyManager, null))
        return inSlots.map { Sim(it.simSlotIndex + 1, telephonyManager.createForSubscriptionId(it.subscriptionId), it) }
    }

    fun readCells(sources: Array<SignalState?>, labels: Array<String>) {
        for (sim in sims()) {
            sources[sim.source] = readCell(sim.manager, sim.subscription)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && sim.subscription?.isEmbedded == true)
                labels[sim.source] = string(R.string.meter_source_esim)
        }
    }

    private fun readCell(manager: TelephonyManager, sub: SubscriptionInfo?): SignalState? {
        if (manager.simState == TelephonyManager.SIM_STATE_ABSENT) return null
        val readings = LinkedHashMap<TechType, Int>()
        // getCellSignalStrengths is Android 10; below it the registered cells give the signal.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            registeredSignals(try {
                manager.allCellInfo
            } catch (e: SecurityException) {
                null
            }.orEmpty()).forEach { (type, dbm) -> record(readings, type, dbm) }
        } else manager.signalStrength?.cellSignalStrengths?.forEach { strength ->
            val (type, dbm) = when (strength) {
                is CellSignalStrengthNr -> Pair(TechType.N, nrDbm(strength))
                is CellSignalStrengthLte -> Pair(TechType.L, strength.dbm)
                is CellSignalStrengthTdscdma -> Pair(TechType.T, strength.dbm)
                is CellSignalStrengthWcdma -> Pair(TechType.W, strength.dbm)
                is CellSignalStrengthCdma -> Pair(TechType.C, strength.dbm)
                is CellSignalStrengthGsm -> Pair(TechType.G, strength.dbm)
                else -> return@forEach
            }
            record(readings, type, dbm)
        }
        // The reading of the network type in use, else the newest generation reported.
        val type = networkTech(manager)?.takeIf { it in readings }
                ?: GENERATIONS.firstOrNull { it in readings } ?: return null
        val dbm = readings.getValue(type)
        val (channel, bandwidth) = cellChannel(manager, type)
        return SignalState(type, level(type, dbm), dbm, operatorName(manager, sub), channel, bandwidth)
    }

    // SignalStrengthMonitor.recordSignal (unnamed): one reading per type.
    private fun record(readings: MutableMap<TechType, Int>, type: TechType, dbm: Int) {
        if (type !in readings && isValidDbm(type, dbm)) readings[type] = dbm
    }

    // CellInfoCollector.collectCellInfo (unnamed): the channel of the registered cell of the
    // reading's type (an NR cell counts unregistered too); an LTE cell also gives its bandwidth
    // in kHz.
    private fun cellChannel(manager: TelephonyManager, type: TechType): Pair<Int, Int> {
        // The channel numbers are Android 7.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return Pair(-1, -1)
        val cells = try {
            manager.allCellInfo
        } catch (e: SecurityException) {
            null
        } ?: return Pair(-1, -1)
        for (cell in cells) {
            // CellInfoNr is Android 10: the test is not made below it.
            if (!cell.isRegistered && (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || cell !is CellInfoNr)) continue
            if (cellType(cell) != type || type !in CHANNEL_TYPES) continue
            // The bandwidth is Android 9.
            val bandwidth = if (cell is CellInfoLte && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                cell.cellIdentity.bandwidth.takeIf { it != CellInfo.UNAVAILABLE } ?: -1 else -1
            return Pair(cellArfcn(cell), bandwidth)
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

    // CellViewModel.updateCells (unnamed): the meter's simple title, the generation.
    fun simpleTitle(type: TechType): String = when (type) {
        TechType.U, TechType.WR -> string(R.string.meter_cell)
        TechType.G -> "2G"
        TechType.C, TechType.W, TechType.T -> "3G"
        TechType.L -> "4G"
        TechType.N -> "5G"
        TechType.WF -> string(R.string.meter_source_wifi)
    }

    /** The channel of a reading: the Wi-Fi channel or the cell's ARFCN, "" when unknown. */
    fun channelText(state: SignalState): String {
        if (state.channel < 0) return ""
        val res = if (state.type == TechType.WF) R.string.meter_wifi_channel else R.string.meter_arfcn
        return context.getString(res, state.channel)
    }

    /**
     * Asks each SIM for new cell info (API 29 on; below it the phone's cache is all there is) and
     * waits up to 300 ms for each answer, as SubscriptionCarrierResolver (unnamed) does. Returns
     * the failure, or null when every request was answered or timed out.
     */
    suspend fun requestCellInfo(): String? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return null
        for (sim in sims()) {
            val failure = try {
                withTimeoutOrNull(CELL_INFO_WAIT_MS) {
                    suspendCancellableCoroutine<String?> { continuation ->
                        sim.manager.requestCellInfoUpdate(ContextCompat.getMainExecutor(context),
                                CellInfoAnswer { continuation.resume(it) })
                    }
                }
            } catch (e: SecurityException) {
                e.message ?: e.toString()
            } catch (e: IllegalStateException) {
                e.message ?: e.toString()
            }
            if (failure != null) return failure
        }
        return null
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private class CellInfoAnswer(private val answer: (String?) -> Unit) : TelephonyManager.CellInfoCallback() {
        override fun onCellInfo(cellInfo: MutableList<CellInfo>) = answer(null)

        override fun onError(errorCode: Int, detail: Throwable?) =
                answer(detail?.message ?: "error $errorCode")
    }

    private fun hasPermission(permission: String) =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    private fun string(res: Int) = context.getString(res)

    companion object {
        /**
         * Below Android 10: the signal of each registered cell of the types Android 9 has (LTE,
         * WCDMA, CDMA, GSM), in getAllCellInfo's order.
         */
        fun registeredSignals(cells: List<CellInfo>): List<Pair<TechType, Int>> =
                cells.filter { it.isRegistered }.mapNotNull { cellSignal(it) }

        // SignalUtils.getSignalPercent (unnamed): six equal bands between seven ascending thresholds,
        // the reading first clamped to the outer two.
        fun level(type: TechType, dbm: Int): Int {
            val th = thresholds(type)
            val value = dbm.coerceIn(th[0], th[6])
            val upper = th.indexOfFirst { value <= it }
            if (upper <= 0) return 0
            val band = 100 / 6f
            return ((value - th[upper - 1]).toFloat() / (th[upper] - th[upper - 1]) * band + (upper - 1) * band).roundToInt()
        }

        // SignalUtils.getSignalDescription (unnamed): the label of a reading, by the first four
        // thresholds of its type.
        fun descriptionRes(type: TechType, dbm: Int): Int {
            val th = thresholds(type)
            return when {
                dbm == th[0] -> R.string.meter_signal_zero
                dbm < th[1] -> R.string.meter_signal_low
                dbm < th[2] -> R.string.meter_signal_ok
                dbm < th[3] -> R.string.meter_signal_good
                else -> R.string.meter_signal_high
            }
        }

        // SignalUtils.getNetworkLabel (unnamed): the network's name, the link speed for Wi-Fi.
        fun networkLabel(context: Context, state: SignalState): String = when (state.type) {
            TechType.WF -> context.getString(R.string.meter_mbps, state.linkSpeed)
            else -> techName(state.type)
        }

        // SignalUtils.getSignalThresholds (unnamed), whose ordinals run U, WF, G, C, W, T, L, N.
        fun thresholds(type: TechType) = when (type) {
            TechType.U, TechType.WR -> intArrayOf(-140, -90, -80, -65, -60, -50, -40)
            TechType.WF -> intArrayOf(-100, -85, -75, -65, -50, -35, -20)
            TechType.G -> intArrayOf(-140, -103, -97, -89, -70, -55, -40)
            TechType.C -> intArrayOf(-120, -95, -85, -75, -60, -50, -40)
            TechType.W -> intArrayOf(-140, -105, -95, -85, -60, -40, -20)
            TechType.T -> intArrayOf(-120, -97, -73, -50, -40, -30, -20)
            TechType.L -> intArrayOf(-140, -105, -95, -85, -60, -50, -40)
            TechType.N -> intArrayOf(-140, -90, -80, -65, -60, -50, -40)
        }

        // SignalUtils.getSignalBase over the WLAN channel table of ObjectFactory kind 16 (unnamed):
        // the channel whose centre frequency is the one given.
        fun wifiChannel(frequency: Int): Int {
            val index = WLAN_CENTRES.indexOf(frequency)
            return if (index < 0) -1 else WLAN_CHANNELS[index]
        }

        fun networkTech(manager: TelephonyManager): TechType? {
            val networkType = try {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) @Suppress("DEPRECATION") manager.networkType
                else manager.dataNetworkType.takeIf { it != TelephonyManager.NETWORK_TYPE_UNKNOWN }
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

        // CellInfoCollector (unnamed): NR prefers SS-RSRP, then CSI-RSRP, in -140..-43.
        @RequiresApi(Build.VERSION_CODES.Q)
        fun nrDbm(strength: CellSignalStrengthNr) = when {
            strength.ssRsrp in -140..-43 -> strength.ssRsrp
            strength.csiRsrp in -140..-43 -> strength.csiRsrp
            else -> strength.dbm
        }

        // SignalStrengthMonitor.recordSignal (unnamed): readings below thresholds[0] or at -19 and
        // above are no readings.
        fun isValidDbm(type: TechType, dbm: Int) = dbm >= thresholds(type)[0] && dbm < -19

        /** The name of a cell's technology. */
        fun techName(type: TechType) = when (type) {
            TechType.U, TechType.WR, TechType.WF -> ""
            TechType.G -> "GSM"
            TechType.C -> "CDMA"
            TechType.W -> "UMTS"
            TechType.T -> "TD-SCDMA"
            TechType.L -> "LTE"
            TechType.N -> "NR"
        }

        /** The technology of one cell of getAllCellInfo; NR and TD-SCDMA exist from API 29. */
        fun cellType(cell: CellInfo): TechType = when {
            cell is CellInfoLte -> TechType.L
            cell is CellInfoWcdma -> TechType.W
            cell is CellInfoGsm -> TechType.G
            cell is CellInfoCdma -> TechType.C
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && cell is CellInfoNr -> TechType.N
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && cell is CellInfoTdscdma -> TechType.T
            else -> TechType.U
        }

        /**
         * A cell's technology and its signal in dBm as the phone reports it (NR and TD-SCDMA from
         * Android 10 on), null for a cell of no known type.
         */
        fun cellSignal(cell: CellInfo): Pair<TechType, Int>? = when (cell) {
            is CellInfoLte -> Pair(TechType.L, cell.cellSignalStrength.dbm)
            is CellInfoWcdma -> Pair(TechType.W, cell.cellSignalStrength.dbm)
            is CellInfoCdma -> Pair(TechType.C, cell.cellSignalStrength.dbm)
            is CellInfoGsm -> Pair(TechType.G, cell.cellSignalStrength.dbm)
            else -> if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) null else when (cell) {
                is CellInfoNr -> Pair(TechType.N, nrDbm(cell.cellSignalStrength as CellSignalStrengthNr))
                is CellInfoTdscdma -> Pair(TechType.T, cell.cellSignalStrength.dbm)
                else -> null
            }
        }

        /** A cell's signal in dBm as the meter reads it, null when it is no valid reading. */
        fun cellDbm(cell: CellInfo): Int? = cellSignal(cell)?.let { (type, dbm) -> dbm.takeIf { isValidDbm(type, it) } }

        // CellInfoCollector.collectCellInfo (unnamed): EARFCN, UARFCN and ARFCN in 0..65535 and
        // NR-ARFCN in 0..3279165, else -1 (unknown); CDMA has none. The channels came with API 24.
        fun cellArfcn(cell: CellInfo): Int {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return -1
            val arfcn = when (cell) {
                is CellInfoLte -> cell.cellIdentity.earfcn
                is CellInfoWcdma -> cell.cellIdentity.uarfcn
                is CellInfoGsm -> cell.cellIdentity.arfcn
                else -> if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) -1 else when (cell) {
                    is CellInfoNr -> return (cell.cellIdentity as CellIdentityNr).nrarfcn.takeIf { it in 0..3279165 } ?: -1
                    is CellInfoTdscdma -> cell.cellIdentity.uarfcn
                    else -> -1
                }
            }
            return arfcn.takeIf { it in 0..65535 } ?: -1
        }

        /**
         * The downlink frequency in MHz of an LTE EARFCN (SignalUtils.getFrequencyMhz, unnamed) or
         * an NR-ARFCN (getNrFrequencyMhz), 0 when the channel is in no band.
         */
        fun frequencyMhz(type: TechType, channel: Int): Double = when (type) {
            TechType.L -> {
                // Rows of first EARFCN, first EARFCN past the band, frequency of the first in
                // 0.1 MHz; each step adds 0.1 MHz.
                var mhz = 0.0
                for (i in EARFCN_BANDS.indices step 3)
                    if (channel >= EARFCN_BANDS[i] && channel < EARFCN_BANDS[i + 1]) {
                        mhz = (EARFCN_BANDS[i + 2] + channel - EARFCN_BANDS[i]) / 10.0
                        break
                    }
                mhz
            }
            TechType.N -> when (channel) {
                in 0 until 600000 -> channel * 0.005
                in 600000 until 2016667 -> 3000.0 + (channel - 600000) * 0.015
                in 2016667 until 3279166 -> 24250.08 + (channel - 2016667) * 0.06
                else -> 0.0
            }
            else -> 0.0
        }

        /** How long a refresh waits for each SIM's new cell info. */
        const val CELL_INFO_WAIT_MS = 300L

        private val CHANNEL_TYPES = arrayOf(TechType.L, TechType.N, TechType.W, TechType.T)
        private val EARFCN_BANDS = intArrayOf(0, 600, 21100, 600, 1200, 19300, 1200, 1950, 18050,
                1950, 2400, 21100, 2400, 2650, 8690, 2650, 2750, 8750, 2750, 3450, 26200, 3450, 3800, 9250,
                3800, 4150, 18449, 4150, 4750, 21100, 4750, 4950, 14759, 5010, 5180, 7290, 5180, 5280, 7460,
                5280, 5380, 7580, 5730, 5850, 7340, 5850, 6000, 8600, 6000, 6150, 8750, 6150, 6450, 7910,
                6450, 6600, 14959, 6600, 7400, 35100, 7500, 7700, 21800, 7700, 8040, 15250, 8040, 8690, 19300,
                8690, 9040, 8590, 9040, 9210, 8520, 9210, 9660, 7580, 9660, 9770, 7170, 9770, 9870, 23500,
                9870, 9920, 4625, 9920, 10360, 14520, 36000, 36200, 19000, 36200, 36350, 20100,
                36350, 36950, 18500, 36950, 37550, 19300, 37550, 37750, 19100, 37750, 38250, 25700,
                38250, 38650, 18800, 38650, 39650, 23000, 39650, 41590, 24960, 41590, 43590, 34000,
                43590, 45590, 36000, 45590, 46590, 7030, 46590, 46790, 14470, 46790, 54540, 51500,
                54540, 55240, 58550, 55240, 56740, 35500, 60140, 60255, 24835, 65536, 66436, 21100,
                66436, 67336, 21100, 67336, 67536, 7380, 67536, 67836, 7530, 67836, 68336, 25700,
                68336, 68586, 19950, 68586, 68936, 6170, 68936, 68986, 4610, 68986, 69036, 4600,
                69036, 69466, 14750, 69466, 70316, 14320, 70316, 70366, 14270, 70366, 70546, 7280,
                70546, 70596, 4200, 70596, 70646, 4220)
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
