/*
 * Operation singleton c with zero ints, zero objects and 3 defaults; applying it schedules a vf0
 * at the writer's position t.
 */
package unnamed;

public final class dd2 extends ge2 {
    public static final dd2 c = new dd2(0, 0, 3);

    public dd2(int ints, int objects, int defaults) {
        super(ints, objects, defaults);
    }

    @Override
    public final void a(v00 args, ag applier, i93 writer, xs2 manager, he2 context) {
        writer.n(writer.t, new vf0(22, manager, writer));
    }
}
