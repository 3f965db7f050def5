/*
 * Each value() call adds step to total and returns the new total.
 */
package unnamed;

public final class Accumulator implements Source {
    public float step;
    public float total;

    @Override
    public final float value() {
        return total += step;
    }
}
