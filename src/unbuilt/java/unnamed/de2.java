/*
 * Operation singleton c with two object arguments; applying it passes argument 1 as an i41 block
 * and argument 0 as its value to applier.m.
 */
package unnamed;

public final class de2 extends ge2 {
    public static final de2 c = new de2(0, 2, 1);

    public de2(int ints, int objects, int defaults) {
        super(ints, objects, defaults);
    }

    @Override
    public final void a(v00 args, ag applier, i93 writer, xs2 manager, he2 context) {
        Object value = args.e(0);
        applier.m((i41) args.e(1), value);
    }
}
