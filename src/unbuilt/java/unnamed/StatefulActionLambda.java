/*
 * Single-argument callback whose behavior k picks by kind, with four untyped slots holding the
 * values captured for that kind. The typed constructors fix kinds 8 and 7 and fill the slots in
 * their own order. The generic constructor takes the slots and kind directly. The kinds cover
 * animation frames, starting an input session, a capped stored set of strings, a group of timed
 * animations, drawing a rotated shape, scroll consumption, navigation and WebView setup.
 */
package unnamed;

import android.os.Bundle;
import android.webkit.WebView;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class StatefulActionLambda implements e41 {
    public final int kind;
    public final Object third;
    public final Object first;
    public final Object second;
    public final Object fourth;

    /**
     * Kind 8 puts the callback in third, the view in first, the owner in second and the URL state
     * in fourth, matching the casts in the default branch.
     */
    public StatefulActionLambda(e41 onCreated, WebView webView, ViewModelOwner owner, UrlState urlState) {
        this.kind = 8;
        this.third = onCreated;
        this.first = webView;
        this.second = owner;
        this.fourth = urlState;
    }

    public StatefulActionLambda(hs2 handled, g52 navigator, p52 destination, Bundle bundle) {
        this.kind = 7;
        this.fourth = handled;
        this.first = navigator;
        this.second = destination;
        this.third = bundle;
    }

    public StatefulActionLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0: {
                gd animatable = (gd) this.first;
                ge targetState = (ge) this.second;
                e41 listener = (e41) this.third;
                hs2 clamped = (hs2) this.fourth;
                ee animationFrame = (ee) obj;
                pb3.n(animationFrame, animatable.c);
                sg2 frameValue = animationFrame.e;
                // gd.a derives a bounded value from the frame's value. If it differs, it is
                // written to both states, the listener is told, a() is called on the frame and
                // clamped is set. Otherwise only the listener is told.
                Object bounded = gd.a(animatable, frameValue.getValue());
                if (!sh1.e(bounded, frameValue.getValue())) {
                    animatable.c.h.setValue(bounded);
                    targetState.h.setValue(bounded);
                    if (listener != null) {
                        listener.k(animatable);
                    }
                    animationFrame.a();
                    clamped.g = true;
                } else if (listener != null) {
                    listener.k(animatable);
                }
                return cw3.a;
            }
            case 1: {
                fq1 input = (fq1) this.first;
                em3 service = (em3) this.second;
                zl3 value = (zl3) this.third;
                uc1 options = (uc1) this.fourth;
                mm0 scope = (mm0) obj;
                // A session is started only when input.b() holds; a new sa(1) is returned either
                // way.
                if (input.b()) {
                    ze1 node = input.d;
                    gb0 onEdit = input.v;
                    gb0 onAction = input.w;
                    // sessionRef goes to the callbacks empty and is filled only after platform.a
                    // has run and the session exists, so the callbacks reach the session through
                    // it.
                    ls2 sessionRef = new ls2();
                    oo callbacks = new oo(node, onEdit, sessionRef);
                    zj2 platform = service.a;
                    platform.a(value, options, callbacks, onAction);
                    im3 session = new im3(service, platform);
                    service.b.set(session);
                    sessionRef.g = session;
                    input.e = session;
                }
                return new sa(1);
            }
            case 2: {
                y71 storage = (y71) this.first;
                String current = (String) this.second;
                String expected = (String) this.third;
                dm2 key = (dm2) this.fourth;
                q22 q22Var = (q22) obj;
                Long zero = 0L;
                // When y71.d already holds current, the stored entry is removed through storage.d
                // and current is re-added to the set under key. This happens only if the entry's a
                // differs from expected, and the count is untouched.
                if (((String) cd0.E(q22Var, y71.d, "")).equals(current)) {
                    dm2 stored = storage.c(q22Var, current);
                    if (stored != null && !stored.a.equals(expected)) {
                        synchronized (storage) {
                            storage.d(q22Var, current);
                            HashSet setHashSet2 = new HashSet<>((Collection) cd0.E(q22Var, key, new HashSet<>()));
                            setHashSet2.add(current);
                            q22Var.d(key, setHashSet2);
                        }
                    }
                } else {
                    long longValue = (Long) cd0.E(q22Var, y71.c, zero);
                    // The count under y71.c is capped. When one more addition would reach 30, the
                    // smallest stored string is evicted first and the count decremented, so 29
                    // becomes 28 and then 29 after the add.
                    if (longValue + 1L == 30L) {
                        synchronized (storage) {
                            long longValue2 = (Long) cd0.E(q22Var, y71.c, zero);
                            String oldestKey = "";
                            Set oldestSet = new HashSet<>();
                            String oldest = null;
                            // finds the smallest entry across all stored sets
                            for (Map.Entry entry : (Set<Map.Entry>) q22Var.a().entrySet()) {
                                if (entry.getValue() instanceof Set) {
                                    Set values = (Set) entry.getValue();
                                    for (String candidate : (Set<String>) values) {
                                        // compareTo <= 0 skips candidates that are not smaller, so
                                        // the first smallest string found wins along with its
                                        // owning key and set.
                                        if (oldest != null && oldest.compareTo(candidate) <= 0) {
                                            continue;
                                        }
                                        oldestKey = ((dm2) entry.getKey()).a;
                                        oldest = candidate;
                                        oldestSet = values;
                                    }
                                }
                            }
                            // A copy of the owning set is changed and written back under a key
                            // rebuilt from the owning key's a.
                            HashSet remaining = new HashSet<>(oldestSet);
                            remaining.remove(oldest);
                            q22Var.d(new dm2(oldestKey), remaining);
                            longValue = longValue2 - 1L;
                            q22Var.c(y71.c, longValue);
                        }
                    }
                    // Adds current to the set under key, stores the count plus one and records
                    // current under y71.d as the latest value.
                    HashSet setHashSet = new HashSet<>((Collection) cd0.E(q22Var, key, new HashSet<>()));
                    setHashSet.add(current);
                    q22Var.d(key, setHashSet);
                    q22Var.c(y71.c, longValue + 1L);
                    q22Var.c(y71.d, current);
                }
                return null;
            }
            case 3: {
                od3 holder = (b32) this.first;
                xd1 xd1Var = (xd1) this.second;
                is2 scale = (is2) this.third;
                gc0 context = (gc0) this.fourth;
                long frameTime = (Long) obj;
                od3 override = (od3) holder.getValue();
                long playTime = override != null ? ((Number) override.getValue()).longValue() : frameTime;
                long start = xd1Var.c;
                d32 animations = xd1Var.a;
                // Restarts when no start is recorded or the scale from pb3.h changed. Start
                // becomes this frame time and every item is flagged l so it takes a fresh offset.
                if (start == Long.MIN_VALUE || scale.g != pb3.h(context.l())) {
                    xd1Var.c = frameTime;
                    Object[] objArr = animations.g;
                    int count = animations.i;
                    for (int idx = 0; idx < count; idx++) {
                        ((vd1) objArr[idx]).l = true;
                    }
                    scale.g = pb3.h(context.l());
                }
                float f = scale.g;
                // A scale of 0 sets every item straight to its target j.c and flags it, avoiding
                // the division below.
                if (f == 0.0f) {
                    Object[] objArr2 = animations.g;
                    int count2 = animations.i;
                    for (int idx = 0; idx < count2; idx++) {
                        vd1 item = (vd1) objArr2[idx];
                        Object target = item.j.c;
                        item.i.setValue(target);
                        item.l = true;
                    }
                } else {
                    // Play time since start divided by scale; 1000 after start with scale 2 gives
                    // 500.
                    long elapsed = (long) ((playTime - xd1Var.c) / f);
                    Object[] objArr3 = animations.g;
                    int count3 = animations.i;
                    boolean z = true;
                    for (int idx = 0; idx < count3; idx++) {
                        vd1 item2 = (vd1) objArr3[idx];
                        if (!item2.k) {
                            item2.n.b.setValue(Boolean.FALSE);
                            // An item flagged l records the current elapsed time as its own offset
                            // m, so its value is sampled from zero.
                            if (item2.l) {
                                item2.l = false;
                                item2.m = elapsed;
                            }
                            long itemTime = elapsed - item2.m;
                            Object objB = item2.j.b(itemTime);
                            item2.i.setValue(objB);
                            item2.k = item2.j.g(itemTime);
                        }
                        if (!item2.k) {
                            z = false;
                        }
                    }
                    // z stays true only if every item reports k; d gets its negation, true while
                    // any item is still running.
                    xd1Var.d.setValue(!z);
                }
                return cw3.a;
            }
            case 4: {
                mm0 scope = (mm0) obj;
                pp provider = new pp();
                provider.b = (jo1) this.second;
                provider.c_2 = (dg3) this.third;
                provider.d = (qm2) this.fourth;
                // The provider gets the three captured values and flag a before being stored on
                // the uo1, which is then wrapped in z2 kind 8.
                provider.a = true;
                ((uo1) this.first).c = provider;
                return new z2(8, (uo1) this.first);
            }
            case 5: {
                od3 angle = (od3) this.first;
                fa path = (fa) this.second;
                t22 rect = (t22) this.third;
                int[] colors = (int[]) this.fourth;
                bp0 drawScope = (bp0) obj;
                drawScope.getClass();
                // half and step come from the float in the high 32 bits of d(); a value of 200
                // gives half 100 and step 4.
                float half = Float.intBitsToFloat((int) (drawScope.d() >> 32)) / 2.0f;
                float step = Float.intBitsToFloat((int) (drawScope.d() >> 32)) / 50.0f;
                float degrees = ((Number) angle.getValue()).floatValue() - 30.0f;
                long pivot = drawScope.d0();
                of drawContext = drawScope.G();
                long savedSize = drawContext.t();
                drawContext.p().m();
                try {
                    ((u51) drawContext.h).o(degrees, pivot);
                    ((u51) drawScope.G().h).q(half, half);
                    try {
                        // Resets the path and moves to (5.2·step − half, 0.2·step). It arcs 180
                        // degrees over a thin rect, lines to (0, −step), then arcs 180 degrees
                        // over a rect of radius step around the origin and closes.
                        path.k();
                        float left = -half;
                        float top = 0.2f * step;
                        path.i(5.2f * step + left, top);
                        rect.c(5.0f * step + left, -0.2f * step, 5.4f * step + left, top);
                        path.e(jy.E(rect), 90.0f, 180.0f);
                        float up = -1.0f * step;
                        path.h(0.0f, up);
                        float down = 1.0f * step;
                        rect.c(up, up, down, down);
                        path.e(jy.E(rect), 270.0f, 180.0f);
                        path.f();
                        long fillColor = mf4.d(colors[0]);
                        xv0 fill = xv0.a;
                        drawScope.e0(path, fillColor, fill);
                        long outerColor = mf4.d(colors[1]);
                        long origin = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                        // Two more fills through bp0.H at the packed (0, 0) origin, sized 2·step
                        // with colors[1] and 0.75·step with colors[2].
                        bp0.H(drawScope, outerColor, step * 2.0f, origin, fill, 104);
                        bp0.H(drawScope, mf4.d(colors[2]), step * 0.75f, (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL, fill, 104);
                    } finally {
                        ((u51) drawScope.G().h).q(-half, -half);
                    }
                } finally {
                    ie2.s(drawContext, savedSize);
                }
                return cw3.a;
            }
            case 6: {
                is2 consumed = (is2) this.first;
                z02 scroller = (z02) this.second;
                f13 scrollScope = (f13) this.third;
                x2 shouldStop = (x2) this.fourth;
                ee animationFrame2 = (ee) obj;
                cw3 unit2 = cw3.a;
                // If ch0.T(delta) is false, scroller.e is asked to consume delta. If ch0.T also
                // rejects the unconsumed remainder, a() is called on the frame and nothing is
                // added; otherwise delta joins consumed.
                float delta = ((Number) animationFrame2.e.getValue()).floatValue() - consumed.g;
                if (!ch0.T(delta)) {
                    if (!ch0.T(delta - scroller.e(scrollScope, delta))) {
                        animationFrame2.a();
                        return unit2;
                    }
                    consumed.g += delta;
                }
                if ((Boolean) shouldStop.k(consumed.g)) {
                    animationFrame2.a();
                }
                return unit2;
            }
            case 7: {
                y42 y42Var = (y42) obj;
                // The handled flag in fourth is set before navigator.a runs with the destination,
                // bundle, this argument and sr0.g.
                y42Var.getClass();
                ((hs2) this.fourth).g = true;
                ((g52) this.first).a((p52) this.second, (Bundle) this.third, y42Var, sr0.g);
                return cw3.a;
            }
            default: {
                e41 onCreated = (e41) this.third;
                WebView webView = (WebView) this.first;
                ViewModelOwner owner = (ViewModelOwner) this.second;
                UrlState urlState = (UrlState) this.fourth;
                WebView view = (WebView) obj;
                view.getClass();
                // onCreated sees the view before any listener is installed, and the long-click
                // listener gets the captured webView rather than the argument.
                onCreated.k(view);
                view.setOnTouchListener(new kx3());
                view.setOnLongClickListener(new lx3(webView, owner));
                view.setWebViewClient(new nx3(urlState, owner));
                return cw3.a;
            }
        }
    }
}
