/*
 * Exposes a short array as a read-only collection of UShortValue elements. Membership queries scan
 * the backing array linearly, and every mutator throws UnsupportedOperationException. Iteration
 * and array conversion are delegated to helper classes.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

/**
 * Represents a read-only collection of unsigned shorts backed by a short array.
 */
public final class ReadOnlyUShortCollection implements Collection, EntryMarker {

    /**
     * Wrapped unsigned short array.
     */
    public final short[] storage;

    /**
     * Keeps the given array without copying it, so later writes to that array show through this
     * collection.
     */
    public ReadOnlyUShortCollection(short[] storage) {
        this.storage = storage;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Elements that are not UShortValue, including null, return false. Otherwise the raw 16-bit
     * values are compared, so for storage {5, -1} a UShortValue whose data is -1 (65535 unsigned)
     * is found at index 1.
     */
    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof UShortValue)) return false;
        short value = ((UShortValue)element).data;
        short[] array = this.storage;
        int length = array.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                index = -1;
                break;
            }
            if (value == array[index]) {
                break;
            }
            index++;
        }
        return index >= 0;
    }

    /**
     * If the argument is an empty collection the result is true at once. Otherwise each element
     * must be a UShortValue found by the same scan as contains, and the first element that is
     * missing or of the wrong type returns false. Duplicates are checked again each time.
     */
    @Override
    public final boolean containsAll(Collection elements) {
        Iterable iterable = (Iterable)elements;
        Collection collection = iterable instanceof Collection ? (Collection)iterable : null;
        if (collection != null && collection.isEmpty()) {
            return true;
        } else {
            Iterator iterator = iterable.iterator();

            while(iterator.hasNext()) {
                Object element = iterator.next();
                if (!(element instanceof UShortValue)) {
                    return false;
                }

                short[] array = this.storage;
                short value = ((UShortValue)element).data;
                int length = array.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        index = -1;
                        break;
                    }
                    if (value == array[index]) {
                        break;
                    }
                    index++;
                }
                if (index < 0) {
                    return false;
                }
            }

            return true;
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ReadOnlyUShortCollection ? this.storage.equals(((ReadOnlyUShortCollection)other).storage) : false;
    }

    @Override
    public final int hashCode() {
        // The hash depends on the array contents.
        return Arrays.hashCode(this.storage);
    }

    /**
     * Returns <tt>true</tt> if this collection contains no elements.
     * @return <tt>true</tt> if this collection contains no elements
     */
    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        return new ArrayIterator(7, this.storage);
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Returns the number of elements in this collection.
     * @return the number of elements in this collection
     */
    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final Object[] toArray() {
        return CoroutineBuilders.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return CoroutineBuilders.toTypedArray(this, array);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the signed short values, so an element of 65535 appears as -1.
        String text = "UShortArray(storage=" + Arrays.toString(this.storage) + ")";
        return text;
    }

}
