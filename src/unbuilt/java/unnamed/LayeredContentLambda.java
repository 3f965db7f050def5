/*
 * Two-argument callback that holds three float settings and a nested content callback. When
 * invoked, it passes them to LayeredContent.drawLayers along with the supplied composer and
 * returns Unit.value.
 */
package unnamed;

public final class LayeredContentLambda implements Lambda2 {
    public final Lambda2 content;
    public final float endRadius;
    public final float startRadius;
    public final float strokeWidth;

    public LayeredContentLambda(float startRadius, float endRadius, float strokeWidth, Lambda2 content, int unusedFlags) {
        this.startRadius = startRadius;
        this.endRadius = endRadius;
        this.strokeWidth = strokeWidth;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        ((Integer) changedArg).getClass();
        // The second argument is only cast to Integer, which rejects a wrong type or null. The
        // flags handed on come from the constant 3073, never from that argument.
        int flags = FlagsHelper.updateChangedFlags(3073);
        LayeredContent.drawLayers(this.startRadius, this.endRadius, this.strokeWidth, this.content, composer, flags);
        return Unit.value;
    }
}
