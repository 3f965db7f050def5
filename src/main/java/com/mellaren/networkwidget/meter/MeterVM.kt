package com.mellaren.networkwidget.meter

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mellaren.networkwidget.ButtonState
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.TechType
import com.mellaren.networkwidget.model.SignalState

/**
 * Reads the Wi-Fi connection and each SIM's cell once a second while started, and posts a Blink
 * then an Update with the selected source and the three source buttons.
 */
class MeterVM(application: Application) : AndroidViewModel(application), MeterVMI {

    private val events = MutableLiveData<MeterEvent>()
    private val reader = SignalReader(application)
    /** 0 Wi-Fi, 1 cell A, 2 cell B; -1 until a source exists. */
    private var selected = -1
    private val ticker = Ticker { refresh() }

    override fun events(): LiveData<MeterEvent> = events

    override fun start() = ticker.start()

    override fun stop() = ticker.stop()

    override fun selectSource(source: Int) {
        selected = source
        if (ticker.running) refresh()
    }

    override fun onModeChanged() {
        if (ticker.running) refresh()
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
    override fun dbmTitle(state: SignalState, simple: Boolean) =
            if (simple) reader.simpleTitle(state.type) else string(R.string.meter_dbm)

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
        if (simple) return string(SignalReader.descriptionRes(state.type, dbm))
        return SignalReader.networkLabel(getApplication<Application>(), state)
    }

    // CellViewModel.updateCells (unnamed): the percent in simple mode, the dBm otherwise.
    override fun signalLevel(state: SignalState, simple: Boolean): String {
        val dbm = state.dbm ?: return ""
        return if (simple) state.level.toString() else dbm.toString()
    }

    override fun channelText(state: SignalState, simple: Boolean) = if (simple) "" else reader.channelText(state)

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
        sources[0] = reader.readWifi()
        reader.readCells(sources, labels)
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

    private fun string(res: Int) = getApplication<Application>().getString(res)
}
