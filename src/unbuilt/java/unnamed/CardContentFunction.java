/*
 * Holds every argument for one DropdownMenu call. When invoked with a composer and an Integer, it
 * forwards all of them with fixed changed flags and returns UnitValue.INSTANCE. The constructor's
 * trailing int is not stored.
 */
package unnamed;

public final class CardContentFunction implements Callback2 {
    public final boolean expanded;
    public final ActionTask onDismissRequest;
    public final UiModifier modifier;
    public final long offset;
    public final MenuScrollState scrollState;
    public final CardColors colors;
    public final MenuShape shape;
    public final long containerColor;
    public final float tonalElevation;
    public final ContentSlot content;

    public CardContentFunction(boolean expanded, ActionTask onDismissRequest, UiModifier modifier, long offset, MenuScrollState scrollState, CardColors colors, MenuShape shape, long containerColor, float tonalElevation, ContentSlot content, int i) {
        this.expanded = expanded;
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.offset = offset;
        this.scrollState = scrollState;
        this.colors = colors;
        this.shape = shape;
        this.containerColor = containerColor;
        this.tonalElevation = tonalElevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a ComposeContext and obj2 an Integer; either wrong type throws
        // ClassCastException before DropdownMenu runs, and the Integer's value is never used.
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        // 1 | 48 is 49, run through updateChangedFlags instead of anything taken from obj2, so
        // every invocation passes the same flags whatever the caller sent.
        int changedFlags = ComposeConstants.updateChangedFlags(1 | 48);
        ScaffoldHelper.DropdownMenu(this.expanded, this.onDismissRequest, this.modifier, this.offset, this.scrollState, this.colors, this.shape, this.containerColor, this.tonalElevation, this.content, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
