/*
 * Change operation that reads an Object[] from object argument 0 and calls applier.down with each
 * element in array order. An empty array does nothing.
 */
package unnamed;

public final class ObjectArrayEmitter extends ChangeOperation {

    public static final ObjectArrayEmitter INSTANCE = new ObjectArrayEmitter(0, 1, 1);

    public ObjectArrayEmitter(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }

    @Override
    public final void apply(OperationArgs args, NodeApplier applier, SlotWriter slotWriter, RememberTracker rememberTracker, OperationContext context) {
        for (Object obj : (Object[]) args.getObject(0)) {
            applier.down(obj);
        }
    }
}
