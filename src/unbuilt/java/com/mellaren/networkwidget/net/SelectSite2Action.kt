/*
 * Callback for site 2. Choosing it while it is already the site type opens its editor. Otherwise
 * it switches the type to 2 and stores it, opening the editor only when no site 2 value is saved.
 */
package com.mellaren.networkwidget.net

import android.content.SharedPreferences

internal class SelectSite2Action(
    private val screen: NetScreen,
    private val preferences: SharedPreferences,
    private val onDone: () -> Unit,
) : () -> Unit {
    private fun selectSite2() {
        with(screen.vmi) {
            when {
                siteType() == 2 -> editSite("key_net_site2")
                else -> {
                    setSiteType(2)
                    preferences.edit().putInt("key_net_site_type", 2).apply()
                    // Example: from type 0 with key_net_site2 absent, it switches to 2 and then
                    // edits; with a saved value it only switches.
                    if (preferences.getString("key_net_site2", null) == null) editSite("key_net_site2")
                }
            }
        }
        // onDone runs on both branches, after any edit request.
        onDone()
    }

    override fun invoke() = selectSite2()
}
