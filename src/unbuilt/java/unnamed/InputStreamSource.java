/*
 * Adapts a blocking InputStream to ByteSource. Each read checks the timeout, asks bitOutput for a
 * writable tail segment and reads straight into its data array. It then advances the segment limit
 * and bitOutput.size by the count read. End of stream returns -1, and close closes the underlying
 * stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamSource implements ByteSource {

    public final InputStream input;

    public final IoTimeout timeout;

    public InputStreamSource(InputStream inputStream, IoTimeout timeout) {
        this.input = inputStream;
        this.timeout = timeout;
    }

    @Override
    public final IoTimeout timeout() {
        return this.timeout;
    }

    @Override
    public final void close() throws IOException {
        this.input.close();
    }

    @Override
    public final long read(long byteCount, BitOutput bitOutput) {
        // A zero byteCount returns at once, without checking the timeout or touching the buffer.
        if (byteCount == 0L) {
            return 0L;
        }
        try {
            try {
                this.timeout.throwIfReached();
                BufferSegment tail = bitOutput.writableSegment(1);
                // Reads at most byteCount and what fits in the tail segment; e.g. limit 8000 allows 192 bytes.
                int maxToCopy = (int) Math.min(byteCount, 8192 - tail.limit);
                // InputStream.read may return fewer bytes than requested, so the returned count,
                // not maxToCopy, advances limit and size.
                int read = this.input.read(tail.data, tail.limit, maxToCopy);
                if (read == -1) {
                    // At end of stream, a tail that still holds unread bytes is kept. An empty
                    // tail is unlinked by making its pop() result the new head, and is then handed
                    // to SegmentRecycler.
                    if (tail.pos != tail.limit) {
                        return -1L;
                    }
                    bitOutput.head = tail.pop();
                    SegmentRecycler.recycle(tail);
                    return -1L;
                }
                tail.limit += read;
                long j = read;
                bitOutput.size += j;
                return j;
            } catch (AssertionError e) {
                // Only assertion errors that SocketErrors classifies as getsockname failures are
                // wrapped in IOException; any other assertion error is rethrown unchanged.
                if (SocketErrors.isGetsocknameError(e)) {
                    throw new IOException(e);
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // rethrow never completes normally. Writing it as a throw only tells the compiler the
            // method ends here, and lets a checked IOException escape read undeclared.
            throw rethrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "source(" + this.input + ')';
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
