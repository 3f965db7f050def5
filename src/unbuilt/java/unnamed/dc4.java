/*
 * Read-only ListIterator over an sc4 list, with the size read once at construction. The cursor i
 * moves between 0 and that size: next reads at the cursor then advances, and previous steps back
 * then reads.
 */
package unnamed;

import java.util.ListIterator;

public final class dc4 extends n84 implements ListIterator {
    public final int h;
    public int i;
    public final sc4 j;

    public dc4(sc4 list, int index) {
        super(1);
        int size = list.size();
        // ga3.v checks the start index against the size before any state is set.
        ga3.v(index, size);
        this.h = size;
        this.i = index;
        this.j = list;
    }

    public final Object a(int index) {
        return this.j.get(index);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.i < this.h;
    }

    @Override
    public final boolean hasPrevious() {
        return this.i > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            return a(this.i++);
        }
        // Past either end dq0.c is called; null is returned only if it returns normally.
        dq0.c();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.i;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            return a(--this.i);
        }
        dq0.c();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.i - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
