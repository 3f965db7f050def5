/*
 * Wraps a minimum width and a p40 content block as an i41 whose h call takes a composer and an int
 * change mask. Unless O returns false, it sets up one layout node whose modifier comes from
 * minWidth and 56.0F, then passes content to ie2.p; otherwise it calls R.
 */
package unnamed;

public final class ChartContentLambda implements i41 {
    public final float minWidth;
    public final p40 content;

    public ChartContentLambda(float minWidth, p40 content) {
        this.minWidth = minWidth;
        this.content = content;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        a51 $composer = (a51) obj;
        int $changed = ((Number) obj2).intValue();
        // O receives bit 0 of the mask and whether its low two bits differ from 2, so a mask of 2
        // gives (0, false).
        if ($composer.O($changed & 1, ($changed & 3) != 2)) {
            float minWidth = this.minWidth;
            f02 modifier = a93.a(c02.a, minWidth, 56.0F);
            bx1 boxPolicy = wq.d(m61.m, false);
            int compositeKeyHash = jy.p($composer);
            ni2 locals = $composer.l();
            f02 materialized = cu3.L($composer, modifier);
            x60 factory = z50.b;
            $composer.a0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.k0();
            }
            ub3.g(z50.f, $composer, boxPolicy);
            ub3.g(z50.e, $composer, locals);
            yc setCompositeKeyHash = z50.g;
            if ($composer.S || !sh1.e($composer.L(), compositeKeyHash)) {
                ie2.q(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            ub3.g(z50.d, $composer, materialized);
            ie2.p(0, content, $composer, true);
        } else {
            $composer.R();
        }
        return cw3.a;
    }
}
