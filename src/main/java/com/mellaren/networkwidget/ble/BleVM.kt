package com.mellaren.networkwidget.ble

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.material.snackbar.Snackbar
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.TechType
import com.mellaren.networkwidget.meter.SignalReader

/**
 * Scans for Bluetooth LE devices for SCAN_PERIOD_MS at a time: each scan lists the devices anew,
 * inserting the new ones, changing the known ones and removing the lost ones.
 */
class BleVM(application: Application) : AndroidViewModel(application), BleViewModelBase {

    private val events = MutableLiveData<BleEvent>()
    private val devices = ArrayList<BleDevice>()
    private val handler = Handler(Looper.getMainLooper())
    private var scanner: BluetoothLeScanner? = null
    private var scanning = false
    private val endScan = Runnable { stop() }
    private val callback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            onMain { onResult(callbackType, result) }
        }

        override fun onBatchScanResults(results: MutableList<ScanResult>) {
            onMain { results.forEach { onResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, it) } }
        }

        override fun onScanFailed(errorCode: Int) {
            onMain {
                if (scanning) {
                    handler.removeCallbacks(endScan)
                    scanning = false
                    post(BleEvent.SnackbarEvent(getApplication<Application>()
                            .getString(R.string.ble_scan_failed, errorCode), Snackbar.LENGTH_LONG))
                    post(BleEvent.RefreshEvent(false))
                }
            }
        }
    }

    override fun getEvents(): LiveData<BleEvent> = events

    override fun getDevices(): List<BleDevice> = devices

    /** The list stays as the last scan left it; scans start on request only. */
    override fun start() {}

    override fun stop() {
        if (!scanning) return
        handler.removeCallbacks(endScan)
        scanning = false
        try {
            scanner?.stopScan(callback)
        } catch (e: Exception) {
            // Bluetooth went off or the permission went away: the scan has ended anyway.
        }
        post(BleEvent.RefreshEvent(false))
    }

    override fun scan() {
        if (scanning) return
        val manager = getApplication<Application>().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        val adapter: BluetoothAdapter? = manager?.adapter
        if (adapter == null) {
            snackbar(R.string.ble_no_bluetooth)
            return
        }
        val leScanner = if (adapter.isEnabled) adapter.bluetoothLeScanner else null
        if (leScanner == null) {
            snackbar(R.string.ble_bluetooth_off)
            return
        }
        scanner = leScanner
        if (devices.isNotEmpty()) {
            val count = devices.size
            devices.clear()
            post(BleEvent.ItemRangeRemovedEvent(0, count))
        }
        scanning = true
        post(BleEvent.RefreshEvent(true))
        try {
            leScanner.startScan(null, ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), callback)
        } catch (e: SecurityException) {
            scanning = false
            snackbar(R.string.ble_no_permission)
            post(BleEvent.RefreshEvent(false))
            return
        }
        if (scanning) handler.postDelayed(endScan, SCAN_PERIOD_MS)
    }

    override fun onCleared() {
        stop()
    }

    private fun onResult(callbackType: Int, result: ScanResult) {
        if (!scanning) return
        val address = result.device?.address ?: return
        val index = devices.indexOfFirst { it.address == address }
        if (callbackType == ScanSettings.CALLBACK_TYPE_MATCH_LOST) {
            if (index >= 0) {
                devices.removeAt(index)
                post(BleEvent.ItemRemovedEvent(index))
            }
            return
        }
        val device = BleDevice(name(result), address, result.rssi, SignalReader.level(TechType.WF, result.rssi))
        if (index >= 0) {
            devices[index] = device
            post(BleEvent.ItemChangedEvent(index))
        } else {
            devices += device
            post(BleEvent.ItemRangeInsertedEvent(devices.size - 1, 1))
        }
    }

    // The name the device advertises, else the one the system knows, else "Unknown".
    private fun name(result: ScanResult): String {
        result.scanRecord?.deviceName?.takeIf { it.isNotBlank() }?.let { return it }
        val known = try {
            result.device?.name
        } catch (e: SecurityException) {
            null
        }
        return known?.takeIf { it.isNotBlank() } ?: getApplication<Application>().getString(R.string.ble_unknown)
    }

    private fun snackbar(res: Int) {
        post(BleEvent.SnackbarEvent(getApplication<Application>().getString(res), Snackbar.LENGTH_LONG))
    }

    private fun post(event: BleEvent) {
        events.value = event
    }

    // The scanner calls back on the main thread; anything else is moved there.
    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else handler.post(block)
    }

    companion object {
        const val SCAN_PERIOD_MS = 10000L
    }
}
