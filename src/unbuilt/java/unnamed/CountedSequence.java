/*
 * Pairs a z33 sequence with a non-negative count. a(i) adds i to that count in a new wrapper over
 * the same inner sequence, and nests the wrapper only when the sum overflows.
 */
package unnamed;

import java.util.Iterator;

public final class CountedSequence implements z33, pp0 {

    public final z33 sequence;

    public final int count;

    public CountedSequence(z33 sequence, int i) {
        this.sequence = sequence;
        this.count = i;
        // The check runs after both fields are assigned, so a negative count still fails
        // construction.
        if (i < 0) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + i + '.').toString());
        }
    }

    @Override
    public final z33 a(int i) {
        int i2 = i + this.count;
        // A negative sum means the count overflowed, so wrap this sequence instead.
        if (i2 < 0) {
            return new CountedSequence(this, i);
        }
        return new CountedSequence(this.sequence, i2);
    }

    @Override
    public final Iterator iterator() {
        return new np0(this);
    }
}
