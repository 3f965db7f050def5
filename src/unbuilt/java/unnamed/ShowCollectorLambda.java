/*
 * A three-argument suspend lambda that calls decrementCounters(flag, true, true, false) on a
 * CellInfoCollector. For kind 0 the target is that collector; for any other kind it is read from a
 * StatusNoteManager's collector value. invoke ignores its scope and error arguments, builds a
 * fresh instance bound to the given continuation and runs its invokeSuspend at once, returning
 * Unit.INSTANCE. invokeSuspend passes its result to throwOnFailure before touching the counters.
 */
package unnamed;

public final class ShowCollectorLambda extends SuspendLambda implements SuspendFunction3 {
   public final int kind;
   public final Object target;
   public final boolean flag;

   public ShowCollectorLambda(Object target, boolean flag, Continuation continuation, int kind) {
      super(3, continuation);
      this.kind = kind;
      this.target = target;
      this.flag = flag;
   }

   @Override
   public final Object invoke(Object scope, Object error, Object continuation) {
      Continuation completion = (Continuation) continuation;
      switch (this.kind) {
         case 0:
            new ShowCollectorLambda((CellInfoCollector) this.target, this.flag, completion, 0).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         default:
            new ShowCollectorLambda((StatusNoteManager) this.target, this.flag, completion, 1).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.kind) {
         case 0:
            Results.throwOnFailure(result);
            ((CellInfoCollector) this.target).decrementCounters(this.flag, true, true, false);
            return Unit.INSTANCE;
         default:
            Results.throwOnFailure(result);
            ((CellInfoCollector) ((StatusNoteManager) this.target).collector.getValue()).decrementCounters(this.flag, true, true, false);
            return Unit.INSTANCE;
      }
   }
}
