/*
 * Animation contract over play time in nanoseconds; by default it is finished once play time
 * reaches durationNanos.
 */
package unnamed;

public interface Timeline {
    boolean isInfinite();

    Object valueAt(long playTimeNanos);

    long durationNanos();

    AnimationScope converter();

    Object targetValue();

    FloatVector velocityAt(long playTimeNanos);

    default boolean isFinishedAt(long playTimeNanos) {
        return playTimeNanos >= durationNanos();
    }
}
