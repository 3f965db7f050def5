/*
 * Reports a vertical offset for a ConstraintLayout inside a CoordinatorLayout by watching any
 * Snackbar sibling. Because layoutDependsOn accepts SnackbarLayout views, the coordinator calls
 * onDependentViewChanged while a snackbar moves and onDependentViewRemoved when it goes away. Both
 * pass a float to the listener fixed at construction, and a null listener is skipped.
 */
package com.mellaren.mylibrary.misc;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

public final class ConstraintLayoutBehaviour extends CoordinatorLayout.Behavior<ConstraintLayout> {
    private final TranslationListener offsetListener;

    public ConstraintLayoutBehaviour(TranslationListener translationListener) {
        offsetListener = translationListener;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout coordinatorLayout, ConstraintLayout constraintLayout, View view) {
        return view instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout coordinatorLayout, ConstraintLayout constraintLayout, View view) {
        // The result is the snackbar's top edge relative to its resting bottom, capped at 0. For
        // example, height 120 with translationY 0 gives -120, and translationY 120 during the
        // slide-in gives 0, so the value is never positive.
        float y = Math.min(0F, view.getTranslationY() - view.getHeight());

        TranslationListener tl = offsetListener;
        if (tl != null) tl.onTranslationChanged(y);
        // Returning true tells the coordinator that this child's position or size changed as part
        // of the CoordinatorLayout contract.
        return true;
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout coordinatorLayout, ConstraintLayout constraintLayout, View snackbar) {
        super.onDependentViewRemoved(coordinatorLayout, constraintLayout, snackbar);
        // A view height is never negative, so this yields 0 (height 120 gives 0), and the listener
        // is told to clear the offset.
        float offset = Math.min(0, snackbar.getHeight());

        TranslationListener tl = offsetListener;
        if (tl != null) tl.onTranslationChanged(offset);
    }
}
