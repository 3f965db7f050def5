/*
 * Chooses an animation spec from the interaction that is starting or ending, then animates a
 * GradientBrush target to a float value, or jumps straight to it when no spec applies. The three
 * shared specs are built once in the static block. The fast and slow specs share one cubic curve,
 * while the default spec uses EasingDefaults.DEFAULT. animateTo returns the coroutine-suspended
 * marker when the underlying call suspends, and Unit.INSTANCE when it finished at once.
 */
package unnamed;

public abstract class AnimationSpecs {
    public static final SizedCache defaultSpec;
    public static final SizedCache fastSpec;
    public static final SizedCache slowSpec;
    static {
        CubicCurve easingCurve = new CubicCurve(0.4f, 0.0f, 0.6f, 1.0f);

        defaultSpec = new SizedCache(120, EasingDefaults.DEFAULT, 2);

        slowSpec = new SizedCache(150, easingCurve, 2);

        fastSpec = new SizedCache(120, easingCurve, 2);
    }

    /**
     * An incoming interaction (toTheme) wins: press, drag, hover or focus use defaultSpec, and any
     * other kind snaps. Only a null toTheme lets fromTheme decide: press, drag or focus ending
     * gives slowSpec, hover ending gives fastSpec, anything else gives no spec.
     */
    public static final Object animateTo(GradientBrush target, float value, InteractionEvent fromTheme, InteractionEvent toTheme, Continuation2 continuation) {
        SizedCache selectedSpec = null;

        if (toTheme != null) {
            boolean isIncoming = toTheme instanceof PressEvent ||
                                 toTheme instanceof DragEvent ||
                                 toTheme instanceof HoverEvent ||
                                 toTheme instanceof FocusEvent;

            selectedSpec = (isIncoming) ? AnimationSpecs.defaultSpec : null;
        } else if (fromTheme != null) {
            boolean isOutgoing = fromTheme instanceof PressEvent || fromTheme instanceof DragEvent;

            if (isOutgoing) {
                selectedSpec = AnimationSpecs.slowSpec;
            } else if (fromTheme instanceof HoverEvent) {
                selectedSpec = AnimationSpecs.fastSpec;
            } else if (fromTheme instanceof FocusEvent) {
                selectedSpec = AnimationSpecs.slowSpec;
            } else {
                selectedSpec = null;
            }
        }

        CoroutineSingletons coroutineSuspendState = CoroutineSingletons.COROUTINE_SUSPENDED;

        if (selectedSpec != null) {
            FloatFormat val1 = new FloatFormat(value);
            Object result = GradientBrush.animateWithDefaults(target, val1, selectedSpec, null, continuation, 12);

            if (result == coroutineSuspendState) {
                return result;
            }
        }
        else {
            // With no spec the value is applied through jumpTo instead of being animated.
            Object result = target.jumpTo(continuation, new FloatFormat(value));
            if (result == coroutineSuspendState) {
                return result;
            }
        }

        return Unit.INSTANCE;
    }
}
