/*
 * Composable body lambda that h runs with a composer and change flags, with two layouts chosen by
 * kind. Kind 0 hands the captured state, expanded flag, config and click action to hc3.b. Kind 1
 * emits a column holding a title, optional content from hc3.a, a styled web-search caption and
 * hc3.d content. It then emits a row of three cd0.f buttons whose enabled flags come from config.
 * When composer.O declines, both kinds call composer.R and emit nothing.
 */
package unnamed;

import com.mellaren.networkwidget.R;

public final class SearchContent implements i41 {
    public final int kind;
    public final vc3 state;
    public final boolean expanded;
    public final rc3 config;
    public final t31 onClick;

    /**
     * Sets kind 0; the overload at the bottom takes the same values in a different order and sets
     * kind 1.
     */
    public SearchContent(vc3 state, boolean expanded, rc3 config, t31 onClick) {
        this.kind = 0;
        this.state = state;
        this.expanded = expanded;
        this.config = config;
        this.onClick = onClick;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int i4 = this.kind;
        cw3 unit = cw3.a;
        switch (i4) {
            case 0:
                a51 composer = (a51) obj;
                int intValue = ((Integer) obj2).intValue();
                // O gets bit 0 of the flags and whether bits 0–1 differ from 2; a false result
                // skips the body and calls R instead.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    hc3.b(this.state, this.expanded, this.config, this.onClick, composer, 560);
                } else {
                    composer.R();
                }
                return unit;
            default:
                a51 composer2 = (a51) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    c02 modifierCompanion = c02.a;
                    f02 modifierN = cu3.N(a93.c(modifierCompanion, 1.0f), 10.0f);
                    z10 columnPolicy = x10.a(kg.c, m61.u, composer2, 0);
                    int iHashCode = Long.hashCode(composer2.T);
                    ni2 localMap = composer2.l();
                    f02 modifierL = cu3.L(composer2, modifierN);
                    a60.c_2.getClass();
                    x60 nodeFactory = z50.b;
                    // Node emission: after a0, S chooses between creating a node from nodeFactory
                    // and calling k0. The four setters then apply policy, locals, hash and
                    // modifier, and the last p(true) closes this node.
                    composer2.a0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.k0();
                    }
                    yc setPolicy = z50.f;
                    ub3.g(setPolicy, composer2, columnPolicy);
                    yc setLocalMap = z50.e;
                    ub3.g(setLocalMap, composer2, localMap);
                    Integer hashValue = iHashCode;
                    yc setHash = z50.g;
                    ub3.g(setHash, composer2, hashValue);
                    a7 hashAction = z50.h;
                    ub3.d(composer2, hashAction);
                    yc setModifier = z50.d;
                    ub3.g(setModifier, composer2, modifierL);
                    String strE = q94.e(R.string.test_site, composer2);
                    gn3 textStyle = ((mu3) composer2.j(ou3.a)).g;
                    lm3.b(strE, a93.p(a93.n(cu3.R(modifierCompanion, 0.0f, 0.0f, 0.0f, 10.0f, 7))), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 48, 0, 131068);
                    boolean z2 = this.expanded;
                    rc3 config = this.config;
                    vc3 state = this.state;
                    // Each branch opens a group with its own key and closes it with p(false), so
                    // the nesting is the same whether or not expanded is set.
                    if (z2) {
                        composer2.X(-973309696);
                        hc3.a(8, composer2, config, state);
                        composer2.p(false);
                    } else {
                        composer2.X(-973257802);
                        composer2.p(false);
                    }
                    composer2.X(1076985262);
                    oe builder = new oe();
                    composer2.X(1076986457);
                    long j = ka3.f(composer2).a.b;
                    long color = ((o10) composer2.j(q10.a)).j;
                    // d pushes a style built from two colors and returns an index, and c pops back
                    // to it in finally. This closes the span even if appending the text throws.
                    int iD = builder.d(new sb3(color, j, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65532));
                    try {
                        builder.b(q94.e(R.string.web_search, composer2));
                    } finally {
                        builder.c(iD);
                    }
                    // This and the next p(false) close the groups opened by the two X calls before
                    // the builder, innermost first.
                    composer2.p(false);
                    qe annotated = builder.e();
                    composer2.p(false);
                    lm3.c(annotated, cu3.R(modifierCompanion, 0.0f, 20.0f, 0.0f, 0.0f, 13), 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, null, composer2, 48);
                    hc3.d(config, state, new tn1(1.0f, true), composer2, 8);
                    jp verticalAlignment = m61.s;
                    f02 modifierN2 = cu3.N(a93.c(modifierCompanion, 1.0f), 10.0f);
                    // The row is emitted inside the column the same way, reusing nodeFactory and
                    // the setters; ie2.r performs the hash step.
                    gx2 rowPolicy = fx2.a(kg.b, verticalAlignment, composer2, 54);
                    int iHashCode2 = Long.hashCode(composer2.T);
                    ni2 localMap2 = composer2.l();
                    f02 modifierL2 = cu3.L(composer2, modifierN2);
                    composer2.a0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.k0();
                    }
                    ub3.g(setPolicy, composer2, rowPolicy);
                    ub3.g(setLocalMap, composer2, localMap2);
                    ie2.r(iHashCode2, composer2, setHash, composer2, hashAction);
                    ub3.g(setModifier, composer2, modifierL2);
                    // The first button is enabled only when config.i is non-null.
                    boolean z3 = config.i != null;
                    f02 modifierN3 = cu3.N(modifierCompanion, ka3.h(composer2));
                    boolean changed = composer2.h(state);
                    // L reads the cached slot. A new SpeedTestAction is built and stored with h0
                    // only when state changed or the slot holds the empty marker, so
                    // recompositions keep the same instance.
                    Object objL = composer2.L();
                    c9 empty = g60.a;
                    if (changed || objL == empty) {
                        objL = new SpeedTestAction(state, 0);
                        composer2.h0(objL);
                    }
                    cd0.f((t31) objL, modifierN3, z3, null, null, jy.k, composer2, 1572864, 56);
                    f02 modifierN4 = cu3.N(modifierCompanion, ka3.h(composer2));
                    boolean changed2 = composer2.h(state);
                    Object objL2 = composer2.L();
                    if (changed2 || objL2 == empty) {
                        objL2 = new SpeedTestAction(state, 1);
                        composer2.h0(objL2);
                    }
                    // The second button is always passed false for enabled.
                    cd0.f((t31) objL2, modifierN4, false, null, null, jy.l, composer2, 1572864, 60);
                    // Enabled when config.j is true or config.i is non-null; j false with i null
                    // disables it.
                    boolean z5 = config.j || config.i != null;
                    f02 modifierN5 = cu3.N(modifierCompanion, ka3.h(composer2));
                    t31 action = this.onClick;
                    boolean zF = composer2.f(action);
                    Object objL3 = composer2.L();
                    if (zF || objL3 == empty) {
                        objL3 = new b30(12, action);
                        composer2.h0(objL3);
                    }
                    cd0.f((t31) objL3, modifierN5, z5, null, null, jy.m, composer2, 1572864, 56);
                    // Closes the row node, then the column node.
                    composer2.p(true);
                    composer2.p(true);
                } else {
                    composer2.R();
                }
                return unit;
        }
    }

    /**
     * Kind 1 constructor; its parameter order is what separates it from the kind 0 overload.
     */
    public SearchContent(boolean expanded, rc3 config, vc3 state, t31 onClick) {
        this.kind = 1;
        this.expanded = expanded;
        this.config = config;
        this.state = state;
        this.onClick = onClick;
    }
}
