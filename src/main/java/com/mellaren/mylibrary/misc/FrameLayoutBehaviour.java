/*
 * Reports a vertical offset for a FrameLayout inside a CoordinatorLayout by treating any Snackbar
 * sibling as a dependency. The coordinator's change and removal callbacks forward a float offset
 * to a listener. Unlike the constructor-based variants, the listener can be attached or replaced
 * later through a setter.
 */
package com.mellaren.mylibrary.misc;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

public final class FrameLayoutBehaviour extends CoordinatorLayout.Behavior<FrameLayout> {
    /**
     * Stays null until setTranslationListener is called, and callbacks before that report nothing.
     */
    private TranslationListener offsetListener;

    public void setTranslationListener(TranslationListener listener) {
        offsetListener = listener;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout coordinatorLayout, FrameLayout frameLayout, View view) {
        return view instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout coordinatorLayout, FrameLayout frameLayout, View view) {
        // Snackbar top edge relative to its resting bottom, capped at 0. For example, height 120
        // with translationY 0 gives -120.
        float y = Math.min(0F, view.getTranslationY() - view.getHeight());

        TranslationListener tl = offsetListener;
        if (tl != null) tl.onTranslationChanged(y);
        return true;
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout coordinatorLayout, FrameLayout frameLayout, View snackbar) {
        super.onDependentViewRemoved(coordinatorLayout, frameLayout, snackbar);
        // With any non-negative height this is 0, which resets the offset once the snackbar is
        // gone.
        float offset = Math.min(0, snackbar.getHeight());

        TranslationListener tl = offsetListener;
        if (tl != null)
            tl.onTranslationChanged(offset);
    }
}
