/*
 * Callback for site 4. Choosing it while it is already the site type opens its editor. Otherwise
 * it switches the type to 4 and stores it, opening the editor only when no site 4 value is saved.
 */
package com.mellaren.networkwidget.net

import android.content.SharedPreferences

internal class SelectSite4Action(
    private val screen: NetScreen,
    private val preferences: SharedPreferences,
    private val onDone: () -> Unit,
) : () -> Unit {
    private fun selectSite4() {
        with(screen.vmi) {
            when {
                siteType() == 4 -> editSite("key_net_site4")
                else -> {
                    setSiteType(4)
                    preferences.edit().putInt("key_net_site_type", 4).apply()
                    // Example: from type 2 with key_net_site4 absent, it switches to 4 and then
                    // edits; with a saved value it only switches.
                    if (preferences.getString("key_net_site4", null) == null) editSite("key_net_site4")
                }
            }
        }
        // onDone runs on both branches, after any edit request.
        onDone()
    }

    override fun invoke() = selectSite4()
}
