/*
 * Read-only list over the first length slots of a backing array. It always starts at offset 0 and
 * never reports itself as a partial view. EMPTY wraps a zero-length array.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableArrayList extends CompactImmutableList {

    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(0, new Object[0]);

    public final transient Object[] elements;

    public final transient int length;

    /**
     * The array is stored as given, not copied, so later writes to objArr show through the list;
     * slots at or past index i are ignored.
     */
    public ImmutableArrayList(int i, Object[] objArr) {
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final int copyInto(Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i = this.length;
        // Copies into the start of objArr and returns the count. objArr must have at least length
        // slots, or arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(objArr2, 0, objArr, 0, i);
        return i;
    }

    @Override
    public final int length() {
        return this.length;
    }

    @Override
    public final int offset() {
        return 0;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final Object get(int i) {
        // The index must be in [0, length). A null slot inside that range fails requireNonNull
        // with a NullPointerException.
        IndexChecks.checkElementIndex(i, this.length);
        Object obj = this.elements[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
