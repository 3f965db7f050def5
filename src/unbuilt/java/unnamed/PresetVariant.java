/*
 * Declares nine shared PresetVariant constants. Each is a distinct instance built from the same
 * argument 29, so only reference identity tells them apart.
 */
package unnamed;

public final class PresetVariant extends IndexedVariant {
    public static final PresetVariant BOLD = new PresetVariant(29);
    public static final PresetVariant ITALIC = new PresetVariant(29);
    public static final PresetVariant UNDERLINE = new PresetVariant(29);
    public static final PresetVariant STRIKETHROUGH = new PresetVariant(29);
    public static final PresetVariant SUPERSCRIPT = new PresetVariant(29);
    public static final PresetVariant SUBSCRIPT = new PresetVariant(29);
    public static final PresetVariant HIGHLIGHT = new PresetVariant(29);
    public static final PresetVariant LINK = new PresetVariant(29);
    public static final PresetVariant CODE = new PresetVariant(29);

    /**
     * The index goes straight to IndexedVariant with no range check here.
     */
    public PresetVariant(int i) {
        super(i);
    }
}
