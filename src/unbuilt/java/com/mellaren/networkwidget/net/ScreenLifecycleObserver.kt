/*
 * Lifecycle observer that passes the owner's resume and pause events to the screen's model as
 * onResume and onPause calls.
 */
package com.mellaren.networkwidget.net

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class ScreenLifecycleObserver(private val screen: NetScreen) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Any other event, such as ON_CREATE or ON_DESTROY, falls through both checks and does
        // nothing.
        if (event == Lifecycle.Event.ON_RESUME)
            screen.vmi.model().onResume()
        else if (event == Lifecycle.Event.ON_PAUSE)
            screen.vmi.model().onPause()
    }
}
