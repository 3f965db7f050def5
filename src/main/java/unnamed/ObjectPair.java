/*
 * Holds two values, either of which may be null, and gives the pair value semantics. equals
 * compares both members with null-aware equality, hashCode combines them, and toString prints
 * "(first, second)".
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectPair implements Serializable {

    public final Object first;

    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectPair)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.first, ((ObjectPair) obj).first) || !Intrinsics.areEqual(this.second, ((ObjectPair) obj).second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        int i = 0;
        // The hash is 31 * hash(first) + hash(second), with null counting as 0. For example, a
        // first hash of 2 and a second hash of 5 give 67.
        int firstHash = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return firstHash + i;
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
