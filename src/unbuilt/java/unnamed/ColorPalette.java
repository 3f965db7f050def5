/*
 * Immutable set of twelve named color values with value-based equality, plus a static helper that
 * picks an effects preset for a theme mode through the composer. Equality compares every color
 * field through ColorUtils.equalsColor, and hashCode folds the same twelve fields in a fixed
 * order.
 */
package unnamed;

public final class ColorPalette {

    /**
     * Fields are declared alphabetically, but the constructor takes them in a different order
     * (primary, onPrimary, secondary, onSecondary, tertiary, surface, onSurface, error, onError,
     * outline, inverse, scrim). All of them are long, so passing arguments in field order would
     * compile and silently swap colors.
     */
    public final long error;
    public final long inverse;
    public final long onError;
    public final long onPrimary;
    public final long onSecondary;
    public final long onSurface;
    public final long outline;
    public final long primary;
    public final long scrim;
    public final long secondary;
    public final long surface;
    public final long tertiary;

    public ColorPalette(long primary, long onPrimary, long secondary, long onSecondary, long tertiary, long surface, long onSurface, long error, long onError, long outline, long inverse, long scrim) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.tertiary = tertiary;
        this.surface = surface;
        this.onSurface = onSurface;
        this.error = error;
        this.onError = onError;
        this.outline = outline;
        this.inverse = inverse;
        this.scrim = scrim;
    }

    /**
     * Only ThemeMode.Off selects FastEffects; any other mode, including null, selects
     * DefaultEffects. Each branch opens a group under its own distinct key and closes it before
     * leaving the branch, so start and end calls stay balanced and the two branches are keyed
     * apart.
     */
    public static Effects getEffects(ThemeMode themeMode, Composer composer) {
        Effects effects;
        if (themeMode == ThemeMode.Off) {
            composer.startGroup(1539262271);
            effects = ComposerHelper.getEffectsPreset(EffectsPreset.FastEffects, composer);
            composer.endGroup(false);
        } else {
            composer.startGroup(1539355581);
            effects = ComposerHelper.getEffectsPreset(EffectsPreset.DefaultEffects, composer);
            composer.endGroup(false);
        }
        return effects;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null or any other type is unequal. Otherwise fields are compared in constructor order,
        // and the first mismatch returns false without checking the rest.
        if (other != null && (other instanceof ColorPalette)) {
            ColorPalette colorPalette = (ColorPalette) other;
            if (!ColorUtils.equalsColor(this.primary, colorPalette.primary)) {
                return false;
            }
            if (!ColorUtils.equalsColor(this.onPrimary, colorPalette.onPrimary)) {
                return false;
            }
            if (!ColorUtils.equalsColor(this.secondary, colorPalette.secondary)) {
                return false;
            }
            if (!ColorUtils.equalsColor(this.onSecondary, colorPalette.onSecondary)) {
                return false;
            }
            if (!ColorUtils.equalsColor(this.tertiary, colorPalette.tertiary)) {
                return false;
            }
            if (!ColorUtils.equalsColor(this.surface, colorPalette.surface)) {
                return false;
            }
            if (!ColorUtils.equalsColor(this.onSurface, colorPalette.onSurface)) {
                return false;
            }
            if (!ColorUtils.equalsColor(this.error, colorPalette.error)) {
                return false;
            }
            if (!ColorUtils.equalsColor(this.onError, colorPalette.onError)) {
                return false;
            }
            if (!ColorUtils.equalsColor(this.outline, colorPalette.outline)) {
                return false;
            }
            if (!ColorUtils.equalsColor(this.inverse, colorPalette.inverse)) {
                return false;
            }
            if (!ColorUtils.equalsColor(this.scrim, colorPalette.scrim)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = ColorUtils.seed;
        // The chain starts from primary times 31, and each mixLong call takes the next field
        // together with the running hash, so reordering these lines changes the result. scrim is
        // added last without a further multiplier.
        int hash = Long.hashCode(this.primary) * 31;
        int hash1 = HashUtils.mixLong(this.onPrimary, hash, 31);
        int hash2 = HashUtils.mixLong(this.secondary, hash1, 31);
        int hash3 = HashUtils.mixLong(this.onSecondary, hash2, 31);
        int hash4 = HashUtils.mixLong(this.tertiary, hash3, 31);
        int hash5 = HashUtils.mixLong(this.surface, hash4, 31);
        int hash6 = HashUtils.mixLong(this.onSurface, hash5, 31);
        int hash7 = HashUtils.mixLong(this.error, hash6, 31);
        int hash8 = HashUtils.mixLong(this.onError, hash7, 31);
        int hash9 = HashUtils.mixLong(this.outline, hash8, 31);
        int hash10 = HashUtils.mixLong(this.inverse, hash9, 31);
        return Long.hashCode(this.scrim) + hash10;
    }
}
