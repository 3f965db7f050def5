package com.mellaren.networkwidget.cell

import android.os.Build
import android.telephony.CellIdentityNr
import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoTdscdma
import android.telephony.CellInfoWcdma
import android.telephony.CellSignalStrengthNr

import com.mellaren.networkwidget.TechType
import com.mellaren.networkwidget.meter.SignalReader

import java.util.Locale

/**
 * The detail rows of one cell per technology, as CellInfoCollector.collectCellInfo (unnamed)
 * builds them, in the form CellDlgFragment reads: "title:value:" pairs. No title or value holds
 * ':' (MCC and MNC are joined with '-') and an unknown value is "-", never empty, so the pairs
 * stay whole when the dialog splits them.
 */
object CellDetails {

    const val UNKNOWN = "-"

    /** The dialog's title: the technology and the cell id. */
    fun title(cell: CellInfo) = SignalReader.techName(SignalReader.cellType(cell)) + " " + cellId(cell)

    fun message(cell: CellInfo) = rows(cell).joinToString("") { (title, value) ->
        clean(title) + ":" + clean(value) + ":"
    }

    fun rows(cell: CellInfo): List<Pair<String, String>> {
        val type = SignalReader.cellType(cell)
        val arfcn = SignalReader.cellArfcn(cell)
        val channel = channelTitle(type) to number(arfcn)
        return when {
            cell is CellInfoLte -> {
                val id = cell.cellIdentity
                val signal = cell.cellSignalStrength
                listOf("CI" to value(17) { id.ci }, "PCI" to value(17) { id.pci }, "TAC" to value(17) { id.tac },
                        "MCC-MNC" to mccMnc(cell), "RSSI" to value(29) { signal.rssi },
                        "RSRQ" to value(26) { signal.rsrq }, "SNR" to value(26) { signal.rssnr },
                        "CQI" to value(26) { signal.cqi }, channel, "Frequency" to frequency(type, arfcn),
                        "Bandwidth" to value(28) { id.bandwidth }.let { if (it == UNKNOWN) it else "$it kHz" })
            }
            cell is CellInfoWcdma -> {
                val id = cell.cellIdentity
                listOf("CID" to value(18) { id.cid }, "LAC" to value(18) { id.lac }, "PSC" to value(18) { id.psc },
                        "MCC-MNC" to mccMnc(cell), channel)
            }
            cell is CellInfoGsm -> {
                val id = cell.cellIdentity
                listOf("CID" to value(17) { id.cid }, "LAC" to value(17) { id.lac }, "MCC-MNC" to mccMnc(cell),
                        channel, "BSIC" to value(24) { id.bsic })
            }
            cell is CellInfoCdma -> {
                val id = cell.cellIdentity
                val signal = cell.cellSignalStrength
                listOf("EVDO" to value(17) { signal.evdoDbm }, "CDMA EcIo" to value(17) { signal.cdmaEcio },
                        "EVDO EcIo" to value(17) { signal.evdoEcio }, "EVDO SNR" to value(17) { signal.evdoSnr },
                        "BID" to value(17) { id.basestationId }, "NID" to value(17) { id.networkId },
                        "SID" to value(17) { id.systemId })
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && cell is CellInfoNr -> {
                val id = cell.cellIdentity as CellIdentityNr
                val signal = cell.cellSignalStrength as CellSignalStrengthNr
                listOf("MCC-MNC" to mccMnc(cell), "NCI" to value(29) { id.nci }, channel,
                        "Frequency" to frequency(type, arfcn), "PCI" to value(29) { id.pci },
                        "TAC" to value(29) { id.tac }, "CSI RSRP" to value(29) { signal.csiRsrp },
                        "CSI RSRQ" to value(29) { signal.csiRsrq }, "CSI SINR" to value(29) { signal.csiSinr },
                        "SS RSRP" to value(29) { signal.ssRsrp }, "SS RSRQ" to value(29) { signal.ssRsrq },
                        "SS SINR" to value(29) { signal.ssSinr })
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && cell is CellInfoTdscdma -> {
                val id = cell.cellIdentity
                listOf("CID" to value(29) { id.cid }, "LAC" to value(29) { id.lac }, "MCC-MNC" to mccMnc(cell), channel)
            }
            else -> emptyList()
        }
    }

    /** The name of a technology's channel number. */
    fun channelTitle(type: TechType) = when (type) {
        TechType.L -> "EARFCN"
        TechType.N -> "NR-ARFCN"
        TechType.W, TechType.T -> "UARFCN"
        else -> "ARFCN"
    }

    /** "MCC-MNC" of a cell, "-" when either is unknown. */
    fun mccMnc(cell: CellInfo): String {
        val codes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) when {
            cell is CellInfoLte -> cell.cellIdentity.mccString to cell.cellIdentity.mncString
            cell is CellInfoWcdma -> cell.cellIdentity.mccString to cell.cellIdentity.mncString
            cell is CellInfoGsm -> cell.cellIdentity.mccString to cell.cellIdentity.mncString
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && cell is CellInfoTdscdma ->
                cell.cellIdentity.mccString to cell.cellIdentity.mncString
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && cell is CellInfoNr ->
                (cell.cellIdentity as CellIdentityNr).let { it.mccString to it.mncString }
            else -> null to null
        } else @Suppress("DEPRECATION") when (cell) {
            // Before API 28 the codes are numbers, the MNC's leading zero lost.
            is CellInfoLte -> numbers(cell.cellIdentity.mcc, cell.cellIdentity.mnc)
            is CellInfoWcdma -> numbers(cell.cellIdentity.mcc, cell.cellIdentity.mnc)
            is CellInfoGsm -> numbers(cell.cellIdentity.mcc, cell.cellIdentity.mnc)
            else -> null to null
        }
        val (mcc, mnc) = codes
        return if (mcc.isNullOrEmpty() || mnc.isNullOrEmpty()) UNKNOWN else "$mcc-$mnc"
    }

    private fun cellId(cell: CellInfo): String = when {
        cell is CellInfoLte -> value(17) { cell.cellIdentity.ci }
        cell is CellInfoWcdma -> value(18) { cell.cellIdentity.cid }
        cell is CellInfoGsm -> value(17) { cell.cellIdentity.cid }
        cell is CellInfoCdma -> value(17) { cell.cellIdentity.basestationId }
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && cell is CellInfoNr -> value(29) { (cell.cellIdentity as CellIdentityNr).nci }
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && cell is CellInfoTdscdma -> value(29) { cell.cellIdentity.cid }
        else -> UNKNOWN
    }

    private fun numbers(mcc: Int, mnc: Int) =
            if (mcc == Int.MAX_VALUE || mnc == Int.MAX_VALUE) null to null
            else mcc.toString() to String.format(Locale.ROOT, "%02d", mnc)

    private fun frequency(type: TechType, arfcn: Int): String {
        if (arfcn < 0) return UNKNOWN
        val mhz = SignalReader.frequencyMhz(type, arfcn)
        return if (mhz <= 0) UNKNOWN else String.format(Locale.ROOT, "%.1f MHz", mhz)
    }

    private fun number(value: Int) = if (value < 0) UNKNOWN else value.toString()

    /** A platform value from API level api on, "-" before it or when unavailable. */
    private inline fun value(api: Int, read: () -> Number): String {
        if (Build.VERSION.SDK_INT < api) return UNKNOWN
        val number = read().toLong()
        return if (number == Int.MAX_VALUE.toLong() || number == Long.MAX_VALUE) UNKNOWN else number.toString()
    }

    private fun clean(text: String) = text.replace(':', '-').ifEmpty { UNKNOWN }
}
