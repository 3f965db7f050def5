/*
 * Value object around a string: equal and hashed by its content, printed as
 * StringAnnotation(value=...).
 */
package unnamed;

public final class StringAnnotation implements Annotation {
    public final String value;

    public StringAnnotation(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof StringAnnotation) {
            String value = ((StringAnnotation) o).value;
            // Calls equals on this value, so a null value throws NullPointerException here and in
            // hashCode.
            if (this.value.equals(value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("StringAnnotation(value=", value, ')');
    }
}
