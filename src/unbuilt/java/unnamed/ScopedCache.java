/*
 * Keeps a timeout, an insertion-ordered LinkedHashMap, and a jz0 built from the given scope's a
 * field with this object and 5, which a() returns.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ScopedCache implements wg1 {

    public final jz0 scope;
    public final long timeoutMillis;
    
    public final LinkedHashMap cacheEntries;

    public ScopedCache(b22 scope, long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        this.cacheEntries = new LinkedHashMap();
        u63 brush = scope.a;
        this.scope = new jz0(brush, this, 5);
    }

    @Override
    public final zy0 a() {
        return this.scope;
    }
}
