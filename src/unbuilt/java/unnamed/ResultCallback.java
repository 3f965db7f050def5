/*
 * Continuation whose setResult stores the result, sets the sign bit of flags while keeping the
 * other bits, and hands itself back to owner.process.
 */
package unnamed;

public final class ResultCallback extends Continuation2 {
   public Object result;
   public int flags;
   public final SuspendTarget owner;

   public ResultCallback(SuspendTarget owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object setResult(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return this.owner.process(null, this);
   }
}
