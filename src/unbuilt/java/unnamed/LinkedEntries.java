/*
 * Doubly linked sequence of keyed nodes with lookup, removal and value-based equality, where every
 * iterator it hands out is registered in a weak map. Removal notifies each registered iterator
 * before unlinking the node, so iterations in progress can step past it. equals, hashCode and
 * toString all walk the entries head to tail through iterator().
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedEntries implements Iterable {

    public LinkedNode head;
    public LinkedNode tail;
    /**
     * Iterators are held as weak keys, so an iterator that is no longer referenced drops out of
     * this map without being unregistered.
     */
    public final WeakHashMap iterators;
    public int size = 0;

    public LinkedEntries() {
        WeakHashMap weakHashMap = new WeakHashMap();
        this.iterators = weakHashMap;
    }

    /**
     * Linear scan from head that calls key.equals on each node, so a lookup costs O(n) and each
     * stored key must be non-null. An absent key yields null.
     */
    public LinkedNode findEntry(Object key) {
        LinkedNode linkedNode = this.head;
        while (true) {
            if (linkedNode == null) {
                return null;
            }
            if (linkedNode.key.equals(key)) {
                return linkedNode;
            }
            linkedNode = linkedNode.next;
        }
    }

    /**
     * Returns the removed node's value, or null if no node has the key.
     */
    public Object removeEntry(Object key) {
        LinkedNode findEntry = findEntry(key);
        if (findEntry == null) {
            return null;
        }
        // size drops before the observers run, so they already see the reduced count.
        this.size--;
        WeakHashMap weakHashMap = this.iterators;
        if (!weakHashMap.isEmpty()) {
            // let live iterators step past the node before it is unlinked
            Iterator it = weakHashMap.keySet().iterator();
            while (it.hasNext()) {
                ((EntryObserver) it.next()).onEntryRemoved(findEntry);
            }
        }
        // Relinking updates the neighbours, or head or tail when the node sits at an end. Removing
        // the only node leaves both head and tail null.
        LinkedNode link = findEntry.previous;
        LinkedNode link2 = findEntry.next;
        if (link != null) {
            link.next = link2;
        } else {
            this.head = link2;
        }
        if (link2 != null) {
            link2.previous = link;
        } else {
            this.tail = link;
        }
        findEntry.next = null;
        findEntry.previous = null;
        return findEntry.value;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isSameType;
        if (other == this) {
            return true;
        }
        LinkedEntries linkedEntries = null;
        if (other instanceof LinkedEntries) {
            isSameType = true;
        } else {
            isSameType = false;
        }
        if (isSameType) {
            linkedEntries = (LinkedEntries) other;
        }
        if (linkedEntries == null || this.size != linkedEntries.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = linkedEntries.iterator();
        // Entries are compared pairwise in iteration order, so two lists holding equal entries in
        // a different order are unequal. A pair of nulls counts as equal.
        while (it.hasNext() && it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object next = it2.next();
            if (entry != null || next == null) {
                if (entry != null && entry.equals(next) == false) {
                    return false;
                }
            } else {
                return false;
            }
        }
        if (it.hasNext()) {
            return false;
        }
        if (it2.hasNext()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            // Summing entry hashes makes the result independent of order, unlike equals.
            i += ((Map.Entry) it.next()).hashCode();
        }
        return i;
    }

    @Override
    public final Iterator iterator() {
        LinkedIterator linkedIterator = new LinkedIterator(this.head, this.tail, 0);
        // Every call registers a new iterator, including the ones made internally by equals,
        // hashCode and toString.
        this.iterators.put(linkedIterator, Boolean.FALSE);
        return linkedIterator;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator it = iterator();
        while (it.hasNext()) {
            sb.append(((Map.Entry) it.next()).toString());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
