/*
 * Builds the chart screen from functions that each take an a51 composer and an int change mask.
 * ChartScreen obtains a ListState through a view-model store owner, reads its state as a
 * ListAction and hands both to ChartScaffold, which feeds title, top-bar and body blocks to
 * IntrinsicsKt.scaffold. LogPanel stacks ChartFrame above a box holding the entry list, a mode
 * legend, a signal caption, an optional selected-value popup and the optional tips. Each function
 * folds argument-change bits into a $dirty mask, builds its content only when O returns true, and
 * otherwise calls R. Finally, if r() returns a scope, it stores in that scope's d field a block
 * built from the same arguments.
 */
package unnamed;

import android.content.Context;

import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.activities.MainActivity;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public abstract class SignalChartKt {

    /**
     * ChartEffects and LogPanel read this through $composer.j and cast the result to ListState, so
     * whatever it yields there must be a ListState.
     */
    public static final z60 chartViewModelFactory = new z60(new ThemeBuilder(11));

    /**
     * The pattern gives day of month, abbreviated month and 24-hour time; Locale.US fixes the
     * month names regardless of device language.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("d MMM HH:mm:ss", Locale.US);

    /**
     * Puts up to four action items and a w9.a popup driven by menuExpanded; the permission item
     * appears only when chart.permissionsMissing is true.
     */
    public static final void ChartOverflowMenu(ListState viewModel, ListAction chart, a51 $composer, int $changed) {
        $composer.Y(-1435266933);
        // 4 or 2 records whether viewModel changed, and 32 or 16 does the same for chart; with
        // $changed 0 and neither changed, $dirty is 2 | 16 = 18.
        int $dirty = ($composer.f(viewModel) ? 4 : 2) | $changed | ($composer.h(chart) ? 32 : 16);
        // $dirty & 0x13 equals 18 when the values 2 and 16 are set and 1 is clear, making the
        // second argument false; $dirty 20 (viewModel changed) gives 16 and true.
        if ($composer.O($dirty & 1, ($dirty & 0x13) != 18)) {
            MainActivity activity = (MainActivity) $composer.j(LocalActivity.current);
            Context context = (Context) $composer.j(w7.b);
            // The b32 is made by wa3.h(Boolean.FALSE) only when L returns the g60.a marker; on
            // later passes the object L returns is used as is.
            Object it = $composer.L();
            c9 empty = g60.a;
            if (it == empty) {
                it = wa3.h(Boolean.FALSE);
                $composer.h0(it);
            }
            b32 menuExpanded = (b32) it;
            if (chart.permissionsMissing) {
                $composer.X(-1637554212);
                cg2 icon = w74.z(R.drawable.ic_24_important, $composer);
                String text = q94.e(R.string.check_app_permissions, $composer);
                // ($dirty & 14) == 4 exactly when viewModel's bits are 4, so the action is rebuilt
                // whenever viewModel changed, not only on first use.
                boolean invalid = ($dirty & 14) == 4;
                Object action = $composer.L();
                if (invalid || action == empty) {
                    action = new ChartToggleAction(viewModel, 0);
                    $composer.h0(action);
                }
                IntrinsicsKt.actionItem(true, icon, text, true, (t31) action, $composer, 3142, 0);
                $composer.p(false);
            } else {
                $composer.X(-1637251497);
                $composer.p(false);
            }
            // The tips, clear and settings items follow unconditionally; the tips and clear
            // actions carry viewModel with codes 2 and 3, while the settings action wraps only
            // menuExpanded, so its cache check ignores $dirty.
            cg2 icon2 = w74.z(R.drawable.ic_24_bulb, $composer);
            String text2 = q94.e(R.string.cl_tips, $composer);
            boolean invalid2 = ($dirty & 14) == 4;
            Object action2 = $composer.L();
            if (invalid2 || action2 == empty) {
                action2 = new ChartToggleAction(viewModel, 2);
                $composer.h0(action2);
            }
            IntrinsicsKt.actionItem(true, icon2, text2, false, (t31) action2, $composer, 70, 8);
            cg2 icon3 = w74.z(R.drawable.ic_24_delete_sweep, $composer);
            String text3 = q94.e(R.string.clear_chart, $composer);
            boolean invalid3 = ($dirty & 14) == 4;
            Object action3 = $composer.L();
            if (invalid3 || action3 == empty) {
                action3 = new LoggingToggleAction(viewModel, menuExpanded, 3);
                $composer.h0(action3);
            }
            IntrinsicsKt.actionItem(true, icon3, text3, false, (t31) action3, $composer, 70, 8);
            cg2 icon4 = w74.z(R.drawable.ic_24_options, $composer);
            String text4 = q94.e(R.string.log_settings, $composer);
            Object action4 = $composer.L();
            if (action4 == empty) {
                action4 = new ScrollStateAction(menuExpanded, 5);
                $composer.h0(action4);
            }
            IntrinsicsKt.actionItem(true, icon4, text4, false, (t31) action4, $composer, 24646, 8);
            // Read on every pass so w9.a's first argument follows the current menuExpanded value;
            // the dismiss action, code 6, is built once like the settings action.
            boolean itemExpanded = (Boolean) menuExpanded.getValue();
            Object onDismiss = $composer.L();
            if (onDismiss == empty) {
                onDismiss = new ScrollStateAction(menuExpanded, 6);
                $composer.h0(onDismiss);
            }
            // The popup body is an OverflowMenuContent holding chart, viewModel, activity, context
            // and menuExpanded, wrapped by wf1.j0 under a fixed key.
            w9.a(itemExpanded, (t31) onDismiss, null, 0L, null, null, null, 0L, 0.0F,
                    wf1.j0(802605254, new OverflowMenuContent(chart, viewModel, activity, context, menuExpanded), $composer),
                    $composer, 48);
        } else {
            $composer.R();
        }
        // Reached from both branches; the stored ChartBlock gets the caller's $changed rather than
        // $dirty.
        rr2 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ChartBlock(viewModel, chart, $changed);
        }
    }

    /**
     * Sets the given b32 to false; for menuExpanded, the next pass of ChartOverflowMenu then hands
     * false to w9.a.
     */
    public static final void dismissMenu(b32 menuExpanded) {
        menuExpanded.setValue(Boolean.FALSE);
    }

    /**
     * Passes modifier, two ig values of 8.0F built with c(4) and c(6), and a SwitchFunction3 block
     * holding chart to ch0.J; only chart's change bit enters $dirty.
     */
    public static final void ChartFrame(ListAction chart, f02 modifier, a51 $composer, int $changed) {
        $composer.Y(-209675438);
        int $dirty = ($composer.h(chart) ? 4 : 2) | $changed;
        // $dirty gets only 2 or 4 from chart, so the 16 needed for a false second argument must
        // come from $changed; with $changed 0 the argument is true.
        if ($composer.O($dirty & 1, ($dirty & 0x13) != 18)) {
            ch0.J(modifier, new ig(8.0F, true, new c(4)), new ig(8.0F, true, new c(6)), null, 0, 0,
                    wf1.j0(-1222943283, new SwitchFunction3(3, chart), $composer), $composer, 1573302, 56);
        } else {
            $composer.R();
        }
        rr2 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ChartFrameBlock($changed, 7, chart, modifier);
        }
    }

    /**
     * Resolves a ListState from xs1.a's owner and IntrinsicsKt.createViewModelFactory, reads its
     * current state and renders ChartScaffold with both.
     */
    public static final void ChartScreen(int $changed, a51 $composer) {
        $composer.Y(724470961);
        // A $changed of 0 makes the second argument false.
        if ($composer.O($changed & 1, $changed != 0)) {
            j04 owner = xs1.a($composer);
            // When no owner is found, the message goes to c.k, a ScreenUpdate is still stored on
            // the scope, and the function returns before any view-model work.
            if (owner == null) {
                c.k("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                rr2 earlyScope = $composer.r();
                if (earlyScope != null) {
                    earlyScope.d = new ScreenUpdate($changed, 3);
                }
                return;
            }
            j81 factory = IntrinsicsKt.createViewModelFactory(owner, $composer);
            // Owners that are p71 supply their own extras through f(); any other owner falls back
            // to ee0.b.
            ge0 defaultExtras = owner instanceof p71 ? ((p71) owner).f() : ee0.b;
            ListState viewModel = (ListState) ComposerDensity.viewModel(os2.a(ListState.class), owner, factory, defaultExtras, $composer);
            // c10.n wraps viewModel.state and getValue reads the current ListAction, which
            // ChartScaffold receives as chart.
            ListAction state = (ListAction) c10.n(viewModel.state, $composer).getValue();
            rd3 companion = ListState.companion;
            // 72 is 64 | 8; the 8 makes ChartScaffold test viewModel with h rather than f.
            ChartScaffold(viewModel, state, $composer, 72);
        } else {
            $composer.R();
        }
        rr2 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenUpdate($changed, 3);
        }
    }

    /**
     * Hands IntrinsicsKt.scaffold the chart title, a TitleContent block for the activity, a
     * ChartBlock and a ContentHost each holding viewModel and chart, and ChartFlag.INSTANCE.
     */
    public static final void ChartScaffold(ListState viewModel, ListAction chart, a51 $composer, int $changed) {
        $composer.Y(248385167);
        // Bit 8 of $changed picks the check for viewModel: clear selects f, set selects h; either
        // way a hit adds 4 and a miss 2. From ChartScreen, 72 & 8 = 8, so h is used.
        int $dirty = ((($changed & 8) == 0 ? $composer.f(viewModel) : $composer.h(viewModel)) ? 4 : 2) | $changed
                | ($composer.h(chart) ? 32 : 16);
        if ($composer.O($dirty & 1, ($dirty & 0x13) != 18)) {
            MainActivity activity = (MainActivity) $composer.j(LocalActivity.current);
            IntrinsicsKt.scaffold(q94.e(R.string.chart, $composer),
                    wf1.j0(-1770521601, new TitleContent(activity, 2, (byte) 0), $composer),
                    wf1.j0(-688713314, new ChartBlock(viewModel, chart), $composer), ChartFlag.INSTANCE, null,
                    wf1.j0(-1831549288, new ContentHost(3, viewModel, chart), $composer), $composer, 200112, 16);
        } else {
            $composer.R();
        }
        rr2 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ArgDispatcher($changed, 6, viewModel, chart);
        }
    }

    /**
     * Registers two actions: a NavigationAction with code 6 for the activity goes to ch0.F, and a
     * LifecycleObserverBlock built from viewModel, lifecycle owner and activity goes to cd0.h
     * together with the owner.
     */
    public static final void ChartEffects(int $changed, a51 $composer) {
        $composer.Y(-717378871);
        if ($composer.O($changed & 1, $changed != 0)) {
            ListState viewModel = (ListState) $composer.j(SignalChartKt.chartViewModelFactory);
            MainActivity activity = (MainActivity) $composer.j(LocalActivity.current);
            // A changed activity forces a new navigation action, so the one passed on holds the
            // current activity.
            boolean activityChanged = $composer.h(activity);
            Object navigation = $composer.L();
            c9 empty = g60.a;
            if (activityChanged || navigation == empty) {
                navigation = new NavigationAction(6, activity);
                $composer.h0(navigation);
            }
            ch0.F((t31) navigation, $composer, 6);
            wq1 lifecycleOwner = (wq1) $composer.j(rs1.a);
            // The non-short-circuit | evaluates h for all three values on every pass; a change in
            // any of viewModel, lifecycleOwner or activity forces a new block.
            boolean invalid = $composer.h(viewModel) | $composer.h(lifecycleOwner) | $composer.h(activity);
            Object effect = $composer.L();
            if (invalid || effect == empty) {
                effect = new LifecycleObserverBlock(viewModel, lifecycleOwner, activity, null, 11);
                $composer.h0(effect);
            }
            cd0.h((i41) effect, $composer, lifecycleOwner);
        } else {
            $composer.R();
        }
        rr2 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenUpdate($changed, 2);
        }
    }

    /**
     * Draws one legend row: a 12.0F swatch filled with background in shape bw2.a(2.0F), a 6.0F
     * gap, then IntrinsicsKt.labelValue's text in labelStyle.
     */
    public static final void LabelledValue(Label label, long background, a51 $composer, int $changed) {
        $composer.Y(540035019);
        // background is a long and is checked with e; 32 marks it changed and 16 unchanged, in the
        // same layout as the other functions.
        int $dirty = $changed | ($composer.h(label) ? 4 : 2) | ($composer.e(background) ? 32 : 16);
        if ($composer.O($dirty & 1, ($dirty & 0x13) != 18)) {
            c02 companion = c02.a;
            f02 modifier = cu3.N(h94.p(a93.n(companion), 0.0F, k10.a((o10) $composer.j(q10.a)), bw2.a(4.0F)),
                    ComposerDensity.cardPadding($composer));
            jp verticalAlignment = m61.s;
            gx2 rowPolicy = fx2.a(kg.a, verticalAlignment, $composer, 48);
            // The key hash comes from $composer.T through Long.hashCode, whereas
            // ChartContentLambda takes it from jy.p.
            int compositeKeyHash = Long.hashCode($composer.T);
            ni2 locals = $composer.l();
            f02 materialized = cu3.L($composer, modifier);
            x60 factory = z50.b;
            $composer.a0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.k0();
            }
            ub3.g(z50.f, $composer, rowPolicy);
            ub3.g(z50.e, $composer, locals);
            ub3.g(z50.g, $composer, Integer.valueOf(compositeKeyHash));
            ub3.d($composer, z50.h);
            ub3.g(z50.d, $composer, materialized);
            // colour swatch in front of the label
            wq.a(w74.l(a93.h(companion, 12.0F), background, bw2.a(2.0F)), $composer, 0);
            rb3.a($composer, a93.l(companion, 6.0F));
            lm3.b(IntrinsicsKt.labelValue(label, $composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ComposerDensity.labelStyle($composer), $composer, 0, 0, 131070);
            $composer.p(true);
        } else {
            $composer.R();
        }
        rr2 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LabelledValueBlock(label, background, $changed);
        }
    }

    /**
     * Renders one log view: ChartFrame first, then a box layering the entry list, a status legend,
     * the signal caption and any selected value, followed by the tips when log.tipsVisible is
     * true.
     */
    public static final void LogPanel(ListAction log, vf2 content, a51 $composer, int $changed) {
        $composer.Y(823914815);
        // content is checked with f rather than h; its 32 or 16 otherwise works like log's bit.
        int $dirty = $changed | ($composer.h(log) ? 4 : 2) | ($composer.f(content) ? 32 : 16);
        if ($composer.O($dirty & 1, ($dirty & 0x13) != 18)) {
            ListState viewModel = (ListState) $composer.j(SignalChartKt.chartViewModelFactory);
            yv0 fillMaxSize = a93.c;
            // content goes into the outer modifier through cu3.M together with a93.c rather than
            // being drawn as a child.
            f02 modifier = cu3.M(fillMaxSize, content);
            kp boxAlignment = m61.i;
            bx1 boxPolicy = wq.d(boxAlignment, false);
            int compositeKeyHash = Long.hashCode($composer.T);
            ni2 locals = $composer.l();
            f02 materialized = cu3.L($composer, modifier);
            x60 factory = z50.b;
            $composer.a0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.k0();
            }
            // The setters are kept in locals so the nested column, chart box and legend row below
            // reuse the same five handles through ie2.r.
            yc setMeasurePolicy = z50.f;
            ub3.g(setMeasurePolicy, $composer, boxPolicy);
            yc setLocals = z50.e;
            ub3.g(setLocals, $composer, locals);
            yc setCompositeKeyHash = z50.g;
            ub3.g(setCompositeKeyHash, $composer, Integer.valueOf(compositeKeyHash));
            a7 applyCompositeKeyHash = z50.h;
            ub3.d($composer, applyCompositeKeyHash);
            yc setModifier = z50.d;
            ub3.g(setModifier, $composer, materialized);
            ip horizontalAlignment = m61.v;
            z10 columnPolicy = x10.a(kg.c, horizontalAlignment, $composer, 48);
            int columnKeyHash = Long.hashCode($composer.T);
            ni2 columnLocals = $composer.l();
            f02 columnModifier = cu3.L($composer, fillMaxSize);
            $composer.a0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.k0();
            }
            ub3.g(setMeasurePolicy, $composer, columnPolicy);
            ub3.g(setLocals, $composer, columnLocals);
            ie2.r(columnKeyHash, $composer, setCompositeKeyHash, $composer, applyCompositeKeyHash);
            ub3.g(setModifier, $composer, columnModifier);
            c02 companion = c02.a;
            // Only log's bits (& 0xe) plus 0x38 are passed: unchanged log gives 2 | 56 = 58, and
            // 58 & 0x13 = 18 makes ChartFrame's test false; changed log gives 60, and 60 & 0x13 =
            // 16 makes it true.
            ChartFrame(log, cu3.N(a93.n(a93.c(companion, 1.0F)), 5.0F), $composer, $dirty & 0xe | 0x38);
            bx1 chartBoxPolicy = wq.d(boxAlignment, false);
            int chartBoxKeyHash = Long.hashCode($composer.T);
            ni2 chartBoxLocals = $composer.l();
            f02 chartBoxModifier = cu3.L($composer, fillMaxSize);
            $composer.a0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.k0();
            }
            ub3.g(setMeasurePolicy, $composer, chartBoxPolicy);
            ub3.g(setLocals, $composer, chartBoxLocals);
            ie2.r(chartBoxKeyHash, $composer, setCompositeKeyHash, $composer, applyCompositeKeyHash);
            ub3.g(setModifier, $composer, chartBoxModifier);
            Object it = $composer.L();
            c9 empty = g60.a;
            if (it == empty) {
                // Starts as null, and null shows no popup; only a non-null String read later adds
                // one.
                it = wa3.h(null);
                $composer.h0(it);
            }
            // value picked by touching the chart, shown in a popup
            b32 selectedValue = (b32) it;
            boolean isLogging = log.logging;
            List entries = log.entries;
            Object onSelect = $composer.L();
            // ScrollEffectHolder depends only on selectedValue, which stays the same object, so it
            // is built once on first use.
            if (onSelect == empty) {
                onSelect = new ScrollEffectHolder(selectedValue, 5);
                $composer.h0(onSelect);
            }
            PreferencesUtils.checkboxList(isLogging, fillMaxSize, entries, (e41) onSelect, $composer, 3120);
            // Tint is i10.g only while logging and not paused; live mode or a paused log both give
            // i10.h.
            long dotTint = isLogging && !log.paused ? i10.g : i10.h;
            jp verticalAlignment = m61.s;
            f02 legendModifier = a93.o(companion, 3);
            kp legendAlignment = m61.p;
            od3 selected = selectedValue;
            ar boxScope = ar.a;
            f02 alignedLegend = boxScope.a(legendModifier, legendAlignment);
            gx2 rowPolicy = fx2.a(kg.a, verticalAlignment, $composer, 48);
            int rowKeyHash = Long.hashCode($composer.T);
            ni2 rowLocals = $composer.l();
            f02 rowModifier = cu3.L($composer, alignedLegend);
            $composer.a0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.k0();
            }
            ub3.g(setMeasurePolicy, $composer, rowPolicy);
            ub3.g(setLocals, $composer, rowLocals);
            ie2.r(rowKeyHash, $composer, setCompositeKeyHash, $composer, applyCompositeKeyHash);
            ub3.g(setModifier, $composer, rowModifier);
            f02 dotSize = a93.h(companion, 10.0F);
            long borderColor = i10.c;
            aw2 dotShape = bw2.a;
            // A 10.0F dot with a 1.0F i10.c outline, filled with dotTint, using bw2.a for both
            // outline and fill.
            rb3.a($composer, w74.l(h94.p(dotSize, 1.0F, borderColor, dotShape), dotTint, dotShape));
            String modeText;
            // The label reads log when logging and live otherwise, and each branch opens with its
            // own X key.
            if (isLogging) {
                $composer.X(-1392617926);
                modeText = q94.e(R.string.log, $composer);
            } else {
                $composer.X(-1392616677);
                modeText = q94.e(R.string.live, $composer);
            }
            $composer.p(false);
            zd3 localColors = q10.a;
            long modeColor = k10.b((o10) $composer.j(localColors));
            lm3.b(modeText, cu3.N(companion, ComposerDensity.textPadding($composer)), modeColor, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, ComposerDensity.captionStyle($composer), $composer, 0, 0, 131064);
            $composer.p(true);
            String signalText = q94.e(R.string.signal_dbm, $composer);
            long signalColor = k10.b((o10) $composer.j(localColors));
            f02 signalModifier = cu3.N(companion, ComposerDensity.textPadding($composer));
            kp signalAlignment = m61.j;
            lm3.b(signalText, w74.k(boxScope.a(signalModifier, signalAlignment), 0.7F), signalColor, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, ComposerDensity.captionStyle($composer), $composer, 0, 0, 131064);
            // selected is the same object as selectedValue, read here as an od3; null emits
            // nothing, otherwise xa.b shows the string at signalAlignment with 10L.
            String value = (String) selected.getValue();
            if (value == null) {
                $composer.X(-1214842311);
                $composer.p(false);
            } else {
                $composer.X(-1214842310);
                xa.b(signalAlignment, 10L, null, null, wf1.j0(-98749060, new ValueContent(value, 0, (byte) 0), $composer),
                        $composer, 24630, 12);
                $composer.p(false);
            }
            $composer.p(true);
            $composer.p(true);
            // The five tip strings appear in the order given: dBm help, touch chart, log options,
            // permissions, doze info. The dismiss action is ChartToggleAction code 1, rebuilt when
            // viewModel changes.
            if (log.tipsVisible) {
                $composer.X(-1626820252);
                f02 tipsModifier = cu3.N(a93.c(companion, 1.0F), ComposerDensity.textPadding($composer));
                List list = c10.E(new String[]{q94.e(R.string.dbm_help, $composer), q94.e(R.string.touch_chart, $composer),
                        q94.e(R.string.log_options, $composer), q94.e(R.string.log_permissions, $composer),
                        q94.e(R.string.doze_info_message, $composer)});
                boolean viewModelChanged = $composer.h(viewModel);
                Object onDismiss = $composer.L();
                if (viewModelChanged || onDismiss == empty) {
                    onDismiss = new ChartToggleAction(viewModel, 1);
                    $composer.h0(onDismiss);
                }
                IntrinsicsKt.bulletList(tipsModifier, false, list, (t31) onDismiss, $composer, 0, 2);
                $composer.p(false);
            } else {
                $composer.X(-1626354167);
                $composer.p(false);
            }
            $composer.p(true);
        } else {
            $composer.R();
        }
        rr2 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LogPanelBlock(log, content, $changed);
        }
    }
}
