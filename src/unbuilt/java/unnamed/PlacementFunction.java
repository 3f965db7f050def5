/*
 * Places a fixed set of measured items inside a parent of the given width and height when invoked
 * with a placement context. Two items go at the origin, the center item is centered horizontally
 * between the insets for the current layout direction, and the bottom item sits flush with the
 * bottom edge; a trailing item is placed at the badge's position only when badge is set.
 */
package unnamed;

public final class PlacementFunction implements OneArgLambda {
    public final PlacedItem firstPlaceable;
    public final PlacedItem secondPlaceable;
    public final PlacedItem centerPlaceable;
    public final int width;
    public final UiModifier alignment;
    public final MeasureContext measureScope;
    public final int height;
    public final int offset;
    public final PlacedItem bottomPlaceable;
    public final OffsetHolder badge;
    public final PlacedItem trailingPlaceable;
    public final Integer bottomPadding;

    public PlacementFunction(PlacedItem first, PlacedItem second, PlacedItem center, int width, UiModifier alignment, MeasureContext scope, int height, int offset, PlacedItem bottom, OffsetHolder badge, PlacedItem trailing, Integer padding) {
        firstPlaceable = first;
        secondPlaceable = second;
        centerPlaceable = center;
        this.width = width;
        this.alignment = alignment;
        measureScope = scope;
        this.height = height;
        this.offset = offset;
        bottomPlaceable = bottom;
        this.badge = badge;
        trailingPlaceable = trailing;
        bottomPadding = padding;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        PlacementContext placementScope = (PlacementContext) scopeArg;
        PlacementContext.placeAt(placementScope, this.firstPlaceable, 0, 0);
        placementScope.place(this.secondPlaceable, 0, 0, 0.0F);
        int centerWidth = this.centerPlaceable.width;
        int freeWidth = width - centerWidth;
        MeasureContext resolvedOffset = this.measureScope;
        Direction getLayoutDirection = resolvedOffset.getLayoutDirection();
        UiModifier modifier = this.alignment;
        int start = modifier.startInset(resolvedOffset, getLayoutDirection);
        int end = modifier.endInset(resolvedOffset, resolvedOffset.getLayoutDirection());
        // Horizontal position of the center item, shifted by the start and end insets.
        int x = (start + freeWidth - end) / 2;
        int totalHeight = height;
        int centerOffset = offset;
        // Its top is placed offset above the bottom edge, at height − offset.
        placementScope.place(this.centerPlaceable, x, totalHeight - centerOffset, 0.0F);
        PlacedItem bottomItem = bottomPlaceable;
        int startX = 0;
        int bottomHeight = bottomItem.height;
        // Its y is height minus its own height, so its bottom edge lines up with the parent's
        // bottom edge.
        placementScope.place(bottomItem, startX, totalHeight - bottomHeight, 0.0F);
        OffsetHolder badge = this.badge;
        if (badge != null) {
            int badgeX = badge.position;
            Integer padding = bottomPadding;
            // bottomPadding must be non-null whenever badge is set; getClass() throws
            // NullPointerException otherwise.
            padding.getClass();
            int paddingValue = padding.intValue();
            // Example: height 200 and bottomPadding 40 put the trailing item's top at 160.
            int badgeY = height - paddingValue;
            placementScope.place(trailingPlaceable, badgeX, badgeY, 0.0F);
        }
        return UnitValue.INSTANCE;
    }
}
