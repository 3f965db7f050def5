/*
 * Supplier whose kind picks what get() allocates: fixed-size arrays, a StringBuilder with capacity
 * 1024, a pool entry, a soft-referenced empty deque or a weak map, each new on every call.
 */
package unnamed;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.WeakHashMap;
import java.util.function.Supplier;

public final class ObjectPoolSupplier implements Supplier {

    public final int kind;

    public ObjectPoolSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new String[512];
            case 1:
                return new char[2048];
            case 2:
                return new PoolEntry();
            case 3:
                return new char[2];
            case 4:
                return new SoftReference(new ArrayDeque());
            case 5:
                return new StringBuilder(1024);
            case 6:
                return new WeakHashMap();
            // Any kind below 0 or above 6 builds a reflective factory for ReflectedClass around a
            // new StringHolder.
            default:
                ReflectiveObjectFactory reflectiveObjectFactory = new ReflectiveObjectFactory(new StringHolder(""), ReflectedClass.class);
                return reflectiveObjectFactory;
        }
    }
}
