/*
 * Holds a brush source and builds or updates ChannelObserver nodes from it. create makes a new
 * observer that carries the brush. update reuses an existing observer and touches it only when the
 * brush differs.
 */
package unnamed;

final class BrushElement extends NodeElement {
    public final BrushSource brush;

    public BrushElement(final BrushSource brush) {
        this.brush = brush;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BrushElement)) {
            return false;
        }
        final BrushElement brushElement = (BrushElement) o;
        // Equality rests only on the brush, which matches hashCode, so two elements with equal
        // brushes compare equal.
        return java.util.Objects.equals(brushElement.brush, this.brush);
    }

    @Override
    public final int hashCode() {
        return (this.brush.hashCode() * 31) + 0;
    }

    @Override
    public final ElementNode create() {
        final ChannelObserver channelObserver = new ChannelObserver();
        channelObserver.flow = this.brush;
        return channelObserver;
    }

    @Override
    public final void update(final ElementNode elementNode) {
        final ChannelObserver channelObserver = (ChannelObserver) elementNode;
        final BrushSource flow = channelObserver.flow;
        final BrushSource brush = this.brush;
        // When the brushes are equal the observer is left as it is. When they differ, the
        // observer's current session is closed before the new brush is stored.
        if (!java.util.Objects.equals(flow, brush)) {
            channelObserver.closeCurrentSession();
            channelObserver.flow = brush;
        }
    }
}
