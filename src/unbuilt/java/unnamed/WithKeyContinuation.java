/*
 * Suspend block that opens a resource by key from the owner's source, runs the block on it, and
 * closes it whether the block returns or throws. invoke builds a fresh instance bound to the given
 * continuation and runs it at once.
 */
package unnamed;

public final class WithKeyContinuation extends SuspendBlock implements ValueFunction {

    public final KeyedResourceOwner owner;
    public final ValueFunction block;
    public final String key;

    public WithKeyContinuation(final KeyedResourceOwner owner, final String key, final ValueFunction block, final Resumable continuation) {
        super(1, continuation);
        this.owner = owner;
        this.key = key;
        this.block = block;
    }

    @Override
    public final Object invoke(final Object o) {
        return new WithKeyContinuation(this.owner, this.key, this.block, (Resumable)o).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // A failure result passed in is rethrown before any resource is opened.
        ReferenceBase.throwOnFailure(o);
        final KeyedResource resource = this.owner.source.open(this.key);
        Object result;
        try {
            result = this.block.invoke(resource);
        }
        catch (Throwable e) {
            try {
                // The original throwable is rethrown only after closeFinally has received it, so
                // closing still happens on failure.
                throw e;
            } finally {
                ComposerHelper.closeFinally(resource, e);
            }
        }
        // On success closeFinally gets null as the cause, and the block's result is returned after
        // the close.
        ComposerHelper.closeFinally(resource, null);
        return result;
    }
}
