/*
 * Each listener sits in the callbacks holder's map under a string key, and that key also names its
 * slice of saved state. onStart marks each listener started and updates it, onResume updates it
 * again, and onStop calls its onStop. onSaveInstanceState stores one bundle under each key, and
 * onCreate hands each listener the bundle under its key. dump, onActivityResult and onDestroy only
 * call getClass on each listener, which throws NullPointerException if a map value is null.
 */
package unnamed;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Fragment that forwards its lifecycle events to the registered listeners.
 */
public final class LifecycleCallbackFragment extends Fragment {

    /**
     * Listeners live in this holder's map, and each string key is reused as the Bundle key for
     * that listener's saved state, so keys must stay the same between save and restore.
     */
    public final ResumeHandler callbacks = new ResumeHandler(28);

    static {
        new WeakHashMap<>();
    }

    @Override
    public final void dump(final String prefix, final FileDescriptor fd, final PrintWriter writer, final String[] args) {
        super.dump(prefix, fd, writer, args);
        for (LifecycleListener listener : (Collection<LifecycleListener>) ((Map) this.callbacks.map).values())
            listener.getClass();
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Iterator iterator = ((Map) this.callbacks.map).values().iterator();
        while (iterator.hasNext()) {
            ((LifecycleListener) iterator.next()).getClass();
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no saved state the listener receives null. Otherwise it gets the sub-bundle under
        // its key, which is null if nothing was stored under that key.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.callbacks.map).entrySet())
            ((LifecycleListener) entry.getValue()).onCreate(savedInstanceState != null ? savedInstanceState.getBundle((String) entry.getKey()) : null);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ResumeHandler holder = this.callbacks;
        holder.getClass();
        Iterator iterator = ((Map) holder.map).values().iterator();

        while(iterator.hasNext()) {
            LifecycleListener callback = (LifecycleListener)iterator.next();
            callback.getClass();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        ResumeHandler holder = this.callbacks;
        holder.getClass();
        Iterator iterator = ((Map) holder.map).values().iterator();

        while(iterator.hasNext()) {
            LifecycleListener callback = (LifecycleListener)iterator.next();
            callback.update();
        }

    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        ResumeHandler holder = this.callbacks;
        // A null outState saves nothing; the holder is only null-checked.
        if (outState == null) {
            holder.getClass();
        } else {
            Iterator iterator = ((Map) holder.map).entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                // A fresh, empty bundle goes under each listener's key, which is the key onCreate
                // later looks up.
                Bundle bundle = new Bundle();
                ((LifecycleListener) entry.getValue()).getClass();
                outState.putBundle((String) entry.getKey(), bundle);
            }
        }

    }

    @Override
    public final void onStart() {
        super.onStart();
        ResumeHandler holder = this.callbacks;
        holder.getClass();
        Iterator iterator = ((Map) holder.map).values().iterator();

        while(iterator.hasNext()) {
            LifecycleListener callback = (LifecycleListener)iterator.next();
            // started is set before update, so update sees the listener as started.
            callback.started = true;
            callback.update();
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
        ResumeHandler holder = this.callbacks;
        holder.getClass();
        Iterator iterator = ((Map) holder.map).values().iterator();

        while(iterator.hasNext()) {
            LifecycleListener callback = (LifecycleListener)iterator.next();
            callback.onStop();
        }

    }
}
