/*
 * Mutable holder of view flags, a start/end range, a count and a style. The copy constructor
 * copies each field, so the copy shares the same style reference.
 */
package unnamed;

public final class ViewState {

    public boolean active;
    public int start;
    public int end;
    public boolean visible;
    public int count;
    public ViewStyle style;
    public boolean dirty;

    public ViewState() {
    }

    public ViewState(ViewState other) {
        super();
        this.active = other.active;
        this.start = other.start;
        this.end = other.end;
        this.visible = other.visible;
        this.count = other.count;
        this.style = other.style;
        this.dirty = other.dirty;
    }
}
