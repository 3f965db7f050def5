/*
 * Declares one accessor that returns an Android root View.
 */
package unnamed;

import android.view.View;

public interface RootViewProvider {
    View getRoot();
}
