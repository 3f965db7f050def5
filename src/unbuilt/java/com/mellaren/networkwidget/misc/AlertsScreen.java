/*
 * Builds the alerts settings screen in Jetpack Compose and wires it to the rest of the app. open
 * stores the activity and view model in fields, then composes Render, a scrolling column of alarm
 * switches, sliders, a list, a tone picker and quiet-hour pickers, followed by Effects, which
 * registers this screen's top bar, bottom bar and floating action button with the activity's
 * MainViewModel and attaches a lifecycle observer. Each settings callback writes the new value to
 * AlertsViewModel and then persists it in SharedPreferences under a fixed key, so the view model
 * drives the next recomposition and the preferences hold the value. Callbacks read the activity
 * and viewModel fields when they run rather than capturing them, so open must have run before any
 * click, toggle or effect fires. Each composable method closes its restart group by registering a
 * lambda that lets the runtime call that method again on its own with the same arguments.
 */
package com.mellaren.networkwidget.misc;

import android.content.Context;
import android.content.SharedPreferences;

import com.mellaren.networkwidget.activities.AppActivity;
import com.mellaren.networkwidget.activities.MainViewModel;
import com.mellaren.networkwidget.activities.UiEvent;

import java.util.List;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.k_2;
import androidx.compose.foundation.layout.n_2;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import a2.g_2;
import a8.q_2;

import d0.h2_2;
import d0.j3_2;

import t0.k1_2;

import z.f1_2;
import z.h_2;
import z.x0_2;
import z.y0_2;
import z.z0_2;
import z.z1_2;

import base.AppUtils;
import base.Dimens;
import base.Drawables;
import base.Strings;

import common.BackPressKt;
import common.ColorsKt;
import common.MenuKt;

import prefs.PrefHeaderKt;
import prefs.PrefListKt;
import prefs.PrefSliderKt;
import prefs.PrefSwitchKt;
import prefs.PrefTimeKt;
import prefs.PrefToneKt;

/**
 * Holds one screen instance's state: the activity and view model from the latest open call, plus
 * padding values resolved from resources during composition.
 */
public final class AlertsScreen {

    /**
     * These starting values are replaced on each open call by the dimension resources;
     * verticalPadding is later passed to the help card's modifier in Render.
     */
    private float horizontalPadding = g_2.j(5);
    private float verticalPadding = g_2.j(10);

    /**
     * Assigned only in open; lambdas re-read these fields when invoked, and a null value is turned
     * into an UninitializedPropertyAccessException named "ai" or "vmi" instead of a
     * NullPointerException.
     */
    private AppActivity activity;
    private AlertsViewModel viewModel;

    /**
     * Composes the top app bar: a title from AlertsScreenLambdas, a navigation icon whose click
     * passes "meter_route" to the nav controller, and an actions slot filled by AlertsMenu, all
     * coloured by topBarColor.
     */
    private void AlertsBar(Composer composer, final int i2) {

        // Opens the restart group that allows this bar to recompose on its own; it must be closed
        // by endRestartGroup before the method returns or the composer's group stack is left
        // unbalanced.
        Composer startRestartGroup = composer.startRestartGroup(1637848573);

        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1637848573, i2, -1, "com.mellaren.networkwidget.misc.AlertsScreen.AlertsBar (AlertsScreen.kt:208)");
        }
        // The bar colour is worked out on each composition by ColorsKt.topBarColor from the value
        // fetched through f1_2, and is passed into h_2.b below.
        long barColor = ColorsKt.topBarColor(f1_2.a.a(startRestartGroup, f1_2.b), startRestartGroup, 0);

        // Content for the navigation slot; it is wrapped with composableLambda under the same key
        // as its trace event so the composer can find it again across recompositions.
        final class NavigationIconContent extends Lambda implements Function2 {

            public Object invoke(Object o1, Object o2) {
                content((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            NavigationIconContent() {
                super(2);
            }

            /**
             * Runs the slot body unless the incoming flags and the composer both say it can be
             * skipped, in which case the composer jumps to the end of the group and reuses the
             * earlier output.
             */
            public final void content(Composer composer, int i2) {

                if((i2 & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if(ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1972685245, i2, -1, "com.mellaren.networkwidget.misc.AlertsScreen.AlertsBar.<anonymous> (AlertsScreen.kt:212)");
                    }

                    final class NavIconOnClick extends Lambda implements Function0 {

                        public Object invoke() {
                            content();
                            return Unit.INSTANCE;
                        }

                        NavIconOnClick() {
                            super(0);
                        }

                        /**
                         * Reads the activity field when clicked, not when the lambda is built, so
                         * a later open call with a different activity is seen here; the same route
                         * string is used by the back-press handler in Effects.
                         */
                        public final void content() {
                            AppActivity appActivity = activity;
                            if(activity == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("ai");
                                appActivity = null;
                            }
                            appActivity.getNavController().I("meter_route");
                        }
                    }
                    // Hands the click handler and the navigation icon content from
                    // AlertsScreenLambdas to y0_2.a, along with the flag and default values it
                    // expects.
                    y0_2.a(new NavIconOnClick(), null, false, null, AlertsScreenLambdas.INSTANCE.getNavigationIcon(), composer, 24576, 14);

                    if(ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }

        // Content for the bar's actions slot; it receives the bar's RowScope and passes it
        // straight on to AlertsMenu.
        final class TopBarContent extends Lambda implements Function3 {

            public Object invoke(Object o1, Object o2, Object o3) {
                content((RowScope) o1, (Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }

            TopBarContent() {
                super(3);
            }

            public final void content(RowScope topAppBar, Composer composer, int i2) {

                Intrinsics.checkNotNullParameter(topAppBar, "$this$TopAppBar");
                // When the caller supplied no change information for the RowScope, the composer is
                // asked whether it changed, and 4 or 2 is ORed into the flags so the skip test
                // below has an answer.
                if((i2 & 0xe) == 0) {
                    i2 |= (composer.changed(topAppBar) ? 4 : 2);
                }

                // Skips only when the combined flags match this pattern and the composer allows
                // skipping; otherwise AlertsMenu is composed again.
                if((i2 & 0x5b) == 18 && composer.getSkipping())
                    composer.skipToGroupEnd();
                else {
                    if(ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(772540076, i2, -1, "com.mellaren.networkwidget.misc.AlertsScreen.AlertsBar.<anonymous> (AlertsScreen.kt:218)");
                    }
                    // Forwards just the RowScope's bits from the flags, plus 0x40, as AlertsMenu's
                    // own flags.
                    AlertsMenu(topAppBar, composer, i2 & 0xe | 0x40);
                    if(ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        // Both slot lambdas are created against startRestartGroup, so they are remembered inside
        // this bar's group; the keys match the ones used by their trace events.
        h_2.b(AlertsScreenLambdas.INSTANCE.getTitle(), null, ComposableLambdaKt.composableLambda(startRestartGroup, -1972685245, true, new NavigationIconContent()), ComposableLambdaKt.composableLambda(startRestartGroup, 772540076, true, new TopBarContent()), barColor, 0L, 0.0f, startRestartGroup, 0xd86, 98);

        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when the runtime keeps no restart scope for this group;
        // otherwise the registered lambda re-invokes AlertsBar with the original flags adjusted by
        // updateChangedFlags(i2 | 1).
        ScopeUpdateScope scope = startRestartGroup.endRestartGroup();

        if(scope != null) {

            final class AlertsBarUpdate extends Lambda implements Function2 {

                public Object invoke(Object o1, Object o2) {
                    content((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                AlertsBarUpdate() {
                    super(2);
                }

                public final void content(Composer composer, int force) {
                    AlertsScreen.this.AlertsBar(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                }
            }
            scope.updateScope(new AlertsBarUpdate());
        }
    }

    /**
     * Composes the single action in the top bar: a help icon whose click sets helpVisible to true
     * on the view model, which makes Render show the help card on its next recomposition.
     */
    private void AlertsMenu(final RowScope rowScope, Composer composer, final int i2) {

        Composer composer1 = composer.startRestartGroup(122800321);
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(122800321, i2, -1, "com.mellaren.networkwidget.misc.AlertsScreen.AlertsMenu (AlertsScreen.kt:224)");
        }

        final class MenuDismissAction extends Lambda implements Function0 {

            public Object invoke() {
                content();
                return Unit.INSTANCE;
            }

            MenuDismissAction() {
                super(0);
            }

            /**
             * Only ever sets helpVisible to true; hiding the card again is done by the dismiss
             * callback on the HelpCard in Render.
             */
            public final void content() {
                AlertsViewModel alertsvm = viewModel;
                if(viewModel == null){
                    Intrinsics.throwUninitializedPropertyAccessException("vmi");
                    alertsvm = null;
                }
                AlertsViewModel alertsvm2 = alertsvm;
                alertsvm2.setHelpVisible(true);
            }
        }
        // ActionItem is given the help drawable and string resources and the click lambda; a new
        // lambda instance is created on each composition of this menu.
        MenuKt.ActionItem(true, Drawables.ic_help, Strings.help, false, new MenuDismissAction(), composer1, 0x6, 0x8);

        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer1.endRestartGroup();

        if(scopeUpdateScope != null) {

            final class MenuUpdate extends Lambda implements Function2 {

                public Object invoke(Object o1, Object o2) {
                    content((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                MenuUpdate() {
                    super(2);
                }

                /**
                 * Recomposition re-enters AlertsMenu with the same RowScope that was captured when
                 * this scope was registered.
                 */
                public final void content(Composer composer1, int force) {
                    AlertsScreen.this.AlertsMenu(rowScope, composer1, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                }
            }
            scopeUpdateScope.updateScope(new MenuUpdate());
        }
    }

    /**
     * Sets up the side effects of showing this screen: back-press handling, and a DisposableEffect
     * that fills the activity's shared top bar, bottom bar and FAB slots, may post a notice,
     * records the current route and links the alert controller's pause and resume to the
     * lifecycle.
     */
    private void Effects(Composer composer, final int i2) {

        Composer composer1 = composer.startRestartGroup(599973943);
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(599973943, i2, -1, "com.mellaren.networkwidget.misc.AlertsScreen.Effects (AlertsScreen.kt:236)");
        }
        // Context and lifecycle owner are read from composition locals here, because the effect
        // body runs outside composition and can only use values captured beforehand.
        final Context context = (Context) composer1.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        final LifecycleOwner lifecycleOwner = (LifecycleOwner) composer1.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());

        final class ClearRouteAction extends Lambda implements Function0 {

            public Object invoke() {
                content();
                return Unit.INSTANCE;
            }

            ClearRouteAction() {
                super(0);
            }

            /**
             * Back press goes to the same "meter_route" as the top bar's navigation icon, so both
             * exits from this screen behave alike.
             */
            public final void content() {
                AppActivity appActivity = activity;
                if(activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ai");
                    appActivity = null;
                }
                appActivity.getNavController().I("meter_route");
            }
        }

        // The first argument passes true on every composition, so back handling stays active for
        // as long as this screen is composed.
        BackPressKt.BackPress(true, new ClearRouteAction(), composer1, 0x6);

        // Effect body, run when Effects first enters composition; the DisposableEffectResult it
        // returns is disposed when Effects leaves composition.
        final class EffectsBody extends Lambda implements Function1 {

            public Object invoke(Object o) {
                return content((DisposableEffectScope) o);
            }

            EffectsBody() {
                super(1);
            }

            /**
             * Order inside the body: top bar, bottom bar and FAB are registered with
             * MainViewModel, then the notice check, then the route is saved, then the lifecycle
             * observer is added, and its removal is returned as the dispose action.
             */
            public final DisposableEffectResult content(DisposableEffectScope disposableEffectScope) {

                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                AppActivity appActivity = activity;
                if(activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ai");
                    appActivity = null;
                }

                // The top bar content passed to MainViewModel only calls AlertsBar, so the bar is
                // composed wherever MainViewModel's top-bar slot is rendered, not inside this
                // screen's tree.
                final class TopBarLambda extends Lambda implements Function2 {

                    public Object invoke(Object o1, Object o2) {
                        EffectsContent((Composer) o1, ((Number) o2).intValue());
                        return Unit.INSTANCE;
                    }

                    TopBarLambda() {
                        super(2);
                    }

                    private void EffectsContent(Composer composer, int i1) {

                        if((i1 & 0xb) == 2 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        } else {
                            if(ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-1889140459, i1, -1, "com.mellaren.networkwidget.misc.AlertsScreen.Effects.<anonymous>.<anonymous> (AlertsScreen.kt:247)");
                            }
                            AlertsScreen.this.AlertsBar(composer, 8);

                            if(ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }
                }
                // composableLambdaInstance is used instead of composableLambda because no composer
                // is available inside the effect body to remember the lambda in.
                appActivity.getMainViewModel().setTopBar(ComposableLambdaKt.composableLambdaInstance(-1889140459, true, new TopBarLambda()));
                AppActivity appActivity1 = activity;
                if(activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ai");
                    appActivity1 = null;
                }
                // The bottom bar comes from AlertsScreenLambdas rather than being built here, so
                // this screen keeps no bottom-bar state of its own.
                appActivity1.getMainViewModel().setBottomBar(AlertsScreenLambdas.INSTANCE.getBottomBar());
                AppActivity fabActivity = activity;
                if(activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ai");
                    fabActivity = null;
                }

                // FAB content: a button whose icon and click behaviour depend on whether the alert
                // service is running when it is composed or clicked.
                final class FabLambda extends Lambda implements Function2 {

                    public Object invoke(Object o1, Object o2) {
                        EffectsBar((Composer) o1, ((Number) o2).intValue());
                        return Unit.INSTANCE;
                    }

                    FabLambda() {
                        super(2);
                    }

                    private void EffectsBar(Composer composer, int i1) {

                        if((i1 & 0xb) == 2 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        } else {
                            if(ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(87187224, i1, -1, "com.mellaren.networkwidget.misc.AlertsScreen.Effects.<anonymous>.<anonymous> (AlertsScreen.kt:254)");
                            }

                            // Stops a running alert service, otherwise starts it if at least one trigger is enabled
                            final class ButtonOnClick extends Lambda implements Function0 {

                                public Object invoke() {
                                    content();
                                    return Unit.INSTANCE;
                                }

                                ButtonOnClick() {
                                    super(0);
                                }

                                /**
                                 * Three outcomes: a running service is stopped and an "alerts
                                 * stopped" snackbar is posted; a stopped service with at least one
                                 * alarm enabled is started; a stopped service with every alarm off
                                 * only posts the "no alerts enabled" snackbar.
                                 */
                                public final void content() {
                                    AlertsViewModel alertsvm = viewModel;
                                    if(viewModel == null){
                                        Intrinsics.throwUninitializedPropertyAccessException("vmi");
                                        alertsvm = null;
                                    }
                                    if(alertsvm.isServiceRunning()){
                                        AlertsViewModel alertsvm2 = viewModel;
                                        if(viewModel == null){
                                            Intrinsics.throwUninitializedPropertyAccessException("vmi");
                                            alertsvm2 = null;
                                        }
                                        alertsvm2.getController().stop();
                                        AppActivity appActivity1 = activity;
                                        if(activity == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("ai");
                                            appActivity1 = null;
                                        }
                                        MainViewModel mainViewModel = appActivity1.getMainViewModel();
                                        String string = context.getString(Strings.alerts_stopped);
                                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                        z1_2 length = z1_2.Short;
                                        mainViewModel.postEvent(new UiEvent.Snackbar(string, length));
                                    } else{
                                        AlertsViewModel alertsvm4 = viewModel;
                                        if(viewModel == null){
                                            Intrinsics.throwUninitializedPropertyAccessException("vmi");
                                            alertsvm4 = null;
                                        }
                                        // The five alarm flags are ORed together, so evaluation
                                        // stops at the first one that is on; for example, with
                                        // only the no-data alarm on, all five getters are called
                                        // and the last returns true, so the service starts.
                                        if(alertsvm4.getServiceAlarm() || viewModel.getRoamingAlarm() || viewModel.getLowSignalAlarm() || viewModel.getLowSpeedAlarm() || viewModel.getNoDataAlarm()) {
                                            AlertsViewModel alertsvm5 = viewModel;
                                            if(viewModel == null){
                                                Intrinsics.throwUninitializedPropertyAccessException("vmi");
                                                alertsvm5 = null;
                                            }
                                            alertsvm5.getController().start();
                                            AppActivity appActivity3 = activity;
                                            if(activity == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("ai");
                                                appActivity3 = null;
                                            }
                                            MainViewModel mainViewModel3 = appActivity3.getMainViewModel();
                                            String string = context.getString(Strings.alerts_started);
                                            String string2 = context.getString(Strings.check_interval);
                                            AlertsViewModel intervalViewModel = viewModel;
                                            if(viewModel == null){
                                                Intrinsics.throwUninitializedPropertyAccessException("vmi");
                                                intervalViewModel = null;
                                            }
                                            // The snackbar text joins the two strings with the
                                            // current polling interval; with an interval of 30 it
                                            // reads as the started message, " - ", the
                                            // check-interval label, a space, then "30 mins".
                                            String string3 = string + " - " + string2 + " " + intervalViewModel.getPollingInterval() + " mins";
                                            z1_2 s = z1_2.Short;
                                            mainViewModel3.postEvent(new UiEvent.Snackbar(string3, s));
                                        } else{
                                            // Reached only when the service is not running and
                                            // none of the five alarm flags is set, so nothing is
                                            // started and the user is told no alert is enabled.
                                            AppActivity appActivity2 = activity;
                                            if(activity == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("ai");
                                                appActivity2 = null;
                                            }

                                            MainViewModel mainViewModel1 = appActivity2.getMainViewModel();
                                            String string = context.getString(Strings.no_alerts_enabled);
                                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                            z1_2 s1 = z1_2.Short;
                                            mainViewModel1.postEvent(new UiEvent.Snackbar(string, s1));
                                        }
                                    }
                                }
                            }

                            // FAB icon content; because it reads isServiceRunning during
                            // composition, the icon switches between stop and start only when this
                            // lambda recomposes.
                            final class FabIcon extends Lambda implements Function2 {

                                public Object invoke(Object o1, Object o2) {
                                    content((Composer) o1, ((Number) o2).intValue());
                                    return Unit.INSTANCE;
                                }

                                FabIcon() {
                                    super(2);
                                }

                                public final void content(Composer composer, int i1) {

                                    if((i1 & 0xb) == 2 && composer.getSkipping()) {
                                        composer.skipToGroupEnd();
                                    } else {
                                        if(ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventStart(829651610, i1, -1, "com.mellaren.networkwidget.misc.AlertsScreen.Effects.<anonymous>.<anonymous>.<anonymous> (AlertsScreen.kt:276)");
                                        }
                                        AlertsViewModel alertsvm = viewModel;
                                        if(viewModel == null){
                                            Intrinsics.throwUninitializedPropertyAccessException("vmi");
                                            alertsvm = null;
                                        }
                                        // Picks ic_stop while the service runs and ic_start
                                        // otherwise, and passes a tint taken from k1_2.b.j() to
                                        // z0_2.a.
                                        z0_2.a(PainterResources_androidKt.painterResource(alertsvm.isServiceRunning() ? Drawables.ic_stop : Drawables.ic_start, composer, 0), null, null, k1_2.b.j(), composer, 0xc38, 4);

                                        if(ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventEnd();
                                        }
                                    }
                                }
                            }
                            // x0_2.a receives the click handler, a colour read through f1_2, and
                            // the icon lambda remembered under the same key as its trace event.
                            x0_2.a(new ButtonOnClick(), null, null, null, f1_2.a.a(composer, f1_2.b).l(), 0L, null, ComposableLambdaKt.composableLambda(composer, 829651610, true, new FabIcon()), composer, 12582912, 0x6e);

                            if(ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }
                }
                // Registering the FAB last among the three slots completes the shared scaffold
                // pieces before the notice event and route save that follow.
                fabActivity.getMainViewModel().setFab(ComposableLambdaKt.composableLambdaInstance(87187224, true, new FabLambda()));

                // A Notice event is posted only when AppUtils.isMobile returns true and
                // AppUtils.isRoaming returns false; in every other combination nothing is posted.
                if(AppUtils.isMobile(context) && !AppUtils.isRoaming(context)) {
                    AppActivity noticeActivity = activity;
                    if(activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ai");
                        noticeActivity = null;
                    }
                    noticeActivity.getMainViewModel().postEvent(new UiEvent.Notice());
                }
                // Writes "alerts_route" under the "screen" key each time the effect starts, that
                // is, each time this screen enters composition.
                AppUtils.saveScreen(context, "screen", "alerts_route");
                // Maps lifecycle events to the alert controller: ON_RESUME calls resume, ON_PAUSE
                // calls pause, and every other event is ignored.
                final LifecycleEventObserver observer = new LifecycleEventObserver() {

                    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {

                        Intrinsics.checkNotNullParameter(source, "<anonymous parameter 0>");
                        Intrinsics.checkNotNullParameter(event, "event");
                        if(event == Lifecycle.Event.ON_RESUME) {
                            AlertsViewModel alertsvm = viewModel;
                            if(viewModel == null){
                                Intrinsics.throwUninitializedPropertyAccessException("vmi");
                                alertsvm = null;
                            }
                            alertsvm.getController().resume();
                        } else if(event == Lifecycle.Event.ON_PAUSE) {
                            AlertsViewModel alertsvm = viewModel;
                            if(viewModel == null){
                                Intrinsics.throwUninitializedPropertyAccessException("vmi");
                                alertsvm = null;
                            }
                            alertsvm.getController().pause();
                        }

                    }};

                // LifecycleRegistry replays events up to the current state to a newly added
                // observer, so if the owner is already resumed this observer receives ON_RESUME at
                // once and resume runs as the screen appears.
                lifecycleOwner.getLifecycle().addObserver(observer);

                // Removing the observer on dispose stops the controller being paused and resumed
                // by the lifecycle after this screen has left composition.
                return new DisposableEffectResult() {
                    public void dispose() {
                        lifecycleOwner.getLifecycle().removeObserver(observer);
                    }};
            }
        }
        // The key is the constant Boolean.TRUE, so recomposition never restarts the effect; it
        // runs once when Effects enters composition and disposes once when it leaves.
        EffectsKt.DisposableEffect(Boolean.TRUE, new EffectsBody(), composer1, 0x6);

        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer1.endRestartGroup();

        if(scopeUpdateScope != null) {

            final class EffectsUpdate extends Lambda implements Function2 {

                public Object invoke(Object o1, Object o2) {
                    content((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                EffectsUpdate() {
                    super(2);
                }

                public final void content(Composer composer, int force) {
                    AlertsScreen.this.Effects(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                }
            }
            scopeUpdateScope.updateScope(new EffectsUpdate());
        }
    }

    /**
     * Composes the settings content: a Box filled to the screen inside the given paddingValues,
     * holding a vertically scrolling Column of help card, two section headers, alarm switches,
     * sliders, the alert type list, the tone picker and the two quiet-time pickers.
     */
    private void Render(final PaddingValues paddingValues, Composer composer, final int i2) {

        Composer composer1 = composer.startRestartGroup(-2006428750);
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2006428750, i2, -1, "com.mellaren.networkwidget.misc.AlertsScreen.Render (AlertsScreen.kt:48)");
        }
        // Context is needed both for plain getString calls, whose results are not tracked by
        // composition, and to obtain the preferences that every settings callback writes to.
        final Context context = (Context) composer1.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Preferences are looked up again on each recomposition, and the instance in use is
        // captured by the callbacks created in that pass.
        final SharedPreferences prefs = AppUtils.prefs(context);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The Box modifier combines n_2.f applied to the Modifier companion with the scaffold's
        // paddingValues via k_2.h, so the content stays inside the area the caller reserved.
        Modifier boxModifier = k_2.h(n_2.f(modifierCompanion, 0.0f, 1, null), paddingValues);

        // Box filling the screen
        composer1.startReplaceableGroup(733328855);
        Alignment.Companion alignment = Alignment.Companion;
        // Box children are aligned top-start and the false argument is passed for propagating
        // minimum constraints.
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer1, 0);
        composer1.startReplaceableGroup(-1323940314);
        // The composite key hash and the current composition locals are read before the node is
        // created so they can be written into it just below.
        int boxHash = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
        CompositionLocalMap boxLocals = composer1.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 boxFactory = nodeCompanion.getConstructor();
        Function3 boxMaterializer = LayoutKt.modifierMaterializerOf(boxModifier);
        // The node can only be emitted into a tree whose applier is an Applier; otherwise
        // invalidApplier throws.
        if(!(composer1.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer1.startReusableNode();
        // A new layout node is created only while the composer is inserting; on recomposition the
        // existing node is reused.
        if(composer1.getInserting()) {
            composer1.createNode(boxFactory);
        } else {
            composer1.useNode();
        }
        Composer boxUpdater = j3_2.a(composer1);
        j3_2.c(boxUpdater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        j3_2.c(boxUpdater, boxLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setBoxHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is written to the node only on insert or when it differs from the
        // remembered value, which avoids re-applying the same value on every recomposition.
        if(boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxHash))) {
            boxUpdater.updateRememberedValue(Integer.valueOf(boxHash));
            boxUpdater.apply(Integer.valueOf(boxHash), setBoxHash);
        }
        // Applies the Box modifier to the node before its children are emitted; the Column below
        // repeats the same create-or-reuse steps.
        boxMaterializer.invoke(h2_2.a(h2_2.b(composer1)), composer1, 0);
        composer1.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

        // Vertically scrolling column with the settings
        Modifier columnModifier = ScrollKt.verticalScroll$default(n_2.f(modifierCompanion, 0.0f, 1, null), ScrollKt.rememberScrollState(0, composer1, 0, 1), false, null, false, 14, null);
        // Children are stacked from the top and aligned to the start edge.
        composer1.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment.getStart(), composer1, 0);
        composer1.startReplaceableGroup(-1323940314);
        int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
        CompositionLocalMap columnLocals = composer1.getCurrentCompositionLocalMap();
        Function0 columnFactory = nodeCompanion.getConstructor();
        Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(columnModifier);
        if(!(composer1.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer1.startReusableNode();
        if(composer1.getInserting()) {
            composer1.createNode(columnFactory);
        } else {
            composer1.useNode();
        }
        Composer composer2 = j3_2.a(composer1);
        j3_2.c(composer2, columnPolicy, nodeCompanion.getSetMeasurePolicy());
        j3_2.c(composer2, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setColumnHash = nodeCompanion.getSetCompositeKeyHash();
        if(composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(columnHash))) {
            composer2.updateRememberedValue(Integer.valueOf(columnHash));
            composer2.apply(Integer.valueOf(columnHash), setColumnHash);
        }

        // Materializes the scrolling modifier onto the Column node; the scroll state comes from
        // rememberScrollState, so the position survives recomposition.
        columnMaterializer.invoke(h2_2.a(h2_2.b(composer1)), composer1, 0);
        composer1.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The conditional help card sits inside its own replaceable group so that showing or
        // hiding it does not shift the slot positions of the controls that follow.
        composer1.startReplaceableGroup(-1099812816);
        AlertsViewModel helpViewModel = viewModel;
        if(helpViewModel == null){
            Intrinsics.throwUninitializedPropertyAccessException("vmi");
            helpViewModel = null;
        }
        // helpVisible is set to true by the help action in the top bar and back to false by the
        // card's dismiss callback.
        if(helpViewModel.isHelpVisible()) {
            final class TriggersDismiss extends Lambda implements Function0 {

                public Object invoke() {
                    content();
                    return Unit.INSTANCE;
                }

                TriggersDismiss() {
                    super(0);
                }

                /**
                 * Dismissing only changes view model state; unlike the settings below, help
                 * visibility is not written to preferences.
                 */
                public final void content() {
                    AlertsViewModel alertsvm = viewModel;
                    if(viewModel == null){
                        Intrinsics.throwUninitializedPropertyAccessException("vmi");
                        alertsvm = null;
                    }
                    alertsvm.setHelpVisible(false);
                }
            }
            // The card's modifier uses verticalPadding, which open has already replaced with the
            // dimension resource before Render runs.
            MenuKt.HelpCard(k_2.i(n_2.h(modifierCompanion, 0.0f, 1, null), verticalPadding), false, q_2.e(Strings.alerts_help), new TriggersDismiss(), composer1, 48, 0);
        }
        composer1.endReplaceableGroup();
        // Section titles "Triggers" and "General Settings" are literal strings, while every other
        // label on the screen comes from string resources.
        PrefHeaderKt.PrefHeader("Triggers", composer1, 0x6);
        AlertsViewModel serviceStateM = viewModel;
        if(viewModel == null){
            Intrinsics.throwUninitializedPropertyAccessException("vmi");
            serviceStateM = null;
        }
        // Each alarm switch follows one pattern: the checked state is read from the view model,
        // and the toggle callback updates the view model first and then persists the value with
        // apply, which writes asynchronously.
        boolean checkedM = serviceStateM.getServiceAlarm();
        int i6 = Drawables.ic_service_alarm;
        String title = StringResources_androidKt.stringResource(Strings.service_alarm, composer1, 0);
        String summary = StringResources_androidKt.stringResource(Strings.service_alarm_summary, composer1, 0);

        final class AlarmToggle1 extends Lambda implements Function1 {

            public Object invoke(Object o) {
                content(((Boolean) o).booleanValue());
                return Unit.INSTANCE;
            }

            AlarmToggle1() {
                super(1);
            }

            /**
             * The service alarm is stored under "servicealarm"; the FAB handler reads the same
             * flag through getServiceAlarm when deciding whether to start the service.
             */
            public final void content(boolean bool) {
                AlertsViewModel alertsvm = viewModel;
                if(viewModel == null){
                    Intrinsics.throwUninitializedPropertyAccessException("vmi");
                    alertsvm = null;
                }
                alertsvm.setServiceAlarm(bool);
                prefs.edit().putBoolean("servicealarm", bool).apply();
            }
        }
        // The first argument is true for this switch and the next four, so none of the trigger
        // switches is ever disabled.
        PrefSwitchKt.PrefSwitch(true, checkedM, i6, title, summary, new AlarmToggle1(), composer1, 0x6);

        AlertsViewModel alertViewModel = viewModel;

        if(viewModel == null){
            Intrinsics.throwUninitializedPropertyAccessException("vmi");
            alertViewModel = null;
        }
        boolean checkedA = alertViewModel.getRoamingAlarm();
        int icRoamingRes = Drawables.ic_roaming;
        String titleA = StringResources_androidKt.stringResource(Strings.roaming_alarm, composer1, 0);
        String summaryA = StringResources_androidKt.stringResource(Strings.roaming_alarm_summary, composer1, 0);

        final class AlarmToggle2 extends Lambda implements Function1 {

            public Object invoke(Object o) {
                content(((Boolean) o).booleanValue());
                return Unit.INSTANCE;
            }

            AlarmToggle2() {
                super(1);
            }

            /**
             * The roaming alarm is stored under "roamingalarm".
             */
            public final void content(boolean enabled) {
                AlertsViewModel alertsvm = viewModel;
                if(viewModel == null){
                    Intrinsics.throwUninitializedPropertyAccessException("vmi");
                    alertsvm = null;
                }
                alertsvm.setRoamingAlarm(enabled);
                prefs.edit().putBoolean("roamingalarm", enabled).apply();
            }
        }
        PrefSwitchKt.PrefSwitch(true, checkedA, icRoamingRes, titleA, summaryA, new AlarmToggle2(), composer1, 0x6);

        AlertsViewModel lowMvm = viewModel;

        if(lowMvm == null){
            Intrinsics.throwUninitializedPropertyAccessException("vmi");
            lowMvm = null;
        }
        boolean checkedLow = lowMvm.getLowSignalAlarm();
        int icLowSignalRes = Drawables.ic_signal_alarm;
        String titleLow = StringResources_androidKt.stringResource(Strings.low_signal_alarm, composer1, 0);
        String summaryLow = StringResources_androidKt.stringResource(Strings.low_signal_alarm_summary, composer1, 0);

        final class AlarmToggle3 extends Lambda implements Function1 {

            public Object invoke(Object o) {
                content(((Boolean) o).booleanValue());
                return Unit.INSTANCE;
            }

            AlarmToggle3() {
                super(1);
            }

            /**
             * The low-signal alarm is stored under "low_signal_alarm_key", and the same flag also
             * enables or disables the threshold slider below.
             */
            public final void content(boolean enabled) {
                AlertsViewModel alertsvm = viewModel;
                if(viewModel == null){
                    Intrinsics.throwUninitializedPropertyAccessException("vmi");
                    alertsvm = null;
                }
                alertsvm.setLowSignalAlarm(enabled);
                prefs.edit().putBoolean("low_signal_alarm_key", enabled).apply();
            }
        }
        PrefSwitchKt.PrefSwitch(true, checkedLow, icLowSignalRes, titleLow, summaryLow, new AlarmToggle3(), composer1, 0x6);

        AlertsViewModel vmLow = viewModel;
        if(viewModel == null){
            Intrinsics.throwUninitializedPropertyAccessException("vmi");
            vmLow = null;
        }
        // The threshold slider is enabled only while the low-signal alarm is on, because this
        // value is passed as the slider's first argument.
        boolean enabledLow2 = vmLow.getLowSignalAlarm();
        int icLowSignalConfigRes = Drawables.ic_signal_threshold;
        String titleLow2 = context.getString(Strings.low_signal_threshold);
        Intrinsics.checkNotNullExpressionValue(titleLow2, "getString(...)");

        AlertsViewModel vmLowSignal = viewModel;
        if(viewModel == null){
            Intrinsics.throwUninitializedPropertyAccessException("vmi");
            vmLowSignal = null;
        }

        final class LowSignalThreshold extends Lambda implements Function1 {

            public Object invoke(Object o) {
                content(((Number) o).intValue());
                return Unit.INSTANCE;
            }

            LowSignalThreshold() {
                super(1);
            }

            /**
             * The chosen threshold is stored as an int under "low_signal_alarm_threshold_key".
             */
            public final void content(int value) {
                AlertsViewModel alertsvm = viewModel;
                if(viewModel == null){
                    Intrinsics.throwUninitializedPropertyAccessException("vmi");
                    alertsvm = null;
                }
                alertsvm.setLowSignalThreshold(value);
                prefs.edit().putInt("low_signal_alarm_threshold_key", value).apply();
            }
        }
        // The slider gets 5, 0 and 100 along with a label built from the current threshold, so a
        // threshold of 40 shows as "40 %".
        PrefSliderKt.PrefSlider(enabledLow2, 5, 0, 100, icLowSignalConfigRes, titleLow2, vmLowSignal.getLowSignalThreshold() + " %", new LowSignalThreshold(), composer1, 0xdb0);

        AlertsViewModel vmLowSpeed = viewModel;

        if(viewModel == null){
            Intrinsics.throwUninitializedPropertyAccessException("vmi");
            vmLowSpeed = null;
        }

        boolean checkedLowSpeed = vmLowSpeed.getLowSpeedAlarm();
        int icLowSpeedRes = Drawables.ic_speed_alarm;
        String titleLowS = StringResources_androidKt.stringResource(Strings.low_speed_alarm, composer1, 0);
        String summaryLowS = StringResources_androidKt.stringResource(Strings.low_speed_alarm_summary, composer1, 0);

        final class LowSpeedToggle extends Lambda implements Function1 {

            public Object invoke(Object o) {
                content(((Boolean) o).booleanValue());
                return Unit.INSTANCE;
            }

            LowSpeedToggle() {
                super(1);
            }

            /**
             * The low-speed alarm is stored under "low_speed_network_alarm_key".
             */
            public final void content(boolean enabled) {
                AlertsViewModel alertsvm = viewModel;
                if(viewModel == null){
                    Intrinsics.throwUninitializedPropertyAccessException("vmi");
                    alertsvm = null;
                }
                alertsvm.setLowSpeedAlarm(enabled);
                prefs.edit().putBoolean("low_speed_network_alarm_key",enabled).apply();
            }
        }
        PrefSwitchKt.PrefSwitch(true, checkedLowSpeed, icLowSpeedRes, titleLowS, summaryLowS, new LowSpeedToggle(), composer1, 0x6);

        AlertsViewModel vmNoData = viewModel;
        if(viewModel == null){
            Intrinsics.throwUninitializedPropertyAccessException("vmi");
            vmNoData = null;
        }
        boolean checkedNoData = vmNoData.getNoDataAlarm();
        int icNoDataRes = Drawables.ic_signal_alarm;
        String titleNoData = StringResources_androidKt.stringResource(Strings.no_data_alarm, composer1, 0);
        String summaryNoData = StringResources_androidKt.stringResource(Strings.no_data_alarm_summary, composer1, 0);

        final class NoDataToggle extends Lambda implements Function1 {

            public Object invoke(Object o) {
                content(((Boolean) o).booleanValue());
                return Unit.INSTANCE;
            }

            NoDataToggle() {
                super(1);
            }

            /**
             * The no-data alarm is stored under "no_data_network_alarm_key"; its switch reuses the
             * ic_signal_alarm drawable also used by the low-signal switch.
             */
            public final void content(boolean enabled) {
                AlertsViewModel alertsvm = viewModel;
                if(viewModel == null){
                    Intrinsics.throwUninitializedPropertyAccessException("vmi");
                    alertsvm = null;
                }
                alertsvm.setNoDataAlarm(enabled);
                prefs.edit().putBoolean("no_data_network_alarm_key",enabled).apply();
            }
        }
        PrefSwitchKt.PrefSwitch(true, checkedNoData, icNoDataRes, titleNoData, summaryNoData, new NoDataToggle(), composer1, 0x6);

        // General settings apply to whichever triggers are enabled above.
        PrefHeaderKt.PrefHeader("General Settings", composer1, 0x6);
        int ciPolling = Drawables.ic_polling;
        String timesPolling = context.getString(Strings.polling_interval);
        Intrinsics.checkNotNullExpressionValue(timesPolling, "getString(...)");

        AlertsViewModel pollViewModel = viewModel;
        if(viewModel == null){
            Intrinsics.throwUninitializedPropertyAccessException("vmi");
            pollViewModel = null;
        }
        final class PollingInterval extends Lambda implements Function1 {

            public Object invoke(Object o) {
                content(((Number) o).intValue());
                return Unit.INSTANCE;
            }

            PollingInterval() {
                super(1);
            }

            /**
             * The polling interval is stored as an int under "svcpollingkey", and the FAB's start
             * snackbar reads the same value through getPollingInterval.
             */
            public final void content(int value) {
                AlertsViewModel alertsvm = viewModel;
                if(viewModel == null){
                    Intrinsics.throwUninitializedPropertyAccessException("vmi");
                    alertsvm = null;
                }
                alertsvm.setPollingInterval(value);
                prefs.edit().putInt("svcpollingkey",value).apply();
            }
        }
        // The slider gets 15, 15 and 600, and its label is the interval followed by a line break
        // and the polling note, for example "30 mins" then the note on the next line.
        PrefSliderKt.PrefSlider(true, 15, 15, 600, ciPolling, timesPolling, pollViewModel.getPollingInterval() + " mins\n" + context.getString(Strings.polling_interval_note), new PollingInterval(), composer1, 0xdb6);

        AlertsViewModel selectedTypeAlarm = viewModel;
        if(viewModel == null){
            Intrinsics.throwUninitializedPropertyAccessException("vmi");
            selectedTypeAlarm = null;
        }
        // The current alert type is read here for the selected value and read again at the
        // PrefList call for its second string argument.
        String selectedTypeAlarm2 = selectedTypeAlarm.getAlertType();
        // The two options are built from string resources on each composition, so the choices
        // follow the device language, and the selected string is stored as is.
        List typeAlarm = q_2.l(new String[]{StringResources_androidKt.stringResource(Strings.alert_type_first, composer1, 0), StringResources_androidKt.stringResource(Strings.alert_type_second, composer1, 0)});
        int e0Alarm = Drawables.ic_alert_type;
        String svcAlarm = context.getString(Strings.alert_type);
        Intrinsics.checkNotNullExpressionValue(svcAlarm, "getString(...)");

        AlertsViewModel selectedTypeAlarm3 = viewModel;
        if(viewModel == null){
            Intrinsics.throwUninitializedPropertyAccessException("vmi");
            selectedTypeAlarm3 = null;
        }
        final class AlertTypeSelect extends Lambda implements Function1 {

            public Object invoke(Object o) {
                content((String) o);
                return Unit.INSTANCE;
            }

            AlertTypeSelect() {
                super(1);
            }

            /**
             * The selected option text is stored under "service_alert_type_key".
             */
            public final void content(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                AlertsViewModel alertsvm = viewModel;
                if(viewModel == null){
                    Intrinsics.throwUninitializedPropertyAccessException("vmi");
                    alertsvm = null;
                }
                alertsvm.setAlertType(it);
                prefs.edit().putString("service_alert_type_key",it).apply();
            }
        }
        // The list is always enabled, and a new callback instance is passed on each composition.
        PrefListKt.PrefList(true, selectedTypeAlarm2, typeAlarm, e0Alarm, svcAlarm, selectedTypeAlarm3.getAlertType(), new AlertTypeSelect(), composer1, 0x6);

        AlertsViewModel serviceViewModel = viewModel;
        if(viewModel == null){
            Intrinsics.throwUninitializedPropertyAccessException("vmi");
            serviceViewModel = null;
        }

        final class LostTone extends Lambda implements Function1 {

            LostTone() {
                super(1);
            }

            public Object invoke(Object o) {
                content((String) o);
                return Unit.INSTANCE;
            }

            /**
             * The picked tone string is stored under "svc_lost_tone_key".
             */
            public final void content(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                AlertsViewModel alertsvm = viewModel;
                if(viewModel == null){
                    Intrinsics.throwUninitializedPropertyAccessException("vmi");
                    alertsvm = null;
                }
                alertsvm.setLostTone(it);
                prefs.edit().putString("svc_lost_tone_key",it).apply();
            }
        }
        // The tone picker gets the current tone from the view model and its label from the
        // lost_tone resource.
        PrefToneKt.PrefTone(true, serviceViewModel.getLostTone(), Drawables.ic_tone, StringResources_androidKt.stringResource(Strings.lost_tone, composer1, 0), new LostTone(), composer1, 0x6);

        AlertsViewModel quietAlarmFrom = viewModel;
        if(viewModel == null){
            Intrinsics.throwUninitializedPropertyAccessException("vmi");
            quietAlarmFrom = null;
        }
        // Both quiet-time pickers show their value with " Hrs" appended, so if getQuietFrom
        // returns "22:00" the label reads "22:00 Hrs".
        String quietAlarmFrom2 = quietAlarmFrom.getQuietFrom();
        int j0AlarmFrom = Drawables.ic_quiet;
        String startFrom = StringResources_androidKt.stringResource(Strings.quiet_from, composer1, 0);
        AlertsViewModel startLabel = viewModel;

        if(viewModel == null){
            Intrinsics.throwUninitializedPropertyAccessException("vmi");
            startLabel = null;
        }

        final class QuietFrom extends Lambda implements Function1 {

            QuietFrom() {
                super(1);
            }

            public Object invoke(Object o) {
                content((String) o);
                return Unit.INSTANCE;
            }

            /**
             * The start of quiet time is stored as a string under "quietfrom".
             */
            public final void content(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                AlertsViewModel alertsvm = viewModel;
                if(viewModel == null){
                    Intrinsics.throwUninitializedPropertyAccessException("vmi");
                    alertsvm = null;
                }
                alertsvm.setQuietFrom(it);
                prefs.edit().putString("quietfrom", it).apply();
            }
        }
        // The first argument is true, so the quiet-time start picker is always enabled.
        PrefTimeKt.PrefTime(true, quietAlarmFrom2, j0AlarmFrom, startFrom, startLabel.getQuietFrom() + " Hrs", new QuietFrom(), composer1, 0x6);

        AlertsViewModel quietAlarmTo = viewModel;
        if(viewModel == null){
            Intrinsics.throwUninitializedPropertyAccessException("vmi");
            quietAlarmTo = null;
        }

        String quietAlarmTo2 = quietAlarmTo.getQuietTo();
        int j0AlarmTo = Drawables.ic_quiet;
        String startTo = StringResources_androidKt.stringResource(Strings.quiet_to, composer1, 0);
        AlertsViewModel endLabel = viewModel;
        if(viewModel == null){
            Intrinsics.throwUninitializedPropertyAccessException("vmi");
            endLabel = null;
        }

        final class QuietTo extends Lambda implements Function1 {

            QuietTo() {
                super(1);
            }

            public Object invoke(Object o) {
                content((String) o);
                return Unit.INSTANCE;
            }

            /**
             * The end of quiet time is stored as a string under "quietto"; nothing in this screen
             * checks it against the start time.
             */
            public final void content(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                AlertsViewModel alertsvm = viewModel;
                if(viewModel == null){
                    Intrinsics.throwUninitializedPropertyAccessException("vmi");
                    alertsvm = null;
                }
                alertsvm.setQuietTo(it);
                prefs.edit().putString("quietto", it).apply();
            }
        }
        // The end picker uses the same ic_quiet drawable and the same " Hrs" suffix as the start
        // picker.
        PrefTimeKt.PrefTime(true, quietAlarmTo2, j0AlarmTo, startTo, endLabel.getQuietTo() + " Hrs", new QuietTo(), composer1, 0x6);

        // The column ends with a Spacer whose size comes from g_2.j(100), so the last picker is
        // not the final item in the scrolled content.
        SpacerKt.Spacer(n_2.m(modifierCompanion, g_2.j(100)), composer1, 0x6);

        // Closes the groups and nodes in reverse order of opening: the column scope group, column
        // node, the column's two groups, then the box scope group, box node and the box's two
        // groups; any mismatch here corrupts the composer's slot table.
        composer1.endReplaceableGroup();
        composer1.endNode();
        composer1.endReplaceableGroup();
        composer1.endReplaceableGroup();
        composer1.endReplaceableGroup();
        composer1.endNode();
        composer1.endReplaceableGroup();
        composer1.endReplaceableGroup();

        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // If a restart scope exists, recomposition re-enters Render with the same paddingValues
        // captured when the scope was registered.
        ScopeUpdateScope scopeUpdateScope = composer1.endRestartGroup();
        if(scopeUpdateScope != null) {

            final class RenderUpdate extends Lambda implements Function2 {

                public Object invoke(Object o1, Object o2) {
                    content((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                RenderUpdate() {
                    super(2);
                }

                public final void content(Composer composer, int force) {
                    AlertsScreen.this.Render(paddingValues, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                }
            }
            scopeUpdateScope.updateScope(new RenderUpdate());
        }
    }

    /**
     * Entry point called from the host's composition; the three non-null checks throw on a null
     * activity, view model or padding before any state is changed.
     */
    public final void open(final AppActivity ai, final AlertsViewModel vm, final PaddingValues paddingValues, Composer composer, final int i2) {

        Intrinsics.checkNotNullParameter(ai, "ai");
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        Composer composer1 = composer.startRestartGroup(-30557588);

        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-30557588, i2, -1, "com.mellaren.networkwidget.misc.AlertsScreen.Open (AlertsScreen.kt:37)");
        }
        // The fields are reassigned on every composition of open, and the lambdas in Render and
        // Effects read them at call time, so the latest activity and view model are the ones used.
        activity = ai;
        viewModel = vm;
        // Both paddings are resolved from dimension resources inside the composition, replacing
        // the starting values set on the fields.
        horizontalPadding = PrimitiveResources_androidKt.dimensionResource(Dimens.horizontal_padding, composer1, 0);
        verticalPadding = PrimitiveResources_androidKt.dimensionResource(Dimens.vertical_padding, composer1, 0);
        // The shift and mask move paddingValues' change bits from their place in open's flags to
        // the first-parameter place Render expects, and 0x40 is ORed in.
        Render(paddingValues, composer1, i2 >> 6 & 0xe | 0x40);
        // Effects runs after Render in the same group and gets a fixed flag value, since it takes
        // no arguments that could change.
        Effects(composer1, 0x8);

        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer1.endRestartGroup();

        if(scopeUpdateScope != null) {

            final class OpenUpdate extends Lambda implements Function2 {

                public Object invoke(Object o1, Object o2) {
                    content((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                OpenUpdate() {
                    super(2);
                }

                /**
                 * Recomposition calls open again with the captured activity, view model and
                 * padding, so the fields are set again before Render and Effects run.
                 */
                public final void content(Composer composer, int force) {
                    AlertsScreen.this.open(ai, vm, paddingValues, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                }
            }
            scopeUpdateScope.updateScope(new OpenUpdate());
        }
    }
}
