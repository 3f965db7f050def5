/*
 * Keeps a growing list of element factories, handed out in order by a moving index. Equality and
 * hashing depend only on the key, so two tables with equal keys count as the same. withCallback is
 * a static helper that chains a callback provider onto a modifier.
 */
package unnamed;

import java.util.ArrayList;

public final class KeyedSlotTable {
    public Canvas2 owner;
    public final SlotKey key;
    public int index;
    public final ArrayList elements;

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            int i = 7 | 1;
            return true;
        } else if (o instanceof KeyedSlotTable) {
            SlotKey otherKey = ((KeyedSlotTable)o).key;
            return BytesEquality.equal(this.key, otherKey);
        } else {
            return false;
        }
    }

    public final ElementFactory nextElement() {
        int i = index++;
        ArrayList elements = this.elements;
        ElementFactory element = (ElementFactory) ListUtils.getOrNull(i, elements);

        if (element == null) {
            // The factory is built with the index after it was incremented: with index 0 and
            // nothing at position 0, the new factory gets 1.
            element = new ElementFactory(this.index);
            elements.add(element);
        }

        return element;
    }

    public static ComposeModifier withCallback(final ComposeModifier modifier,
                                    ElementFactory element,
                                    Callback1 callback) {
        return modifier.then(new CallbackProvider(element, callback));
    }

    public KeyedSlotTable() {
        new ArrayList<>();
        this.key = new SlotKey(new char[0]);
        this.index = 0;
        this.elements = new ArrayList<>();
    }
}
