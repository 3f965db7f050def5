/*
 * Gives a RelativeLayout the same Snackbar tracking as the ConstraintLayout version: any
 * SnackbarLayout becomes a dependency, and the layout stays put. Each move of the snackbar or its
 * removal sends a vertical offset to the optional listener, which can shift content out of the
 * way.
 */
package com.mellaren.networkwidget

import android.view.View
import android.widget.RelativeLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import kotlin.math.min

class RelativeLayoutBehaviour(private val listener: OffsetListener?) : CoordinatorLayout.Behavior<RelativeLayout>() {

    override fun layoutDependsOn(parent: CoordinatorLayout,
                        child: RelativeLayout,
                        dependency: View): Boolean {
        return dependency is Snackbar.SnackbarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout,
                               child: RelativeLayout,
                               dependency: View): Boolean {
        // The result is clamped to zero or below: translationY 30 on a 100 px snackbar gives -70.
        val translateY = min(0f, dependency.translationY - dependency.height)
        listener?.onTranslationChanged(translateY)
        return true
    }

    override fun onDependentViewRemoved(parent: CoordinatorLayout,
                              child: RelativeLayout,
                              dependency: View) {
        super.onDependentViewRemoved(parent, child, dependency)
        // A view height is never negative, so this always reports 0 once the snackbar is gone.
        val translateY = min(0, dependency.height).toFloat()
        listener?.onTranslationChanged(translateY)

    }

}
