/*
 * Action that re-checks permissions. If none are needed, it clears the needed flag on screen.vmi;
 * otherwise it navigates to permission_route.
 */
package com.mellaren.networkwidget.meter

import android.content.Context
import com.mellaren.networkwidget.misc.PermissionScreen

internal class MeterPermissionCheck(
    private val context: Context,
    private val screen: MeterScreen
) : () -> Unit {
    override fun invoke() {
        checkPermission()
    }

    private fun checkPermission() {
        // run makes the Boolean result this. Only false clears the flag, and only true navigates.
        PermissionScreen.needsPermissions(context).run {
            if (!this) screen.vmi.setPermissionsNeeded(false)
            else screen.ai.router.navigate("permission_route")
        }
    }
}
