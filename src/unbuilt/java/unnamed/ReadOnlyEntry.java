/*
 * Immutable key/value pair whose kind decides its behaviour. Kind 0 follows the Map.Entry contract
 * for equality, hashing and text, while any other kind keeps Object's identity-based behaviour.
 * Key and value are fixed at construction, and setValue rejects every call.
 */
package unnamed;

import java.util.Map;

public class ReadOnlyEntry implements Map.Entry, EntryMarker {

    public final int kind;
    public final Object key;
    public final Object value;

    public ReadOnlyEntry(int kind, Object key, Object value) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        switch (this.kind) {
            case 0:
                boolean isEntry;
                if (other instanceof Map.Entry) {
                    isEntry = true;
                } else {
                    isEntry = false;
                }
                Map.Entry entry;
                if (isEntry) {
                    entry = (Map.Entry) other;
                } else {
                    entry = null;
                }
                // Any Map.Entry with an equal key and value matches, whatever its class. A
                // non-entry or null leaves entry null and returns false.
                if (entry == null || !BytesEquality.areEqual(entry.getKey(), this.key) || !BytesEquality.areEqual(entry.getValue(), getValue())) {
                    return false;
                }
                return true;
            // Other kinds compare by identity, so two entries with equal contents are still
            // unequal.
            default:
                return super.equals(other);
        }
    }

    @Override
    public final Object getKey() {
        switch (this.kind) {
            case 0:
                return this.key;
            default:
                return this.key;
        }
    }

    @Override
    public Object getValue() {
        switch (this.kind) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 0:
                // The hash is the key hash XOR the value hash, with null counting as 0. For
                // example, key "a" with a null value hashes to 97, the same as "a".hashCode().
                int hash;
                Object current = this.key;
                if (current != null) {
                    hash = current.hashCode();
                } else {
                    hash = 0;
                }
                Object currentValue = getValue();
                if (currentValue != null) {
                    current = currentValue;
                } else {
                    current = null;
                }
                if (current != null) {
                    hash ^= current.hashCode();
                }
                return hash;
            default:
                return super.hashCode();
        }
    }

    /**
     * Throws for every kind, which keeps the entry read-only.
     */
    @Override
    public Object setValue(Object newValue) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // Kind 0 renders key=value: key "a" with value 1 gives a=1, and a null part prints
                // as null.
                StringBuilder sb = new StringBuilder();
                sb.append(this.key);
                sb.append('=');
                sb.append(getValue());
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
