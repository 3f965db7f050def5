package com.mellaren.networkwidget

import android.app.IntentService
import android.content.ContentValues
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.mellaren.mylibrary.PrefsUtil
import com.mellaren.networkwidget.discovery.NicProvider
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.regex.Pattern

class OUIService : IntentService("OuiService") {

    override fun onHandleIntent(intent: Intent?) {
        val action = intent?.action

        // Any non-null action triggers a full refresh.
        if (action != null) {
            updateOuiDatabase()
        }
    }

    private fun updateOuiDatabase() {

        val pattern = Pattern.compile(".*([0-9a-fA-F]{2})-([0-9a-fA-F]{2})-([0-9a-fA-F]{2})\\s+\\(hex\\)\\s+(.*)")
        val sUrl = PrefsUtil.getPrefs(this).getString(getString(R.string.key_oui_url), null) ?: DEFAULT_URL
        var connection: HttpURLConnection? = null
        var success = false
        var cntr = 0
        var vendor: String
        var prefix: String

        try {

            // assign the url of the file to be downloaded
            val url: URL?
            url = URL(sUrl)
            connection = url.openConnection() as HttpURLConnection
            connection.connect()

            // expect HTTP 200 OK, so we don't mistakenly parse an error report
            if (connection.responseCode != HttpURLConnection.HTTP_OK)
                return
            val rows = mutableListOf<ContentValues>()
            BufferedReader(InputStreamReader(connection.inputStream)).use {
                while (true) {
                    val line = it.readLine() ?: break
                    val matcher = pattern.matcher(line)
                    if (matcher.matches()) {
                        // For "00-1A-2B   (hex)   Vendor Name", the prefix is "001A2B" with the
                        // case unchanged, and the vendor is "Vendor Name".
                        prefix = matcher.group(1) + matcher.group(2) + matcher.group(3)
                        vendor = matcher.group(4)
                        val values = ContentValues()
                        values.put("prefix", prefix)
                        values.put("vendor", vendor)
                        rows.add(values)
                    }
                }
            }
            // Existing rows are replaced only once the whole list has been read.
            contentResolver.call(NicProvider.CONTENT_URI, NicProvider.METHOD_DELETE, null, null)
            cntr = contentResolver.bulkInsert(NicProvider.CONTENT_URI, rows.toTypedArray())
            success = true
        } catch (e: Exception) {
            //Handled in finally
        } finally {
            connection?.disconnect()
            // This broadcast is sent on every exit path, including the early return and caught
            // exceptions. num_records_updated is 0 when no line matched.
            val intent = Intent("com.mellaren.networkwidget.completed_action")
            intent.putExtra("update_result", success)
            intent.putExtra("num_records_updated", cntr)
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
    }

    companion object {
        /** The IEEE OUI list; the setting key_oui_url replaces it (no screen shows that setting). */
        const val DEFAULT_URL = "http://standards.ieee.org/develop/regauth/oui/oui.txt"

        /** Sent, with update_result and num_records_updated, when a run ends. */
        const val COMPLETED_ACTION = "com.mellaren.networkwidget.completed_action"

        /** Any non-null action runs the refresh; this is the one the app sends. */
        const val ACTION_UPDATE = "com.mellaren.networkwidget.oui_update"
    }
}
