/*
 * Resumes a suspended loadList call. invokeSuspend stores the result, sets the top bit of state
 * and then calls the owner's loadList again, passing itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation2 extends Continuation2 {
    public ContinuationCaller caller;
    public int state;
    public final ListContentOwner owner;
    public Object result;

    public SuspendContinuation2(ListContentOwner listNavViewModel, Continuation2 continuation) {
        super(continuation);
        owner = listNavViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= 0x80000000;
        return owner.loadList(null, this);
    }
}
