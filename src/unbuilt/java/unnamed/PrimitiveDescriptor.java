/*
 * Describes a primitive serial type by its serial name and kind, with zero elements. d returns 0,
 * and each element query (a, e, i, j, k) throws IllegalStateException through throwNoElements.
 * Equality and hashing use both name and kind.
 */
package unnamed;

import java.util.List;

public final class PrimitiveDescriptor implements e43 {

    public final String serialName;

    public final mn2 kind;

    public PrimitiveDescriptor(String serialName, mn2 kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public final int a(String name) {
        // throwNoElements always throws, so the throw null after it is never reached; it only ends
        // the method without a return value.
        throwNoElements();
        throw null;
    }

    @Override
    public final String e(int elementIndex) {
        throwNoElements();
        throw null;
    }

    @Override
    public final String b() {
        return this.serialName;
    }

    @Override
    public final List i(int elementIndex) {
        throwNoElements();
        throw null;
    }

    @Override
    public final s54 c() {
        return this.kind;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity check first. Otherwise the other object must be a PrimitiveDescriptor with an
        // equal serialName and a kind that sh1.e accepts.
        if (this != obj) {
            if (obj instanceof PrimitiveDescriptor) {
                PrimitiveDescriptor primitiveDescriptor = (PrimitiveDescriptor) obj;
                String str = primitiveDescriptor.serialName;
                if (this.serialName.equals(str)) {
                    if (sh1.e(this.kind, primitiveDescriptor.kind)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final void throwNoElements() {
        throw new IllegalStateException(ConstraintUtil.appendIf(new StringBuilder("Primitive descriptor "), this.serialName, " does not have elements"));
    }

    @Override
    public final e43 j(int elementIndex) {
        throwNoElements();
        throw null;
    }

    @Override
    public final int d() {
        return 0;
    }

    @Override
    public final boolean k(int elementIndex) {
        throwNoElements();
        throw null;
    }

    @Override
    public final int hashCode() {
        // Combines kind and name with multiplier 31 over the same two fields equals compares, so
        // equal descriptors hash alike.
        return this.kind.hashCode() * 31 + this.serialName.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.append(new StringBuilder("PrimitiveDescriptor("), this.serialName, ')');
    }
}
