/*
 * Delivers the prepare, start, progress and end phases of a window-insets animation to callbacks
 * stored as view tags, walking the view tree depth-first from the given view. A callback is found
 * through getCallback, and a dispatchMode of 0 on it keeps the phase away from that view's
 * descendants, except in dispatchStart, where children are still visited but their onStart calls
 * are skipped.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.mellaren.networkwidget.R;

import java.util.List;

public final class InsetsAnimationCompat extends AnimationBase {
    public static final PathInterpolator fastOutSlowIn = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final NoOpCallback noOpCallback = new NoOpCallback();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(1.5f);
    public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(1.5f);

    public static void dispatchPrepare(z14 animation, View view) {
        InsetsCallback callback = getCallback(view);
        boolean z = true;
        if (callback != null) {
            callback.onPrepare(animation);
            if (callback.dispatchMode == 0) {
                z = false;
            }
        }
        // Children are visited only when no callback was found or its dispatchMode is nonzero.
        if (z && (view instanceof ViewGroup)) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                dispatchPrepare(animation, viewGroup.getChildAt(i));
            }
        }
    }

    /**
     * When z is true this view's onStart is skipped, yet its lastInsets is still updated; a mode-0
     * callback sets z for the whole subtree below it.
     */
    public static void dispatchStart(View view, z14 animation, t24 insets, boolean z) {
        InsetsCallback callback = getCallback(view);
        if (callback != null) {
            callback.lastInsets = insets;
            if (!z) {
                callback.onStart(animation);
                if (callback.dispatchMode == 0) {
                    z = true;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchStart(viewGroup.getChildAt(i), animation, insets, z);
            }
        }
    }

    public static void dispatchProgress(View view, t24 insets, List list) {
        InsetsCallback callback = getCallback(view);
        boolean z = true;
        if (callback != null) {
            // A callback's returned insets replace the incoming ones, so descendants see the value
            // after this view's onProgress.
            insets = callback.onProgress(insets, list);
            if (callback.dispatchMode == 0) {
                z = false;
            }
        }
        if (z && (view instanceof ViewGroup)) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                dispatchProgress(viewGroup.getChildAt(i), insets, list);
            }
        }
    }

    public static void dispatchEnd(View view, z14 animation, Bounds bounds) {
        InsetsCallback callback = getCallback(view);
        boolean z = true;
        if (callback != null) {
            // Every view reached receives the same bounds; unlike progress, nothing returned from
            // onEnd alters what children get.
            callback.onEnd(animation, bounds);
            if (callback.dispatchMode == 0) {
                z = false;
            }
        }
        if (z && (view instanceof ViewGroup)) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                dispatchEnd(viewGroup.getChildAt(i), animation, bounds);
            }
        }
    }

    public static InsetsCallback getCallback(View view) {
        // Only a CallbackHolder tag counts; a missing tag or one of another type yields null, and
        // such a view passes every phase on to its children.
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        if (tag instanceof CallbackHolder) {
            return ((CallbackHolder) tag).callback;
        }
        return null;
    }

    public InsetsAnimationCompat(int i, Interpolator interpolator, long j) {
        super(i, interpolator, j);
    }
}
