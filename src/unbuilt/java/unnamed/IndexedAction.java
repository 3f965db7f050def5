/*
 * Composable callback with two behaviours, chosen by constructor. The one-argument form (kind 0)
 * renders the permission notice from the state unless the composer skips. The two-argument form
 * (kind 1) renders the state's simple view on every call, whatever flags it receives.
 */
package unnamed;

public final class IndexedAction implements TwoArgFunction {

    public final int kind;

    public final SimpleState state;

    public IndexedAction(SimpleState state) {
        kind = 0;
        this.state = state;
    }

    /**
     * The int argument is not stored; it only selects kind 1.
     */
    public IndexedAction(SimpleState state, int ignored) {
        kind = 1;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {

        int kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        SimpleState src = this.state;
        UiComposer tmpComposer = (UiComposer) composer;
        Integer flags = (Integer) changed;

        switch (kind) {
            case 0:
                int intValue = flags;
                // Bit 0 of the flags, and whether the low two bits differ from 2, decide between
                // rendering and skipping to the group end.
                if (tmpComposer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    PointerMapper.render(src.showPermissionNotice, tmpComposer, 0);
                } else {
                    tmpComposer.skipToGroupEnd();
                }
                return unit;

            default:
                PointerMapper.renderSimple(src, tmpComposer, FlagsHelper.label(1));
                return unit;
        }
    }
}
