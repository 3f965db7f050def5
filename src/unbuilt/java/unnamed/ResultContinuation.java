/*
 * A continuation whose invokeSuspend stores the result, sets the sign bit of label and calls
 * resume on this$0, passing null and itself.
 */
package unnamed;

public final class ResultContinuation extends BaseContinuation {
    public StateSnapshot state;
    public Holder str;
    public Object result;
    public int label;
    public final Owner this$0;

    public ResultContinuation(Owner composerImpl, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = composerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(null, this);
    }
}
