/*
 * Composable callback that forwards a count and a modifier to one of three renderers, chosen by
 * kind: 0 goes to IntegerCell, 1 to ButtonContentMapper, and any other value to GaugeLabels. The
 * composer's flag argument is ignored, and each branch passes a fixed FlagsHelper label instead.
 */
package unnamed;

public final class IntAction implements TwoArgFunction {

    public final int kind;
    public final int count;
    public final ComposeModifier content;

    /**
     * The third int is not stored; the kind comes from the fourth.
     */
    public IntAction(int count, ComposeModifier content, int ignored, int kind) {
        this.kind = kind;
        this.count = count;
        this.content = content;
    }

    /**
     * Always builds kind 0, so this form renders through IntegerCell.
     */
    public IntAction(ComposeModifier content, int ignored, int count) {
        this.kind = 0;
        this.content = content;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {

        int kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        ComposeModifier src = this.content;
        int copyCount = this.count;
        UiComposer tmpComposer = (UiComposer) composer;

        switch (kind) {
            case 0:
                IntegerCell.render(FlagsHelper.label(1), copyCount, tmpComposer, src);
                return unit;

            case 1:
                ButtonContentMapper.render(copyCount, FlagsHelper.label(49), tmpComposer, src);
                return unit;

            default:
                GaugeLabels.render(copyCount, FlagsHelper.label(49), tmpComposer, src);
                return unit;
        }
    }
}
