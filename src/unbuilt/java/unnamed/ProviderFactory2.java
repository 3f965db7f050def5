/*
 * Supplier that on each get() reads the first provider, then the second, and combines both values.
 * Selector 0 builds a ResultA; any other selector builds a ResultB. The casts fail if a provider
 * returns an unexpected type.
 */
package unnamed;

public final class ProviderFactory2 implements Supplier {
    public final int selector;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public ProviderFactory2(Provider p1, Provider p2, int selector) {
        this.selector = selector;
        this.firstProvider = p1;
        this.secondProvider = p2;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0: {
                final Object value = this.firstProvider.get();
                final Object value2 = this.secondProvider.get();

                return new ResultA((FirstValue) value, (SecondValue) value2);
            }

            default: {
                final Object value3 = this.firstProvider.get();
                final Object value4 = this.secondProvider.get();

                return new ResultB((ItemValue) value3, (ItemValue) value4);
            }
        }
    }
}
