/*
 * Builds a table indexed by Layout.Alignment ordinal that maps ALIGN_CENTER to 1 and leaves every
 * other alignment at 0.
 */
package unnamed;

import android.text.Layout;

public abstract class AlignmentSwitchMap {
    public static final int[] ALIGNMENT_ORDINALS;

    static {
        int[] ordinals = new int[Layout.Alignment.values().length];
        try {
            ordinals[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant absent at runtime; leave it unmapped.
        }
        ALIGNMENT_ORDINALS = ordinals;
    }
}
