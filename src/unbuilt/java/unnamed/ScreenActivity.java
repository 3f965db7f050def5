/*
 * Gives screens an Activity base that owns a lifecycle tracker and installs LifecycleHook once the
 * platform's onCreate has run. It moves the tracker to CREATED before state is saved. Key and
 * shortcut dispatch null-check the event and the decor view, then defer to the platform unchanged.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

public abstract class ScreenActivity extends Activity implements wq1 {
    public final LifecycleTracker lifecycleRegistry = new LifecycleTracker(this, true);

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        event.getClass();
        getWindow().getDecorView().getClass();
        int dispatchValue = KeyDispatchSupport.value;
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        event.getClass();
        getWindow().getDecorView().getClass();
        int dispatchValue = KeyDispatchSupport.value;
        return super.dispatchKeyShortcutEvent(event);
    }

    public void finishActivity() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int mode = LifecycleHookConfig.mode;
        LifecycleHook.install(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        LifecycleTracker tracker = this.lifecycleRegistry;
        tracker.getClass();
        // enforceMainThread runs with the setter's name before moveToState, and the move to
        // CREATED happens before super writes outState.
        tracker.enforceMainThread("setCurrentState");
        tracker.moveToState(LifecycleStage.CREATED);
        super.onSaveInstanceState(outState);
    }
}
