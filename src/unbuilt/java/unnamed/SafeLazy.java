/*
 * Lazily computes one value from the qp2 initializer. get returns the cached value after one
 * volatile read; only while value still holds the UNINITIALIZED sentinel does it lock, check again
 * and run initr.get, storing any result (null included) and dropping initr.
 */
package unnamed;

public final class SafeLazy implements qp2 {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object value = SafeLazy.UNINITIALIZED;
    public volatile qp2 initr;

    public SafeLazy(qp2 initr) {
        this.initr = initr;
    }

    @Override
    public final Object get() {
        Object current = this.value;
        Object uninitialized = SafeLazy.UNINITIALIZED;
        if (current == uninitialized) {
            Object result;
            synchronized (this) {
                result = this.value;
                if (result == uninitialized) {
                    // If initr.get throws, value keeps the sentinel and initr stays set, so the
                    // next call tries again.
                    result = initr.get();
                    this.value = result;
                    initr = null;
                }
            }
            return result;
        }
        return current;
    }
}
