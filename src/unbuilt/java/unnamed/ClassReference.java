/*
 * Wraps a Java Class; two wrappers are equal when BytesEquality.areEqual accepts their classes,
 * and the hash is the class's own.
 */
package unnamed;

public final class ClassReference implements KClassLike {
    public final Class javaClass;

    public ClassReference(Class javaClass) {
        // getClass throws NullPointerException for a null class before it is stored.
        javaClass.getClass();
        this.javaClass = javaClass;
    }

    @Override
    public final Class a() {
        throw null;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ClassReference) {
            Class javaClass = ((ClassReference) o).javaClass;
            if (BytesEquality.areEqual(this.javaClass, javaClass)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return javaClass.hashCode();
    }

    @Override
    public final String toString() {
        // Appends a fixed note to the class name.
        return javaClass.toString() + " (Kotlin reflection is not available)";
    }
}
