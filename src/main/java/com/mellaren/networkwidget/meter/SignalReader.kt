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

import androidx.core.content.ContextCompat

import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.TechType
import com.mellaren.networkwidget.model.SignalState

import kotlin.math.roundToInt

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

    // CellInfoCollector.collectCellInfo (unnamed): with the phone-state permission each active
    // subscription in SIM slot 0 or 1 is read through its own manager; without it, or with no
    // subscription listed, the default manager stands for cell A.
    fun readCells(sources: Array<SignalState?>, labels: Array<String>) {
        val subscriptions = if (hasPermission(Manifest.permission.READ_PHONE_STATE)) try {
            subscriptionManager.activeSubscriptionInfoList
        } catch (e: SecurityException) {
            null
        } else null
        val inSlots = subscriptions?.filter { it.simSlotIndex == 0 || it.simSlotIndex == 1 }
        // Android 6 reads no other subscription's manager (createForSubscriptionId is Android 7).
        if (inSlots.isNullOrEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            sources[1] = readCell(telephonyManager, null)
            return
        }
        for (sub in inSlots) {
            val source = sub.simSlotIndex + 1
            sources[source] = readCell(telephonyManager.createForSubscriptionId(sub.subscriptionId), sub)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && sub.isEmbedded) labels[source] = string(R.string.meter_source_esim)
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
            record(readings, type, dbm)
        }
        // The reading of the network type in use, else the newest generation reported.
        val type = networkTech(manager)?.takeIf { it in readings }
                ?: GENERATIONS.firstOrNull { it in readings } ?: return null
        val dbm = readings.getValue(type)
        val (channel, bandwidth) = cellChannel(manager, type)
        return SignalState(type, level(type, dbm), dbm, operatorName(manager, sub), channel, bandwidth)
    }

    // SignalStrengthMonitor.recordSignal (unnamed): one reading per type, readings below
    // thresholds[0] or at -19 and above are dropped.
    private fun record(readings: MutableMap<TechType, Int>, type: TechType, dbm: Int) {
        if (type !in readings && dbm >= thresholds(type)[0] && dbm < -19) readings[type] = dbm
    }

    // CellInfoCollector.collectCellInfo (unnamed): the channel of the registered cell of the
    // reading's type (an NR cell counts unregistered too), EARFCN and UARFCN in 0..65535 and
    // NR-ARFCN in 0..3279165, else unknown; an LTE cell also gives its bandwidth in kHz.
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
            when {
                type == TechType.L && cell is CellInfoLte -> {
                    val identity = cell.cellIdentity
                    return Pair(identity.earfcn.takeIf { it in 0..65535 } ?: -1,
                            identity.bandwidth.takeIf { it != CellInfo.UNAVAILABLE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P } ?: -1)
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

    private fun hasPermission(permission: String) =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    private fun string(res: Int) = context.getString(res)

    companion object {
        /**
         * Below Android 10: the signal of each registered cell of the types Android 9 has (LTE,
         * WCDMA, CDMA, GSM), in getAllCellInfo's order.
         */
        fun registeredSignals(cells: List<CellInfo>): List<Pair<TechType, Int>> = cells.filter { it.isRegistered }.mapNotNull { cell ->
            when (cell) {
                is CellInfoLte -> Pair(TechType.L, cell.cellSignalStrength.dbm)
                is CellInfoWcdma -> Pair(TechType.W, cell.cellSignalStrength.dbm)
                is CellInfoCdma -> Pair(TechType.C, cell.cellSignalStrength.dbm)
                is CellInfoGsm -> Pair(TechType.G, cell.cellSignalStrength.dbm)
                else -> null
            }
        }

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
            TechType.U, TechType.WR -> ""
            TechType.G -> "GSM"
            TechType.C -> "CDMA"
            TechType.W -> "UMTS"
            TechType.T -> "TD-SCDMA"
            TechType.L -> "LTE"
            TechType.N -> "NR"
            TechType.WF -> context.getString(R.string.meter_mbps, state.linkSpeed)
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
