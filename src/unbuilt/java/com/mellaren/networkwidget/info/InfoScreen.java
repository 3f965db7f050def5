/*
 * Renders an information screen with Jetpack Compose. It shows a full-size box holding either an
 * empty-state column or a lazy list of network items, plus an extra centred element while the view
 * model reports busy. open stores the activity and view model in fields, reads two dimension
 * resources, then calls render and effects in that order; every later method and nested callback
 * reads those fields rather than parameters. Each row stacks title, operator, description and
 * optional extra text next to a ring whose arc follows the item's level, with the dBm reading in
 * its centre. effects hands the top bar, bottom bar and FAB to the activity's main view model,
 * picks a back action by busy state, and forwards resume and pause lifecycle events to the view
 * model's actions while its setup result is held.
 */
package com.mellaren.networkwidget.info;

import android.content.Context;

import androidx.compose.ui.platform.d0_2;
import androidx.compose.ui.platform.u0_2;

import com.mellaren.networkwidget.activities.ActivityInterface;
import com.mellaren.networkwidget.activities.Notice;
import com.mellaren.networkwidget.activities.ScreenUtil;

import common.NetworkType;
import common.R;
import common.Util;

import d0.e0_2;
import d0.f2_2;
import d0.g0_2;
import d0.h2_2;
import d0.j3_2;
import d0.y1_2;

import format.NetworkSpec;
import format.NetworkText;

import g1.c0_2;

import t0.k1_2;
import t0.m1_2;
import t0.s0_2;

import ui.BackPress;
import ui.Styles;

import z.f1_2;
import z.g2_2;
import z.o1_2;
import z.p2_2;
import z.x0_2;
import z.y0_2;
import z.z0_2;

import z7.v_2;

/**
 * Holds per-screen state in plain fields rather than composition state, so changing a field does
 * not by itself cause any method here to run again.
 */
public final class InfoScreen {

    /**
     * Assigned on every open call and read later by effects, infoBar and the navigation callbacks,
     * so none of those may run before open has set it, or they would dereference null.
     */
    private ActivityInterface activity;
    /**
     * Source of the item list, busy flag and actions; render, infoList, the FAB and the back
     * callbacks read it at the moment they run, so each shows whatever the view model holds then.
     */
    private InfoState viewModel;
    /**
     * Starting values only: open overwrites both with the edge_padding and gap_padding dimension
     * resources before render is called, so these defaults are never seen by a row.
     */
    private float edgePadding = a2.g_2.j(5);
    private float gapPadding = a2.g_2.j(10);

    /**
     * Entry point: stores ai and vm in the fields first, then composes the body and its effects;
     * the field writes must stay ahead of render, because infoList and infoRow read them.
     */
    public final void open(ActivityInterface ai, InfoViewModel vm, q.w_2 paddingValues, d0.k_2 composer, int $changed) {
        n8.o_2.g(ai, "ai");
        n8.o_2.g(vm, "vm");
        n8.o_2.g(paddingValues, "paddingValues");
        d0.k_2 $composer = composer.w(-1538287519);
        if (d0.m_2.I()) d0.m_2.T(-1538287519, $changed, -1, "com.mellaren.networkwidget.info.InfoScreen.Open (InfoScreen.kt:48)");
        activity = ai;
        viewModel = vm;
        // The resource lookups run inside composition, so they repeat on each run of open and keep
        // the padding fields in step with the current resources.
        edgePadding = l1.d_2.a(R.dimen.edge_padding, $composer, 0);
        gapPadding = l1.d_2.a(R.dimen.gap_padding, $composer, 0);
        // The expression moves bits 7 to 9 of $changed down to bits 1 to 3 and sets 64; for
        // $changed = 384 this gives 384 >> 6 = 6, 6 & 14 = 6, then 6 | 64 = 70.
        render(paddingValues, $composer, $changed >> 6 & 0xe | 64);
        // effects is composed after render in the same pass and is given the fixed value 8 as its
        // $changed.
        effects($composer, 8);
        if (d0.m_2.I()) d0.m_2.S();
        // Calls open again with the ai, vm and paddingValues captured from this invocation,
        // passing y1_2.a applied to $changed with bit 0 set; every method here ends with the same
        // kind of wrapper for itself.
        final class OpenWrapper extends n8.p_2 implements m8.p_2 {

            OpenWrapper() {
                super(2);
            }

            @Override
            public Object p0(Object l$1, Object l$2) {
                a((d0.k_2) l$1, ((Number) l$2).intValue());
                return v_2.a;
            }

            public final void a(d0.k_2 composer, int i) {
                open(ai, vm, paddingValues, composer, y1_2.a($changed | 1));
            }

        }
        f2_2 scope = $composer.M();
        // The wrapper is handed to scope.a only when M() returns a scope; when it returns null
        // nothing is registered.
        if (scope != null) scope.a(new OpenWrapper());
    }

    /**
     * Lays out one box from n_2.f and paddingValues, then picks the empty-state column or infoList
     * by whether viewModel.getItems() is empty at this moment.
     */
    private void render(final q.w_2 paddingValues, d0.k_2 composer, final int $changed) {
        d0.k_2 $composer = composer.w(-99212656);
        if (d0.m_2.I()) d0.m_2.T(-99212656, $changed, -1, "com.mellaren.networkwidget.info.InfoScreen.Render (InfoScreen.kt:58)");
        final class RenderWrapper extends n8.p_2 implements m8.p_2 {

            RenderWrapper() {
                super(2);
            }

            @Override
            public Object p0(Object l$1, Object l$2) {
                a((d0.k_2) l$1, ((Number) l$2).intValue());
                return v_2.a;
            }

            public final void a(d0.k_2 composer, int i) {
                render(paddingValues, composer, y1_2.a($changed | 1));
            }

        }
        o0.g_2.a_2 companion = o0.g_2.b_4;
        o0.g_2 boxModifier = androidx.compose.foundation.layout.k_2.h(androidx.compose.foundation.layout.n_2.f(companion, 0.0F, 1,
                null), paddingValues);
        $composer.f(733328855);
        o0.b_2.a_2 alignment = o0.b_2.a;
        c0_2 boxPolicy = androidx.compose.foundation.layout.f_2.h(alignment.l(), false, $composer, 0);
        $composer.f(-1323940314);
        int boxHash = d0.i_2.a($composer, 0);
        d0.u_2 boxLocals = $composer.r();
        i1.g_2.a_2 node = i1.g_2.p;
        m8.a_2 boxFactory = node.a();
        m8.q_2 boxContent = g1.v_2.b(boxModifier);
        // This block repeats for every box and column in the file: the node factory is passed to O
        // only when p() is true, otherwise t() is called, and then the policy and locals go
        // through the updater.
        if (!($composer.J() instanceof d0.e_2)) {
            d0.i_2.c();
        }
        $composer.B();
        if ($composer.p()) {
            $composer.O(boxFactory);
        } else {
            $composer.t();
        }
        d0.k_2 boxUpdater = j3_2.a($composer);
        j3_2.c(boxUpdater, boxPolicy, node.c());
        j3_2.c(boxUpdater, boxLocals, node.e());
        m8.p_2 boxSetHash = node.b();
        // The hash is written only on the p() path or when the stored h() value differs from
        // boxHash, so an unchanged hash is not written again.
        if (boxUpdater.p() || !n8.o_2.b(boxUpdater.h(), boxHash)) {
            boxUpdater.z(boxHash);
            boxUpdater.A(boxHash, boxSetHash);
        }
        boxContent.o0(h2_2.a(h2_2.b($composer)), $composer, 0);
        $composer.f(2058660585);
        q.b_2 boxScope = androidx.compose.foundation.layout.g_2.a;
        // An empty list shows the ic_info_empty drawable and the info_empty text in a column
        // placed with alignment.c(); a list of any other size goes to infoList, which also appends
        // the footer.
        if (viewModel.getItems().isEmpty()) {
            $composer.f(1786280735);
            o0.g_2 columnModifier = androidx.compose.foundation.layout.n_2.w(boxScope.b(companion, alignment.c()), null, false, 3, null);
            o0.b_2.b_3 horizontal = alignment.e();
            $composer.f(-483455358);
            c0_2 columnPolicy = q.f_2.a(q.a_2.a.f(), horizontal, $composer, 48);
            $composer.f(-1323940314);
            int columnHash = d0.i_2.a($composer, 0);
            d0.u_2 columnLocals = $composer.r();
            m8.a_2 columnFactory = node.a();
            m8.q_2 columnContent = g1.v_2.b(columnModifier);
            if (!($composer.J() instanceof d0.e_2)) {
                d0.i_2.c();
            }
            $composer.B();
            if ($composer.p()) {
                $composer.O(columnFactory);
            } else {
                $composer.t();
            }
            d0.k_2 columnUpdater = j3_2.a($composer);
            j3_2.c(columnUpdater, columnPolicy, node.c());
            j3_2.c(columnUpdater, columnLocals, node.e());
            m8.p_2 columnSetHash = node.b();
            if (columnUpdater.p() || !n8.o_2.b(columnUpdater.h(), columnHash)) {
                columnUpdater.z(columnHash);
                columnUpdater.A(columnHash, columnSetHash);
            }
            columnContent.o0(h2_2.a(h2_2.b($composer)), $composer, 0);
            $composer.f(2058660585);
            q.h_2 columnScope = q.h_2.a;
            z0_2.a(l1.c_2.d(R.drawable.ic_info_empty, $composer, 0), null, q0.a_2.a(companion, 0.2F), 0L, $composer, 440, 8);
            String emptyText = l1.f_2.a(R.string.info_empty, $composer, 0);
            long emptySize = Styles.smallSize($composer, 0);
            // Colour comes from Styles.faintColor applied to the theme value, and size from
            // Styles.smallSize, so both follow the current theme.
            p2_2.b(emptyText, androidx.compose.foundation.layout.n_2.w(companion, null, false, 3, null),
                    Styles.faintColor(f1_2.a.a($composer, f1_2.b), $composer, 0), emptySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, $composer, 48, 0, 131056);
            // The opening calls are closed here in reverse order: G for each f, and H for the B;
            // keep that pairing intact when adding or removing layout steps.
            $composer.G();
            $composer.H();
            $composer.G();
            $composer.G();
            $composer.G();
        } else {
            // The non-empty branch sits in its own f(1786281349) and G pair, apart from the empty
            // branch's f(1786280735), so the two branches carry different keys.
            $composer.f(1786281349);
            infoList($composer, 8);
            $composer.G();
        }
        $composer.f(-123985606);
        // The busy element is emitted after either branch, inside the same box, placed with
        // alignment.c() and given a size from a2.g_2.j(72).
        if (viewModel.isBusy()) {
            o1_2.a(androidx.compose.foundation.layout.n_2.m(boxScope.b(companion, alignment.c()), a2.g_2.j(72)), 0L, 0.0F, 0L, 0, $composer, 0,
                    30);
        }
        // Closes the busy group's f(-123985606) first, then the outer box's openings from the
        // innermost outward.
        $composer.G();
        $composer.G();
        $composer.H();
        $composer.G();
        $composer.G();
        if (d0.m_2.I()) d0.m_2.S();
        f2_2 scope = $composer.M();
        if (scope != null) scope.a(new RenderWrapper());
    }

    /**
     * Builds a lazy column, as its $this$LazyColumn label shows, with one entry per current item
     * and one footer entry after them; three items give four entries.
     */
    private void infoList(d0.k_2 composer, final int $changed) {
        d0.k_2 $composer = composer.w(-486991921);
        if (d0.m_2.I()) d0.m_2.T(-486991921, $changed, -1, "com.mellaren.networkwidget.info.InfoScreen.InfoList (InfoScreen.kt:88)");
        // Holds only an index, not the item, so each composition reads viewModel.getItems() again
        // and shows whatever sits at that position then.
        final class InfoListItem extends n8.p_2 implements m8.q_2 {

            final int index;

            InfoListItem(int index) {
                super(3);
                this.index = index;
            }

            @Override
            public Object o0(Object l$1, Object l$2, Object l$3) {
                a((r.c_2) l$1, (d0.k_2) l$2, ((Number) l$3).intValue());
                return v_2.a;
            }

            public final void a(r.c_2 items, final d0.k_2 composer, final int i) {
                n8.o_2.g(items, "$this$item");
                // 0x51 keeps bits 0, 4 and 6; only the value 16 combined with C() being true takes
                // e() and skips the row, so i = 16 skips while i = 17 or i = 80 composes it.
                if ((i & 0x51) == 16 && composer.C()) composer.e();
                else {
                    if (d0.m_2.I())
                        d0.m_2.T(2036244997, i, -1, "com.mellaren.networkwidget.info.InfoScreen.InfoList.<anonymous>.<anonymous> (InfoScreen.kt:92)");
                    // Each row gets a modifier built from n_2.h and edgePadding, and the fixed
                    // value 0x208 (520) as its $changed.
                    infoRow(viewModel.getItems().get(index), androidx.compose.foundation.layout.k_2.i(androidx.compose.foundation.layout.n_2.h(o0.g_2.b_4, 0.0F,
                            1, null), edgePadding), composer, 0x208);
                    if (d0.m_2.I()) d0.m_2.S();
                }
            }

        }
        final class InfoListContent extends n8.p_2 implements m8.l_2 {

            InfoListContent() {
                super(1);
            }

            @Override
            public Object z0(Object l$1) {
                a((r.w_2) l$1);
                return v_2.a;
            }

            public final void a(r.w_2 lazyListScope) {
                n8.o_2.g(lazyListScope, "$this$LazyColumn");
                // size is read once before the loop, so the entry count is fixed for this pass and
                // the indexes run from 0 to size - 1.
                int size = viewModel.getItems().size();
                for (int i = 0; i < size; ++i)
                    r.w_2.b(lazyListScope, null, null, k0.c_2.c(2036244997, true, new InfoListItem(i)), 3, null);
                // The footer comes prebuilt from InfoScreenSingletons and is added after the loop,
                // so it stays last even when the list is empty.
                r.w_2.b(lazyListScope, null, null, InfoScreenSingletons.INSTANCE.getListFooter(), 3, null);
            }

        }
        r.b_2.a(null, null, null, false, null, null, null, false, new InfoListContent(), $composer, 0, 255);
        if (d0.m_2.I()) d0.m_2.S();
        final class InfoListWrapper extends n8.p_2 implements m8.p_2 {

            InfoListWrapper() {
                super(2);
            }

            @Override
            public Object p0(Object l$1, Object l$2) {
                a((d0.k_2) l$1, ((Number) l$2).intValue());
                return v_2.a;
            }

            public final void a(d0.k_2 composer, int i) {
                // Re-invokes infoList with bit 0 of $changed set, as the other wrappers do.
                infoList(composer, y1_2.a($changed | 1));
            }

        }
        f2_2 scope = $composer.M();
        if (scope != null) scope.a(new InfoListWrapper());
    }

    /**
     * Wraps the row's content in z.m_2.a with the given modifier; inside, an outer box holds the
     * text column and a separate box with the ring and reading.
     */
    private void infoRow(final InfoItem item, final o0.g_2 modifier, d0.k_2 composer, final int $changed) {
        d0.k_2 $composer = composer.w(1550344554);
        if (d0.m_2.I()) d0.m_2.T(1550344554, $changed, -1, "com.mellaren.networkwidget.info.InfoScreen.InfoRow (InfoScreen.kt:106)");
        final class InfoRowContent extends n8.p_2 implements m8.p_2 {

            InfoRowContent() {
                super(2);
            }

            @Override
            public Object p0(Object l$1, Object l$2) {
                a((d0.k_2) l$1, ((Number) l$2).intValue());
                return v_2.a;
            }

            public final void a(d0.k_2 composer, int i) {
                // 11 keeps bits 0, 1 and 3; i = 2 with C() true takes e() and composes nothing,
                // while i = 3 composes the row. The other content lambdas use the same test.
                if ((i & 11) == 2 && composer.C()) composer.e();
                else {
                    if (d0.m_2.I())
                        d0.m_2.T(1675391719, i, -1, "com.mellaren.networkwidget.info.InfoScreen.InfoRow.<anonymous> (InfoScreen.kt:108)");
                    o0.g_2.a_2 companion = o0.g_2.b_4;
                    o0.g_2 boxModifier = androidx.compose.foundation.layout.k_2.i(androidx.compose.foundation.layout.n_2.h(companion,
                            0.0F, 1, null), edgePadding);
                    composer.f(733328855);
                    o0.b_2.a_2 alignment = o0.b_2.a;
                    c0_2 boxPolicy = androidx.compose.foundation.layout.f_2.h(alignment.l(), false, composer, 0);
                    composer.f(-1323940314);
                    int boxHash = d0.i_2.a(composer, 0);
                    d0.u_2 boxLocals = composer.r();
                    i1.g_2.a_2 node = i1.g_2.p;
                    m8.a_2 boxFactory = node.a();
                    m8.q_2 boxContent = g1.v_2.b(boxModifier);
                    if (!(composer.J() instanceof d0.e_2)) {
                        d0.i_2.c();
                    }
                    composer.B();
                    if (composer.p()) {
                        composer.O(boxFactory);
                    } else {
                        composer.t();
                    }
                    d0.k_2 boxUpdater = j3_2.a(composer);
                    j3_2.c(boxUpdater, boxPolicy, node.c());
                    j3_2.c(boxUpdater, boxLocals, node.e());
                    m8.p_2 boxSetHash = node.b();
                    if (boxUpdater.p() || !n8.o_2.b(boxUpdater.h(), boxHash)) {
                        boxUpdater.z(boxHash);
                        boxUpdater.A(boxHash, boxSetHash);
                    }
                    boxContent.o0(h2_2.a(h2_2.b(composer)), composer, 0);
                    composer.f(2058660585);
                    q.b_2 boxScope = androidx.compose.foundation.layout.g_2.a;
                    o0.g_2 columnModifier = androidx.compose.foundation.layout.k_2.i(androidx.compose.foundation.layout.n_2.h(companion,
                            0.0F, 1, null), edgePadding);
                    composer.f(-483455358);
                    q.a_2 arrangement = q.a_2.a;
                    c0_2 columnPolicy = q.f_2.a(arrangement.f(), alignment.h(), composer, 0);
                    composer.f(-1323940314);
                    int columnHash = d0.i_2.a(composer, 0);
                    d0.u_2 columnLocals = composer.r();
                    m8.a_2 columnFactory = node.a();
                    m8.q_2 columnContent = g1.v_2.b(columnModifier);
                    if (!(composer.J() instanceof d0.e_2)) {
                        d0.i_2.c();
                    }
                    composer.B();
                    if (composer.p()) {
                        composer.O(columnFactory);
                    } else {
                        composer.t();
                    }
                    d0.k_2 columnUpdater = j3_2.a(composer);
                    j3_2.c(columnUpdater, columnPolicy, node.c());
                    j3_2.c(columnUpdater, columnLocals, node.e());
                    m8.p_2 columnSetHash = node.b();
                    if (columnUpdater.p() || !n8.o_2.b(columnUpdater.h(), columnHash)) {
                        columnUpdater.z(columnHash);
                        columnUpdater.A(columnHash, columnSetHash);
                    }
                    columnContent.o0(h2_2.a(h2_2.b(composer)), composer, 0);
                    composer.f(2058660585);
                    q.h_2 columnScope = q.h_2.a;
                    NetworkType type = item.getType();
                    NetworkType wifi = NetworkType.WF;
                    String title;
                    // WF items get the fixed title WiFi; any other type builds a fresh NetworkSpec
                    // from type, subtype and detail and asks NetworkText.title for the text.
                    if (type != wifi) {
                        NetworkSpec spec = new NetworkSpec(0);
                        spec.setType(item.getType());
                        spec.setSubtype(item.getSubtype());
                        spec.setDetail(item.getDetail());
                        title = NetworkText.title(spec);
                    } else {
                        title = "WiFi";
                    }
                    long titleSize = Styles.titleSize(composer, 0);
                    f1_2 theme = f1_2.a;
                    int themeKey = f1_2.b;
                    p2_2.b(title, null, theme.a(composer, themeKey).l(), titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 0, 0, 131058);
                    // Non-WF items get the SIM slot appended, so operator Carrier in slot 2 reads
                    // Carrier [Sim 2]; WF items show the operator as returned.
                    String operator = item.getType() != wifi ? item.getOperator() + " [Sim " + item.getSlot() + "]" : item.getOperator();
                    long operatorSize = Styles.bodySize(composer, 0);
                    p2_2.b(operator, null, theme.a(composer, themeKey).k(), operatorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 0, 0, 131058);
                    String description;
                    // Repeats the NetworkSpec build with a second instance for
                    // NetworkText.description; WF items get an empty string, yet their description
                    // text is still emitted.
                    if (item.getType() != wifi) {
                        NetworkSpec spec = new NetworkSpec(0);
                        spec.setType(item.getType());
                        spec.setSubtype(item.getSubtype());
                        spec.setDetail(item.getDetail());
                        description = NetworkText.description(spec);
                    } else {
                        description = "";
                    }
                    long descriptionSize = Styles.smallSize(composer, 0);
                    p2_2.b(description, null, theme.a(composer, themeKey).k(), descriptionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 0, 0, 131058);
                    composer.f(-1977461851);
                    // The extra line appears only for a non-empty extra; the f(-1977461851) and G
                    // pair around it brackets that conditional.
                    if (item.getExtra().length() > 0) {
                        String extra = item.getExtra();
                        long extraSize = Styles.smallSize(composer, 0);
                        p2_2.b(extra, null, Styles.mutedColor(theme.a(composer, themeKey), composer, 0), extraSize, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 131058);
                    }
                    // Closes the conditional group first, then the text column's openings in
                    // reverse order, leaving the outer box open for the ring.
                    composer.G();
                    composer.G();
                    composer.H();
                    composer.G();
                    composer.G();
                    // The ring box is built from edgePadding and a2.g_2.j(100) and placed inside
                    // the outer box with alignment.k().
                    o0.g_2 circleBoxModifier = androidx.compose.foundation.layout.n_2.w(boxScope.b(androidx.compose.foundation.layout.n_2.m(androidx.compose.foundation.layout.k_2.i(companion,
                            edgePadding), a2.g_2.j(100)), alignment.k()), null, false, 3, null);
                    composer.f(733328855);
                    c0_2 circleBoxPolicy = androidx.compose.foundation.layout.f_2.h(alignment.l(), false, composer, 0);
                    composer.f(-1323940314);
                    int circleBoxHash = d0.i_2.a(composer, 0);
                    d0.u_2 circleBoxLocals = composer.r();
                    m8.a_2 circleBoxFactory = node.a();
                    m8.q_2 circleBoxContent = g1.v_2.b(circleBoxModifier);
                    if (!(composer.J() instanceof d0.e_2)) {
                        d0.i_2.c();
                    }
                    composer.B();
                    if (composer.p()) {
                        composer.O(circleBoxFactory);
                    } else {
                        composer.t();
                    }
                    d0.k_2 circleBoxUpdater = j3_2.a(composer);
                    j3_2.c(circleBoxUpdater, circleBoxPolicy, node.c());
                    j3_2.c(circleBoxUpdater, circleBoxLocals, node.e());
                    m8.p_2 circleBoxSetHash = node.b();
                    if (circleBoxUpdater.p() || !n8.o_2.b(circleBoxUpdater.h(), circleBoxHash)) {
                        circleBoxUpdater.z(circleBoxHash);
                        circleBoxUpdater.A(circleBoxHash, circleBoxSetHash);
                    }
                    circleBoxContent.o0(h2_2.a(h2_2.b(composer)), composer, 0);
                    composer.f(2058660585);
                    // The ring receives item.getLevel() as its percent, a modifier from n_2.f and
                    // the fixed 560 as $changed; infoCircle's skip test below works through that
                    // value.
                    infoCircle(item.getLevel(), androidx.compose.foundation.layout.n_2.f(companion, 0.0F, 1, null), composer, 560);
                    // A second column inside the same ring box stacks the reading and its unit,
                    // using alignment.e() and arrangement.b().
                    o0.b_2.b_3 centered = alignment.e();
                    q.a_2.e_2 vertical = arrangement.b();
                    o0.g_2 valueModifier = androidx.compose.foundation.layout.n_2.f(companion, 0.0F, 1, null);
                    composer.f(-483455358);
                    c0_2 valuePolicy = q.f_2.a(vertical, centered, composer, 54);
                    composer.f(-1323940314);
                    int valueHash = d0.i_2.a(composer, 0);
                    d0.u_2 valueLocals = composer.r();
                    m8.a_2 valueFactory = node.a();
                    m8.q_2 valueContent = g1.v_2.b(valueModifier);
                    if (!(composer.J() instanceof d0.e_2)) {
                        d0.i_2.c();
                    }
                    composer.B();
                    if (composer.p()) {
                        composer.O(valueFactory);
                    } else {
                        composer.t();
                    }
                    d0.k_2 valueUpdater = j3_2.a(composer);
                    j3_2.c(valueUpdater, valuePolicy, node.c());
                    j3_2.c(valueUpdater, valueLocals, node.e());
                    m8.p_2 valueSetHash = node.b();
                    if (valueUpdater.p() || !n8.o_2.b(valueUpdater.h(), valueHash)) {
                        valueUpdater.z(valueHash);
                        valueUpdater.A(valueHash, valueSetHash);
                    }
                    valueContent.o0(h2_2.a(h2_2.b(composer)), composer, 0);
                    composer.f(2058660585);
                    // Integer.MAX_VALUE marks a missing reading
                    Integer dbm = item.getDbm();
                    if (dbm.intValue() == Integer.MAX_VALUE) {
                        dbm = null;
                    }
                    // A missing reading leaves the value text empty while the unit line still
                    // shows, so MAX_VALUE gives an empty string above signal_unit and -85 gives
                    // -85.
                    String value = dbm != null ? dbm.toString() : "";
                    long valueSize = Styles.bodySize(composer, 0);
                    p2_2.b(value, null, theme.a(composer, themeKey).e(), valueSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 0, 0, 131058);
                    String unit = l1.f_2.a(R.string.signal_unit, composer, 0);
                    long unitSize = Styles.tinySize(composer, 0);
                    p2_2.b(unit, null, Styles.mutedColor(theme.a(composer, themeKey), composer, 0), unitSize, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 131058);
                    // Three runs of G, H, G, G close the value column, the ring box and the outer
                    // box, innermost first; this matches the opening order above.
                    composer.G();
                    composer.H();
                    composer.G();
                    composer.G();
                    composer.G();
                    composer.H();
                    composer.G();
                    composer.G();
                    composer.G();
                    composer.H();
                    composer.G();
                    composer.G();
                    if (d0.m_2.I()) d0.m_2.S();
                }
            }

        }
        // The expression moves bits 4 to 6 of $changed down to bits 1 to 3; for the 0x208 from
        // infoList, 0x208 >> 3 is 65 and 65 & 14 is 0, so only 0x180000 remains.
        z.m_2.a(modifier, null, 0L, 0L, null, 0.0F, k0.c_2.b($composer, 1675391719, true, new InfoRowContent()), $composer,
                $changed >> 3 & 0xe | 0x180000, 62);
        if (d0.m_2.I()) d0.m_2.S();
        final class InfoRowWrapper extends n8.p_2 implements m8.p_2 {

            InfoRowWrapper() {
                super(2);
            }

            @Override
            public Object p0(Object l$1, Object l$2) {
                a((d0.k_2) l$1, ((Number) l$2).intValue());
                return v_2.a;
            }

            public final void a(d0.k_2 composer, int i) {
                // Re-invokes infoRow with the same item and modifier and bit 0 of $changed set.
                infoRow(item, modifier, composer, y1_2.a($changed | 1));
            }

        }
        f2_2 scope = $composer.M();
        if (scope != null) scope.a(new InfoRowWrapper());
    }

    /**
     * Draws the ring for level inside a g2_2.a container with the given modifier; CircleDraw does
     * the drawing with the rect, path, density, level and theme colours captured at composition.
     */
    private void infoCircle(final int level, final o0.g_2 modifier, d0.k_2 composer, final int $changed) {
        // Recomputes the rect from the canvas size f() on every draw and mutates the captured rect
        // and path in place rather than allocating new ones.
        final class CircleDraw extends n8.p_2 implements m8.l_2 {

            final s0.d_2 rect;
            final float density;
            final t0.f2_2 path;
            final int percent;
            final z.r_2 colors;

            CircleDraw(s0.d_2 rect, float density, t0.f2_2 path, int percent, z.r_2 colors) {
                super(1);
                this.rect = rect;
                this.density = density;
                this.path = path;
                this.percent = percent;
                this.colors = colors;
            }

            @Override
            public Object z0(Object l$1) {
                a((v0.e_2) l$1);
                return v_2.a;
            }

            public final void a(v0.e_2 $this$Canvas) {
                // inset is multiplied by density: with density 2 and 200 for both s0.l_2.i and
                // s0.l_2.g of the size, the four values are 10, 10, 190 and 190.
                float inset = 5;
                rect.g(inset * density, density * inset, s0.l_2.i($this$Canvas.f()) - density * inset,
                        s0.l_2.g($this$Canvas.f()) - inset * density);
                // Full background ring, then the level arc starting at the top
                path.u();
                path.c(s0.e_2.a(rect), 270.0F, 360.0F);
                // The ring uses the fixed colour m1_2.b(1351125128) and a first style argument of
                // 2 * density; the arc below uses colors.l() and 3 * density, so at density 2
                // these are 4 and 6.
                v0.e_2.a1($this$Canvas, path, m1_2.b(1351125128), 0.0F, new v0.j_2(2 * density, 0.0F, 0, 0, null, 30, null),
                        null, 0, 52, null);
                path.u();
                // The sweep is percent * 360 / 100 in float, so level 75 sweeps 270 degrees and
                // level 0 sweeps none, while the background ring always sweeps 360.
                path.c(s0.e_2.a(rect), 270.0F, percent * 360.0F / 100);
                v0.e_2.a1($this$Canvas, path, colors.l(), 0.0F, new v0.j_2(3 * density, 0.0F, 0, 0, null, 30, null), null, 0, 52,
                        null);
            }

        }
        // Hosts the canvas through n.i_2.a with a full-size modifier and builds a new CircleDraw
        // from the same captured values each time it composes.
        final class CircleContent extends n8.p_2 implements m8.p_2 {

            final s0.d_2 rect;
            final float density;
            final t0.f2_2 path;
            final int percent;
            final z.r_2 colors;

            CircleContent(s0.d_2 rect, float density, t0.f2_2 path, int percent, z.r_2 colors) {
                super(2);
                this.rect = rect;
                this.density = density;
                this.path = path;
                this.percent = percent;
                this.colors = colors;
            }

            @Override
            public Object p0(Object l$1, Object l$2) {
                a((d0.k_2) l$1, ((Number) l$2).intValue());
                return v_2.a;
            }

            public final void a(d0.k_2 composer, int i) {
                if ((i & 11) == 2 && composer.C()) composer.e();
                else {
                    if (d0.m_2.I())
                        d0.m_2.T(-994136499, i, -1, "com.mellaren.networkwidget.info.InfoScreen.InfoCircle.<anonymous> (InfoScreen.kt:172)");
                    n.i_2.a(androidx.compose.foundation.layout.n_2.f(o0.g_2.b_4, 0.0F, 1, null),
                            new CircleDraw(rect, density, path, percent, colors), composer, 6);
                    if (d0.m_2.I()) d0.m_2.S();
                }
            }

        }
        // dirty starts as $changed and gains bits only where a slot is zero: 4 or 2 from j(level)
        // in bits 1 to 3, and 32 or 16 from K(modifier) in bits 4 to 6.
        int dirty = $changed;
        d0.k_2 $composer = composer.w(832076049);
        if (($changed & 0xe) == 0) {
            dirty = ($composer.j(level) ? 4 : 2) | $changed;
        }
        if (($changed & 0x70) == 0) {
            dirty |= $composer.K(modifier) ? 32 : 16;
        }
        // 0x5b keeps bits 0, 1, 3, 4 and 6. For 560, 560 & 14 is 0, so dirty becomes 562 when
        // j(level) is false or 564 when true, and 560 & 112 is 48, so the modifier is not checked.
        // 562 & 91 is 18 and takes e() when C() is true; 564 & 91 is 16, so the true case composes
        // the ring.
        if ((dirty & 0x5b) == 18 && $composer.C()) {
            $composer.e();
        } else {
            if (d0.m_2.I()) d0.m_2.T(832076049, dirty, -1, "com.mellaren.networkwidget.info.InfoScreen.InfoCircle (InfoScreen.kt:166)");
            // Density is read from the composition here and passed into both lambdas, so the inset
            // and stroke values scale with it.
            float density = ((a2.d_2) $composer.P(u0_2.e())).getDensity();
            // Rect and path are remembered so drawing reuses them across recompositions
            $composer.f(-492369756);
            Object rectSlot = $composer.h();
            d0.k_2.a_2 slots = d0.k_2.a;
            // A new zeroed rect is created and stored with z() only when h() returns slots.a();
            // otherwise the stored object is reused, and CircleDraw overwrites its values on each
            // draw.
            if (rectSlot == slots.a()) {
                rectSlot = new s0.d_2(0.0F, 0.0F, 0.0F, 0.0F);
                $composer.z(rectSlot);
            }
            $composer.G();
            s0.d_2 rect = (s0.d_2) rectSlot;
            $composer.f(-492369756);
            Object pathSlot = $composer.h();
            // Same pattern for the path made by s0_2.a(); one path instance is rebuilt for both
            // strokes of every draw.
            if (pathSlot == slots.a()) {
                pathSlot = s0_2.a();
                $composer.z(pathSlot);
            }
            $composer.G();
            t0.f2_2 path = (t0.f2_2) pathSlot;
            z.r_2 colors = f1_2.a.a($composer, f1_2.b);
            // dirty >> 3 & 0xe moves the modifier's bits into bits 1 to 3 and adds 0x180180; with
            // dirty 564 that is 70 & 14 = 6, giving 0x180186.
            g2_2.a(modifier, null, k1_2.b.h(), 0L, null, 0.0F,
                    k0.c_2.b($composer, -994136499, true, new CircleContent(rect, density, path, level, colors)), $composer,
                    dirty >> 3 & 0xe | 0x180180, 58);
            if (d0.m_2.I()) d0.m_2.S();
        }
        final class InfoCircleWrapper extends n8.p_2 implements m8.p_2 {

            InfoCircleWrapper() {
                super(2);
            }

            @Override
            public Object p0(Object l$1, Object l$2) {
                a((d0.k_2) l$1, ((Number) l$2).intValue());
                return v_2.a;
            }

            public final void a(d0.k_2 composer, int i) {
                // Re-invokes infoCircle with the same level and modifier and bit 0 of $changed
                // set.
                infoCircle(level, modifier, composer, y1_2.a($changed | 1));
            }

        }
        f2_2 scope = $composer.M();
        if (scope != null) scope.a(new InfoCircleWrapper());
    }

    /**
     * Reads the context and lifecycle owner, installs one back handler chosen by isBusy, then runs
     * a setup block keyed on Boolean.TRUE whose result is an ObserverRemoval.
     */
    private void effects(d0.k_2 composer, final int $changed) {
        d0.k_2 $composer = composer.w(2026748309);
        if (d0.m_2.I())
            d0.m_2.T(2026748309, $changed, -1, "com.mellaren.networkwidget.info.InfoScreen.Effects (InfoScreen.kt:202)");
        final class EffectsDisposable extends n8.p_2 implements m8.l_2 {

            final Context $ctx;
            final androidx.lifecycle.n_2 $lifecycleOwner;

            EffectsDisposable(Context ctx, androidx.lifecycle.n_2 lifecycleOwner) {
                super(1);
                $lifecycleOwner = lifecycleOwner;
                $ctx = ctx;
            }

            @Override
            public Object z0(Object l$1) {
                return a((e0_2) l$1);
            }

            /**
             * The setup order is: bars and FAB handed to the main view model, an optional notice,
             * the screen event log, applyDefaults, and only then the observer registration.
             */
            public final d0.d0_2 a(e0_2 $this$DisposableEffect) {
                n8.o_2.g($this$DisposableEffect, "$this$DisposableEffect");
                final class TopBarContent extends n8.p_2 implements m8.p_2 {

                    TopBarContent() {
                        super(2);
                    }

                    @Override
                    public Object p0(Object l$1, Object l$2) {
                        a((d0.k_2) l$1, ((Number) l$2).intValue());
                        return v_2.a;
                    }

                    public final void a(d0.k_2 composer, int i) {
                        if ((i & 11) == 2 && composer.C()) composer.e();
                        else {
                            if (d0.m_2.I())
                                d0.m_2.T(-2123368077, i, -1, "com.mellaren.networkwidget.info.InfoScreen.Effects.<anonymous>.<anonymous> (InfoScreen.kt:217)");
                            // The top bar content is infoBar called with the fixed value 8.
                            infoBar(composer, 8);
                            if (d0.m_2.I()) d0.m_2.S();
                        }
                    }

                }
                final class FabAction extends n8.p_2 implements m8.a_2 {

                    FabAction() {
                        super(0);
                    }

                    @Override
                    public Object B() {
                        a();
                        return v_2.a;
                    }

                    public final void a() {
                        // Tapping the FAB asks the view model's actions to refresh; nothing here
                        // sets the busy state itself.
                        viewModel.getActions().refresh();
                    }

                }
                final class FabContent extends n8.p_2 implements m8.p_2 {

                    FabContent() {
                        super(2);
                    }

                    @Override
                    public Object p0(Object l$1, Object l$2) {
                        a((d0.k_2) l$1, ((Number) l$2).intValue());
                        return v_2.a;
                    }

                    public final void a(d0.k_2 composer, int i) {
                        if ((i & 11) == 2 && composer.C()) composer.e();
                        else {
                            if (d0.m_2.I())
                                d0.m_2.T(1858719990, i, -1, "com.mellaren.networkwidget.info.InfoScreen.Effects.<anonymous>.<anonymous> (InfoScreen.kt:225)");
                            // isBusy is read when this content composes, so the FAB is left out
                            // during a refresh and returns only when this content composes again
                            // with isBusy false.
                            if (!viewModel.isBusy()) {
                                x0_2.a(new FabAction(), null, null, null, f1_2.a.a(composer, f1_2.b).l(), 0L, null,
                                        InfoScreenSingletons.INSTANCE.getFabIcon(), composer, 12582912, 110);
                            }
                            if (d0.m_2.I()) d0.m_2.S();
                        }
                    }

                }
                // The top bar and FAB are built here with k0.c_2.c around new lambdas, while the
                // bottom bar comes prebuilt from InfoScreenSingletons.
                activity.getMainViewModel().setTopBar(k0.c_2.c(-2123368077, true, new TopBarContent()));
                activity.getMainViewModel().setBottomBar(InfoScreenSingletons.INSTANCE.getBottomBar());
                activity.getMainViewModel().setFab(k0.c_2.c(1858719990, true, new FabContent()));
                // Notice.General is shown only when Util.shouldNotify returns true for the
                // captured context; the screen event is logged either way.
                if (Util.shouldNotify($ctx)) activity.getMainViewModel().showNotice(new Notice.General());
                Util.logEvent($ctx, "screen", "info_route");
                // applyDefaults runs after the three setters on the same main view model.
                ScreenUtil.applyDefaults(activity.getMainViewModel());
                // Keeps the exact owner and observer pair, so a() removes the same instance that
                // was added; it is the value returned from the setup block.
                final class ObserverRemoval implements d0.d0_2 {

                    final androidx.lifecycle.n_2 owner;
                    final androidx.lifecycle.l_2 observer;

                    ObserverRemoval(androidx.lifecycle.n_2 owner, androidx.lifecycle.l_2 observer) {
                        this.owner = owner;
                        this.observer = observer;
                    }

                    @Override
                    public void a() {
                        owner.m().c(observer);
                    }

                }
                // Only ON_RESUME and ON_PAUSE are forwarded, to onResume and onPause; every other
                // event is ignored.
                final class LifecycleWatcher implements androidx.lifecycle.l_2 {

                    @Override
                    public final void i(androidx.lifecycle.n_2 source, androidx.lifecycle.i_2.a_2 event) {
                        n8.o_2.g(source, "<anonymous parameter 0>");
                        n8.o_2.g(event, "event");
                        if (event == androidx.lifecycle.i_2.a_2.ON_RESUME) viewModel.getActions().onResume();
                        else if (event == androidx.lifecycle.i_2.a_2.ON_PAUSE) viewModel.getActions().onPause();
                    }

                }
                LifecycleWatcher observer = new LifecycleWatcher();
                // The observer is added before its removal object is returned, so each setup run
                // pairs with exactly one removal of the same observer.
                $lifecycleOwner.m().a(observer);
                return new ObserverRemoval($lifecycleOwner, observer);
            }

        }
        // Context and lifecycle owner are read here and captured by EffectsDisposable when it is
        // built; the setup uses these captured values.
        Context ctx = (Context) $composer.P(d0_2.g());
        androidx.lifecycle.n_2 lifecycleOwner = (androidx.lifecycle.n_2) $composer.P(d0_2.i());
        // While busy, back cancels the refresh; otherwise back navigates to meter_route. Each
        // branch keeps its own f and G pair, so the two handlers carry different keys.
        if (viewModel.isBusy()) {
            $composer.f(-71031176);
            final class CancelOnBack extends n8.p_2 implements m8.a_2 {

                CancelOnBack() {
                    super(0);
                }

                @Override
                public Object B() {
                    a();
                    return v_2.a;
                }

                public final void a() {
                    viewModel.getActions().cancelRefresh();
                }

            }
            // Both handlers pass true and the fixed value 6 to BackPress.BackHandler.
            BackPress.BackHandler(true, new CancelOnBack(), $composer, 6);
            $composer.G();
        } else {
            $composer.f(-71031067);
            final class BackToMeter extends n8.p_2 implements m8.a_2 {

                BackToMeter() {
                    super(0);
                }

                @Override
                public Object B() {
                    a();
                    return v_2.a;
                }

                public final void a() {
                    activity.getNavController().I("meter_route");
                }

            }
            BackPress.BackHandler(true, new BackToMeter(), $composer, 6);
            $composer.G();
        }
        // Boolean.TRUE is a constant, so the key passed here is the same on every composition of
        // effects.
        g0_2.b(Boolean.TRUE, new EffectsDisposable(ctx, lifecycleOwner), $composer, 6);
        if (d0.m_2.I()) d0.m_2.S();
        final class EffectsWrapper extends n8.p_2 implements m8.p_2 {

            EffectsWrapper() {
                super(2);
            }

            @Override
            public Object p0(Object l$1, Object l$2) {
                a((d0.k_2) l$1, ((Number) l$2).intValue());
                return v_2.a;
            }

            public final void a(d0.k_2 composer, int i) {
                effects(composer, y1_2.a($changed | 1));
            }

        }
        f2_2 scope = $composer.M();
        if (scope != null) scope.a(new EffectsWrapper());
    }

    /**
     * Builds the bar with z.h_2.b from the singleton title and actions, a navigation icon that
     * opens the meter screen, and a colour from Styles.barColor applied to the theme.
     */
    private void infoBar(d0.k_2 composer, final int $changed) {
        d0.k_2 $composer = composer.w(-1130867342);
        if (d0.m_2.I()) d0.m_2.T(-1130867342, $changed, -1, "com.mellaren.networkwidget.info.InfoScreen.InfoBar (InfoScreen.kt:188)");
        long barColor = Styles.barColor(f1_2.a.a($composer, f1_2.b), $composer, 0);
        InfoScreenSingletons singletons = InfoScreenSingletons.INSTANCE;
        final class NavigationIcon extends n8.p_2 implements m8.p_2 {

            NavigationIcon() {
                super(2);
            }

            @Override
            public Object p0(Object l$1, Object l$2) {
                a((d0.k_2) l$1, ((Number) l$2).intValue());
                return v_2.a;
            }

            public final void a(d0.k_2 composer, int i) {
                if ((i & 11) == 2 && composer.C()) composer.e();
                else {
                    if (d0.m_2.I())
                        d0.m_2.T(-845471176, i, -1, "com.mellaren.networkwidget.info.InfoScreen.InfoBar.<anonymous> (InfoScreen.kt:192)");
                    final class OpenMeter extends n8.p_2 implements m8.a_2 {

                        OpenMeter() {
                            super(0);
                        }

                        @Override
                        public Object B() {
                            a();
                            return v_2.a;
                        }

                        public final void a() {
                            // Same destination as the idle back handler in effects.
                            activity.getNavController().I("meter_route");
                        }

                    }
                    // The icon button uses getMeterIcon from the singletons, with OpenMeter as its
                    // action and the fixed values 24576 and 14.
                    y0_2.a(new OpenMeter(), null, false, null, InfoScreenSingletons.INSTANCE.getMeterIcon(), composer, 24576, 14);
                    if (d0.m_2.I()) d0.m_2.S();
                }
            }

        }
        z.h_2.b(singletons.getBarTitle(), null, k0.c_2.b($composer, -845471176, true, new NavigationIcon()), singletons.getBarActions(),
                barColor, 0L, 0.0F, $composer, 3462, 98);
        if (d0.m_2.I()) d0.m_2.S();
        final class InfoBarWrapper extends n8.p_2 implements m8.p_2 {

            InfoBarWrapper() {
                super(2);
            }

            @Override
            public Object p0(Object l$1, Object l$2) {
                a((d0.k_2) l$1, ((Number) l$2).intValue());
                return v_2.a;
            }

            public final void a(d0.k_2 composer, int i) {
                // Re-invokes infoBar with bit 0 of $changed set.
                infoBar(composer, y1_2.a($changed | 1));
            }

        }
        f2_2 scope = $composer.M();
        if (scope != null) scope.a(new InfoBarWrapper());
    }
}
