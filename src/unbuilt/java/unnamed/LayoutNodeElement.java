/*
 * Modifier element that describes a DelegateHostNode by a key and a factory. create builds a node
 * holding the delegate the factory produces for the key. update swaps an existing node's delegate
 * for a freshly produced one. equals and hashCode compare the key and the factory.
 */
package unnamed;

final class LayoutNodeElement extends ModifierNodeElement {

    public final NodeKey key;

    public final NodeFactory nodeFactory;

    public LayoutNodeElement(NodeKey key, NodeFactory nodeFactory) {
        this.key = key;
        this.nodeFactory = nodeFactory;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (this == obj) {
            equal = true;
        } else if (!(obj instanceof LayoutNodeElement)) {
            equal = false;
        } else {
            LayoutNodeElement layoutNodeElement = (LayoutNodeElement) obj;
            if (!Intrinsics.areEqual(this.key, layoutNodeElement.key)) {
                equal = false;
            } else {
                equal = Intrinsics.areEqual(this.nodeFactory, layoutNodeElement.nodeFactory);
            }
        }
        return equal;
    }

    @Override
    public final ModifierNode create() {
        NodeDelegate delegate = this.nodeFactory.produce(this.key);
        DelegateHostNode node = new DelegateHostNode();
        node.current = delegate;
        node.attach(delegate);
        return node;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        DelegateHostNode node = (DelegateHostNode) modifierNode;
        NodeDelegate delegate = this.nodeFactory.produce(this.key);
        // The old delegate is detached before current is replaced, so only the newly produced
        // delegate stays attached after update.
        node.detach(node.current);
        node.current = delegate;
        node.attach(delegate);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * key hash + factory hash, built from the same two fields equals
        // compares. For example, a key hash of 1 and a factory hash of 4 give 35.
        return this.nodeFactory.hashCode() + (this.key.hashCode() * 31);
    }
}
