/*
 * Single-method factory that builds a WindowBounds from a context wrapper and density.
 */
package unnamed;

import android.content.ContextWrapper;

public interface BillingFactory {
   WindowBounds create(ContextWrapper context, DensityInfo density);
}
