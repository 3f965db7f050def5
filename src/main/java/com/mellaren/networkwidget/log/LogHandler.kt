package com.mellaren.networkwidget.log

import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.telephony.TelephonyManager
import com.mellaren.networkwidget.LogProvider
import com.mellaren.networkwidget.meter.SignalReader
import com.mellaren.networkwidget.model.SignalState

/**
 * The signal log's recorder. On its message it records one row (see [record]) on its own looper's
 * thread, then finishes the broadcast it was given (SvcAlarmReceiver's logger alarm) or wakes the
 * task waiting on its lock (MyTaskService), and quits the looper.
 */
class LogHandler private constructor(looper: Looper, context: Context,
        private val result: BroadcastReceiver.PendingResult?, private val lock: Any?) : Handler(looper) {

    private val context = context.applicationContext

    constructor(looper: Looper, context: Context, result: BroadcastReceiver.PendingResult?) :
            this(looper, context, result, null)

    constructor(looper: Looper, context: Context, lock: Any) : this(looper, context, null, lock)

    override fun handleMessage(msg: Message) {
        try {
            record(context)
        } finally {
            result?.finish()
            lock?.let { synchronized(it) { (it as Object).notifyAll() } }
            looper.quitSafely()
        }
    }

    companion object {
        /**
         * Reads the phone's cell as the meter does (first SIM, else the second) and adds a row to
         * LogProvider: the time, the signal in dBm, the operator and the data network type.
         * Returns the row, or null when there is no cell reading.
         */
        @JvmStatic
        fun record(context: Context): Uri? {
            val sources = arrayOfNulls<SignalState>(3)
            SignalReader(context).readCells(sources, arrayOf("", "", ""))
            val cell = sources[1] ?: sources[2] ?: return null
            val dbm = cell.dbm ?: return null
            val phone = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val networkType = try {
                phone.dataNetworkType
            } catch (e: SecurityException) {
                TelephonyManager.NETWORK_TYPE_UNKNOWN
            }
            val values = ContentValues().apply {
                put("timeinmillis", System.currentTimeMillis())
                put("siglevel", dbm)
                put("network", cell.operatorName)
                put("networktype", networkType)
            }
            return context.contentResolver.insert(LogProvider.getLogTableUri(), values)
        }
    }
}
