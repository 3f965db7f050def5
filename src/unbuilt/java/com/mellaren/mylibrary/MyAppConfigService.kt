/*
 * Fetches a JSON config over HTTP in the background and caches it in the default shared
 * preferences. The companion schedules jobs for this service, each given a bundle that holds the
 * URL under "url". When the override a runs for either job tag, it reads that URL back and passes
 * it to cacheConfig. cacheConfig starts a thread that calls fetchJson and stores the result under
 * "app_config_json". The context field is set in a before that thread reads it.
 */
package com.mellaren.mylibrary

import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.GooglePlayDriver
import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService
import com.firebase.jobdispatcher.Trigger
import org.apache.commons.io.IOUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

class MyAppConfigService
    : JobService() {
    // Assigned in a before cacheConfig starts the worker thread that reads it; reading it earlier
    // throws UninitializedPropertyAccessException.
    private lateinit var context: Context
    companion object {
        // Clears pending jobs, then schedules an immediate one-time fetch and a daily refresh of the config at url.
        fun scheduleUpdate(ctxt: Context, url: String) {
            // Both jobs get this same bundle, so every run receives the URL under the key "url".
            val bundle = Bundle().also {
                it.putString("url",  url)
            }
            ctxt.applicationContext.let {

                val fbb = GooglePlayDriver(it)
                FirebaseJobDispatcher(fbb).also {
                    it.a()
                    it.a(
                             it.b()
                                     .a(MyAppConfigService::class.java)
                                     .a("app_config_onetime_update")
                                     .b(false)
                                     .a(1)
                                     .a(Trigger.executionWindow(0, 1))
                                     .a(*intArrayOf(2))
                                     .a(true)
                                     .a(bundle)
                                     .j()
                    )
                    it.a(
                                it.b()
                                        .a(MyAppConfigService::class.java)
                                        .a("app_config_update")
                                        .b(true)
                                        .a(2)
                                        .a(Trigger.executionWindow(86400, 86400 + 60))
                                        .a(*intArrayOf(2))
                                        .a(false)
                                        .a(bundle)
                                        .j()
                    )
                }
            }
        }
    }
    override fun b(q1: JobParameters?) = false
    override fun a(q1: JobParameters?): Boolean {
        context = applicationContext
        var url: String? = null
        // Only these two tags yield a URL; any other tag, or a null q1, leaves url null, so
        // nothing is fetched.
        when (q1?.e()) {
            "app_config_onetime_update", "app_config_update" -> {
                url = q1?.b()?.getString("url")

            }
        }
        if (url != null) {
            cacheConfig(url)
        }

        // Returns false as soon as the thread is started, without waiting for the fetch to finish.
        return false
    }

    private fun cacheConfig(url: String) {
        Thread(object : Runnable {

            override fun run() {
                PreferenceManager.getDefaultSharedPreferences(context).also {
                    val oldJson = it.getString("app_config_json", null)
                    val json = fetchJson(url)
                    // A failed fetch (null) never erases a cached config, and an unchanged body
                    // skips the write.
                    if (json != null && json != oldJson) {
                        it.edit().putString("app_config_json", json).apply()
                    }
                }
            }

        }).start()
    }

    private fun fetchJson(s: String): String? {
        var connection: HttpURLConnection? = null
        var reader: BufferedReader? = null
        try {
            val u: URL = URL(s)
            connection = u.openConnection() as HttpURLConnection
            // Both values are in milliseconds: up to 15 s to connect, then up to 10 s of waiting
            // on each read.
            connection.readTimeout = 10000
            connection.connectTimeout = 15000
            connection.requestMethod = "GET"
            connection.connect()
            val responseCode = connection.responseCode
            // Any status other than 200, including 204, yields null.
            if (responseCode != 200) {
                return null
            } else {
                reader = BufferedReader(InputStreamReader(connection.inputStream))
                val sb = StringBuilder()
                var line: String?
                while (reader.readLine().also { line = it } != null) sb.append(line)
                return sb.toString()
            }
        } catch (e: IOException) {
            // A malformed URL, a timeout or another network failure gives null, the same result as
            // a non-200 status.
            return null
        } finally {
            // Runs on every exit path; on the early returns reader is still null, which
            // closeQuietly ignores.
            IOUtils.closeQuietly(reader)
            connection?.disconnect()
        }

    }

}
