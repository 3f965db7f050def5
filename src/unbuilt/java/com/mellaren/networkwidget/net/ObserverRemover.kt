/*
 * Disposal result for a disposable effect that unregisters the observer from the owner's
 * lifecycle, so the observer stops receiving events once the effect is disposed.
 */
package com.mellaren.networkwidget.net

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ObserverRemover(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
