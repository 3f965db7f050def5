/*
 * Callback for site 3. Choosing it while it is already the site type opens its editor. Otherwise
 * it switches the type to 3 and stores it, opening the editor only when no site 3 value is saved.
 */
package com.mellaren.networkwidget.net

import android.content.SharedPreferences

internal class SelectSite3Action(
    private val screen: NetScreen,
    private val preferences: SharedPreferences,
    private val onDone: () -> Unit,
) : () -> Unit {
    private fun selectSite3() {
        with(screen.vmi) {
            when {
                siteType() == 3 -> editSite("key_net_site3")
                else -> {
                    setSiteType(3)
                    preferences.edit().putInt("key_net_site_type", 3).apply()
                    // Example: from type 1 with key_net_site3 absent, it switches to 3 and then
                    // edits; with a saved value it only switches.
                    if (preferences.getString("key_net_site3", null) == null) editSite("key_net_site3")
                }
            }
        }
        // onDone runs on both branches, after any edit request.
        onDone()
    }

    override fun invoke() = selectSite3()
}
