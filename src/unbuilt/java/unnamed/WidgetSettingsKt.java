/*
 * Builds a widget settings screen out of functions driven by a composer object. WidgetSettingsHost
 * gets a WidgetSettingsViewModel from the current view-model store owner, passes a cached object
 * and instanceId to cd0.h, and hands the view model's state, read through c10.n as an ActionSet,
 * to BarStyleSection. BarLayout puts BarPreview above BarSettings when u7.N returns false and
 * beside it otherwise; BarSettings takes its view model from LocalDefaults, not from a parameter,
 * and builds every settings callback from it. Each function merges the caller's changed bits with
 * its own per-argument checks into a dirty mask, runs its body or calls R to skip it, and on a
 * normal exit gives the current restart scope an object built from its arguments. Derived values
 * and callbacks sit in remembered slots read with L and written with h0, and are rebuilt only when
 * their keys change or the slot holds the empty marker g60.a.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.activities.MainActivity;
import com.mellaren.networkwidget.widget.BarWidget;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class WidgetSettingsKt {
    /**
     * BarSettings reads this with composer.j and casts the result to WidgetSettingsViewModel, so
     * any value provided for it must be of that type or that cast throws ClassCastException.
     */
    public static final z60 LocalDefaults;

    static {
        t2 widgetSettingsKt = new t2(6);
        LocalDefaults = new z60(widgetSettingsKt);
    }

    /**
     * Emits the warning only when show is true; the false branch opens a group under a different
     * key and closes it at once, emitting nothing.
     */
    public static final void PermissionWarning(boolean show, a51 composer, int changed) {
        composer.Y(1831897341);
        // Bit 4 means composer.g saw show change and bit 2 means it did not. For example, changed
        // 0 with an unchanged show gives dirty 2, and (2 & 3) == 2 makes the second argument of O
        // false, which lets the body be skipped through R.
        int dirty = (composer.g(show) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            // The value under bi3.a is cast to MainActivity, so this must run where that value is
            // a MainActivity; any other type throws ClassCastException.
            MainActivity activity = (MainActivity) composer.j(bi3.a);
            if (show) {
                composer.X(-2095630397);
                cg2 icon = w74.z(R.drawable.ic_24_important, composer);
                String txt = q94.e(R.string.check_app_permissions, composer);
                boolean changed_action = composer.h(activity);
                Object rememberedValue = composer.L();
                // The click callback is reused across passes. It is rebuilt only when composer.h
                // reports a different activity or the slot still holds g60.a, as on the first
                // pass.
                if (changed_action || rememberedValue == g60.a) {
                    rememberedValue = new mn(0, activity);
                    composer.h0(rememberedValue);
                }
                u7.g(true, icon, txt, true, (t31) rememberedValue, composer, 3142, 0);
                composer.p(false);
            } else {
                composer.X(-2095290203);
                composer.p(false);
            }
        } else {
            composer.R();
        }
        // When r returns a scope, its d field receives an object built from the same changed and
        // show values.
        rr2 scope = composer.r();
        if (scope != null) {
            scope.d = new pn(changed, 0, show);
        }
    }

    public static final void WidgetSettingsHost(int instanceId, a51 composer, int changed) {
        composer.Y(-2022356698);
        // Bit 4 or 2 records whether composer.d saw instanceId change. With caller bits 0, an
        // unchanged id gives dirty 2 and the body may be skipped.
        int dirty = (composer.d(instanceId) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            j04 current = xs1.a(composer);
            // Without an owner, the function hands the message to c.k, attaches its restart object
            // and returns, so no view model is resolved and nothing is composed.
            if (current == null) {
                c.k("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                rr2 earlyScope = composer.r();
                if (earlyScope != null) {
                    earlyScope.d = new qn(instanceId, changed, 0);
                }
                return;
            }
            j81 hiltViewModelFactory = u7.D(current, composer);
            // Creation extras come from the owner's f() when the owner is a p71; otherwise they
            // fall back to ee0.b.
            ge0 defaultViewModelCreationExtras = current instanceof p71 ? ((p71) current).f() : ee0.b;
            // ka3.n resolves the WidgetSettingsViewModel for this owner using the factory from
            // u7.D and those extras.
            WidgetSettingsViewModel vm = (WidgetSettingsViewModel) ka3.n(os2.a(WidgetSettingsViewModel.class), current, hiltViewModelFactory, defaultViewModelCreationExtras, composer);
            int dirty2 = dirty;
            int i = dirty2 & 14;
            // dirty & 14 isolates instanceId's bits, and 4 there means composer.d saw a new id.
            // For example, switching from id 3 to id 7 with caller bits 0 gives dirty 4, so the vn
            // object is rebuilt; it is also rebuilt when composer.h reports a different vm.
            boolean invalid = (i != 4 ? false : true) | composer.h(vm);
            Object rememberedValue = composer.L();
            if (invalid || rememberedValue == g60.a) {
                rememberedValue = new vn(vm, instanceId, null, 0);
                composer.h0(rememberedValue);
            }
            cd0.h((i41) rememberedValue, composer, Integer.valueOf(instanceId));
            // The constant 8 sets bit 8 of BarStyleSection's changed argument, which makes it
            // compare dataState with composer.h instead of composer.f.
            BarStyleSection(vm, (ActionSet) c10.n(vm.state, composer).getValue(), composer, 8);
        } else {
            composer.R();
        }
        rr2 scope = composer.r();
        if (scope != null) {
            scope.d = new qn(instanceId, changed, 0);
        }
    }

    /**
     * Passes the bar_style2 title and two wf1.j0 wrappers to u7.r; the second wrapper is built
     * from both arguments.
     */
    public static final void BarStyleSection(WidgetSettingsViewModel dataState, ActionSet actionSet, a51 composer, int changed) {
        composer.Y(-1026588612);
        // dataState contributes bit 4 or 2 and actionSet bit 32 or 16. Bit 8 of changed selects
        // composer.h over composer.f for dataState.
        int dirty = (((changed & 8) == 0 ? composer.f(dataState) : composer.h(dataState)) ? 4 : 2) | changed | (composer.f(actionSet) ? 32 : 16);
        // 19 masks bits 16, 2 and 1. With both arguments unchanged and caller bits 0, the result
        // is 2 | 16 = 18, so the second argument of O is false and the body may be skipped.
        if (composer.O(dirty & 1, (dirty & 19) != 18)) {
            u7.r(q94.e(R.string.bar_style2, composer), sh1.b, wf1.j0(-609579059, new rn(actionSet), composer), null, null, wf1.j0(259401363, new sn(0, dataState, actionSet), composer), composer, 196992, 24);
        } else {
            composer.R();
        }
        rr2 scope = composer.r();
        if (scope != null) {
            scope.d = new se(changed, 2, dataState, actionSet);
        }
    }

    /**
     * Derives four values from settings and the Context: a 4dp margin, a text width, a line height
     * and a spacing factor. Each is cached in its own remembered slot, and drawing goes through
     * i44.b with an un object that is rebuilt whenever any of them, settings or ctx changes.
     */
    public static final void BarPreview(ActionSet settings, f02 modifier, a51 composer, int changed) {
        composer.Y(286267457);
        int dirty = (composer.f(settings) ? 4 : 2) | changed | (composer.f(modifier) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 19) != 18)) {
            // ctx comes from w7.b and supplies the display metrics and the input to sh1.v.
            Context ctx = (Context) composer.j(w7.b);
            // The remembered slots are read with L in a fixed sequence, from the margin through to
            // the un object. Adding, removing or reordering one would give later reads the wrong
            // cached value.
            Object rememberedValue = composer.L();
            c9 empty = g60.a;
            // The margin has no key and is computed only while its slot is empty, so a later ctx
            // does not refresh it. At density 2.75, 4dp converts to 11.0 and the int cast gives
            // 11.
            if (rememberedValue == empty) {
                int widgetInit = BarWidget.initFlag;
                // 4dp in pixels
                rememberedValue = Integer.valueOf((int) TypedValue.applyDimension(1, 4.0f, ctx.getResources().getDisplayMetrics()));
                composer.h0(rememberedValue);
            }
            int margin = ((Number) rememberedValue).intValue();
            int widgetSize = settings.widgetSize;
            boolean changed4 = composer.d(widgetSize);
            Object rememberedValue2 = composer.L();
            // Keyed on widgetSize alone, so a new ctx with the same size keeps the old width.
            if (changed4 || rememberedValue2 == empty) {
                int widgetInit = BarWidget.initFlag;
                rememberedValue2 = sh1.v(widgetSize, ctx);
                composer.h0(rememberedValue2);
            }
            int textWidthPx = ((Number) rememberedValue2).intValue();
            boolean changed5 = composer.d(widgetSize);
            Object rememberedValue3 = composer.L();
            if (changed5 || rememberedValue3 == empty) {
                int widgetInit = BarWidget.initFlag;
                float lineHeightValue = 16.0f;
                // Size 0 gives 16 and size 1 gives 17; any other value, whether 2 or out of range,
                // gives 18.
                switch (widgetSize) {
                    case 0:
                        lineHeightValue = 16.0f;
                        break;
                    case 1:
                        lineHeightValue = 17.0f;
                        break;
                    default:
                        lineHeightValue = 18.0f;
                        break;
                }
                rememberedValue3 = Float.valueOf(lineHeightValue);
                composer.h0(rememberedValue3);
            }
            float lineHeight = ((Number) rememberedValue3).floatValue();
            boolean changed6 = composer.d(widgetSize);
            Object rememberedValue4 = composer.L();
            if (changed6 || rememberedValue4 == empty) {
                int widgetInit = BarWidget.initFlag;
                float spacingValue = 1.0f;
                // Uses the same split by size as the line height: 1.0, then 1.1, then 1.2 for
                // every other value.
                switch (widgetSize) {
                    case 0:
                        spacingValue = 1.0f;
                        break;
                    case 1:
                        spacingValue = 1.1f;
                        break;
                    default:
                        spacingValue = 1.2f;
                        break;
                }
                rememberedValue4 = Float.valueOf(spacingValue);
                composer.h0(rememberedValue4);
            }
            float spacingMultiplier = ((Number) rememberedValue4).floatValue();
            Object rememberedDraw = composer.L();
            // Built once with no key, so the same object is reused on every pass.
            if (rememberedDraw == empty) {
                rememberedDraw = new u1(3);
                composer.h0(rememberedDraw);
            }
            j41 drawSpacing = (j41) rememberedDraw;
            // The single | runs every comparison call on every pass instead of stopping at the
            // first change. (dirty & 14) == 4 is the settings-changed test, and margin is left out
            // because it never changes once stored.
            boolean changed7 = composer.d(textWidthPx) | ((dirty & 14) == 4) | composer.h(ctx) | composer.c(spacingMultiplier) | composer.c(lineHeight);
            Object rememberedValue5 = composer.L();
            if (changed7 || rememberedValue5 == empty) {
                un drawBar = new un(margin, textWidthPx, settings, ctx, spacingMultiplier, lineHeight);
                composer.h0(drawBar);
                rememberedValue5 = drawBar;
            }
            // (dirty & 112) keeps only modifier's bits. With an unchanged modifier that is 16, so
            // i44.b receives 16 | 6 = 22.
            i44.b(drawSpacing, modifier, (e41) rememberedValue5, composer, (dirty & 112) | 6);
        } else {
            composer.R();
        }
        rr2 scope = composer.r();
        if (scope != null) {
            scope.d = new vf0(changed, 1, settings, modifier);
        }
    }

    /**
     * Caches an nn built from settings and activity with third argument 1 (BarSettings builds the
     * same type with 0) and hands it to ch0.F.
     */
    public static final void ConfirmAction(ActionSet settings, a51 composer, int changed) {
        composer.Y(-1031932416);
        int dirty = (composer.f(settings) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            MainActivity activity = (MainActivity) composer.j(bi3.a);
            // A value of 4 under mask 14 means composer.f reported a new settings value.
            boolean settingsChanged = (dirty & 14) == 4;
            boolean invalid = composer.h(activity) | settingsChanged;
            Object rememberedValue = composer.L();
            if (invalid || rememberedValue == g60.a) {
                rememberedValue = new nn(settings, activity, 1);
                composer.h0(rememberedValue);
            }
            ch0.F((t31) rememberedValue, composer, 6);
        } else {
            composer.R();
        }
        rr2 scope = composer.r();
        if (scope != null) {
            scope.d = new rn(settings, changed);
        }
    }

    /**
     * Picks the arrangement from u7.N. False gives a column with the preview box above full-width
     * settings; true gives a row in which the preview box and the settings each get weight 0.5.
     */
    public static final void BarLayout(ActionSet actionSet, vf2 scrollState, a51 composer, int changed) {
        kp previewAlignment = m61.m;
        kp boxAlignment = m61.i;
        composer.Y(-1666322409);
        int dirty = changed | (composer.f(actionSet) ? 4 : 2) | (composer.f(scrollState) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 19) != 18)) {
            boolean landscape = u7.N(composer);
            c02 companion = c02.a;
            ar boxScope = ar.a;
            if (!landscape) {
                // Preview above the settings
                composer.X(-178771438);
                ip typoScale = m61.v;
                f02 modifier4 = cu3.M(a93.c, scrollState);
                z10 columnPolicy = x10.a(kg.c, typoScale, composer, 48);
                // Each layout node here follows one sequence: hash from composer.T, local map,
                // modifier from cu3.L, then a0, then k(constructor) when composer.S is set or k0
                // otherwise, then the measure-policy, locals, hash and modifier setters. Each such
                // node is closed later by exactly one p(true).
                int hash = Long.hashCode(composer.T);
                ni2 localMap = composer.l();
                f02 modifier5 = cu3.L(composer, modifier4);
                x60 constructor = z50.b;
                composer.a0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.k0();
                }
                yc setMeasurePolicy = z50.f;
                ub3.g(setMeasurePolicy, composer, columnPolicy);
                yc setLocalMap = z50.e;
                ub3.g(setLocalMap, composer, localMap);
                yc setHash = z50.g;
                ub3.g(setHash, composer, Integer.valueOf(hash));
                a7 setHashBlock = z50.h;
                ub3.d(composer, setHashBlock);
                yc setModifier = z50.d;
                ub3.g(setModifier, composer, modifier5);
                // The preview box takes the full width fraction 1.0 and passes nh1.Min to sh1.y.
                f02 boxModifier = sh1.y(a93.c(companion, 1.0f), nh1.Min);
                bx1 boxPolicy = wq.d(boxAlignment, false);
                int hash2 = Long.hashCode(composer.T);
                ni2 localMap2 = composer.l();
                f02 modifier6 = cu3.L(composer, boxModifier);
                composer.a0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.k0();
                }
                ub3.g(setMeasurePolicy, composer, boxPolicy);
                ub3.g(setLocalMap, composer, localMap2);
                ie2.r(hash2, composer, setHash, composer, setHashBlock);
                ub3.g(setModifier, composer, modifier6);
                u7.u(0, composer);
                // Only the portrait preview modifier adds cu3.P with 20.0f; the landscape preview
                // uses the same size and alignment without it.
                f02 previewModifier = cu3.P(boxScope.a(a93.m(a93.o(companion, 3), 360.0f), previewAlignment), 0.0f, 20.0f, 1);
                // Only actionSet's bits reach the children. BarSettings also gets 48 here, which
                // sets both of its modifier bits so it uses them as given instead of calling
                // composer.f(modifier). For unchanged settings, (2 | 48) & 19 is 18, so it can
                // skip.
                int settingsDirty = dirty & 14;
                BarPreview(actionSet, previewModifier, composer, settingsDirty);
                // Closes the box, then the column, then the group opened by X, in reverse order of
                // opening.
                composer.p(true);
                BarSettings(actionSet, a93.c(companion, 1.0f), composer, 48 | settingsDirty);
                composer.p(true);
                composer.p(false);
            } else {
                // Preview beside the settings
                composer.X(-178292953);
                f02 modifier4 = cu3.M(a93.c, scrollState);
                gx2 rowPolicy = fx2.a(kg.a, m61.r, composer, 0);
                int hash = Long.hashCode(composer.T);
                ni2 localMap = composer.l();
                f02 modifier5 = cu3.L(composer, modifier4);
                x60 constructor = z50.b;
                composer.a0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.k0();
                }
                yc setMeasurePolicy = z50.f;
                ub3.g(setMeasurePolicy, composer, rowPolicy);
                yc setLocalMap = z50.e;
                ub3.g(setLocalMap, composer, localMap);
                yc setHash = z50.g;
                ub3.g(setHash, composer, Integer.valueOf(hash));
                a7 setHashBlock = z50.h;
                ub3.d(composer, setHashBlock);
                yc setModifier = z50.d;
                ub3.g(setModifier, composer, modifier5);
                f02 baseModifier = a93.b;
                // The weight test is constant: 0.5 is positive and below Float.MAX_VALUE, so oe1.a
                // is not reached and the weight is exactly 0.5.
                if (!(0.5f > 0.0d)) {
                    oe1.a("invalid weight; must be greater than zero");
                }
                f02 weightedModifier = baseModifier.d(new tn1(0.5f > Float.MAX_VALUE ? Float.MAX_VALUE : 0.5f, true));
                bx1 boxPolicy = wq.d(boxAlignment, false);
                int hash2 = Long.hashCode(composer.T);
                ni2 localMap2 = composer.l();
                f02 modifier6 = cu3.L(composer, weightedModifier);
                composer.a0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.k0();
                }
                ub3.g(setMeasurePolicy, composer, boxPolicy);
                ub3.g(setLocalMap, composer, localMap2);
                ie2.r(hash2, composer, setHash, composer, setHashBlock);
                ub3.g(setModifier, composer, modifier6);
                u7.u(0, composer);
                f02 previewModifier = boxScope.a(a93.m(a93.o(companion, 3), 360.0f), previewAlignment);
                int settingsDirty = dirty & 14;
                // Here settingsDirty lacks the 48 bits, so BarSettings compares the modifier
                // itself.
                BarPreview(actionSet, previewModifier, composer, settingsDirty);
                composer.p(true);
                if (!(0.5f > 0.0d)) {
                    oe1.a("invalid weight; must be greater than zero");
                }
                // The settings half gets the tn1 weight directly as its modifier, matching the
                // preview box's 0.5.
                BarSettings(actionSet, new tn1(0.5f > Float.MAX_VALUE ? Float.MAX_VALUE : 0.5f, true), composer, settingsDirty);
                composer.p(true);
                composer.p(false);
            }
        } else {
            composer.R();
        }
        rr2 scope = composer.r();
        if (scope != null) {
            scope.d = new tn(actionSet, scrollState, changed);
        }
    }

    /**
     * Lays out an outer box that holds a column of settings controls and a bottom row of two
     * buttons. Every control's callback is built from dataState, and both pickers find their
     * current label with a linear search.
     */
    public static final void BarSettings(ActionSet settings, f02 modifier, a51 composer, int changed) {
        composer.Y(1940984703);
        int dirty = changed | (composer.f(settings) ? 4 : 2);
        // The modifier is compared only when the caller left bits 48 clear; BarLayout's portrait
        // call sets them and so supplies the modifier bits itself.
        int dirty2 = (changed & 48) == 0 ? dirty | (composer.f(modifier) ? 32 : 16) : dirty;
        if (composer.O(dirty2 & 1, (dirty2 & 19) != 18)) {
            MainActivity activity = (MainActivity) composer.j(bi3.a);
            // dataState comes from LocalDefaults, so this works only where that holds a
            // WidgetSettingsViewModel; otherwise the cast throws.
            WidgetSettingsViewModel dataState = (WidgetSettingsViewModel) composer.j(WidgetSettingsKt.LocalDefaults);
            bx1 boxPolicy = wq.d(m61.i, false);
            int hash = Long.hashCode(composer.T);
            ni2 localMap = composer.l();
            f02 modifier3 = cu3.L(composer, modifier);
            x60 constructor = z50.b;
            composer.a0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }
            yc setMeasurePolicy = z50.f;
            ub3.g(setMeasurePolicy, composer, boxPolicy);
            yc setLocalMap = z50.e;
            ub3.g(setLocalMap, composer, localMap);
            yc setHash = z50.g;
            ub3.g(setHash, composer, Integer.valueOf(hash));
            a7 setHashBlock = z50.h;
            ub3.d(composer, setHashBlock);
            yc setModifier = z50.d;
            ub3.g(setModifier, composer, modifier3);
            c02 companion = c02.a;
            // The 48.0f passed to cu3.R equals the height of the bottom row added after this
            // column.
            f02 modifier4 = dy3.Y(cu3.R(companion, 0.0f, 0.0f, 0.0f, 48.0f, 7).d(a93.b), dy3.W(composer), true);
            z10 columnPolicy = x10.a(kg.c, m61.u, composer, 0);
            int hash2 = Long.hashCode(composer.T);
            ni2 localMap2 = composer.l();
            f02 modifier5 = cu3.L(composer, modifier4);
            composer.a0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }
            ub3.g(setMeasurePolicy, composer, columnPolicy);
            ub3.g(setLocalMap, composer, localMap2);
            ie2.r(hash2, composer, setHash, composer, setHashBlock);
            ub3.g(setModifier, composer, modifier5);
            lm3.b(q94.e(R.string.multi_widget_notice, composer), cu3.N(companion, ka3.h(composer)), k10.b((o10) composer.j(q10.a)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ka3.j(composer), composer, 0, 0, 131064);
            sh1.c(q94.e(R.string.common_for_all_widgets, composer), composer, 0);
            int globalStyle = settings.globalStyle;
            int simSelection = settings.simSelection;
            boolean changed1 = composer.h(dataState);
            Object rememberedValue = composer.L();
            c9 empty = g60.a;
            if (changed1 || rememberedValue == empty) {
                // Each control gets an on built from dataState with its own integer: 9 for
                // globalStyle and 0 for globalOption, then 1 to 8 in order for Wi-Fi, SIM, size
                // and the five colours.
                rememberedValue = new on(dataState, 9);
                composer.h0(rememberedValue);
            }
            h94.n(globalStyle, (e41) rememberedValue, composer, 0);
            int globalOption = settings.globalOption;
            boolean changed2 = composer.h(dataState);
            Object rememberedValue2 = composer.L();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new on(dataState, 0);
                composer.h0(rememberedValue2);
            }
            h94.o(globalOption, (e41) rememberedValue2, composer, 0);
            sh1.c(q94.e(R.string.more_settings, composer), composer, 0);
            // Wi-Fi option is disabled while the SIM option is set to hide
            boolean visible = simSelection != 3;
            boolean showWifi = settings.showWifi;
            cg2 wifiIcon = w74.z(R.drawable.ic_24_wifi, composer);
            String wifiLabel = q94.e(R.string.wifi, composer);
            String wifiSummary = q94.e(R.string.show_wifi_signal, composer);
            boolean changed3 = composer.h(dataState);
            Object rememberedValue3 = composer.L();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new on(dataState, 1);
                composer.h0(rememberedValue3);
            }
            uw1.d(visible, showWifi, wifiIcon, wifiLabel, wifiSummary, (e41) rememberedValue3, composer, 512);
            Object rememberedValue4 = composer.L();
            // The SIM list has no key and is built once, with values 0 to 3 in order; only its
            // labels are resolved on each pass.
            if (rememberedValue4 == empty) {
                ArrayList<OptionItem> arrayList = new ArrayList<>();
                arrayList.add(new OptionItem(new StringResource(R.string.sigcat_toggle_label), 0));
                arrayList.add(new OptionItem(new StringResource(R.string.sigcat_sim1_label), 1));
                arrayList.add(new OptionItem(new StringResource(R.string.sigcat_sim2_label), 2));
                arrayList.add(new OptionItem(new StringResource(R.string.hide), 3));
                rememberedValue4 = b10.B0(arrayList);
                composer.h0(rememberedValue4);
            }
            List<OptionItem> list = (List) rememberedValue4;
            // The SIM picker's first argument is showWifi, while the Wi-Fi row's first argument is
            // simSelection != 3, so each setting feeds the other's control.
            boolean visible2 = settings.showWifi;
            int simValue = settings.simSelection;
            cg2 simIcon = w74.z(R.drawable.ic_24_sim_card, composer);
            String simLabel = q94.e(R.string.sim, composer);
            Iterator<OptionItem> iterator = list.iterator();
            OptionItem simOption;
            // Finds the entry whose value equals simSelection; for example, 2 finds the sim2
            // label. A value outside 0 to 3 sends the message to at3.c and returns at once,
            // without reaching the calls below.
            do {
                if (!iterator.hasNext()) {
                    at3.c("Collection contains no element matching the predicate.");
                    return;
                }
                simOption = iterator.next();
            } while (simOption.value != simSelection);
            String title = u7.z(simOption.label, composer);
            boolean changed4 = composer.h(dataState);
            Object rememberedValue5 = composer.L();
            if (changed4 || rememberedValue5 == empty) {
                rememberedValue5 = new on(dataState, 2);
                composer.h0(rememberedValue5);
            }
            qv2.a(visible2, simValue, list, simIcon, simLabel, title, (e41) rememberedValue5, composer, 4096);
            Object rememberedValue6 = composer.L();
            if (rememberedValue6 == empty) {
                // Indexes 0, 1 and 2 map to small, medium and large, each with a value equal to
                // its index. Like the SIM list, this list is built only once.
                ArrayList<OptionItem> arrayList2 = new ArrayList<>(3);
                rememberedValue6 = arrayList2;
                for (int index = 0; index < 3; index++) {
                    arrayList2.add(index != 0
                            ? index != 1 ? new OptionItem(new StringResource(R.string.large), 2) : new OptionItem(new StringResource(R.string.medium), 1)
                            : new OptionItem(new StringResource(R.string.small), 0));
                }
                composer.h0(rememberedValue6);
            }
            List<OptionItem> list2 = (List) rememberedValue6;
            int widgetSize = settings.widgetSize;
            cg2 sizeIcon = w74.z(R.drawable.ic_24_text_size, composer);
            String sizeLabel = q94.e(R.string.widget_size, composer);
            Iterator<OptionItem> iterator2 = list2.iterator();
            OptionItem sizeOption;
            // The same search for widgetSize, where 1 finds medium. Only 0 to 2 match here, though
            // BarPreview accepts any size through its default branch; an unmatched size returns
            // the same way as for the SIM value.
            do {
                if (!iterator2.hasNext()) {
                    at3.c("Collection contains no element matching the predicate.");
                    return;
                }
                sizeOption = iterator2.next();
            } while (sizeOption.value != settings.widgetSize);
            String options = u7.z(sizeOption.label, composer);
            boolean changed5 = composer.h(dataState);
            Object rememberedValue7 = composer.L();
            if (changed5 || rememberedValue7 == empty) {
                rememberedValue7 = new on(dataState, 3);
                composer.h0(rememberedValue7);
            }
            // The size picker always gets true as its first argument, unlike the SIM picker.
            qv2.a(true, widgetSize, list2, sizeIcon, sizeLabel, options, (e41) rememberedValue7, composer, 4102);
            // The five colour rows share the circle icon and the wid_sel text. They differ in
            // value, label string and on index, which runs from 4 to 8.
            int backgroundColor = settings.backgroundColor;
            cg2 backgroundIcon = w74.z(R.drawable.ic_24_circle, composer);
            String backgroundLabel = q94.e(R.string.wid_bkg, composer);
            String backgroundSelect = q94.e(R.string.wid_sel, composer);
            boolean changed6 = composer.h(dataState);
            Object rememberedValue8 = composer.L();
            if (changed6 || rememberedValue8 == empty) {
                rememberedValue8 = new on(dataState, 4);
                composer.h0(rememberedValue8);
            }
            e42.b(backgroundColor, backgroundIcon, backgroundLabel, backgroundSelect, (e41) rememberedValue8, composer, 518);
            int primaryTextColor = settings.primaryTextColor;
            cg2 primaryTextIcon = w74.z(R.drawable.ic_24_circle, composer);
            String primaryTextLabel = q94.e(R.string.wid_txt_pri, composer);
            String primaryTextSelect = q94.e(R.string.wid_sel, composer);
            boolean changed7 = composer.h(dataState);
            Object rememberedValue9 = composer.L();
            if (changed7 || rememberedValue9 == empty) {
                rememberedValue9 = new on(dataState, 5);
                composer.h0(rememberedValue9);
            }
            e42.b(primaryTextColor, primaryTextIcon, primaryTextLabel, primaryTextSelect, (e41) rememberedValue9, composer, 518);
            int secondaryTextColor = settings.secondaryTextColor;
            cg2 secondaryTextIcon = w74.z(R.drawable.ic_24_circle, composer);
            String secondaryTextLabel = q94.e(R.string.wid_txt_sec, composer);
            String secondaryTextSelect = q94.e(R.string.wid_sel, composer);
            boolean changed8 = composer.h(dataState);
            Object rememberedValue10 = composer.L();
            if (changed8 || rememberedValue10 == empty) {
                rememberedValue10 = new on(dataState, 6);
                composer.h0(rememberedValue10);
            }
            e42.b(secondaryTextColor, secondaryTextIcon, secondaryTextLabel, secondaryTextSelect, (e41) rememberedValue10, composer, 518);
            int borderColor = settings.borderColor;
            cg2 borderIcon = w74.z(R.drawable.ic_24_circle, composer);
            String borderLabel = q94.e(R.string.wid_bor, composer);
            String borderSelect = q94.e(R.string.wid_sel, composer);
            boolean changed9 = composer.h(dataState);
            Object rememberedValue11 = composer.L();
            if (changed9 || rememberedValue11 == empty) {
                rememberedValue11 = new on(dataState, 7);
                composer.h0(rememberedValue11);
            }
            e42.b(borderColor, borderIcon, borderLabel, borderSelect, (e41) rememberedValue11, composer, 518);
            int progressColor = settings.progressColor;
            cg2 progressIcon = w74.z(R.drawable.ic_24_circle, composer);
            String progressLabel = q94.e(R.string.wid_pro, composer);
            String progressSelect = q94.e(R.string.wid_sel, composer);
            boolean changed10 = composer.h(dataState);
            Object rememberedValue12 = composer.L();
            if (changed10 || rememberedValue12 == empty) {
                rememberedValue12 = new on(dataState, 8);
                composer.h0(rememberedValue12);
            }
            e42.b(progressColor, progressIcon, progressLabel, progressSelect, (e41) rememberedValue12, composer, 518);
            // Closes the settings column; the bottom row is then added to the outer box.
            composer.p(true);
            jp rowAlignment = m61.s;
            f02 rowHeight = a93.d(companion, 48.0f);
            kp bottomAlignment = m61.p;
            // The row is 48 high, aligned with m61.p inside the outer box, fills the full width,
            // and gets the p value read from q10.a through w74.l.
            f02 alignedRow = ar.a.a(rowHeight, bottomAlignment);
            f02 modifier6 = w74.l(a93.c(alignedRow, 1.0f), ((o10) composer.j(q10.a)).p, wf1.l);
            gx2 rowPolicy = fx2.a(kg.a, rowAlignment, composer, 48);
            int hash3 = Long.hashCode(composer.T);
            ni2 localMap3 = composer.l();
            f02 modifier7 = cu3.L(composer, modifier6);
            x60 constructor2 = z50.b;
            composer.a0();
            if (composer.S) {
                composer.k(constructor2);
            } else {
                composer.k0();
            }
            ub3.g(z50.f, composer, rowPolicy);
            ub3.g(z50.e, composer, localMap3);
            ub3.g(z50.g, composer, Integer.valueOf(hash3));
            ub3.d(composer, z50.h);
            ub3.g(z50.d, composer, modifier7);
            f02 baseModifier = a93.b;
            if (!(1.0f > 0.0d)) {
                oe1.a("invalid weight; must be greater than zero");
            }
            // Both buttons carry weight 1.0 after the same constant check used in BarLayout, so
            // they split the row evenly.
            f02 leftButtonModifier = baseModifier.d(new tn1(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
            boolean changed11 = composer.h(dataState);
            Object rememberedValue13 = composer.L();
            if (changed11 || rememberedValue13 == empty) {
                // The left button's g5 callback is rebuilt when composer.h reports a different
                // dataState; its content is mq.b.
                rememberedValue13 = new g5(4, dataState);
                composer.h0(rememberedValue13);
            }
            ch0.Q((t31) rememberedValue13, leftButtonModifier, false, null, null, null, mq.b, composer, 805306368, 508);
            if (!(1.0f > 0.0d)) {
                oe1.a("invalid weight; must be greater than zero");
            }
            f02 rightButtonModifier = baseModifier.d(new tn1(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
            // The right button's nn callback, built with third argument 0, is rebuilt when
            // activity or settings changes; its content is mq.c_2.
            boolean settingsChanged = (dirty2 & 14) == 4;
            boolean changed12 = composer.h(activity) | settingsChanged;
            Object rememberedValue14 = composer.L();
            if (changed12 || rememberedValue14 == empty) {
                rememberedValue14 = new nn(settings, activity, 0);
                composer.h0(rememberedValue14);
            }
            ch0.Q((t31) rememberedValue14, rightButtonModifier, false, null, null, null, mq.c_2, composer, 805306368, 508);
            // Closes the row, then the outer box opened at the top of the body.
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        rr2 scope = composer.r();
        if (scope != null) {
            scope.d = new se(changed, 1, settings, modifier);
        }
    }
}
