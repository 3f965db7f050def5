package com.mellaren.networkwidget

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import android.view.View
import androidx.core.location.LocationManagerCompat
import com.mellaren.networkwidget.activities.MainActivity

object AppUtils {

    /** An observed event that is null: nothing to show, so it is only logged. */
    @JvmStatic
    fun onNullEvent() {
        Log.w("AppUtils", "null event")
    }

    /** The colour of chart texts and lines on a dark or a light background. */
    @JvmStatic
    fun textColor(dark: Boolean) = if (dark) Color.WHITE else Color.DKGRAY

    /** Marks a screen's view with its fragment's tag. */
    @JvmStatic
    fun applyTag(view: View, tag: String) {
        view.tag = tag
    }

    /** The permission that gives the app cell and Wi-Fi details. */
    @JvmStatic
    fun locationPermission() = Manifest.permission.ACCESS_FINE_LOCATION

    /** The permission a Bluetooth LE scan needs: BLUETOOTH_SCAN from Android 12, location below. */
    @JvmStatic
    fun scanPermission() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Manifest.permission.BLUETOOTH_SCAN
            else Manifest.permission.ACCESS_FINE_LOCATION

    @JvmStatic
    fun isLocationEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
        return LocationManagerCompat.isLocationEnabled(manager)
    }

    /** The active network has NET_CAPABILITY_INTERNET. */
    @JvmStatic
    fun hasInternet(context: Context): Boolean {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        val network = connectivity.activeNetwork ?: return false
        return connectivity.getNetworkCapabilities(network)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
    }

    /** Whether the meter's issues dialog has something to show: a missing permission or location off. */
    @JvmStatic
    fun hasIssues(activity: MainActivity) = activity.missingPermissions().isNotEmpty() || !isLocationEnabled(activity)
}
