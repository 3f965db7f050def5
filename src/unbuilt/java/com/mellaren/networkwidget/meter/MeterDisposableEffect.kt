/*
 * Disposal result for a disposable effect. When disposed, it removes the stored observer from the
 * owner's lifecycle, so that observer gets no further events.
 */
package com.mellaren.networkwidget.meter

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class MeterDisposableEffect(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
