/*
 * Animation timeline driven by a per-component input vector. The constructor converts the start
 * value to a vector and computes a target for each component, which fromVector turns into the
 * final value. It also takes the longest per-component duration and clamps the end velocity.
 * getValue and getNext then evaluate position and velocity for each component at a given time,
 * returning the precomputed end values once that time is past. Scratch vectors live in this
 * instance's own VectorDecaySpec and are created on first use.
 */
package unnamed;

public final class VectorizedAnimation implements Timeline {

    public final VectorDecaySpec animationState;
    public final AnimationScope typeConverter;
    public final Object initialValue;
    public final FloatVector initialVector;
    public final FloatVector targetVector;
    public final Object finalValue;
    public final long durationNanos;
    public final FloatVector finalVelocity;

    public VectorizedAnimation(final StateUpdate stateUpdate, final AnimationScope animationScope, final Object o, final FloatVector floatVector) {
        super();
        this.animationState = new VectorDecaySpec(stateUpdate.floatSpec);
        this.typeConverter = animationScope;
        this.initialValue = o;
        // The start value goes through the converter's toVector. The fourth argument, stored as
        // targetVector, is the per-component input that targetValue, durationNanos, valueAt and
        // velocityAt take alongside the start.
        final FloatVector m = (FloatVector)animationScope.toVector.invoke(o);
        this.initialVector = m;
        this.targetVector = NodeUtils.copyVector(floatVector);
        final ValueFunction b = animationScope.fromVector;
        if (this.animationState.targetVector == null) {
            // The scratch target vector is created on first need, shaped like the start vector, so
            // the target loop below always has one.
            this.animationState.targetVector = m.newVector();
        }
        final FloatVector d = this.animationState.targetVector;
        if (d == null) {
            BytesEquality.throwUninitialized("targetVector");
            throw null;
        }
        // For each component i the target is floatSpec.targetValue(start[i], input[i]). The loop
        // re-reads the vector and spec on every pass and leaves both set for the steps after it.
        final int targetSize = d.size();
        int i = 0;
        FloatVector targetVector;
        FloatDecaySpec floatSpec;
        while (true) {
            targetVector = this.animationState.targetVector;
            floatSpec = this.animationState.floatSpec;
            if (i >= targetSize) {
                break;
            }
            if (targetVector == null) {
                BytesEquality.throwUninitialized("targetVector");
                throw null;
            }
            targetVector.set(floatSpec.targetValue(m.get(i), floatVector.get(i)), i);
            ++i;
        }
        if (targetVector == null) {
            BytesEquality.throwUninitialized("targetVector");
            throw null;
        }
        // The final value is the converter's fromVector applied to the computed targets.
        this.finalValue = b.invoke(targetVector);
        if (this.animationState.velocityVector == null) {
            this.animationState.velocityVector = m.newVector();
        }
        final FloatVector c = this.animationState.velocityVector;
        if (c == null) {
            BytesEquality.throwUninitialized("velocityVector");
            throw null;
        }
        // Duration is the maximum over components, so the animation lasts until its slowest
        // component ends; for example, component durations of 200 ms and 350 ms give 350 ms. The
        // loop bound is the velocity vector's size.
        final int size = c.size();
        long max = 0L;
        for (i = 0; i < size; ++i) {
            max = Math.max(max, floatSpec.durationNanos(floatVector.get(i)));
        }
        this.durationNanos = max;
        // End velocity is evaluated at the full duration from the start and input vectors. Each
        // component is then clamped to plus or minus velocityThreshold; with a threshold of 0.5, a
        // component of -2.0 becomes -0.5.
        this.finalVelocity = NodeUtils.copyVector(this.animationState.velocityAt(this.durationNanos, this.initialVector, floatVector));
        final int velocitySize = this.finalVelocity.size();
        for (i = 0; i < velocitySize; ++i) {
            final FloatVector finalVelocity = this.finalVelocity;
            final float a = finalVelocity.get(i);
            final float e = this.animationState.velocityThreshold;
            finalVelocity.set(BytesEquality.coerceIn(a, -e, e), i);
        }
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final Object getValue(final long n) {
        // Once isAfter(n) holds, the precomputed final value is returned and the per-component
        // evaluation is skipped.
        if (this.isAfter(n)) {
            return this.finalValue;
        }
        final ValueFunction b = this.typeConverter.fromVector;
        // The scratch value vector is kept between calls, so the vector handed to fromVector is
        // refilled on the next call.
        if (this.animationState.valueVector == null) {
            final VectorDecaySpec animationState = this.animationState;
            animationState.valueVector = this.initialVector.newVector();
        }
        final FloatVector b2 = this.animationState.valueVector;
        if (b2 != null) {
            final int size = b2.size();
            for (int i = 0; i < size; ++i) {
                final FloatVector valueVector = this.animationState.valueVector;
                if (valueVector == null) {
                    BytesEquality.throwUninitialized("valueVector");
                    throw null;
                }
                // Each component's value at time n is floatSpec.valueAt(start[i], input[i], n).
                valueVector.set(this.animationState.floatSpec.valueAt(this.initialVector.get(i), this.targetVector.get(i), n), i);
            }
            final FloatVector valueVector2 = this.animationState.valueVector;
            if (valueVector2 != null) {
                return b.invoke(valueVector2);
            }
            BytesEquality.throwUninitialized("valueVector");
            throw null;
        }
        BytesEquality.throwUninitialized("valueVector");
        throw null;
    }

    @Override
    public final long getLength() {
        return this.durationNanos;
    }

    @Override
    public final AnimationScope getKind() {
        return this.typeConverter;
    }

    @Override
    public final FloatVector getNext(final long n) {
        // Before the end, velocity is recomputed from the start and input vectors; after it, the
        // clamped finalVelocity is returned.
        if (this.isAfter(n)) {
            return this.finalVelocity;
        }
        return this.animationState.velocityAt(n, this.initialVector, this.targetVector);
    }

    @Override
    public final Object getDefault() {
        // The default is the end value computed in the constructor.
        return this.finalValue;
    }
}
