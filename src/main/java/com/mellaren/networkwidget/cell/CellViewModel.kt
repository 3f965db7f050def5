package com.mellaren.networkwidget.cell

import android.app.Application
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.material.snackbar.Snackbar
import com.mellaren.networkwidget.AppUtils
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.TechType
import com.mellaren.networkwidget.meter.Ticker
import com.mellaren.networkwidget.meter.SignalReader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Reads the cells each SIM hears (getAllCellInfo through the SIM's own manager) on the meter's
 * tick while started, and posts a change per row; the serving cells of a SIM come before its
 * neighbours.
 */
class CellViewModel(application: Application) : AndroidViewModel(application), CellViewModelInterface {

    private val events = MutableLiveData<CellEvent>()
    private val items = ArrayList<CellRow>()
    private val reader = SignalReader(application)
    /** The refreshes' scope, ended with the view model (viewModelScope's ktx metadata is not on the class path). */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var refreshing: Job? = null
    private val ticker = Ticker { update() }

    override fun getEvents(): LiveData<CellEvent> = events

    override fun getItems(): List<CellRow> = items

    override fun start() = ticker.start()

    override fun stop() = ticker.stop()

    override fun refresh() {
        if (refreshing?.isActive == true) return
        refreshing = scope.launch {
            events.value = CellEvent.LoadingEvent(true)
            // Without permission or location there is nothing to ask for: the empty text says why.
            val failure = if (readable() == 0) reader.requestCellInfo() else null
            if (failure != null) {
                // The rows stay as they were.
                events.value = CellEvent.SnackbarEvent(
                        string(R.string.cells_refresh_failed, failure), Snackbar.LENGTH_LONG)
            } else {
                update()
            }
            events.value = CellEvent.LoadingEvent(false)
        }
    }

    override fun onCleared() {
        stop()
        scope.cancel()
    }

    /** 0 when the cells can be read, else the text that says why not. */
    private fun readable(): Int {
        val app = getApplication<Application>()
        return when {
            ContextCompat.checkSelfPermission(app, AppUtils.locationPermission()) != PackageManager.PERMISSION_GRANTED ->
                R.string.cells_no_permission
            !AppUtils.isLocationEnabled(app) -> R.string.cells_location_off
            else -> 0
        }
    }

    private fun update() {
        val why = readable()
        val rows = if (why == 0) read() else emptyList()
        if (rows.isEmpty()) events.value = CellEvent.EmptyTextEvent(string(if (why == 0) R.string.cells_none else why))
        // The list changes before the events, so getItems() answers for the rows they announce.
        items.clear()
        items.addAll(rows)
        rows.forEachIndexed { position, row -> events.value = CellEvent.ItemChangeEvent(position, row) }
        events.value = CellEvent.ItemChangeEvent(rows.size, null)
    }

    private fun read(): List<CellRow> {
        val rows = ArrayList<CellRow>()
        for (sim in reader.sims()) {
            val label = string(if (sim.source == 2) R.string.meter_source_sim2 else R.string.meter_source_sim1)
            val cells = try {
                sim.manager.allCellInfo
            } catch (e: SecurityException) {
                null
            } ?: continue
            for (cell in cells.sortedByDescending { it.isRegistered }) {
                val type = SignalReader.cellType(cell)
                if (type == TechType.U) continue
                val dbm = SignalReader.cellDbm(cell)
                rows += CellRow(type, cell.isRegistered, label, CellDetails.mccMnc(cell), dbm,
                        dbm?.let { SignalReader.level(type, it) } ?: 0, SignalReader.cellArfcn(cell),
                        CellDetails.title(cell), CellDetails.message(cell))
            }
        }
        return rows
    }

    private fun string(res: Int, vararg args: Any) = getApplication<Application>().getString(res, *args)
}
