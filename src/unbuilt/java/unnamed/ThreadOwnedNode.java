package unnamed;

public final class ThreadOwnedNode {

    public static final ThreadOwnedNode SENTINEL = new ThreadOwnedNode(0);

    public volatile Thread thread;

    public volatile ThreadOwnedNode next;

    public ThreadOwnedNode() {
        pq4.l.i(this, Thread.currentThread());
    }

    // Creates a node without binding it to the current thread.
    public ThreadOwnedNode(int ignored) {
    }
}
