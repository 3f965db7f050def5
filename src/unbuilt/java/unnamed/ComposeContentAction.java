/*
 * Callable that, when invoked with a composer, renders toggle content from the enabled, visible,
 * style, label and icon values captured at construction.
 */
package unnamed;

public final class ComposeContentAction implements Function2 {
    public final ActionTask icon;
    public final String label;
    public final ComponentStyle style;
    public final boolean visible;
    public final boolean enabled;

    public ComposeContentAction(boolean enabled, boolean visible, ComponentStyle componentStyle, String label, ActionTask actionTask, int changed) {
        this.enabled = enabled;
        this.visible = visible;
        this.style = componentStyle;
        this.label = label;
        this.icon = actionTask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The second invoke argument is ignored. Render flags come from
        // FlagsHelper.updateFlags(513) on every call, and the result is always Unit.
        int flags = FlagsHelper.updateFlags(513);
        ToggleContent.render(this.enabled, this.visible, this.style, this.label, this.icon, composer, flags);
        return Unit.INSTANCE;
    }
}
