package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeUtils {

    // Retries the compare-and-swap for as long as the field still holds the expected value.
    public static boolean casObject(final Unsafe unsafe, final Object object, final long offset,
                                    final Object expect, final Object update) {
        do {
            if (unsafe.compareAndSwapObject(object, offset, expect, update)) {
                return true;
            }
        } while (unsafe.getObject(object, offset) == expect);
        // Reached only after the field was seen holding a value other than expect.
        return false;
    }

}
