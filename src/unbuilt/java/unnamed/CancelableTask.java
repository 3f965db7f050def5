/*
 * Base for an input that a dispatcher can hold and later drop. cancel() needs the dispatcher field
 * to be set. It removes the input unless the input is already marked as inside the dispatcher.
 * When this input is the queue's active one at priority -1, it clears the queue and notifies the
 * pending or found handler, or else runs the holder's fallback action. It then sets the shared
 * state cell to NONE.
 */
package unnamed;

public abstract class CancelableTask {
    public Dispatcher dispatcher;
    public boolean inDispatcher;

    public final void cancel() {
        Dispatcher dispatcher = this.dispatcher;
        if (dispatcher != null) {
            if (!this.inDispatcher) dispatcher.remove(this, null);
            DispatchQueue queue = (DispatchQueue) dispatcher.queue;
            DispatchHolder holder = (DispatchHolder) dispatcher.holder;
            queue.getClass();
            // Only the input that is currently active at the default priority gets reset
            if (equals(queue.activeInput) && -1 == queue.priority) {
                EventHandler handler = queue.pending;
                if (handler == null) {
                    handler = queue.findHandler(-1);
                }
                // Clearing comes before the notification, so a handler or fallback that reads the
                // queue finds no active input.
                queue.pending = null;
                queue.priority = 0;
                queue.activeInput = null;
                if (handler == null) {
                    ((CallbackWrapper) holder.callback).action.run();
                } else {
                    handler.onCancelled();
                }
                MutableStateCell state = queue.state;
                InputState none = InputState.NONE;
                state.getClass();
                state.updateState(null, none);
            }
            this.inDispatcher = false;
        } else Preconditions.fail("This input is not added to any dispatcher.");
    }

    public void onDispatchChanged(boolean dispatcherAvailable) {
    }
}
