/*
 * Wraps a ThreadLocal so that two keys over the same ThreadLocal are equal and hash alike. equals
 * compares through sh1.e, and hashCode delegates to the wrapped ThreadLocal.
 */
package unnamed;

public final class ThreadLocalKey implements wb0 {

    public final ThreadLocal threadLocal;

    public ThreadLocalKey(ThreadLocal threadLocal) {
        this.threadLocal = threadLocal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ThreadLocalKey)) {
                return false;
            }
            if (!sh1.e(this.threadLocal, ((ThreadLocalKey) obj).threadLocal)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences threadLocal directly, so a key built with null fails here.
        return this.threadLocal.hashCode();
    }

    @Override
    public final String toString() {
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ')';
    }
}
