/*
 * s passes q() to the delegate's t, c forwards its cause to q().C, and r always returns true.
 */
package unnamed;

public final class ContinuationCanceller extends qi1 implements nz {
    public final vi1 delegate;

    public ContinuationCanceller(vi1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean c(Throwable cause) {
        return q().C(cause);
    }

    @Override
    public final boolean r() {
        return true;
    }

    @Override
    public final void s(Throwable cause) {
        this.delegate.t(q());
    }
}
