/*
 * Android FileObserver on one path, limited to MOVED_TO events, that hands each event's path
 * string to every Function1 held in listeners, in the order they were added.
 */
package unnamed;

import android.os.FileObserver;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function1;

public final class FileWatcher extends FileObserver {
    public static final LinkedHashMap registry = new LinkedHashMap();
    public static final Object lock = new Object();
    /**
     * Copy-on-write, so onEvent iterates a snapshot and callbacks may be added or removed while an
     * event is being delivered.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public FileWatcher(String path) {
        // Only files moved into the watched path reach onEvent.
        super(path, FileObserver.MOVED_TO);
    }

    @Override // android.os.FileObserver
    public final void onEvent(int event, String path) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((Function1) it.next()).invoke(path);
        }
    }
}
