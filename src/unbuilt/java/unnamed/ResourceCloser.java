/*
 * Adapts a Releasable to Closeable, so it can be used in try-with-resources; close calls release.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceCloser implements Closeable {
    public final Releasable resource;

    public ResourceCloser(Releasable resource){
        this.resource = resource;
    }

    @Override
    public final void close() {
        resource.release();
    }
}
