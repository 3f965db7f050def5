/*
 * Modifier element that creates a KeyedNode holding its key function and, on update, copies that
 * key into an existing node.
 */
package unnamed;

final class KeyedFactory extends ModifierNodeElement {
    public final Function0 key;

    public KeyedFactory(Function0 key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyedFactory)) {
            return false;
        }
        Function0 key = ((KeyedFactory) o).key;
        // Equality is by identity of the key function, so distinct but equivalent lambdas count as
        // different elements.
        return this.key == key;
    }

    @Override
    public final ModifierNode create() {
        return new KeyedNode(key);
    }

    @Override
    public final void update(ModifierNode node) {
        ((KeyedNode) node).key = key;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
