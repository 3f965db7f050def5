/*
 * On the first activity event, sets the activity's injected flag and fetches its component as an
 * entry point; later events find the flag set and do nothing.
 */
package unnamed;

import com.mellaren.networkwidget.activities.MainActivity;

public final class MainActivityCallback implements ActivityListener {
    public final MainActivity activity;

    public MainActivityCallback(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityEvent(final ContextHolder event) {
        MainActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityEntryPoint) activity.component()).getClass();
        }
    }
}
