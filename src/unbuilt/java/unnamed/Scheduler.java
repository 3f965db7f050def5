/*
 * Closeable scheduler whose animate call runs a two-argument task with a continuation.
 */
package unnamed;

public interface Scheduler extends AutoCloseable {
    Object animate(boolean z, TwoArgFunction schedulingTask, Continuation2 continuation);
}
