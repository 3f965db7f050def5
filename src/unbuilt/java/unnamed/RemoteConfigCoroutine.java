/*
 * One class serves four small suspend lambdas, selected by switchIndex. Case 0 tests whether a
 * DataState is not a FinalState, and case 1 whether a ServiceState is ShutDown. Case 2 logs a
 * remote config fetch error, and case 3 tests whether a ShareCommand differs from START. invoke
 * makes a fresh copy bound to the argument and continuation and runs its body at once; no body
 * suspends.
 */
package unnamed;

import android.util.Log;

public final class RemoteConfigCoroutine extends SuspendBlock implements Function2 {
    public final int switchIndex;
    /**
     * Holds the lambda argument. create sets it on the new copy, and invokeSuspend reads it.
     */
    public Object value;

    public RemoteConfigCoroutine(int arity, Continuation continuation, int switchIndex) {
        super(arity, continuation);
        this.switchIndex = switchIndex;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Every branch builds the same arity-2 copy carrying its own index. Any index above 2
        // produces a copy with index 3, for example 7 becomes 3.
        switch (switchIndex) {
            case 0: {
                RemoteConfigCoroutine coroutine = new RemoteConfigCoroutine(2, continuation, 0);
                coroutine.value = obj;
                return coroutine;
            }
            case 1: {
                RemoteConfigCoroutine coroutine = new RemoteConfigCoroutine(2, continuation, 1);
                coroutine.value = obj;
                return coroutine;
            }
            case 2: {
                RemoteConfigCoroutine coroutine = new RemoteConfigCoroutine(2, continuation, 2);
                coroutine.value = obj;
                return coroutine;
            }
            default: {
                RemoteConfigCoroutine coroutine = new RemoteConfigCoroutine(2, continuation, 3);
                coroutine.value = obj;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object data, Object continuation) {
        // The argument is cast to the type its case expects, so an argument of the wrong type
        // throws ClassCastException before any work is done.
        switch (switchIndex) {
            case 0:
                DataState dataState = (DataState) data;
                return ((RemoteConfigCoroutine) create((Continuation) continuation, dataState)).invokeSuspend(Unit.INSTANCE);
            case 1:
                ServiceState serviceState = (ServiceState) data;
                return ((RemoteConfigCoroutine) create((Continuation) continuation, serviceState)).invokeSuspend(Unit.INSTANCE);
            case 2:
                String str = (String) data;
                ((RemoteConfigCoroutine) create((Continuation) continuation, str)).invokeSuspend(Unit.INSTANCE);
                // Case 2 discards the body's result and always returns Unit.
                return Unit.INSTANCE;
            default:
                ShareCommand command = (ShareCommand) data;
                return ((RemoteConfigCoroutine) create((Continuation) continuation, command)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object data) {
        switch (switchIndex) {
            case 0:
                // throwOnFailure rethrows if the resume value is a failure, before the stored
                // value is used.
                ResultUtils.throwOnFailure(data);
                // A FinalState gives false, and any other DataState gives true.
                return Boolean.valueOf(!(((DataState) this.value) instanceof FinalState));
            case 1:
                ResultUtils.throwOnFailure(data);
                return Boolean.valueOf(((ServiceState) this.value) == ServiceState.ShutDown);
            case 2:
                ResultUtils.throwOnFailure(data);
                // Logs at error level with the stored message appended to a fixed prefix.
                Log.e("FirebaseSessions", "Error failed to fetch the remote configs: " + ((String) this.value));
                return Unit.INSTANCE;
            default:
                ShareCommand command = (ShareCommand) this.value;
                ResultUtils.throwOnFailure(data);
                return Boolean.valueOf(command != ShareCommand.START);
        }
    }
}
