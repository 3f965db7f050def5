/*
 * Lifecycle observer that resumes screen.vmi.meter on ON_RESUME and pauses it on ON_PAUSE, doing
 * nothing for any other event.
 */
package com.mellaren.networkwidget.meter

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.mellaren.networkwidget.misc.PermissionScreen

internal class MeterLifecycleObserver(
    private val screen: MeterScreen,
    private val context: Context
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                screen.vmi.meter.resume()
                // This runs on every resume, after the meter resumes, so vmi holds the result of
                // PermissionScreen.needsPermissions at that moment.
                screen.vmi.setPermissionsNeeded(PermissionScreen.needsPermissions(context))
            }
            Lifecycle.Event.ON_PAUSE -> {
                screen.vmi.meter.pause()
            }
            else -> {}
        }
    }
}
