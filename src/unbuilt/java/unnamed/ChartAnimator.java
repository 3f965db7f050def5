/*
 * Maps a preset number to one fixed action run by k. For every preset except 9, k casts its
 * argument to b90, reads the c90 in its c field, feeds that object's d/f pair and c/e pair into
 * b90's a and b helpers or straight into scope.d and scope.f, and returns cw3.a. Preset 9 instead
 * turns a Boolean or Integer into a new i10. The preset is the only state an instance holds, so
 * the shared PRESET constants can be reused.
 */
package unnamed;

public final class ChartAnimator implements e41 {
    /**
     * Thirteen shared instances, one per switch branch. Numbers above 12 or below 0 fall into the
     * default branch and act like PRESET_12.
     */
    public static final ChartAnimator PRESET_0 = new ChartAnimator(0);
    public static final ChartAnimator PRESET_1 = new ChartAnimator(1);
    public static final ChartAnimator PRESET_2 = new ChartAnimator(2);
    public static final ChartAnimator PRESET_3 = new ChartAnimator(3);
    public static final ChartAnimator PRESET_4 = new ChartAnimator(4);
    public static final ChartAnimator PRESET_5 = new ChartAnimator(5);
    public static final ChartAnimator PRESET_6 = new ChartAnimator(6);
    public static final ChartAnimator PRESET_7 = new ChartAnimator(7);
    public static final ChartAnimator PRESET_8 = new ChartAnimator(8);
    public static final ChartAnimator PRESET_9 = new ChartAnimator(9);
    public static final ChartAnimator PRESET_10 = new ChartAnimator(10);
    public static final ChartAnimator PRESET_11 = new ChartAnimator(11);
    public static final ChartAnimator PRESET_12 = new ChartAnimator(12);
    public final int preset;

    public ChartAnimator(int preset) {
        this.preset = preset;
    }

    @Override
    public final Object k(Object obj) {
        cw3 unit = cw3.a;
        switch (this.preset) {
            case 0:
                b90 scope = (b90) obj;
                // Casting null to b90 succeeds, so this line is where a null argument throws
                // NullPointerException, before any field is read.
                scope.getClass();
                c90 settings = scope.c;
                // Presets 0 and 4 differ only in this float (0.22 versus 0.85). Both then hand
                // settings.c and settings.e directly to scope.d.b and scope.f.b instead of calling
                // b90.b.
                b90.a(scope, settings.d, settings.f, 0.22f, 60);
                scope.d.b(settings.c);
                scope.f.b(settings.e);
                break;
            case 1:
                b90 scope2 = (b90) obj;
                scope2.getClass();
                c90 settings2 = scope2.c;
                // In every preset, each nonzero float given to b90.a or b90.b comes with 60 and
                // each 0.0f comes with 124. Preset 1 is the only one that gives both helpers a
                // nonzero float.
                b90.a(scope2, settings2.d, settings2.f, 0.35f, 60);
                b90.b(scope2, settings2.c, settings2.e, 0.3f, 60);
                break;
            case 2:
                b90 scope3 = (b90) obj;
                scope3.getClass();
                c90 settings3 = scope3.c;
                b90.b(scope3, settings3.c, settings3.e, 0.25f, 60);
                // Presets 2 and 3 call b90.b before b90.a, which is the reverse of the other
                // presets.
                b90.a(scope3, settings3.d, settings3.f, 0.0f, 124);
                break;
            case 3:
                b90 scope4 = (b90) obj;
                scope4.getClass();
                c90 settings4 = scope4.c;
                b90.b(scope4, settings4.c, settings4.e, 0.8f, 60);
                b90.a(scope4, settings4.d, settings4.f, 0.0f, 124);
                // Only preset 3 also passes two rl0 values: "20.0%" goes to scope.h.x with
                // b90.j[0], and "1:1" goes to scope.i.x with b90.j[1].
                rl0 percent = new rl0("20.0%");
                scope4.h.x(b90.j[0], percent);
                rl0 ratio = new rl0("1:1");
                scope4.i.x(b90.j[1], ratio);
                break;
            case 4:
                b90 scope5 = (b90) obj;
                scope5.getClass();
                c90 settings5 = scope5.c;
                b90.a(scope5, settings5.d, settings5.f, 0.85f, 60);
                scope5.d.b(settings5.c);
                scope5.f.b(settings5.e);
                break;
            case 5:
                b90 scope6 = (b90) obj;
                scope6.getClass();
                c90 settings6 = scope6.c;
                b90.a(scope6, settings6.d, settings6.f, 0.0f, 124);
                // Presets 5 and 11 make identical calls, with 0.0f and 124 for both helpers.
                b90.b(scope6, settings6.c, settings6.e, 0.0f, 124);
                break;
            case 6:
                b90 scope7 = (b90) obj;
                scope7.getClass();
                c90 settings7 = scope7.c;
                b90.a(scope7, settings7.d, settings7.f, 0.25f, 60);
                b90.b(scope7, settings7.c, settings7.e, 0.0f, 124);
                break;
            case 7:
                b90 scope8 = (b90) obj;
                scope8.getClass();
                c90 settings8 = scope8.c;
                b90.a(scope8, settings8.d, settings8.f, 0.65f, 60);
                b90.b(scope8, settings8.c, settings8.e, 0.0f, 124);
                break;
            case 8:
                b90 scope9 = (b90) obj;
                scope9.getClass();
                c90 settings9 = scope9.c;
                b90.a(scope9, settings9.d, settings9.f, 0.8f, 60);
                b90.b(scope9, settings9.c, settings9.e, 0.0f, 124);
                break;
            case 9:
                // This branch returns here instead of reaching cw3.a. When sh1.e(obj,
                // Boolean.FALSE) is true, the i10 is built from i10.l. Any other argument must be
                // an Integer or the cast throws ClassCastException, and its int value goes through
                // mf4.d.
                return sh1.e(obj, Boolean.FALSE) ? new i10(i10.l) : new i10(mf4.d(((Integer) obj).intValue()));
            case 10:
                b90 scope10 = (b90) obj;
                scope10.getClass();
                c90 settings10 = scope10.c;
                b90.a(scope10, settings10.d, settings10.f, 0.2f, 60);
                b90.b(scope10, settings10.c, settings10.e, 0.0f, 124);
                break;
            case 11:
                b90 scope11 = (b90) obj;
                scope11.getClass();
                c90 settings11 = scope11.c;
                b90.a(scope11, settings11.d, settings11.f, 0.0f, 124);
                b90.b(scope11, settings11.c, settings11.e, 0.0f, 124);
                break;
            // Handles preset 12 and any value outside 0 to 11.
            default:
                b90 scope12 = (b90) obj;
                scope12.getClass();
                c90 settings12 = scope12.c;
                b90.a(scope12, settings12.d, settings12.f, 0.75f, 60);
                b90.b(scope12, settings12.c, settings12.e, 0.0f, 124);
                break;
        }
        return unit;
    }
}
