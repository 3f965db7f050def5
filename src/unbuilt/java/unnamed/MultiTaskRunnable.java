/*
 * Runs one of five deferred UI or work actions, chosen by kind: mailing the signal log, moving a
 * zoom range, configuring a drawer, handling a back step for a WebView, or moving WorkManager work
 * to the foreground. Up to four objects sit in untyped fields, and each branch casts them back.
 * Each constructor places its arguments into first, second, third and fourth in its own order, so
 * a field means something different per kind. Kinds 0 to 3 return Unit, and the default branch
 * returns null.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.webkit.WebView;

import androidx.work.impl.foreground.SystemForegroundService;

import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.activities.MainActivity;

import java.util.List;
import java.util.UUID;

public final class MultiTaskRunnable implements ActionTask {
    public final Object first;
    public final Object fourth;
    /**
     * Values 0 to 3 select their own branch. Any other value, including the 4 set by the
     * WorkForegroundUpdater constructor, runs the default branch.
     */
    public final int kind;
    public final Object second;
    public final Object third;

    /**
     * Generic constructor. The caller must fill the slots the chosen kind reads. Kind 0 needs a
     * MainActivity in first, a ListAction in second, a ScrollStateHolder in third and a Context in
     * fourth. Kind 1 needs the start Float in first, the end Float in second, a ZoomScope in third
     * and a ZoomState in fourth.
     */
    public MultiTaskRunnable(Object first, Object fourth, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    public MultiTaskRunnable(DrawerState drawerState, Density density, Effects open, Effects close, Effects extra) {
        this.kind = 2;
        this.first = drawerState;
        this.fourth = density;
        this.second = open;
        this.third = close;
    }

    public MultiTaskRunnable(WorkForegroundUpdater workManagerImpl, UUID id, NotificationInfo info, Context context) {
        this.kind = 4;
        this.first = workManagerImpl;
        this.second = id;
        this.third = info;
        this.fourth = context;
    }

    /**
     * The slot order differs from the parameter order: the activity goes into first and urlState
     * into fourth, which is where branch 3 looks for them.
     */
    public MultiTaskRunnable(UrlState urlState, WebView webView, ViewModelOwner viewModelOwner, MainActivity mainActivity) {
        this.kind = 3;
        this.fourth = urlState;
        this.second = webView;
        this.third = viewModelOwner;
        this.first = mainActivity;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.first;
                ListAction listAction = (ListAction) this.second;
                Context context = (Context) this.fourth;
                ScrollStateHolder scrollStateHolder = (ScrollStateHolder) this.third;
                List<LogGroup> logList = listAction.items;
                // The report is a header line followed by one line per entry, across all groups in
                // list order. An empty list yields only the header.
                StringBuilder report = new StringBuilder();
                report.append(context.getString(R.string.ss_log) + "\n");
                for (LogGroup logGroup : logList) {
                    for (LogEntry entry : logGroup.entries) {
                        // Slot 1 maps to the SIM 1 label and slot 2 to the SIM 2 label. Any other
                        // value, including 0, is labelled as Wi-Fi.
                        int simSlot = entry.simSlot;
                        String simName;
                        if (simSlot != 1) {
                            if (simSlot != 2) {
                                simName = context.getString(R.string.wifi);
                            } else {
                                simName = context.getString(R.string.sim2);
                            }
                        } else {
                            simName = context.getString(R.string.sim1);
                        }
                        // For example, an entry in slot 2 at -95 dBm gives "<time>, <SIM 2 label>,
                        // -95 dBm, <quality>" plus a newline.
                        report.append(LogFormatter.TIME_FORMAT.format(Long.valueOf(entry.timestamp)) + ", " + simName + ", " + entry.dbm + " dBm, " + entry.quality + "\n");
                    }
                }
                // ACTION_SEND with type message/rfc822 limits the chooser to apps that handle
                // mail.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("message/rfc822");
                intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.nss_log));
                intent.putExtra("android.intent.extra.TEXT", report.toString());
                // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION.
                intent.addFlags(1);
                try {
                    context.startActivity(Intent.createChooser(intent, context.getString(R.string.send_mail)));
                } catch (ActivityNotFoundException e) {
                    mainActivity.sendEvent(new UiMessage(new StringResource(R.string.no_ema)));
                }
                // Runs after both the success path and the failure path, so the holder's flag is
                // always cleared.
                scrollStateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                Float sliderStart = (Float) this.first;
                ZoomState zoomState = (ZoomState) this.fourth;
                Float sliderEnd = (Float) this.second;
                ZoomScope coroutineScope = (ZoomScope) this.third;
                // Acts only when at least one bound differs. Float.equals compares the boxed
                // values, so repeating the same range starts no new animation.
                if (!sliderStart.equals(zoomState.rangeStart) || !sliderEnd.equals(zoomState.rangeEnd)) {
                    zoomState.rangeStart = sliderStart;
                    zoomState.rangeEnd = sliderEnd;
                    // Replaces any previous job with an animation between the new bounds, using
                    // the default spec on the given scope.
                    zoomState.job = new DragBlock(coroutineScope, Animations.defaultSpec, sliderStart, sliderEnd, null);
                    zoomState.holder.flag.setValue(Boolean.TRUE);
                    zoomState.flagA = false;
                    zoomState.flagB = true;
                }
                return Unit.INSTANCE;
            }
            case 2:
                ((DrawerState) this.first).densityState.setValue((Density) this.fourth);
                ((DrawerState) this.first).openEffect = (Effects) this.second;
                ((DrawerState) this.first).closeEffect = (Effects) this.third;
                return Unit.INSTANCE;
            // Back handling with three outcomes. While a load is in progress, it stops loading,
            // resets and reloads. With no WebView or no history, it navigates to the speed route.
            // Otherwise it stops, resets, reloads and then goes back one page.
            case 3: {
                UrlState urlState = (UrlState) this.fourth;
                WebView webView = (WebView) this.second;
                ViewModelOwner viewModelOwner = (ViewModelOwner) this.third;
                if (urlState.inProgress) {
                    // The null check is needed here because the in-progress path can run before
                    // any WebView exists.
                    if (webView != null) {
                        webView.stopLoading();
                    }
                    viewModelOwner.resetState();
                    viewModelOwner.reloadPage();
                } else if (webView == null || !webView.canGoBack()) {
                    ((MainActivity) this.first).sendEvent(new NavigateEvent(SpeedRouteKey.INSTANCE));
                } else {
                    webView.stopLoading();
                    viewModelOwner.resetState();
                    viewModelOwner.reloadPage();
                    webView.goBack();
                }
                return Unit.INSTANCE;
            }
            default: {
                WorkForegroundUpdater workManagerImpl = (WorkForegroundUpdater) this.first;
                UUID id = (UUID) this.second;
                NotificationInfo info = (NotificationInfo) this.third;
                Context context2 = (Context) this.fourth;
                // The string form of the id is the key for both the DAO lookup and the tracker's
                // pending and active maps.
                String workSpecId = id.toString();
                SourceRecord sourceRecord = workManagerImpl.workSpecDao.find(workSpecId);
                // Nothing is moved to the foreground for a missing or finished record; only the
                // error is logged. The branch returns null either way.
                if (sourceRecord == null || sourceRecord.state.isFinished()) {
                    Logs.error("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                } else {
                    ForegroundTracker foregroundTracker = workManagerImpl.taskExecutor;
                    // Holding the tracker lock keeps the pending-to-active move and the wake-lock
                    // setup together. The wake lock is created and acquired only when none is
                    // held. If the id is not pending, only the log line runs.
                    synchronized (foregroundTracker.lock) {
                        LogFactory.get().info(ForegroundTracker.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                        WorkSpecRecord workInfo = (WorkSpecRecord) foregroundTracker.pending.remove(workSpecId);
                        if (workInfo != null) {
                            if (foregroundTracker.wakeLock == null) {
                                PowerManager.WakeLock wakeLock = WakeLockHelper.newWakeLock(foregroundTracker.context);
                                foregroundTracker.wakeLock = wakeLock;
                                wakeLock.acquire();
                            }
                            foregroundTracker.active.put(workSpecId, workInfo);
                            Intent createStart = ForegroundIntents.createStart(foregroundTracker.context, CoroutineHelpersKt.copy(workInfo.source), info);
                            foregroundTracker.context.startForegroundService(createStart);
                        }
                    }
                    // Runs whether or not a pending entry was found. It sends ACTION_NOTIFY to
                    // SystemForegroundService with the notification id, the service type, the
                    // notification, the spec id and the generation.
                    WorkGenerationalId generationalId = CoroutineHelpersKt.copy(sourceRecord);
                    String str = ForegroundIntents.PREFIX;
                    Intent component = new Intent(context2, SystemForegroundService.class);
                    component.setAction("ACTION_NOTIFY");
                    component.putExtra("KEY_NOTIFICATION_ID", info.notificationId);
                    component.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.foregroundServiceType);
                    component.putExtra("KEY_NOTIFICATION", info.notification);
                    component.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
                    component.putExtra("KEY_GENERATION", generationalId.generation);
                    context2.startService(component);
                }
                return null;
            }
        }
    }
}
