/*
 * Supplies the field updates for a wait list and a result slot using locks. Link and thread writes
 * are plain assignments. Each compare-and-set locks the SyncState, compares by reference, writes
 * only on a match and returns whether it wrote.
 */
package unnamed;

public final class SyncFieldUpdater extends FlagsHelper {

    @Override
    public final void setNext(WaitNode node, WaitNode value) {
        node.next = value;
    }

    @Override
    public final void setThread(WaitNode node, Thread value) {
        node.thread = value;
    }

    @Override
    public final boolean compareAndSetHead(SyncState updater, HeadNode expect, HeadNode update) {
        // Locking updater makes the read and the write happen as one step with respect to the
        // other methods here that lock the same object.
        synchronized (updater) {
            if (updater.head != expect) {
                return false;
            } else {
                updater.head = update;
                return true;
            }
        }
    }

    @Override
    public final boolean compareAndSetResult(SyncState updater, Object expect, Object update) {
        synchronized (updater) {
            if (updater.result != expect) {
                return false;
            } else {
                updater.result = update;
                return true;
            }
        }
    }

    @Override
    public final boolean compareAndSetTail(SyncState updater, WaitNode expect, WaitNode update) {
        synchronized (updater) {
            if (updater.tail != expect) {
                return false;
            } else {
                updater.tail = update;
                return true;
            }
        }
    }
}
