/*
 * Provider by kind: kind 0 expects b to be another de0 whose b is a Context and builds an of from
 * it. Every other kind returns b unchanged.
 */
package unnamed;

import android.content.Context;

public final class de0 implements yu0 {
    public final int a;
    public final Object b;

    public de0(int kind, Object value) {
        this.a = kind;
        this.b = value;
    }

    @Override
    public final Object get() {
        switch (this.a) {
            case 0:
                Context context = (Context) ((de0) this.b).b;
                return new of(context, new e9(29), new c9(28), 15);
            default:
                return this.b;
        }
    }
}
