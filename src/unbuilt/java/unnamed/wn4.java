/*
 * Registers its static default instance with sr4.k when the class loads. f answers by code i: 1
 * gives the byte 1, 3 an os4 over the default, 4 a new wn4, 5 an xl4 over the default, and 6 the
 * default itself. Any other code throws null, which Java raises as NullPointerException.
 */
package unnamed;

public final class wn4 extends sr4 {
    private static final wn4 zzb = new wn4();
    private int zzd;
    private vn4 zze;

    static {
        sr4.k(wn4.class, zzb);
    }

    @Override
    public final Object f(int i) {
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            throw null;
                        }
                        return wn4.zzb;
                    }
                    return new xl4(wn4.zzb);
                }
                return new wn4();
            }
            Object[] objectInfo = {"", ""};
            return new os4(wn4.zzb, "", objectInfo);
        }
        return (byte) 1;
    }
}
