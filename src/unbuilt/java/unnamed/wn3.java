/*
 * Holds a Throwable, and every call to p rethrows it unchanged, checked or unchecked, through the
 * generic cast in sneakyThrow; p never returns normally.
 */
package unnamed;

public final class wn3 implements bz0 {
    public final Throwable g;

    public wn3(Throwable g) {
        this.g = g;
    }

    @Override
    public final Object p(Object value, ab0 continuation) {
        throw wn3.<RuntimeException>sneakyThrow(g);
    }

    // Rethrows any Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
