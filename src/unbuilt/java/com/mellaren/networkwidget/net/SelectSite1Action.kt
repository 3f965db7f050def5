/*
 * Callback for site 1. Choosing it while it is already the site type opens its editor. Otherwise
 * it switches the type to 1 and stores it, opening the editor only when no site 1 value is saved.
 */
package com.mellaren.networkwidget.net

import android.content.SharedPreferences

internal class SelectSite1Action(
    private val screen: NetScreen,
    private val preferences: SharedPreferences,
    private val onDone: () -> Unit,
) : () -> Unit {
    private fun selectSite1() {
        with(screen.vmi) {
            when {
                siteType() == 1 -> editSite("key_net_site1")
                else -> {
                    setSiteType(1)
                    preferences.edit().putInt("key_net_site_type", 1).apply()
                    // Example: from type 3 with key_net_site1 absent, it switches to 1 and then
                    // edits; with a saved value it only switches.
                    if (preferences.getString("key_net_site1", null) == null) editSite("key_net_site1")
                }
            }
        }
        // onDone runs on both branches, after any edit request.
        onDone()
    }

    override fun invoke() = selectSite1()
}
