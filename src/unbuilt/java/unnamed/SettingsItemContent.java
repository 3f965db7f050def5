/*
 * Composes one settings entry. It has an icon at the start, a weighted inner node holding the
 * title above the summary, and an AnimatedSwitch at the end, all dimmed when disabled. invoke
 * either lets the composer skip or emits an outer node, fills it, nests a second node the same
 * way, and closes the inner node before the outer. Colors come from LocalColors, as the card color
 * when enabled and through ColorUtils.fromCard when not.
 */
package unnamed;

public final class SettingsItemContent implements ComposableFunction3 {

    /**
     * Chooses the plain card color or ColorUtils.fromCard for the icon, title and summary, and is
     * passed on to the switch.
     */
    public final boolean enabled;
    public final ComponentStyle icon;
    /**
     * The state the AnimatedSwitch shows.
     */
    public final boolean checked;
    public final String title;
    public final String summary;

    public SettingsItemContent(boolean enabled, ComponentStyle icon, boolean checked, String title, String summary) {
        super();
        this.enabled = enabled;
        this.icon = icon;
        this.checked = checked;
        this.title = title;
        this.summary = summary;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object scopeObject, java.lang.Object composerObject, java.lang.Object changedObject) {
        SettingsScope scope = (SettingsScope) scopeObject;
        a51 composer = (a51) composerObject;
        int mask = ((Integer) changedObject).intValue();

        scope.getClass();

        // shouldRecompose is false only when bit 4 is set and bit 0 is clear, for example mask 16.
        // Mask 17 or 0 gives true. When composer.O returns false, R is called and nothing is
        // emitted.
        boolean shouldRecompose = (mask & 0x11) != 16;
        if (!composer.O(mask & 1, shouldRecompose)) {
            composer.R();

        } else {
            jp bodyLarge = TypographyToken.bodyLarge;

            ModifierCompanion companion1 = ModifierCompanion.INSTANCE;
            ComposeModifier baseModifier = SizeModifier.fillMaxWidth(companion1, 1.0f);
            ComposeModifier paddedModifier = PaddingModifier.padding(baseModifier, ComposerDensity.density(composer));

            GraphicsSource painter = RememberIconSource.rememberIconSource(
                    ColorToken.SURFACE,
                    bodyLarge,
                    composer,
                    48
            );

            // The compound key and current locals are read before a0 starts the node, so they can
            // be written into it by the setters below.
            int compoundKey = Long.hashCode(composer.T);
            LocalValueMap locals = composer.l();

            ComposeModifier finalModifier = PaddingModifier.materialize(composer, paddedModifier);

            ComposerNodeOps.INSTANCE.getClass();
            ComposerNodeOpsType constructor = NodeProperties.CONSTRUCTOR;

            composer.a0();

            // S chooses between creating the node with CONSTRUCTOR and calling k0; the inner node
            // repeats this choice.
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }

            NodeSetter setModifier = NodeProperties.SET_MODIFIER;
            // Each setter writes one value into the current node. The inner node uses the same
            // order but applies its hash through NodeHelpers.applyHash.
            ub3.g(setModifier, composer, painter);

            NodeSetter setDensity = NodeProperties.SET_DENSITY;
            ub3.g(setDensity, composer, locals);

            Integer keyBox = compoundKey;
            NodeSetter setHash = NodeProperties.SET_HASH;
            ub3.g(setHash, composer, keyBox);

            NodeUpdate setUpdate = NodeProperties.SET_UPDATE;
            ub3.d(composer, setUpdate);

            NodeSetter setLayout = NodeProperties.SET_LAYOUT;
            ub3.g(setLayout, composer, finalModifier);

            long iconColor;
            // Each branch passes its own key to X and is closed by p(false), so the enabled and
            // disabled paths are tracked under different keys; title and summary repeat the
            // pattern with their own keys.
            if (this.enabled) {
                composer.X(1329343218);
                iconColor = ((CardModel) composer.j(LocalColors.colors)).color;
            } else {
                composer.X(1329344084);
                iconColor = ColorUtils.fromCard((CardModel) composer.j(LocalColors.colors));
            }

            composer.p(false);

            // The icon gets a 48-high slot padded by 12 and is tinted with the color chosen above.
            ComposeModifier iconModifier = SizeModifier.height(companion1, 48.0f);
            ComposeModifier paddedIconModifier = PaddingModifier.padding(iconModifier, 12.0f);

            fc1.b(
                    this.icon,
                    null,
                    paddedIconModifier,
                    iconColor,
                    composer,
                    440,
                    0
            );

            ComposeModifier rowBase = new WeightElement(1.0f, true);
            // In both paddingWithMask calls, a set mask bit leaves that edge at its default. Mask
            // 11 supplies only the third value, 10, and mask 13 at the summary supplies only the
            // second, 2.
            ComposeModifier rowModifier = PaddingModifier.paddingWithMask(rowBase, 0.0f, 0.0f, 10.0f, 0.0f, 11);

            z10 columnPolicy = ThemeProvider.colorScheme(ColorToken.ON_SURFACE, TypographyToken.labelSmall, composer, 0);

            int rowKey = Long.hashCode(composer.T);
            LocalValueMap rowLocals = composer.l();
            ComposeModifier rowFinalModifier = PaddingModifier.materialize(composer, rowModifier);

            composer.a0();

            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }

            ub3.g(setModifier, composer, columnPolicy);
            ub3.g(setDensity, composer, rowLocals);
            NodeHelpers.applyHash(rowKey, composer, setHash, composer, setUpdate);
            ub3.g(setLayout, composer, rowFinalModifier);

            TextStyleHolder titleTextStyle = ComposerDensity.textStyle(composer);
            long titleColor;
            if (this.enabled) {
                composer.X(199850908);
                titleColor = ((CardModel) composer.j(LocalColors.colors)).color;
            } else {
                composer.X(199851774);
                titleColor = ColorUtils.fromCard((CardModel) composer.j(LocalColors.colors));
            }
            composer.p(false);

            String title = this.title;
            long emptyLong1 = 0L;
            int zeroInt1 = 0;
            boolean zeroBool1 = false;

            // The trailing masks 131066 and 131064 differ only in bit 1, which matches the summary
            // passing offsetModifier where the title passes null.
            TextView2.Text(
                title,
                null,
                titleColor,
                emptyLong1,
                null,
                null,
                emptyLong1,
                null,
                emptyLong1,
                zeroInt1,
                zeroBool1,
                0,
                0,
                titleTextStyle,
                composer,
                0,
                0,
                131066
            );

            TextStyleHolder contentTextStyle = ComposerDensity.contentColor(composer);
            long contentColor;
            if (this.enabled) {
                composer.X(199856316);
                contentColor = ((CardModel) composer.j(LocalColors.colors)).color;
            } else {
                composer.X(199857182);
                contentColor = ColorUtils.fromCard((CardModel) composer.j(LocalColors.colors));
            }
            composer.p(false);

            ComposeModifier offsetModifier = PaddingModifier.paddingWithMask(companion1, 0.0f, 2.0f, 0.0f, 0.0f, 13);
            String summary = this.summary;
            long emptyLong2 = 0L;
            int zeroInt2 = 0;
            boolean zeroBool2 = false;

            TextView2.Text(
                summary,
                offsetModifier,
                contentColor,
                emptyLong2,
                null,
                null,
                emptyLong2,
                null,
                emptyLong2,
                zeroInt2,
                zeroBool2,
                0,
                0,
                contentTextStyle,
                composer,
                48,
                0,
                131064
            );

            // Closes the inner node; the switch is then added to the outer node, and the final
            // p(true) closes it.
            composer.p(true);

            // The switch shows checked and is disabled together with the row.
            CommonUtils.AnimatedSwitch(this.checked, null, null, this.enabled, null, composer, 48, 52);

            composer.p(true);
        }

        return cw3.a;
    }
}
