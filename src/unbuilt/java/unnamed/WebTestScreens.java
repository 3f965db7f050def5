/*
 * Builds screens around a WebView and a ViewModelOwner. TestScreen resolves the ViewModelOwner and
 * shows SelectTestFileButton. TestContent and ResultScreen read the view model and the WebView
 * from the two locals defined here, along with a MainActivity local, so callers must provide those
 * values. Each function computes a dirty mask from its arguments and does its work only when
 * composer.O allows it. At the end it stores, in the scope from composer.r(), a lambda that
 * captures its original arguments and changed value.
 */
package unnamed;

import android.webkit.WebView;

import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.activities.MainActivity;

public abstract class WebTestScreens {

    public static final z60 LocalViewModel;
    public static final z60 LocalWebView;

    // Composition locals for the screen's view model and web view
    static {
        LocalDefaults viewModelDefault = new LocalDefaults(3);
        LocalViewModel = new z60(viewModelDefault);
        LocalDefaults webViewDefault = new LocalDefaults(4);
        LocalWebView = new z60(webViewDefault);
    }

    public static final void AutoModeSwitch(ViewModelOwner viewModelOwner, boolean autoMode, boolean enabled, a51 composer, int changed) {
        composer.Y(546388321);
        // Each argument sets one of two bits, depending on its composer check: viewModelOwner sets
        // 4 or 2, autoMode sets 32 or 16, and enabled sets 256 or 128.
        int dirty = changed | (composer.f(viewModelOwner) ? 4 : 2) | (composer.g(autoMode) ? 32 : 16) | (composer.g(enabled) ? 256 : 128);
        // The mask 147 keeps bit 0 and the lower bits 2, 16 and 128. The result is 146 only when
        // bit 0 is clear and every check came back false; for example, changed = 0 with all checks
        // false gives dirty = 146 and takes the else branch.
        if (composer.O(dirty & 1, (dirty & 147) != 146)) {
            Object rememberedState = composer.L();
            c9 empty = g60.a;
            // Each cached object is built and passed to h0 only when L() returns the g60.a marker.
            // Otherwise, whatever L() returned is used as it is.
            if (rememberedState == empty) {
                rememberedState = wa3.h(Boolean.FALSE);
                composer.h0(rememberedState);
            }
            b32 expanded = (b32) rememberedState;
            Object rememberedDismiss = composer.L();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new MenuStateLambda(expanded, 22);
                composer.h0(rememberedDismiss);
            }
            t31 onDismiss = (t31) rememberedDismiss;
            // The auto-mode item is enabled only while autoMode is false.
            boolean itemEnabled = !autoMode;
            cg2 icon = w74.z(R.drawable.ic_24_options, composer);
            String label = q94.e(R.string.auto_mode, composer);
            Object rememberedClick = composer.L();
            if (rememberedClick == empty) {
                rememberedClick = new MenuStateLambda(expanded, 23);
                composer.h0(rememberedClick);
            }
            u7.g(itemEnabled, icon, label, false, (t31) rememberedClick, composer, 24640, 8);
            w9.a((Boolean) expanded.getValue(), onDismiss, null, 0L, null, null, null, 0L, 0.0f, wf1.j0(1200949382, new AutoModeMenuContent(autoMode, enabled, viewModelOwner, onDismiss), composer), composer, 48);
        } else {
            composer.R();
        }
        rr2 scope = composer.r();
        if (scope != null) {
            // The stored lambda captures the incoming changed value, not dirty.
            scope.d = new BinaryActionWrapper(viewModelOwner, autoMode, enabled, changed, 3);
        }
    }

    public static final void SelectTestFileButton(ViewModelOwner viewModelOwner, UrlState urlState, a51 composer, int changed) {
        composer.Y(1267935271);
        int dirty = (composer.h(viewModelOwner) ? 4 : 2) | changed | (composer.h(urlState) ? 32 : 16);
        // The mask 19 keeps bit 0 and the lower bits 2 and 16, so the check fails only when dirty
        // & 19 equals 18.
        if (composer.O(dirty & 1, (dirty & 19) != 18)) {
            // A non-MainActivity value under ActivityLocals.LocalMainActivity fails this cast.
            MainActivity mainActivity = (MainActivity) composer.j(ActivityLocals.LocalMainActivity);
            u7.r(q94.e(R.string.select_test_file, composer), wf1.j0(-1630017129, new ActivityContent(mainActivity, 12, (byte) 0), composer), wf1.j0(-935370122, new TestFileLambda(urlState, viewModelOwner), composer), null, null, wf1.j0(-1461527824, new ContentHost(20, viewModelOwner, urlState), composer), composer, 197040, 24);
        } else {
            composer.R();
        }
        rr2 scope = composer.r();
        if (scope != null) {
            // This uses TestFileLambda's three-argument constructor, not the two-argument one
            // built above for the button content.
            scope.d = new TestFileLambda(viewModelOwner, urlState, changed);
        }
    }

    public static final void TestContent(UrlState urlState, a51 composer, int changed) {
        composer.Y(-392224577);
        int dirty = (composer.h(urlState) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            ViewModelOwner viewModelOwner = (ViewModelOwner) composer.j(LocalViewModel);
            MainActivity mainActivity = (MainActivity) composer.j(ActivityLocals.LocalMainActivity);
            WebView webView = (WebView) composer.j(LocalWebView);
            // (dirty & 14) == 4 means urlState is already marked as changed, so its h call is
            // skipped. The remaining checks use | rather than ||, so every h call still runs after
            // an earlier one returns true.
            boolean invalid = ((dirty & 14) == 4 || composer.h(urlState)) | composer.h(webView) | composer.h(viewModelOwner) | composer.h(mainActivity);
            Object rememberedEffect = composer.L();
            c9 empty = g60.a;
            // MultiTaskRunnable is rebuilt whenever urlState, webView, viewModelOwner or
            // mainActivity changes, and it is handed to ch0.F on each pass.
            if (invalid || rememberedEffect == empty) {
                rememberedEffect = new MultiTaskRunnable(urlState, webView, viewModelOwner, mainActivity);
                composer.h0(rememberedEffect);
            }
            ch0.F((t31) rememberedEffect, composer, 6);
            wq1 lifecycleOwner = (wq1) composer.j(rs1.a);
            boolean lifecycleInvalid = composer.h(lifecycleOwner) | composer.h(viewModelOwner) | composer.h(mainActivity) | composer.h(webView);
            Object rememberedLifecycle = composer.L();
            if (lifecycleInvalid || rememberedLifecycle == empty) {
                // The lifecycle block is rebuilt when any of its four inputs changes, and it goes
                // to cd0.h with lifecycleOwner. The WebViewEffect below is paired with webView in
                // the same way.
                SuspendBlock block = new SuspendBlock(lifecycleOwner, viewModelOwner, webView, mainActivity, null, 20);
                composer.h0(block);
                rememberedLifecycle = block;
            }
            cd0.h((i41) rememberedLifecycle, composer, lifecycleOwner);
            boolean webViewChanged = composer.h(webView);
            Object rememberedWebView = composer.L();
            Integer dialogType = null;
            if (webViewChanged || rememberedWebView == empty) {
                rememberedWebView = new WebViewEffect(webView, null, 7);
                composer.h0(rememberedWebView);
            }
            cd0.h((i41) rememberedWebView, composer, webView);
            DialogInfo dialog = urlState.dialog;
            if (dialog != null) {
                dialogType = dialog.type;
            }
            // Each branch opens a group under its own key and closes it with p(false). Only dialog
            // type 7 shows TestDialogs.ShowDialog, and a null dialog behaves like any other type.
            if (dialogType == null || dialogType.intValue() != 7) {
                composer.X(1845346243);
                composer.p(false);
            } else {
                composer.X(1845122144);
                boolean viewModelChanged = composer.h(viewModelOwner);
                Object rememberedReset = composer.L();
                if (viewModelChanged || rememberedReset == empty) {
                    rememberedReset = new ResetAction(viewModelOwner, 1);
                    composer.h0(rememberedReset);
                }
                // (dirty << 3) & 112 moves urlState's bits 1 to 3 up to bits 4 to 6 for
                // ShowDialog's second parameter; for example, 4 becomes 32. The value 64 is added
                // to that.
                TestDialogs.ShowDialog(viewModelOwner, urlState, (t31) rememberedReset, composer, ((dirty << 3) & 112) | 64);
                composer.p(false);
            }
        } else {
            composer.R();
        }
        rr2 scope = composer.r();
        if (scope != null) {
            scope.d = new StateRecompose(changed, 4, urlState);
        }
    }

    public static final void ResultScreen(UrlState urlState, vf2 padding, e41 onAction, a51 composer, int changed) {
        composer.Y(-1060306981);
        // onAction adds no bits to the mask here; it is checked with composer.h where the update
        // lambda is cached.
        int dirty = changed | (composer.h(urlState) ? 4 : 2) | (composer.f(padding) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 147) != 146)) {
            ViewModelOwner viewModelOwner = (ViewModelOwner) composer.j(LocalViewModel);
            WebView webView = (WebView) composer.j(LocalWebView);
            f02 baseModifier = a93.c;
            // The padding applies only to the outer box; the inner column is built from
            // baseModifier.
            f02 paddedModifier = cu3.M(baseModifier, padding);
            bx1 boxPolicy = wq.d(m61.i, false);
            int boxHash = Long.hashCode(composer.T);
            ni2 boxLocals = composer.l();
            f02 boxModifier = cu3.L(composer, paddedModifier);
            a60.c_2.getClass();
            x60 nodeFactory = z50.b;
            // Outer box node
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            yc setMeasurePolicy = z50.f;
            ub3.g(setMeasurePolicy, composer, boxPolicy);
            yc setLocals = z50.e;
            ub3.g(setLocals, composer, boxLocals);
            Integer boxHashValue = boxHash;
            yc setHash = z50.g;
            ub3.g(setHash, composer, boxHashValue);
            a7 setCompositeKey = z50.h;
            ub3.d(composer, setCompositeKey);
            yc setModifier = z50.d;
            ub3.g(setModifier, composer, boxModifier);
            // Inner column node
            z10 columnPolicy = x10.a(kg.c, m61.u, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            ni2 columnLocals = composer.l();
            f02 columnModifier = cu3.L(composer, baseModifier);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            ub3.g(setMeasurePolicy, composer, columnPolicy);
            ub3.g(setLocals, composer, columnLocals);
            // ie2.r covers the hash and composite-key steps that the box performs with separate
            // ub3 calls.
            ie2.r(columnHash, composer, setHash, composer, setCompositeKey);
            ub3.g(setModifier, composer, columnModifier);
            String title = u7.z(urlState.title, composer);
            long textColor = i10.f;
            gn3 textStyle = ka3.f(composer);
            c02 emptyModifier = c02.a;
            lm3.b(title, cu3.N(w74.l(a93.c(emptyModifier, 1.0f), mf4.e(4283215696L), wf1.l), ka3.i(composer)), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 384, 0, 131064);
            f02 weightModifier = baseModifier.d(new tn1(1.0f, true));
            Object rememberedFactory = composer.L();
            c9 empty = g60.a;
            if (rememberedFactory == empty) {
                // The factory is built once and never rebuilt, unlike the update lambda below.
                rememberedFactory = new ViewFactory(27);
                composer.h0(rememberedFactory);
            }
            e41 factory = (e41) rememberedFactory;
            // onAction is part of this check, so a new onAction on its own rebuilds the lambda.
            boolean invalid = composer.h(webView) | composer.h(viewModelOwner) | ((dirty & 14) == 4 || composer.h(urlState)) | composer.h(onAction);
            Object rememberedUpdate = composer.L();
            if (invalid || rememberedUpdate == empty) {
                rememberedUpdate = new StatefulActionLambda(onAction, webView, viewModelOwner, urlState);
                composer.h0(rememberedUpdate);
            }
            wf1.b(factory, weightModifier, (e41) rememberedUpdate, composer, 6);
            // This closes the column, so the indicator below is emitted inside the outer box and
            // aligned there with m61.m.
            composer.p(true);
            // The indicator shows only while the page is loading and no dialog is set.
            if (urlState.loading && urlState.dialog == null) {
                composer.X(920229537);
                f02 indicatorModifier = a93.h(cu3.N(emptyModifier, 16.0f), 48.0f);
                kp alignment = m61.m;
                ap2.a(ar.a.a(indicatorModifier, alignment), 0L, 0.0f, 0L, 0, 0.0f, composer, 0);
                composer.p(false);
            } else {
                composer.X(920394829);
                composer.p(false);
            }
            // This closes the outer box.
            composer.p(true);
        } else {
            composer.R();
        }
        rr2 scope = composer.r();
        if (scope != null) {
            scope.d = new WebViewContent(urlState, padding, onAction, changed);
        }
    }

    public static final void TestScreen(int changed, a51 composer) {
        composer.Y(1108575674);
        // Here the second argument is false only when changed is 0.
        if (composer.O(changed & 1, changed != 0)) {
            j04 owner = xs1.a(composer);
            // With no owner, this reports the message through c.k, still installs the same lambda,
            // and returns before any content is built.
            if (owner == null) {
                c.k("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                rr2 earlyScope = composer.r();
                if (earlyScope != null) {
                    earlyScope.d = new IndexedRecompose(changed, 23);
                }
                return;
            }
            j81 factory = u7.D(owner, composer);
            // Extras come from the owner only when it is a p71; otherwise ee0.b is used.
            ge0 extras = owner instanceof p71 ? ((p71) owner).f() : ee0.b;
            ViewModelOwner viewModelOwner = (ViewModelOwner) ka3.n(os2.a(ViewModelOwner.class), owner, factory, extras, composer);
            // The current value of uiState is read through c10.n and passed on as the UrlState.
            SelectTestFileButton(viewModelOwner, (UrlState) c10.n(viewModelOwner.uiState, composer).getValue(), composer, 72);
        } else {
            composer.R();
        }
        rr2 scope = composer.r();
        if (scope != null) {
            scope.d = new IndexedRecompose(changed, 23);
        }
    }
}
