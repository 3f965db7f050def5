/*
 * Composable callback that forwards its stored arguments to one of two renderers when invoked with
 * a Composer. The two constructors take the same arguments in different orders and record which
 * one was used in variant: 0 routes to ContentSections.render, 1 to ContentBlocks.render. The
 * second invoke argument is ignored.
 */
package unnamed;

public final class PairedInvokeFunction implements Function2 {
    public final int variant;
    public final ComposeModifier scope;
    public final AnimationStateHolder animationState;
    public final LayoutScopeMarker density;
    public final ArrangementPlacer onEvent;
    public final ContentSlot contentLambda;
    public final ModifierSource modifierSource;
    public final boolean enabled;
    public final ShapeSpec shape;
    public final Function1 layoutLambda;
    public final int flagsA;
    public final int flagsB;

    /**
     * Variant 0: onEvent and the content lambda come before modifierSource in the parameter list.
     */
    public PairedInvokeFunction(ComposeModifier scope, AnimationStateHolder animationState, LayoutScopeMarker density, ArrangementPlacer onEvent, ContentSlot lambdaA, ModifierSource modifierSource, boolean enabled, ShapeSpec shape, Function1 layoutLambda, int flagsA, int flagsB) {
        this.variant = 0;
        this.scope = scope;
        this.animationState = animationState;
        this.density = density;
        this.onEvent = onEvent;
        this.contentLambda = lambdaA;
        this.modifierSource = modifierSource;
        this.enabled = enabled;
        this.shape = shape;
        this.layoutLambda = layoutLambda;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * Variant 1: modifierSource, enabled and shape come before the content lambda and onEvent.
     */
    public PairedInvokeFunction(ComposeModifier scope, AnimationStateHolder animationState, LayoutScopeMarker density, ModifierSource modifierSource, boolean enabled, ShapeSpec shape, ContentSlot lambdaA, ArrangementPlacer onEvent, Function1 layoutLambda, int flagsA, int flagsB) {
        this.variant = 1;
        this.scope = scope;
        this.animationState = animationState;
        this.density = density;
        this.modifierSource = modifierSource;
        this.enabled = enabled;
        this.shape = shape;
        this.contentLambda = lambdaA;
        this.onEvent = onEvent;
        this.layoutLambda = layoutLambda;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both paths set the lowest bit of flagsA before passing it through ChangedFlags.update.
        // Only variant 1 also passes flagsB through update; variant 0 forwards flagsB as stored.
        // Both return Unit.INSTANCE.
        int variant = this.variant;
        var flag = variant == 0;

        Object result;
        if (flag) {
            var composer = (Composer) p1;

            ContentSections.render(
                    ChangedFlags.update(flagsA | 1), flagsB, contentLambda, shape, onEvent, modifierSource, layoutLambda, composer, animationState, scope, density, enabled
            );

            result = Unit.INSTANCE;
        } else {
            ContentBlocks.render(ChangedFlags.update(flagsA | 1), ChangedFlags.update(flagsB), contentLambda, shape, onEvent, modifierSource, layoutLambda, (Composer) p1, animationState, scope, density, enabled);
            result = Unit.INSTANCE;
        }

        return result;
    }
}
