/*
 * Opens the system Wi-Fi settings screen through the given activity when clicked, and prints the
 * stack trace if starting the screen fails.
 */
package com.mellaren.networkwidget.channel

import android.content.Intent
import android.view.View
import com.mellaren.networkwidget.activities.MainActivity

internal class WifiSettingsClickListener(private val activity: MainActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        try {
            val intent = Intent(android.provider.Settings.ACTION_WIFI_SETTINGS)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
