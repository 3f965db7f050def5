package com.mellaren.networkwidget.info

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.material.snackbar.Snackbar
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.TechType
import com.mellaren.networkwidget.meter.Ticker
import com.mellaren.networkwidget.meter.SignalReader
import com.mellaren.networkwidget.model.SignalState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The network details: one row per network the meter reads (the Wi-Fi connection, cell A, cell
 * B), read on the meter's tick while updating.
 */
class InfoVM(application: Application) : AndroidViewModel(application), InfoActions {

    private val state = MutableLiveData<InfoState>()
    private val items = ArrayList<InfoItem>()
    private val reader = SignalReader(application)
    /** The refreshes' scope, ended with the view model (viewModelScope's ktx metadata is not on the class path). */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var refreshing: Job? = null
    private val ticker = Ticker { update() }

    override fun getItems(): List<InfoItem> = items

    override fun getInfoState(): LiveData<InfoState> = state

    override fun startUpdates() = ticker.start()

    override fun stopUpdates() = ticker.stop()

    override fun refresh() {
        if (refreshing?.isActive == true) return
        refreshing = scope.launch {
            state.value = InfoState.Loading(true)
            // A cell that gives no new info keeps its last reading, so a failure is no news here.
            reader.requestCellInfo()
            update()
            state.value = InfoState.Loading(false)
            if (items.isEmpty()) state.value = InfoState.Refresh(string(R.string.info_none_found), Snackbar.LENGTH_LONG)
        }
    }

    override fun onCleared() {
        stopUpdates()
        scope.cancel()
    }

    private fun update() {
        val app = getApplication<Application>()
        val labels = arrayOf(app.getString(R.string.meter_source_wifi), app.getString(R.string.meter_source_sim1),
                app.getString(R.string.meter_source_sim2))
        val sources = arrayOfNulls<SignalState>(3)
        sources[0] = reader.readWifi()
        reader.readCells(sources, labels)
        val rows = sources.withIndex().mapNotNull { (source, reading) -> reading?.let { row(source, it) } }
        // The list changes before the states, so getItems() answers for the rows they announce.
        items.clear()
        items.addAll(rows)
        rows.forEachIndexed { position, row -> state.value = InfoState.Message(position, row) }
        state.value = InfoState.Message(rows.size, null)
    }

    private fun row(source: Int, reading: SignalState): InfoItem {
        val wifi = reading.type == TechType.WF
        val operator = if (wifi) reading.operatorName else reading.operatorName + " [Sim $source]"
        // A Wi-Fi link speed that the phone does not report is left out.
        val description = if (wifi && reading.linkSpeed <= 0) "" else SignalReader.networkLabel(getApplication(), reading)
        val mhz = if (wifi) reading.frequency.toDouble() else SignalReader.frequencyMhz(reading.type, reading.channel)
        val frequency = if (mhz > 0) string(R.string.info_mhz, mhz.toBigDecimal().stripTrailingZeros().toPlainString()) else ""
        val extra = listOf(reader.channelText(reading), frequency).filter { it.isNotEmpty() }.joinToString(" · ")
        return InfoItem(reader.simpleTitle(reading.type), operator, description, extra, reading.level, reading.dbm ?: 0)
    }

    private fun string(res: Int, vararg args: Any) = getApplication<Application>().getString(res, *args)
}
