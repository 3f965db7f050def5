package com.mellaren.networkwidget.services

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.mellaren.mylibrary.PrefsUtil
import com.mellaren.networkwidget.fragments.BugsDlgFragment
import org.greenrobot.eventbus.EventBus
import kotlin.concurrent.thread

/**
 * Builds the diagnostic report that the bug report dialog sends: app, device, telephony, network,
 * location and permission state, and on request the app's settings. The report is posted on the
 * EventBus as a BugsDlgFragment.ReportEvent.
 */
object BugReporter {
    private lateinit var context: Context

    /** Called by MainActivity: the report reads the device through the application context. */
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun requestReport(withSettings: Boolean) {
        thread { EventBus.getDefault().post(BugsDlgFragment.ReportEvent(buildReport(withSettings))) }
    }

    fun buildReport(withSettings: Boolean): String {
        val lines = ArrayList<String>()
        fun add(name: String, value: () -> Any?) {
            // A value the app may not read (no permission, no such service) is reported as such.
            lines += "$name: " + try { value() } catch (e: Exception) { "n/a (${e.javaClass.simpleName})" }
        }
        val pm = context.packageManager
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        add("App") { pm.getPackageInfo(context.packageName, 0).let { "${it.versionName} (${it.longVersionCode})" } }
        add("Android") { "${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})" }
        add("Device") { "${Build.MANUFACTURER} ${Build.MODEL}" }
        add("Phone type") { tm?.phoneType }
        add("Phone count") { tm?.phoneCount }
        add("SIM state") { tm?.simState }
        add("Operator") { "${tm?.networkOperatorName} (${tm?.networkOperator})" }
        add("Data network type") { tm?.dataNetworkType }
        add("Active network") {
            cm?.getNetworkCapabilities(cm.activeNetwork)?.let { caps ->
                when {
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "Wi-Fi"
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "mobile"
                    else -> "other"
                }
            } ?: "none"
        }
        add("Wi-Fi enabled") { (context.getSystemService(Context.WIFI_SERVICE) as WifiManager?)?.isWifiEnabled }
        add("Location enabled") {
            (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?)?.isLocationEnabled
        }
        for (permission in listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE)) {
            add(permission.substringAfterLast('.')) {
                ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
            }
        }
        if (withSettings) {
            lines += "Settings:"
            PrefsUtil.getPrefs(context).all.toSortedMap().forEach { (key, value) -> lines += "  $key = $value" }
        }
        return lines.joinToString("\n")
    }
}
