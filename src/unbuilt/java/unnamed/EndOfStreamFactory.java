/*
 * Stateless change operation whose apply only calls up() on the node applier and ignores its other
 * arguments. INSTANCE is the shared instance.
 */
package unnamed;

public final class EndOfStreamFactory extends ChangeOperation {

    public static final EndOfStreamFactory INSTANCE = new EndOfStreamFactory(0, 0, 3);

    public EndOfStreamFactory(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }

    @Override
    public final void apply(OperationArgs args, NodeApplier applier, SlotWriter slotWriter, RememberTracker rememberTracker, OperationContext context) {
        applier.up();
    }
}
