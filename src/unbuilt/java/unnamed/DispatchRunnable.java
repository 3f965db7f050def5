/*
 * Holds a kind code plus a target and an argument, and on dispose reverses one kind of hookup
 * between them: most kinds remove the argument from a registry, observer list, listener set or
 * collection held by the target. The kind chosen at construction fixes which casts dispose
 * applies, so target and argument must have the matching types or a ClassCastException is thrown.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class DispatchRunnable implements DisposeHandle {
    /**
     * Selects the dispose branch: values 0 to 11 have their own cases, and every other value,
     * negative ones included, takes the attach-count branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // Each kind undoes a registration of argument with target.
    @Override
    public final void dispose() {
        switch (kind) {
            case 0:
                ((ActionRegistry) target).unregister((DeferredActionHandler) argument);
                return;
            case 1:
                ((StateNode) target).owner.observers.removeObserver((ObserverCallback) argument);
                return;
            case 2:
                ViewHolderState holderState = (ViewHolderState) target;
                ViewHolderValue holderValue = (ViewHolderValue) argument;
                holderState.registry.unregister(holderValue);
                return;
            case 3:
                ((ObserverHolder) target).listeners.detach(argument);
                return;
            case 4:
                ((LifecycleHost) target).lifecycle().removeObserver((LifecycleActivityObserver) argument);
                return;
            case 5:
                StateHolder stateHolder = (StateHolder) target;
                ListenerHolder listenerHolder = (ListenerHolder) argument;
                // Kind 5 removes nothing; it marks every StateNode in the holder's current list
                // complete on the listener's state, and an empty list does nothing.
                for (StateNode node : (List<StateNode>) stateHolder.getValue()) {
                    listenerHolder.state().markComplete(node);
                }
                return;
            case 6:
                ((ActionRegistry) target).unregister((ActionSource) argument);
                return;
            case 7:
                ScrollStateHolder scrollState = (ScrollStateHolder) target;
                ScrollSnapshot snapshot = (ScrollSnapshot) scrollState.getValue();
                // Kind 7 acts only when a snapshot is stored: it hands a wrapper of it to the
                // action, skipping a null action, then clears the holder, so a second dispose
                // finds null and does nothing.
                if (snapshot != null) {
                    ScrollSnapshotWrapper wrapper = new ScrollSnapshotWrapper(snapshot);
                    ShapeAction action = (ShapeAction) argument;
                    if (action != null) {
                        action.accept(wrapper);
                    }
                    scrollState.setValue(null);
                }
                return;
            case 8:
                ((SessionSet) target).listeners.remove((OneArgCallback) argument);
                return;
            case 9:
                ScrollBinding scrollBinding = (ScrollBinding) target;
                ScrollBinding entry = (ScrollBinding) argument;
                scrollBinding.children.remove(entry);
                return;
            case 10:
                ScrollBinding binding = (ScrollBinding) target;
                ScrollKey key = (ScrollKey) argument;
                binding.getClass();
                ScrollEntry itemEntry = (ScrollEntry) key.entry.getValue();
                // Kind 10 removes the item only while the key still resolves to an entry; a null
                // entry leaves the items untouched.
                if (itemEntry != null) {
                    ScrollItem item = itemEntry.item;
                    binding.items.remove(item);
                }
                return;
            case 11:
                ScrollBinding scrollBindingItem = (ScrollBinding) target;
                ScrollItem itemToRemove = (ScrollItem) argument;
                scrollBindingItem.items.remove(itemToRemove);
                return;
            default:
                AttachTracker tracker = (AttachTracker) target;
                View view = (View) argument;
                // Decrement first, then compare: with attachCount 2 a dispose leaves 1 and keeps
                // the tags and listener; with 1 it reaches 0, clears both view tags and removes
                // the attach listener.
                if (--tracker.attachCount == 0) {
                    int viewTagKey = ViewTags.tagKey;
                    LifecycleTags.set(view, null);
                    ViewTags.set(view, null);
                    view.removeOnAttachStateChangeListener(tracker.attachListener);
                }
                return;
        }
    }
}
