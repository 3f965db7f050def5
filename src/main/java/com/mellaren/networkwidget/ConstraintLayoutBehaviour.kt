/*
 * Reports how far a Snackbar pushes up a ConstraintLayout inside a CoordinatorLayout, but never
 * moves the layout itself. The coordinator links the layout to any SnackbarLayout through
 * layoutDependsOn. It then calls onDependentViewChanged while the snackbar slides and
 * onDependentViewRemoved when it leaves, and each passes a vertical offset to the optional
 * listener.
 */
package com.mellaren.networkwidget

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import kotlin.math.min

class ConstraintLayoutBehaviour(private val listener: OffsetListener?) : CoordinatorLayout.Behavior<ConstraintLayout>() {

    override fun layoutDependsOn(parent: CoordinatorLayout,
                        child: ConstraintLayout,
                        dependency: View): Boolean {
        return dependency is Snackbar.SnackbarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout,
                               child: ConstraintLayout,
                               dependency: View): Boolean {
        // The offset is never positive: a 120 px snackbar at translationY 0 gives -120, and one
        // slid fully down gives 0.
        val translateY = min(0f, dependency.translationY - dependency.height)
        listener?.onTranslationChanged(translateY)
        return true
    }

    override fun onDependentViewRemoved(parent: CoordinatorLayout,
                              child: ConstraintLayout,
                              dependency: View) {
        super.onDependentViewRemoved(parent, child, dependency)
        // Heights are never negative, so this reports an offset of 0.
        val translateY = min(0, dependency.height).toFloat()
        listener?.onTranslationChanged(translateY)
    }
}
