/*
 * Closeable source that reads up to a byte count into a BitOutput sink and exposes a
 * SourceTimeout.
 */
package unnamed;

import java.io.Closeable;

public interface ByteSource extends Closeable {
   long read(long byteCount, BitOutput sink);

   SourceTimeout timeout();
}
