/*
 * Two-argument callback that passes its stored view model, navigator and task to WidgetContent:
 * kind 0 calls compose and every other kind calls recompose, and both return cw3.a. The first
 * argument is cast to a51 and used as the composer; the second must be a non-null Integer, but its
 * value is never read.
 */
package unnamed;

public final class ContentInvoker implements i41 {

    public final int kind;
    public final PingViewModel context;
    public final Navigator config;
    public final ActionTask scope;
    public final int flags;

    public ContentInvoker(PingViewModel context, Navigator config, ActionTask scope, int flags, int kind) {
        this.kind = kind;
        this.context = context;
        this.config = config;
        this.scope = scope;
        this.flags = flags;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        int i = 1;
        cw3 unit = cw3.a;
        switch (kind) {
            case 0:
                a51 composer = (a51) p1;
                Integer intValue2 = (Integer) p2;
                intValue2.intValue();
                // The lowest flag bit is always set before wrapping, so stored flags 4 reach
                // withFlags as 5.
                i = FlagsHelper.withFlags(flags | i);
                WidgetContent.compose(context, config, scope,
                        composer, i);
                return unit;
            default:
                a51 composer2 = (a51) p1;
                Integer intValue3 = (Integer) p2;
                intValue3.getClass();
                i = FlagsHelper.withFlags(flags | i);
                WidgetContent.recompose(context, config, scope,
                        composer2, i);
                return unit;
        }
    }

}
