/*
 * Reacts to lifecycle events for one of two targets, chosen by kind. Kind 0 registers a back
 * callback registry with the host's back dispatcher on create; any other kind drives a
 * MainActivity. For the activity, create either posts a first-run review event or schedules a
 * persisted daily job and may start an in-app review flow, then always starts a fetch on the
 * review component and connects the purchase manager. Resume turns a widget action intent into a
 * settings event. Pause refreshes widgets and the status note when a purchase type exists. Destroy
 * cancels and detaches the job, listener, purchase manager and task that the helper holds.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.window.OnBackInvokedDispatcher;

import com.mellaren.networkwidget.MyJobService;
import com.mellaren.networkwidget.activities.MainActivity;

import java.util.ArrayList;

public final class LifecycleActivityObserver implements uq1 {

    /**
     * Selects the branch in p: 0 treats target as a BackCallbackRegistry, and any other value
     * treats it as a MainActivity.
     */
    public final int kind;
    public final Object target;
    /**
     * Passed to WifiApi.backDispatcher for kind 0 and cast to MainActivity otherwise, so for other
     * kinds it must be a MainActivity.
     */
    public final ContextHolder host;

    public LifecycleActivityObserver(Object target, ContextHolder host, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.host = host;
    }

    /**
     * Dispatches first on kind, then on event. The casts assume that target and host match kind,
     * so a mismatched pair fails with ClassCastException on the first event that reaches a cast.
     */
    @Override
    public final void p(wq1 owner, LifecycleEvent event) {
        int i = this.kind;
        ContextHolder holder = this.host;
        Object holdOrNull = this.target;

        switch (i) {
            case 0: {
                BackCallbackRegistry registry = (BackCallbackRegistry) holdOrNull;
                if (event == LifecycleEvent.ON_CREATE) {
                    OnBackInvokedDispatcher dispatcher = WifiApi.backDispatcher(holder);
                    // getClass() forces a NullPointerException here if the dispatcher is null,
                    // before anything is registered.
                    dispatcher.getClass();
                    registry.registerCallback(dispatcher);
                }
                return;
            }

            default: {
                MainActivity activity = (MainActivity) holdOrNull;
                MainActivity holderActivity = (MainActivity) holder;
                int mainKey = MainActivity.ID;

                switch (event) {
                    // Work happens only when the checker reports a purchase type. The widget
                    // update is skipped when no widgets are active, but the status note is
                    // refreshed either way.
                    case ON_PAUSE: {
                        NetworkStatusChecker checker = (NetworkStatusChecker) activity.statusChecker.getValue();
                        if (checker.hasPurchaseType()) {
                            ArrayList entries = WidgetUtils.getActiveWidgets(holderActivity);
                            if (!entries.isEmpty()) {
                                WidgetUtils.launchWidgetUpdate(holderActivity, entries, true, (CellInfoCollector) activity.cellInfoCollector.getValue(), null);
                            }
                            MainActivity a2 = activity;
                            new StatusNoteManager(a2).refreshStatusNote(true, null);
                        }
                        return;
                    }

                    case ON_CREATE: {
                        SharedPreferences prefs = PreferencesUtils.getPrefs(activity);

                        // A missing key reads as 1, so a fresh install takes the first-time branch
                        // and posts ReviewEvent(1) instead of scheduling the job or checking for a
                        // review.
                        int firstTime = prefs.getInt("key_privacy_first_time", 1);
                        ReviewEvent reviewEvent;
                        if (firstTime == 1) {
                            ReviewHelper helper = activity.helper;
                            // throw null ensures control never continues with a null helper, even
                            // if throwUninitialized were to return; the same guard recurs at every
                            // helper read.
                            if (helper == null) {
                                BytesEquality.throwUninitialized("helper");
                                throw null;
                            }
                            reviewEvent = new ReviewEvent(1);
                            helper.postEvent(reviewEvent);
                        } else {
                            Context context = holderActivity.getApplicationContext();
                            context.getClass();
                            Object jobServiceObj = context.getSystemService("jobscheduler");
                            jobServiceObj.getClass();
                            JobScheduler jobScheduler = (JobScheduler) jobServiceObj;

                            // Schedule the daily job unless it is already pending.
                            boolean alreadyScheduled = false;
                            // getPendingJob may throw IllegalArgumentException; it is swallowed
                            // and the job counts as not scheduled, so scheduling is attempted.
                            try {
                                alreadyScheduled = jobScheduler.getPendingJob(3) != null;
                            } catch (IllegalArgumentException e) {
                            }
                            if (!alreadyScheduled) {
                                Object jobServiceObj2 = context.getSystemService("jobscheduler");
                                jobServiceObj2.getClass();
                                JobScheduler scheduler = (JobScheduler) jobServiceObj2;

                                ComponentName componentName = new ComponentName(context, MyJobService.class);
                                try {
                                    // The pending check is repeated inside the scheduling try, and
                                    // any job 3 found is cancelled before a fresh one is scheduled
                                    // under the same id.
                                    if (scheduler.getPendingJob(3) != null) {
                                        scheduler.cancel(3);
                                    }
                                    JobInfo.Builder builder = new JobInfo.Builder(3, componentName);
                                    // 86400000 ms is 24 hours. A rejected schedule throws
                                    // IllegalArgumentException, which the catch below swallows,
                                    // leaving no job.
                                    builder.setPeriodic(86400000L);
                                    builder.setPersisted(true);
                                    scheduler.schedule(builder.build());
                                } catch (IllegalArgumentException e) {
                                }
                            }

                            ReviewHelper helper = activity.helper;
                            if (helper == null) {
                                BytesEquality.throwUninitialized("helper");
                                throw null;
                            }

                            TaskCompletionSourceHolder unusedHolder = ReviewConstants.taskHolder;
                            Context reviewContext = (Context) helper.context;
                            ReviewTracker tracker = (ReviewTracker) helper.tracker;
                            reviewContext.getClass();
                            tracker.getClass();

                            // The review flow runs only when canRequestReview allows it; otherwise
                            // nothing about reviews is read or written on this create.
                            if (PreferencesUtils.canRequestReview(reviewContext, false)) {
                                long now = System.currentTimeMillis();
                                SharedPreferences reviewPrefs = PreferencesUtils.getPrefs(reviewContext);
                                long nextReview = reviewPrefs.getLong("app_next_review_millis_key", -1L);

                                // -1 marks that no time is stored yet. The first allowed launch
                                // only stores now plus one day: with now = 1,000 ms it stores
                                // 86,401,000 ms, and a review is requested on a later create past
                                // that time.
                                if (nextReview == -1L) {
                                    SharedPreferences.Editor editor = reviewPrefs.edit();
                                    editor.getClass();
                                    editor.putLong("app_next_review_millis_key", now + 86400000L);
                                    editor.apply();
                                } else if (now > nextReview) {
                                    try {
                                        // Uses the application context when available and falls
                                        // back to the activity itself.
                                        Context ctx = (MainActivity) ((ReviewHelper) tracker.target).activity;
                                        Context appCtx = ctx.getApplicationContext();
                                        if (appCtx != null) {
                                            ctx = appCtx;
                                        }
                                        oz3 reviewManager = new oz3(new ReviewContext(ctx));
                                        rt4 task = reviewManager.k();
                                        task.getClass();
                                        task.b(new ReviewCompleteListener(0, now, reviewManager, tracker, reviewPrefs));
                                    } catch (Exception e) {
                                        SharedPreferences.Editor editor = reviewPrefs.edit();
                                        editor.getClass();
                                        editor.putLong("app_next_review_millis_key", now + 31536000000L);
                                        editor.apply();
                                    }
                                }
                            }
                        }

                        // Runs on every create, first launch or not: it starts a fetch on the
                        // review component, then stores and connects the purchase manager.
                        ReviewHelper helper = activity.helper;
                        if (helper == null) {
                            BytesEquality.throwUninitialized("helper");
                            throw null;
                        }
                        Context ctx2 = (Context) helper.context;
                        ctx2.getClass();

                        Context appCtx2 = ctx2.getApplicationContext();
                        appCtx2.getClass();
                        AppEntryPoint entryPoint = (AppEntryPoint) BytesEquality.getEntryPoint(appCtx2, AppEntryPoint.class);
                        ComponentEntry entry = (ComponentEntry) entryPoint;
                        ReviewComponent component = (ReviewComponent) entry.reviewComponentProvider.get();

                        ReviewCallback callback = new ReviewCallback(21, helper, component);

                        component.getClass();
                        // A second TimeSpan, not zero, is handed to FetchAction, so later changes
                        // to zero do not reach the running task.
                        TimeSpan zero = new TimeSpan();
                        zero.millis = 86400L;
                        TimeSpan copy = new TimeSpan();
                        copy.millis = zero.millis;

                        TaskSource source = component.source;
                        // The fetch runs on the source's executor. Its completion is delivered on
                        // ThreadPool.executor to the factory-wrapped callback, which holds the
                        // helper and component.
                        rt4 task = TaskRunner.execute(source.executor, new FetchAction(1, source, copy));
                        ScrollEffectFactory factory = new ScrollEffectFactory(7, component, callback);
                        Callback2 invoker = new Callback2(14, factory);

                        task.d(ThreadPool.executor, invoker);

                        Context appCtx3 = ctx2.getApplicationContext();
                        appCtx3.getClass();
                        AppEntryPoint ep3 = (AppEntryPoint) BytesEquality.getEntryPoint(appCtx3, AppEntryPoint.class);
                        ComponentEntry entry3 = (ComponentEntry) ep3;
                        PurchaseManager pm = (PurchaseManager) entry3.purchaseManagerProvider.get();

                        // The purchase manager is stored even when null and connected with the
                        // tracker only when present. ON_DESTROY clears both the field and the
                        // manager's listener.
                        helper.purchaseManager = pm;
                        if (pm != null) {
                            pm.connect((ReviewTracker) helper.tracker, 2);
                        }
                        return;
                    }

                    // A widget action in the launch intent becomes a SettingsEvent once. The
                    // intent is swapped for a plain MAIN intent before posting, so a later resume
                    // finds no action and posts nothing.
                    case ON_RESUME: {
                        ReviewHelper helper = activity.helper;
                        if (helper == null) {
                            BytesEquality.throwUninitialized("helper");
                            throw null;
                        }

                        Intent intent = activity.getIntent();
                        SettingsState state = ReviewHelper.widgetActionToConfig(intent);

                        if (state != null) {
                            activity.setIntent(new Intent("android.intent.action.MAIN"));
                            ReviewHelper helper2 = activity.helper;
                            if (helper2 == null) {
                                BytesEquality.throwUninitialized("helper");
                                throw null;
                            }
                            helper2.postEvent(new SettingsEvent(state));
                        }
                        return;
                    }

                    // Teardown cancels the job, clears the listener's scope and callback, detaches
                    // the purchase manager's listener, then cancels the task handle and clears its
                    // references. Each helper field is set to null, so the helper stops
                    // referencing them.
                    case ON_DESTROY: {
                        ReviewHelper helper = activity.helper;
                        if (helper == null) {
                            BytesEquality.throwUninitialized("helper");
                            throw null;
                        }

                        StateSubscription job = (StateSubscription) helper.job;
                        job.cancel(null);

                        ReviewListener l1 = (ReviewListener) helper.listener;
                        if (l1 != null) {
                            l1.scope = null;
                            l1.callback = null;
                        }
                        helper.listener = null;

                        PurchaseManager pm = (PurchaseManager) helper.purchaseManager;
                        if (pm != null) {
                            pm.listener = null;
                        }
                        helper.purchaseManager = null;

                        TaskHolder l2 = (TaskHolder) helper.task;
                        if (l2 != null) {
                            l2.handle.cancel();
                            l2.pending = null;
                            l2.owner = null;
                        }
                        helper.task = null;
                        return;
                    }

                    // Any other event is ignored.
                    default:
                        return;
                }
            }
        }
    }
}
