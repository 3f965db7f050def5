/*
 * Holds an enabled flag fixed at construction, an AtomicReference that starts as null, and a
 * FloatState progress that starts at 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingState {
    public final boolean enabled;
    public final AtomicReference pending;
    public final FloatState progress;
    public PendingState(boolean enabled) {
        this.enabled=enabled;
        pending=new AtomicReference(null);
        progress=new FloatState(0.0F);
    }
}
