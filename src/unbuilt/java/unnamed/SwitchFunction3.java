/*
 * Runs one of seventeen behaviours for a three-argument call: kinds 0 to 15 each have a case, and
 * any other kind uses the default case. Each case casts payload and the three arguments to the
 * types it expects. Most cases build UI through the composer passed as p2. They guard that work
 * with composer.O and call composer.R when it returns false. They keep lambdas or state in
 * composer slots through L and h0, so these are rebuilt only when their inputs change. Other cases
 * pass an error or a completion on, reset a q32, apply a text selection, record signal readings,
 * add an argument placeholder to a g6 builder, or measure a layout, so each kind must be paired
 * with the payload type its case casts to.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.telephony.SignalStrength;
import android.util.Patterns;

import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.activities.MainActivity;

import java.util.List;

// Several three-argument lambdas, selected by kind.
public final class SwitchFunction3 implements j41 {
    /**
     * Picks the case in f; a value outside 0 to 15, negatives included, reaches the default
     * branch, which casts payload to ql3.
     */
    public final int kind;
    /**
     * Each case casts this to its own type, so a payload that does not match kind throws
     * ClassCastException when f runs.
     */
    public final Object payload;

    public SwitchFunction3(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Fixes kind to 7, the case that casts payload to q32 and passes it to q32.p.set and f.
     */
    public SwitchFunction3(q32 mutex, p32 owner) {
        kind = 7;
        this.payload = mutex;
    }

    /**
     * Each case returns cw3.a except these: case 5 returns a Boolean, case 15 returns the result
     * of scope.m0, the default case returns a modifier, and case 12 returns null after at3.a for
     * an unexpected ordinal.
     */
    @Override
    public final Object f(Object p1, Object p2, Object p3) {
        switch (kind) {
            // 0: cell row with icon, title, subtitle, level box with the dBm value and an optional note
            case 0: {
                final CellRequest cd = (CellRequest) payload;
                final zq scope = (zq) p1;
                final a51 composer = (a51) p2;
                final int flags = (Integer) p3;
                scope.getClass();
                // The second test is false only when bits 0 and 4 of flags together equal exactly
                // 16. For example, flags 16 gives O(0, false) and flags 17 gives O(1, true). When
                // O returns false the whole tree is skipped and composer.R runs instead; cases 3,
                // 4, 9, 10 and 11 use the same guard.
                if (composer.O(flags & 1, (flags & 0x11) != 16)) {
                    c02 modifier = c02.a;
                    // The outer column holds the row and, below it, the optional note.
                    f02 outerModifier = a93.n(a93.c(modifier, 1.0F));
                    ip start = m61.u;
                    z10 outerPolicy = x10.a(kg.c, start, composer, 0);
                    int outerHash = Long.hashCode(composer.T);
                    ni2 outerLocals = composer.l();
                    f02 outerMaterialized = cu3.L(composer, outerModifier);
                    a60.c_2.getClass();
                    x60 factory = z50.b;
                    // Each node opens with a0, then calls k(factory) or k0 depending on
                    // composer.S, then sets policy, locals, hash and modifier. Every nested node
                    // below repeats this sequence and must be closed by a matching
                    // composer.p(true).
                    composer.a0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.k0();
                    }
                    yc setPolicy = z50.f;
                    ub3.g(setPolicy, composer, outerPolicy);
                    yc setLocals = z50.e;
                    ub3.g(setLocals, composer, outerLocals);
                    yc setHash = z50.g;
                    ub3.g(setHash, composer, Integer.valueOf(outerHash));
                    a7 setHashIfChanged = z50.h;
                    ub3.d(composer, setHashIfChanged);
                    yc setModifier = z50.d;
                    ub3.g(setModifier, composer, outerMaterialized);

                    // Row: icon, text column and level box
                    jp centerVertically = m61.s;
                    // Row height comes from sh1.y with nh1.Max; the row is full width and padded
                    // by ComposerDensity.padding.
                    f02 rowModifier = cu3.N(a93.c(sh1.y(modifier, nh1.Max), 1.0F), ComposerDensity.padding(composer));
                    gx2 rowPolicy = fx2.a(kg.a, centerVertically, composer, 48);
                    int rowHash = Long.hashCode(composer.T);
                    ni2 rowLocals = composer.l();
                    f02 rowMaterialized = cu3.L(composer, rowModifier);
                    composer.a0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.k0();
                    }
                    ub3.g(setPolicy, composer, rowPolicy);
                    ub3.g(setLocals, composer, rowLocals);
                    // ie2.r stands in for the separate hash steps done for the outer column.
                    ie2.r(rowHash, composer, setHash, composer, setHashIfChanged);
                    ub3.g(setModifier, composer, rowMaterialized);

                    // a93.h gives the icon a size of 72.
                    f02 iconModifier = a93.h(modifier, 72.0F);
                    long iconColor;
                    // An active cell uses colour field a and an inactive one uses q. Each branch
                    // opens a group with its own key through X, closed by the p(false) that
                    // follows.
                    if (cd.active) {
                        composer.X(-1562880959);
                        iconColor = ((o10) composer.j(q10.a)).a;
                    } else {
                        composer.X(-1562880157);
                        iconColor = ((o10) composer.j(q10.a)).q;
                    }
                    composer.p(false);
                    fc1.b(w74.z(R.drawable.ic_24_discovery_cell_grey, composer), null, iconModifier, iconColor, composer, 440, 0);

                    // Text column: weight(1f), title and subtitle
                    f02 textModifier = cu3.R(new tn1(1.0F, true), ComposerDensity.spacing(composer), 0.0F, 0.0F, 0.0F, 14);
                    z10 textPolicy = x10.a(kg.c, start, composer, 0);
                    int textHash = Long.hashCode(composer.T);
                    ni2 textLocals = composer.l();
                    f02 textMaterialized = cu3.L(composer, textModifier);
                    composer.a0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.k0();
                    }
                    ub3.g(setPolicy, composer, textPolicy);
                    ub3.g(setLocals, composer, textLocals);
                    ie2.r(textHash, composer, setHash, composer, setHashIfChanged);
                    ub3.g(setModifier, composer, textMaterialized);
                    String title = cd.title;
                    gn3 titleStyle = ComposerDensity.titleStyle(composer);
                    long titleColor;
                    // The title colour follows the same active rule as the icon, again with a
                    // separate group key for each branch.
                    if (cd.active) {
                        composer.X(-451750665);
                        titleColor = ((o10) composer.j(q10.a)).a;
                    } else {
                        composer.X(-451749863);
                        titleColor = ((o10) composer.j(q10.a)).q;
                    }
                    composer.p(false);
                    lm3.b(title, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0,
                            131066);
                    String subtitle = cd.subtitle;
                    gn3 subtitleStyle = ComposerDensity.subtitleStyle(composer);
                    zd3 colorSchemeLocal = q10.a;
                    // The subtitle always uses field q, whether or not the cell is active.
                    long subtitleColor = ((o10) composer.j(colorSchemeLocal)).q;
                    lm3.b(subtitle, cu3.R(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), subtitleColor, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, subtitleStyle, composer, 48, 0, 131064);
                    // Closes the text column; the row stays open so the level box joins it.
                    composer.p(true);

                    // Level box, 100dp high
                    f02 boxModifier = a93.h(cu3.N(modifier, ComposerDensity.padding(composer)), 100.0F);
                    bx1 boxPolicy = wq.d(m61.i, false);
                    int boxHash = Long.hashCode(composer.T);
                    ni2 boxLocals = composer.l();
                    f02 boxMaterialized = cu3.L(composer, boxModifier);
                    composer.a0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.k0();
                    }
                    ub3.g(setPolicy, composer, boxPolicy);
                    ub3.g(setLocals, composer, boxLocals);
                    ie2.r(boxHash, composer, setHash, composer, setHashIfChanged);
                    ub3.g(setModifier, composer, boxMaterialized);
                    // ButtonContentMapper.render draws cd.level with fillMaxSize before the value
                    // column is added to the same box.
                    int level = cd.level;
                    yv0 fillMaxSize = a93.c;
                    ButtonContentMapper.render(level, 48, composer, fillMaxSize);

                    // Centered column: value and "dBm" unit
                    ip centerHorizontally = m61.v;
                    // The column uses fillMaxSize as its modifier and centres the value and the
                    // unit horizontally.
                    z10 valuePolicy = x10.a(kg.e, centerHorizontally, composer, 54);
                    int valueHash = Long.hashCode(composer.T);
                    ni2 valueLocals = composer.l();
                    f02 valueMaterialized = cu3.L(composer, fillMaxSize);
                    composer.a0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.k0();
                    }
                    ub3.g(setPolicy, composer, valuePolicy);
                    ub3.g(setLocals, composer, valueLocals);
                    ie2.r(valueHash, composer, setHash, composer, setHashIfChanged);
                    ub3.g(setModifier, composer, valueMaterialized);
                    String value = cd.value;
                    gn3 valueStyle = ComposerDensity.bodyStyle(composer);
                    lm3.b(value, null, ((o10) composer.j(colorSchemeLocal)).q, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, valueStyle, composer, 0, 0, 131066);
                    String unit = q94.e(R.string.dbm, composer);
                    gn3 unitStyle = ComposerDensity.bodyStyle(composer);
                    long unitColor = ((o10) composer.j(colorSchemeLocal)).q;
                    lm3.b(unit, cu3.R(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), unitColor, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, unitStyle, composer, 48, 0, 131064);
                    // Closes the value column.
                    composer.p(true);

                    composer.p(true); // closes the level box
                    composer.p(true); // closes the row

                    String note = cd.note;
                    // Both branches open a group with a different key through X and close it with
                    // p(false). Only the non-null branch draws the note: full width, padded by
                    // spacing and padding.
                    if (note == null) {
                        composer.X(2028523757);
                        composer.p(false);
                    } else {
                        composer.X(2028523758);
                        gn3 noteStyle = ComposerDensity.bodyStyle(composer);
                        long noteColor = ((o10) composer.j(colorSchemeLocal)).q;
                        float verticalPadding = ComposerDensity.padding(composer);
                        lm3.b(note, a93.c(cu3.O(modifier, ComposerDensity.spacing(composer), verticalPadding), 1.0F),
                                noteColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0, 131064);
                        composer.p(false);
                    }

                    // Closes the outer column opened at the start of the case.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return cw3.a;
            }
            // 1: value scaled by the scope width and density, then drawn
            case 1: {
                final RepeatDelayCoroutine rc = (RepeatDelayCoroutine) payload;
                final br scope = (br) p1;
                final a51 composer = (a51) p2;
                int flags = (Integer) p3;
                scope.getClass();
                // When bits 1 and 2 are clear, flags gains 4 if composer.f(scope) returns true and
                // 2 otherwise. For example, flags 0 with f true becomes 4, and 4 & 0x13 is 0, not
                // 18, so the body runs.
                if ((flags & 6) == 0) {
                    flags |= composer.f(scope) ? 4 : 2;
                }
                if (composer.O(flags & 1, (flags & 0x13) != 18)) {
                    // The scope width is divided by the density value times 50. For example,
                    // scope.a() of 300 with n() of 2 gives 300 / 100 = 3.0, which ArcDrawer
                    // receives.
                    final float ratio = scope.a() / (((fk0) composer.j(y60.h)).n() * 50.0F);
                    final float value = rc.value;
                    final yv0 fillMaxSize = a93.c;
                    // Scale, then frame, then arc are drawn in that order, each with fillMaxSize.
                    UiHelpers.drawScale(value, fillMaxSize, composer, 48);
                    UiHelpers.drawFrame(fillMaxSize, composer, 6);
                    ArcDrawer.draw(rc, ratio, fillMaxSize, composer, 392);
                } else {
                    composer.R();
                }
                return cw3.a;
            }
            // 2: passes the failure on to the job
            case 2: {
                final p job = (p) payload;
                final Throwable error = (Throwable) p1;
                final xb0 context = (xb0) p3;
                // Only the error reaches job.k; the context argument is not passed on.
                job.k(error);
                return cw3.a;
            }
            // 3: one entry per list item
            case 3: {
                final ListAction action = (ListAction) payload;
                final n01 scope = (n01) p1;
                final a51 composer = (a51) p2;
                final int flags = (Integer) p3;
                scope.getClass();
                if (composer.O(flags & 1, (flags & 0x11) != 16)) {
                    // Renders each item's label and value in list order, and an empty list renders
                    // nothing. items is cast without a check, so an element that is not a ListItem
                    // throws inside the loop.
                    for (final ListItem item : (List<ListItem>) action.items) {
                        ListMapper.render(item.label, item.value, composer, 0);
                    }
                } else {
                    composer.R();
                }
                return cw3.a;
            }
            // 4: dismiss button text
            case 4: {
                final o10 colors = (o10) payload;
                final hx2 scope = (hx2) p1;
                final a51 composer = (a51) p2;
                final int flags = (Integer) p3;
                scope.getClass();
                if (composer.O(flags & 1, (flags & 0x11) != 16)) {
                    // The text colour is field a of the o10 held as payload, not a colour read
                    // from the composer.
                    lm3.b(q94.e(R.string.cl_dismiss, composer), null, colors.a, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, ComposerDensity.subtitleStyle(composer), composer, 0, 0, 131066);
                } else {
                    composer.R();
                }
                return cw3.a;
            }
            // 5: selection change; returns whether the selection was applied
            case 5: {
                final tb0 tb = (tb0) payload;
                int start = (Integer) p1;
                int end = (Integer) p2;
                final boolean transformed = (Boolean) p3;
                // When the indices are not already transformed, both are mapped through tb.A.b
                // before they are compared.
                if (!transformed) {
                    start = tb.A.b(start);
                }
                if (!transformed) {
                    end = tb.A.b(end);
                }
                boolean applied = true;
                // applied stays true only when tb.z is set, the new range differs from the current
                // one, and the range fits the text.
                if (tb.z) {
                    // The current selection is packed into one long, with start in the high 32
                    // bits and end in the low 32. For example, start 2 and end 5 give
                    // 0x0000000200000005L.
                    long selection = tb.x.b;
                    int rangeConstant = ym3.c;
                    if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                        int min = Math.min(start, end);
                        f71 none = f71.None;
                        // The range is accepted only within 0 to the text length, inclusive. With
                        // a text of length 5, (2, 7) fails because 7 > 5: the manager is reset
                        // with t(false) and q(None), and false is returned.
                        if (min >= 0 && Math.max(start, end) <= tb.x.a.h.length()) {
                            // An untransformed range with distinct ends calls h(true). A collapsed
                            // or transformed range resets the manager the same way the rejection
                            // path does.
                            if (!transformed && start != end) {
                                tb.B.h(true);
                            } else {
                                ql3 manager = tb.B;
                                manager.t(false);
                                manager.q(none);
                            }
                            // The new value keeps the text tb.x.a with the selection built by
                            // rb3.b(start, end), and it is handed to tb.y.v.k.
                            tb.y.v.k(new zl3(tb.x.a, rb3.b(start, end), null));
                        } else {
                            ql3 manager = tb.B;
                            manager.t(false);
                            manager.q(none);
                            applied = false;
                        }
                    } else {
                        // The range matches the current one, so nothing is sent.
                        applied = false;
                    }
                } else {
                    applied = false;
                }
                return applied;
            }
            // 6: forwards the current position
            case 6: {
                final e41 callback = (e41) payload;
                final lk2 previous = (lk2) p1;
                final lk2 current = (lk2) p2;
                final ob2 offset = (ob2) p3;
                // Only current.c is passed on, wrapped in a new ob2.
                long position = current.c;
                callback.k(new ob2(position));
                return cw3.a;
            }
            // 7: clears the owner and releases
            case 7: {
                final q32 mutex = (q32) payload;
                final Throwable error = (Throwable) p1;
                final cw3 unit = (cw3) p2;
                final xb0 context = (xb0) p3;
                // Sets the value reached through q32.p to null for this mutex, then calls f(null).
                q32.p.set(mutex, null);
                mutex.f(null);
                return cw3.a;
            }
            // 8: stores a list, a signal strength or, on API 30 and up, another update
            case 8: {
                final SignalStrengthMonitor monitor = (SignalStrengthMonitor) payload;
                final SignalStrength strength = (SignalStrength) p1;
                final List list = (List) p3;
                // Only one update is stored per call, in this priority: a non-null list, then a
                // non-null strength, then p2 when Api30Compat.accepts it on API 30 and up.
                if (list != null) {
                    // The list is stored after passing through b10.g0.
                    monitor.samples = b10.g0(list);
                } else if (strength != null) {
                    // Below API 30 the timestamp is stored as 0; it is written before
                    // signalStrength.
                    monitor.timestamp = Build.VERSION.SDK_INT >= 30 ? Api30Compat.timestampOf(strength) : 0L;
                    monitor.signalStrength = strength;
                } else if (Build.VERSION.SDK_INT >= 30 && Api30Compat.accepts(p2)) {
                    monitor.details = Api30Compat.unwrap(p2);
                }
                return cw3.a;
            }
            // 9: URL field with a button enabled only for a valid URL, followed by notes
            case 9: {
                final NetworkViewModel model = (NetworkViewModel) payload;
                final a20 scope = (a20) p1;
                final a51 composer = (a51) p2;
                final int flags = (Integer) p3;
                scope.getClass();
                if (composer.O(flags & 1, (flags & 0x11) != 16)) {
                    c02 modifier = c02.a;
                    // The column is padded by 8.
                    f02 columnModifier = cu3.N(modifier, 8.0F);
                    z10 columnPolicy = x10.a(kg.c, m61.u, composer, 0);
                    int columnHash = Long.hashCode(composer.T);
                    ni2 columnLocals = composer.l();
                    f02 columnMaterialized = cu3.L(composer, columnModifier);
                    a60.c_2.getClass();
                    x60 factory = z50.b;
                    composer.a0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.k0();
                    }
                    yc setPolicy = z50.f;
                    ub3.g(setPolicy, composer, columnPolicy);
                    yc setLocals = z50.e;
                    ub3.g(setLocals, composer, columnLocals);
                    yc setHash = z50.g;
                    ub3.g(setHash, composer, Integer.valueOf(columnHash));
                    a7 setHashIfChanged = z50.h;
                    ub3.d(composer, setHashIfChanged);
                    yc setModifier = z50.d;
                    ub3.g(setModifier, composer, columnMaterialized);

                    gx2 rowPolicy = fx2.a(kg.a, m61.s, composer, 48);
                    int rowHash = Long.hashCode(composer.T);
                    ni2 rowLocals = composer.l();
                    f02 rowMaterialized = cu3.L(composer, modifier);
                    composer.a0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.k0();
                    }
                    ub3.g(setPolicy, composer, rowPolicy);
                    ub3.g(setLocals, composer, rowLocals);
                    ie2.r(rowHash, composer, setHash, composer, setHashIfChanged);
                    ub3.g(setModifier, composer, rowMaterialized);

                    // The URL state is created once, holding an empty string, and then kept in the
                    // composer slot on later passes.
                    Object urlSlot = composer.L();
                    if (urlSlot == g60.a) {
                        urlSlot = wa3.h("");
                        composer.h0(urlSlot);
                    }
                    b32 url = (b32) urlSlot;
                    // Validity is recomputed with Patterns.WEB_URL only on the first pass or when
                    // composer.f reports that the current text changed.
                    boolean urlChanged = composer.f((String) url.getValue());
                    Object validSlot = composer.L();
                    if (urlChanged || validSlot == g60.a) {
                        validSlot = wa3.h(Patterns.WEB_URL.matcher((String) url.getValue()).matches());
                        composer.h0(validSlot);
                    }
                    b32 valid = (b32) validSlot;
                    String text = (String) url.getValue();
                    gn3 fieldStyle = ComposerDensity.bodyStyle(composer);
                    f02 fieldModifier = a93.n(new tn1(1.0F, true));
                    boolean validChanged = composer.f(valid);
                    Object onChange = composer.L();
                    if (validChanged || onChange == g60.a) {
                        // The onChange handler (SwitchFunction1 kind 1, which receives both url
                        // and valid) is rebuilt when the valid state object changes.
                        onChange = new SwitchFunction1(url, valid, 1);
                        composer.h0(onChange);
                    }
                    qv2.b(text, (e41) onChange, fieldModifier, false, fieldStyle, ReferenceBase.fieldLabel, null, null,
                            null, 0, 0, null, null, composer, 1572864);
                    // The button's enabled flag follows the latest stored match result.
                    boolean enabled = (Boolean) valid.getValue();
                    f02 buttonModifier = cu3.R(modifier, ComposerDensity.padding(composer), 0.0F, 0.0F, 0.0F, 14);
                    boolean modelChanged = composer.h(model);
                    Object onClick = composer.L();
                    if (modelChanged || onClick == g60.a) {
                        // The click handler (SwitchFunction0 kind 24, which also holds the url
                        // state) is rebuilt when composer.h reports that the model changed.
                        onClick = new SwitchFunction0(24, model, url);
                        composer.h0(onClick);
                    }
                    cd0.f((t31) onClick, buttonModifier, enabled, null, null, ReferenceBase.buttonIcon, composer, 1572864,
                            56);
                    // Closes the row holding the field and the button; the notes below stay in the
                    // column.
                    composer.p(true);

                    String notes = q94.e(R.string.net_notes, composer);
                    gn3 notesStyle = ComposerDensity.noteStyle(composer);
                    // The notes colour comes from k10.b applied to the composer's o10.
                    long notesColor = k10.b((o10) composer.j(q10.a));
                    lm3.b(notes, cu3.R(modifier, 0.0F, 5.0F, 0.0F, 0.0F, 13), notesColor, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, notesStyle, composer, 48, 0, 131064);
                    // Closes the column opened at the start of the case.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return cw3.a;
            }
            // 10: "msec" label with a disabled switch
            case 10: {
                final ToggleItem item = (ToggleItem) payload;
                final hx2 scope = (hx2) p1;
                final a51 composer = (a51) p2;
                final int flags = (Integer) p3;
                scope.getClass();
                if (composer.O(flags & 1, (flags & 0x11) != 16)) {
                    lm3.b(q94.e(R.string.msec, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142);
                    boolean checked = item.checked;
                    float spacing = ComposerDensity.spacing(composer);
                    // The switch shows item.checked and is padded from the label by spacing
                    // through cu3.R.
                    dy3.b(checked, null, cu3.R(c02.a, spacing, 0.0F, 0.0F, 0.0F, 14), false, null, composer, 48, 56);
                } else {
                    composer.R();
                }
                return cw3.a;
            }
            // 11: label text
            case 11: {
                final Label label = (Label) payload;
                final hx2 scope = (hx2) p1;
                final a51 composer = (a51) p2;
                final int flags = (Integer) p3;
                scope.getClass();
                if (composer.O(flags & 1, (flags & 0x11) != 16)) {
                    // The text comes from ListUtils.text for the label and is drawn with
                    // labelStyle.
                    lm3.b(ListUtils.text(label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ComposerDensity.labelStyle(composer), composer, 0, 0, 131070);
                } else {
                    composer.R();
                }
                return cw3.a;
            }
            // 12: adds an argument placeholder as a path segment or as a query parameter
            case 12: {
                final g6 builder = (g6) payload;
                final int index = (Integer) p1;
                final String name = (String) p2;
                final o62 type = (o62) p3;
                // The getClass calls make a null name or type throw NullPointerException before
                // the builder is changed.
                name.getClass();
                type.getClass();
                // PATH is chosen unless type is an a10 or d().k(index) on builder.h returns true;
                // in either of those cases QUERY is chosen. The branches below act on the ordinal
                // of the chosen constant.
                int ordinal = (!(type instanceof a10) && !((vk1) builder.h).d().k(index) ? xw2.PATH : xw2.QUERY)
                        .ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        at3.a();
                        return null;
                    }
                    // Ordinal 1 passes the name and the name in braces to builder.m; for example,
                    // name "id" gives ("id", "{id}").
                    builder.m(name, "{" + name + "}");
                } else {
                    // Ordinal 0 appends "/" and the placeholder from il1.l to builder.j.
                    String placeholder = il1.l("{", name, '}');
                    builder.j = (String) builder.j + "/" + placeholder;
                }
                return cw3.a;
            }
            // 13: completion cleanup
            case 13: {
                final t33 task = (t33) payload;
                final Throwable error = (Throwable) p1;
                final cw3 unit = (cw3) p2;
                final xb0 context = (xb0) p3;
                // Calls task.c whatever the error value is, null included.
                task.c();
                return cw3.a;
            }
            // 14: main screen content and dialogs
            case 14: {
                final MainActivity activity = (MainActivity) payload;
                final vf2 padding = (vf2) p1;
                final a51 composer = (a51) p2;
                int flags = (Integer) p3;
                padding.getClass();
                // The same flag widening as in case 1, here based on whether composer.f reports a
                // change in padding.
                if ((flags & 6) == 0) {
                    flags |= composer.f(padding) ? 4 : 2;
                }
                if (composer.O(flags & 1, (flags & 0x13) != 18)) {
                    Context context = (Context) composer.j(w7.b);
                    // The | operator, not ||, makes composer.h run for both context and activity
                    // on every pass. The BoundLambda kind 13 callback is rebuilt if either one
                    // changed.
                    boolean changed = composer.h(context) | composer.h(activity);
                    Object callback = composer.L();
                    if (changed || callback == g60.a) {
                        callback = new BoundLambda(13, context, activity);
                        composer.h0(callback);
                    }
                    // Only bits 1 to 3 of flags are passed to content; dialogs is then called with
                    // 0.
                    DialogHelper.content(padding, (e41) callback, composer, flags & 0xe);
                    DialogHelper.dialogs(0, composer);
                } else {
                    composer.R();
                }
                return cw3.a;
            }
            // 15: measures with a minimum height taken from the supplied value
            case 15: {
                final t31 dpSource = (t31) payload;
                final dx1 scope = (dx1) p1;
                final ww1 measurable = (ww1) p2;
                final z90 constraints = (z90) p3;
                // value is field g of the kn0 returned by dpSource.a().
                float value = ((kn0) dpSource.a()).g;
                long packed = constraints.a;
                // When kn0.b reports that value differs from NaN, it is converted through scope.V;
                // otherwise 0 is used. aa0.f combines that number with the packed constraints to
                // give minHeight.
                int minHeight = aa0.f(!kn0.b(value, Float.NaN) ? scope.V(value) : 0, packed);
                // Measures with constraints that z90.a rebuilds from the originals with minHeight.
                // The layout then takes exactly the width and height of the placeable and places
                // it through bh kind 8.
                fj2 placeable = measurable.e(z90.a(constraints.a, 0, 0, minHeight, 0, 11));
                int width = placeable.g;
                int height = placeable.h;
                bh placement = new bh(placeable, 8);
                return scope.m0(width, height, tr0.g, placement);
            }
            default: {
                final ql3 manager = (ql3) payload;
                final f02 modifier = (f02) p1;
                final a51 composer = (a51) p2;
                ((Integer) p3).getClass();
                // Opens a group with X; the p(false) just before the return closes it, so every
                // path through this case must reach that call.
                composer.X(1980580247);
                fk0 density = (fk0) composer.j(y60.h);
                Object sizeSlot = composer.L();
                // The size state starts as rg1(0L) and is created only when the slot is empty.
                if (sizeSlot == g60.a) {
                    sizeSlot = wa3.h(new rg1(0L));
                    composer.h0(sizeSlot);
                }
                b32 size = (b32) sizeSlot;
                boolean managerChanged = composer.h(manager);
                Object providerSlot = composer.L();
                // The tr2 provider is rebuilt when the manager changes, and it holds the shared
                // size state.
                if (managerChanged || providerSlot == g60.a) {
                    providerSlot = new tr2(6, manager, size);
                    composer.h0(providerSlot);
                }
                t31 provider = (t31) providerSlot;
                boolean densityChanged = composer.f(density);
                Object callbackSlot = composer.L();
                // The tl3 callback is rebuilt when the density changes, and it holds the same size
                // state as the provider.
                if (densityChanged || callbackSlot == g60.a) {
                    callbackSlot = new tl3(density, size, 0);
                    composer.h0(callbackSlot);
                }
                e41 callback = (e41) callbackSlot;
                ie defaults = x23.a;
                // The result is the incoming modifier extended by cu3.u with an sn kind 15 built
                // from the provider and the callback.
                f02 result = cu3.u(modifier, new sn(15, provider, callback));
                composer.p(false);
                return result;
            }
        }
    }
}
