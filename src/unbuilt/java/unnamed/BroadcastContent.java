/*
 * Draws broadcast widget content when called with a composer and an integer flags value. The
 * constructor used fixes `variant`, and `invoke` branches on it. Variant 0 may skip drawing and
 * otherwise shows both the widget layout and its help. Variant 1 always shows only the layout.
 */
package unnamed;

public final class BroadcastContent implements TwoArgFunction {
    public final int variant;
    public final BroadcastAction state;
    public final ContentModifier modifier;

    public BroadcastContent(BroadcastAction broadcastAction, ContentModifier contentModifier) {
        this.variant = 0;
        this.state = broadcastAction;
        this.modifier = contentModifier;
    }

    public BroadcastContent(BroadcastAction broadcastAction, ContentModifier contentModifier, int overload) {
        // The `overload` argument is never read; it only selects this constructor, which sets
        // variant 1.
        this.variant = 1;
        this.state = broadcastAction;
        this.modifier = contentModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                // `shouldRun` gets bit 0 of the flags and whether the low two bits differ from 2;
                // for example, flags 2 give `shouldRun(0, false)`.
                if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                    BroadcastMapper.showWidgetLayout(this.state, this.modifier, composer, 8);
                    BroadcastMapper.showWidgetHelp(this.state, composer, 8);
                } else {
                    composer.skipRemaining();
                }
                return UnitValue.INSTANCE;
            default:
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                // This branch reads the flags value but ignores it, passing
                // `FlagsHelper.updateFlags(9)` instead.
                BroadcastMapper.showWidgetLayout(this.state, this.modifier, composer2, FlagsHelper.updateFlags(9));
                return UnitValue.INSTANCE;
        }
    }
}
