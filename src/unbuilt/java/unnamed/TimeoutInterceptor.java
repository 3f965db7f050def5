/*
 * Transformer that wraps another Transformer. intercept gets the delegate's transform and wraps it
 * in a DelayedTransform using timeoutMillis. equals and hashCode use both the delay and the
 * delegate.
 */
package unnamed;

public final class TimeoutInterceptor implements Transformer {

    public final Transformer delegate;

    public final long timeoutMillis;

    public TimeoutInterceptor(FiniteTransformer transformer, long timeoutMillis) {
        this.delegate = transformer;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final VectorizedTransform intercept(AnimationScope scope) {
        VectorizedTransform transform = this.delegate.intercept(scope);
        return new DelayedTransform(transform, this.timeoutMillis);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj instanceof TimeoutInterceptor) {
            TimeoutInterceptor timeoutInterceptor = (TimeoutInterceptor) obj;
            if (timeoutInterceptor.timeoutMillis == this.timeoutMillis && Intrinsics.areEqual(timeoutInterceptor.delegate, this.delegate)) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * delegate hash + Long.hashCode(timeoutMillis). For example, a delegate
        // hash of 2 and 100 ms give 162.
        return Long.hashCode(this.timeoutMillis) + (this.delegate.hashCode() * 31);
    }
}
