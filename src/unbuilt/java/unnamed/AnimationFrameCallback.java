/*
 * Per-frame callback: it takes a frame time and forwards it to WidgetUtils.updateAnimationFrame,
 * together with the frame held by the owner reference and the stored scale, timeline, state and
 * onFrame function.
 */
package unnamed;

public final class AnimationFrameCallback implements ValueFunction {

    public final JobRef owner;
    public final float scale;
    public final Timeline animationSpec;
    public final AnimationState interpolator;
    public final ValueFunction onFrame;

    public AnimationFrameCallback(final JobRef owner, final float scale, final Timeline animationSpec, final AnimationState interpolator, final ValueFunction onFrame) {
        this.owner = owner;
        this.scale = scale;
        this.animationSpec = animationSpec;
        this.interpolator = interpolator;
        this.onFrame = onFrame;
    }

    @Override
    public final Object invoke(final Object o) {
        // The argument must be a boxed Long; any other type throws ClassCastException.
        long frameTime = (Long) o;
        WidgetUtils.updateAnimationFrame((AnimationFrame)owner.value, frameTime, scale, animationSpec, interpolator, onFrame);
        return UnitValue.INSTANCE;
    }
}
