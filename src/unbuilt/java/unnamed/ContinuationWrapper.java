/*
 * u records the result, sets the sign bit of label, and then re-enters owner.p with null and this
 * wrapper, returning whatever p returns.
 */
package unnamed;

public final class ContinuationWrapper extends cb0 {
    public Object result;
    public int label;
    public final tm0 owner;

    public ContinuationWrapper(tm0 owner, ab0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.p(null, this);
    }
}
