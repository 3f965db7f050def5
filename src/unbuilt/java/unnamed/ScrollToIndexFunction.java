/*
 * One-argument callback over a scrollable list, with two modes chosen at construction. Mode 0 maps
 * an item key to its index by linear search and returns -1 when no key matches. Any other mode
 * takes an index, checks it against the current item count and launches a scroll job in the
 * state's coroutine scope.
 */
package unnamed;

public final class ScrollToIndexFunction implements Function1 {
    public final int mode;
    public final ScrollableListNode state;

    public ScrollToIndexFunction(ScrollableListNode state1, int i) {
        this.mode = i;
        this.state = state1;
    }

    @Override
    public final Object invoke(Object p1) {
        var mode = this.mode;
        var flag = mode == 0;
        var scrollState = this.state;

        Object result;
        if (flag) {
            // Index of the item whose key equals the argument, or -1
            var registry = (ItemKeyRegistry) scrollState.itemProvider.get();
            int count = registry.count();
            result = -1;
            for (int i = 0; i < count; i++) {
                if (registry.keyAt(i).equals(p1)) {
                    result = i;
                    break;
                }
            }
        } else {
            int index = (Integer) p1;

            var registry = (ItemKeyRegistry) scrollState.itemProvider.get();
            // An out-of-range index, for example 5 with 5 items, fails through failPrecondition
            // with a message naming the index and the bound.
            if (index < 0 || index >= registry.count()) {
                Preconditions.failPrecondition(TextBuilders.wrapInt(index, "Can't scroll to index ", ", it is out of bounds [0, ").append(registry.count())
                        .append(')').toString());
            }
            // Boolean.TRUE is returned once the job has been handed to launch.
            CoroutineBuilders.launch(scrollState.coroutineScope(), null, null, new ScrollToIndexJob(scrollState, index, null), 3);

            result = Boolean.TRUE;
        }

        return result;
    }
}
