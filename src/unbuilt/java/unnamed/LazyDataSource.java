/*
 * Runs a suspend block against a ScopedSource. If the coroutine context already carries one, the
 * block reuses it; otherwise a new source is created from a lazily built handle and installed in
 * the context while the block runs. close releases the handle only if it was ever built.
 */
package unnamed;

public final class LazyDataSource implements Scheduler {
    public final Store source;
    public final String name;
    public final SuspendBlock block;
    public final LazyValue lazy;

    @Override
    public final Object animate(final boolean btmSheetVisible, final SuspendBlock block, final Continuation $completion) {
        ContextElement element = (ContextElement) $completion.getContext().get(ContextElement.KEY);
        ScopedSource current;
        if (element != null) {
            current = element.source;
        } else {
            current = null;
        }
        // Nested calls that are already inside a scoped context reuse that source instead of
        // opening another.
        if (current != null) {
            return block.invoke(current, $completion);
        }
        SourceHandle value = (SourceHandle) lazy.getValue();
        SuspendBlock ownBlock = this.block;
        ScopedSource scoped = new ScopedSource(ownBlock, value);
        // Puts the new source into the context as a ContextElement, so nested animate calls take
        // the reuse path above.
        return CoroutineBuilders.withContext(new ContextElement(scoped), new CoroutineLambda(block, scoped, null, 16), $completion);
    }

    @Override
    public final void close() throws Exception {
        LazyValue lazy = this.lazy;
        // Checking isInitialized avoids building the handle just to close it.
        if (lazy.isInitialized()) {
            ((SourceHandle) lazy.getValue()).close();
        }
    }

    public LazyDataSource(final Store source, final String name, final SuspendBlock block) {
        this.source = source;
        this.name = name;
        this.block = block;
        DeferredAction initializer = new DeferredAction(29, this);
        this.lazy = new LazyValue(initializer);
    }

}
