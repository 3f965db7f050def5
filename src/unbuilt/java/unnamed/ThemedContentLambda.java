/*
 * Composable wrapper that forwards its captured amount and content to one of four helpers chosen
 * by kind, always passing qv2.L(49) as flags.
 */
package unnamed;

public final class ThemedContentLambda implements i41 {
    public final int kind;
    public final float amount;
    public final Object content;

    public ThemedContentLambda(float amount, Object content, int i, int kind) {
        this.kind = kind;
        this.amount = amount;
        this.content = content;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                a51 composer = (a51) obj;
                ((Integer) obj2).intValue();
                SpanMapper.d(this.amount, (f02) this.content, composer, qv2.L(49));
                return cw3.a;
            case 1:
                a51 composer2 = (a51) obj;
                ((Integer) obj2).intValue();
                ReferenceBase.n(this.amount, (f02) this.content, composer2, qv2.L(49));
                return cw3.a;
            case 2:
                a51 composer3 = (a51) obj;
                ((Integer) obj2).intValue();
                UiHelpers.ProgressRing(this.amount, (f02) this.content, composer3, qv2.L(49));
                return cw3.a;
            // Any kind above 2 lands here and needs e41 content, while kinds 0 to 2 need f02, or
            // the cast fails.
            default:
                a51 composer4 = (a51) obj;
                ((Integer) obj2).intValue();
                DispatchHelper.d(this.amount, (e41) this.content, composer4, qv2.L(49));
                return cw3.a;
        }
    }
}
