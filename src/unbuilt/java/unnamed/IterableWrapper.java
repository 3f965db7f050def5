/*
 * Adapts one of three source objects to Iterable, chosen by kind. Kind 0 wraps the array held in a
 * DeferredAction's h field. Kind 1 iterates a ck0 container, and every other kind iterates a vs0.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapper implements Iterable, pk1 {
    public final int kind;
    public final Object source;

    public IterableWrapper(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new np0(c10.B((Object[]) ((DeferredAction) this.source).h));
            case 1:
                ck0 container = (ck0) this.source;
                return new bk0(container);
            default:
                return new z((vs0) this.source);
        }
    }
}
