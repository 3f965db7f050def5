/*
 * Listens for a view's attach and detach events and acts on a target chosen by kind. Kind 0
 * registers a holder's component callbacks with the application context on attach and unregisters
 * them on detach, and the holder's registered flag keeps these calls paired. Kind 1 tells a
 * container it was detached, unless some ancestor view is tagged as a pooling container. Any other
 * kind acts only on detach: it removes this listener and cancels a task.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import com.mellaren.networkwidget.R;

import java.util.Iterator;

public final class AttachListener implements View.OnAttachStateChangeListener {

    /**
     * Picks the branch in both callbacks: 0, 1, or any other value for the default branch.
     */
    public final int kind;

    /**
     * Cast differently per kind: a ComponentCallbackHolder for 0, a ContainerView for 1, and a
     * CancellableTask for any other kind.
     */
    public final Object target;

    public AttachListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void ignoreAttached(View view) {}

    private final void ignoreDetached(View view) {}

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (kind) {
            case 0:
                ComponentCallbackHolder holder = (ComponentCallbackHolder) target;
                Context context = view.getContext();
                // The flag stops a second registration when attach fires again without a detach in
                // between.
                if (!holder.registered) {
                    context.getApplicationContext().registerComponentCallbacks(holder.callbacks);
                    holder.registered = true;
                }
                return;

            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ComponentCallbackHolder holder = (ComponentCallbackHolder) target;
                Context context = view.getContext();
                // Unregisters only when a matching registration happened, so a detach without a
                // prior attach does nothing.
                if (holder.registered) {
                    context.getApplicationContext().unregisterComponentCallbacks(holder.callbacks);
                    holder.registered = false;
                }
                return;

            case 1:
                ContainerView container = (ContainerView) target;
                // Stay attached to the pool while any ancestor is a pooling container.
                for (Iterator iterator = ViewHelpers.ancestors(container.getParent(), ViewSequences.parentOf).iterator(); iterator.hasNext();) {
                    // Ancestors that are not Views carry no tag and are skipped.
                    ViewParent p = (ViewParent) iterator.next();
                    if (!(p instanceof View))
                        continue;

                    View view2 = (View) p;
                    Object tag = view2.getTag(R.id.is_pooling_container_tag);
                    Boolean bv;
                    if (tag instanceof Boolean) {
                        bv = (Boolean) tag;
                    } else {
                        bv = null;
                    }
                    // A missing or non-Boolean tag counts as false, so only a tag holding true
                    // stops the notification.
                    if (bv != null ? bv.booleanValue() : false) {
                        return;
                    }
                }
                container.notifyDetached();
                return;

            default:
                // The listener removes itself first, so it is not called again for this view after
                // the task is cancelled.
                view.removeOnAttachStateChangeListener(this);
                ((CancellableTask) target).cancel(null);
                return;
        }
    }
}
