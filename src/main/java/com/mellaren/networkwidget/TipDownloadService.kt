package com.mellaren.networkwidget

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.legacy.content.WakefulBroadcastReceiver
import com.mellaren.mylibrary.PrefsUtil
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Refreshes the tip list that SvcAlarmReceiver's tip alarm reads, off the main thread, then
 * releases the receiver's wake lock. A failed fetch keeps the list that is stored.
 */
class TipDownloadService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Thread({
            try {
                fetch(this)
            } finally {
                intent?.let { WakefulBroadcastReceiver.completeWakefulIntent(it) }
                stopSelf(startId)
            }
        }, "TipDownload").start()
        return START_NOT_STICKY
    }

    companion object {
        /** The settings key of the list's address, which defaults to the string tips_url. */
        const val KEY_TIPS_URL = "tips_url"

        /**
         * Fetches the list ({"tips":[{"tip":...}, ...]}) and stores it stamped with
         * last_tips_updated. Returns whether a list was stored; with no address nothing is fetched.
         */
        @JvmStatic
        fun fetch(context: Context): Boolean {
            val prefs = PrefsUtil.getPrefs(context)
            val address = prefs.getString(KEY_TIPS_URL, context.getString(R.string.tips_url))
            if (address.isNullOrBlank()) return false
            return try {
                val connection = URL(address).openConnection() as HttpURLConnection
                connection.connectTimeout = 10000
                connection.readTimeout = 10000
                try {
                    if (connection.responseCode != HttpURLConnection.HTTP_OK) return false
                    val list = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
                    if (list.getJSONArray("tips").length() == 0) return false
                    list.put("last_tips_updated", System.currentTimeMillis())
                    prefs.edit().putString(context.getString(R.string.tips_list_json_key), list.toString()).apply()
                    true
                } finally {
                    connection.disconnect()
                }
            } catch (e: IOException) {
                false
            } catch (e: JSONException) {
                false
            }
        }
    }
}
