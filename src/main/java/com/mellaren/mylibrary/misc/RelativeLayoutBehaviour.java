/*
 * Reports a vertical offset for a RelativeLayout inside a CoordinatorLayout by depending on any
 * Snackbar sibling. Snackbar movement and removal both forward a float to a listener that is fixed
 * at construction and may be null, in which case nothing is reported.
 */
package com.mellaren.mylibrary.misc;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

public final class RelativeLayoutBehaviour extends CoordinatorLayout.Behavior<RelativeLayout> {
    private final TranslationListener offsetListener;

    public RelativeLayoutBehaviour(TranslationListener translationListener) {
        offsetListener = translationListener;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout coordinatorLayout, RelativeLayout relativeLayout, View view) {
        return view instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout coordinatorLayout, RelativeLayout relativeLayout, View view) {
        // The snackbar's top relative to its resting bottom, never above 0. For example, height 80
        // with translationY 20 gives -60.
        float y = Math.min(0F, view.getTranslationY() - view.getHeight());

        TranslationListener tl = offsetListener;
        if (tl != null) tl.onTranslationChanged(y);
        // Tells the coordinator the child's position may have changed.
        return true;
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout coordinatorLayout, RelativeLayout relativeLayout, View snackbar) {
        super.onDependentViewRemoved(coordinatorLayout, relativeLayout, snackbar);
        // For a non-negative height this is always 0, so the listener clears the offset after
        // removal.
        float offset = Math.min(0, snackbar.getHeight());

        TranslationListener tl = offsetListener;
        if (tl != null) tl.onTranslationChanged(offset);
    }
}
