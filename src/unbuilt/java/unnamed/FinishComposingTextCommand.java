/*
 * Sets fields d and e of the given pq0 buffer to -1 when applied; any two instances are equal, and
 * the hash code comes from the class alone.
 */
package unnamed;

public final class FinishComposingTextCommand implements oq0 {
    @Override
    public final void a(pq0 buffer) {
        buffer.d = -1;
        buffer.e = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FinishComposingTextCommand;
    }

    @Override
    public final int hashCode() {
        return os2.a(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
