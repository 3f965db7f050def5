/*
 * Adapts four composable calls to a two-argument callback, picked by mode. Each call receives the
 * stored target and the two stored booleans, with the first invoke argument cast to the Composer.
 * Every branch returns Unit.
 */
package unnamed;

public final class BinaryActionWrapper implements Function2 {
    /**
     * Selects the branch in invoke. Values 0, 1 and 2 each pick a fixed call, and any other value
     * falls through to the default branch.
     */
    public final int mode;
    public final boolean debug;
    public final Object target;
    public final boolean enabled;

    /**
     * Stores the target and the flags as given. The mode decides how invoke later casts target, so
     * target must be the type that mode's branch expects, or the cast throws ClassCastException.
     */
    public BinaryActionWrapper(BaseViewModel target, boolean enabled, boolean debug, int extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.enabled = enabled;
        this.debug = debug;
    }

    /**
     * Fixes mode at 1, the branch that casts target to ComposeModifier and shows the status card.
     */
    public BinaryActionWrapper(boolean enabled, boolean debug, ComposeModifier target, int extra) {
        this.mode = 1;
        this.enabled = enabled;
        this.debug = debug;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0:
                RefreshCallback refreshCallback = (RefreshCallback) this.target;
                Composer composer = (Composer) p0;
                boolean display = this.enabled;
                boolean showMasterSwitch = this.debug;
                WifiScreenKt.showPermissionCard(refreshCallback, display, showMasterSwitch, composer, FlagsHelper.changedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ComposeModifier modifier = (ComposeModifier) this.target;
                Composer composer2 = (Composer) p0;
                WifiCards.showStatusCard(this.enabled, this.debug, modifier, composer2, FlagsHelper.changedFlags(385));
                return Unit.INSTANCE;
            case 2:
                PingViewModel pingViewModel = (PingViewModel) this.target;
                Composer composer3 = (Composer) p0;
                boolean display2 = this.enabled;
                boolean showMasterSwitch2 = this.debug;
                NetworkScreens.AppBarSection(pingViewModel, display2, showMasterSwitch2, composer3, FlagsHelper.changedFlags(1));
                return Unit.INSTANCE;
            default:
                // Reached for every mode other than 0, 1 and 2, so target must then be a
                // ViewModelOwner.
                ViewModelOwner viewModelOwner = (ViewModelOwner) this.target;
                Composer composer4 = (Composer) p0;
                boolean display3 = this.enabled;
                boolean showSettings = this.debug;
                WebTestScreens.AutoModeSwitch(viewModelOwner, display3, showSettings, composer4, FlagsHelper.changedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
