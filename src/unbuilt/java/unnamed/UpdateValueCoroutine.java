/*
 * Suspend block that sets a GradientBrush to a new value. It first calls finish on the brush, then
 * coerces the value and writes the result to both valueState and targetValue. invoke runs a fresh
 * copy with the given continuation right away and returns Unit.
 */
package unnamed;

public final class UpdateValueCoroutine extends SuspendBlock implements Function1 {
    public final GradientBrush owner;
    public final Object value;

    public UpdateValueCoroutine(GradientBrush gradientBrush, Object obj, Continuation continuation) {
        super(1, continuation);
        this.owner = gradientBrush;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        UpdateValueCoroutine coroutine = new UpdateValueCoroutine(this.owner, this.value, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        GradientBrush gradientBrush = this.owner;
        GradientBrush.finish(gradientBrush);
        Object coerced = GradientBrush.coerceValue(gradientBrush, this.value);
        // Both fields receive the same coerced value, so the current and target values match
        // afterwards.
        gradientBrush.state.valueState.setValue(coerced);
        gradientBrush.targetValue.setValue(coerced);
        return Unit.INSTANCE;
    }
}
