package com.mellaren.networkwidget

import android.Manifest
import android.content.Context
import android.location.LocationManager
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

    /** Whether the meter's issues dialog has something to show: a missing permission or location off. */
    @JvmStatic
    fun hasIssues(activity: MainActivity) = activity.missingPermissions().isNotEmpty() || !isLocationEnabled(activity)
}
