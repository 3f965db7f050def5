/*
 * Callback that sets the site type to 0 through screen.vmi, stores 0 under key_net_site_type and
 * then runs onDone.
 */
package com.mellaren.networkwidget.net

import android.content.SharedPreferences

internal class SelectNoSiteAction(
    private val screen: NetScreen,
    private val preferences: SharedPreferences,
    private val onDone: () -> Unit,
) : () -> Unit {
    private fun selectNoSite() {
        screen.vmi.setSiteType(0)
        // apply() writes in the background, so the stored type can briefly lag behind the
        // in-memory value.
        preferences.edit().putInt("key_net_site_type", 0).apply()
        onDone()
    }

    override fun invoke() = selectNoSite()
}
