/*
 * Builds a lookup table from Lifecycle.Event ordinals to switch case numbers: 1 for ON_START, 2
 * for ON_STOP and 3 for ON_DESTROY. Every other event keeps 0.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleSwitchMap2 {
    public static final int[] EVENT_ORDINALS;

    // Maps lifecycle event ordinals to switch indices
    static {
        int[] ordinals = new int[Lifecycle.Event.values().length];
        // A NoSuchFieldError is ignored, so an event constant that is absent at run time leaves
        // its slot at 0 and the other entries are still filled.
        try {
            ordinals[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        EVENT_ORDINALS = ordinals;
    }
}
