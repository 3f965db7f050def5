/*
 * Runs the app's background jobs under Google Play services' GcmNetworkManager and schedules them.
 * onRunTask loads the application context, the manager and the default preferences, then
 * dispatches on the task tag to one of three jobs: a log update, a service update, or a refresh of
 * every placed widget of four widget types. The log and service jobs each send a message to a
 * handler on a new thread, then block on a static lock that is also passed to that handler. The
 * nested Companion builds, replaces and cancels the scheduled tasks according to preferences.
 */
package com.mellaren.networkwidget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.HandlerThread;
import android.os.Message;
import android.preference.PreferenceManager;

import com.mellaren.networkwidget.latency.LatencyWidget;
import com.mellaren.networkwidget.log.LogHandler;
import com.mellaren.networkwidget.widget.BarWidget;
import com.mellaren.networkwidget.widget.RectWidget;
import com.mellaren.networkwidget.widget.SimpleWidget;
import com.mellaren.networkwidget.widget.WidgetService;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.OneoffTask;
import com.google.android.gms.gcm.PeriodicTask;
import com.google.android.gms.gcm.Task;
import com.google.android.gms.gcm.TaskParams;

public final class MyTaskService extends GcmTaskService {
    /**
     * Tags that identify each scheduled task; onRunTask compares the incoming tag against them,
     * and scheduling and cancelling use the same strings, so tasks already persisted under an old
     * value would no longer match any branch of onRunTask.
     */
    private static final String LOG_UPDATE_TASK;
    private static final String SERVICE_UPDATE_TASK;
    private static final String REFRESH_ALL_TASK;
    public static final MyTaskService.Companion COMPANION;
    /**
     * Monitors shared with the log and service handlers; each run method waits on its own lock
     * while its handler works.
     */
    private static final Object logLock;
    private static final Object serviceLock;
    /**
     * Set by onRunTask; null until the first task runs in this instance.
     */
    private GcmNetworkManager gcmManager;
    private SharedPreferences prefs;
    private Context context;

    /**
     * Runs only while the alerts preference is on; when it is off, the periodic service task is
     * cancelled, so this check both guards the work and stops future runs after alerts are turned
     * off.
     */
    private final void runServiceUpdate() {
        SharedPreferences spref = this.prefs;

        if (spref.getBoolean(this.context.getString(R.string.alerts_enable_key), false)) {
            // The handler runs on its own looper thread so its work proceeds while this thread
            // waits below; passing the service lock makes the handler and this method use the same
            // object.
            HandlerThread handlerThread = new HandlerThread("ServiceThread");
            handlerThread.start();

            ServiceHandler handler = new ServiceHandler(handlerThread.getLooper(), this.context, getServiceLock());
            Message msg = handler.obtainMessage();
            msg.arg1 = 0;
            handler.sendMessage(msg);
            // Wait on the lock for up to 3 seconds, waiting again if interrupted
            synchronized (getServiceLock()) {
                while(true) {
                    try {
                        // wait releases the monitor taken just above and returns on a notify of
                        // this lock or after the timeout; a normal return breaks out, while each
                        // interrupt starts a fresh 3-second wait.
                        MyTaskService.COMPANION.getServiceLock().wait(3000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        continue;
                    }

                    break;
                }

            }
        } else {
            COMPANION.cancelServiceUpdate(this);
        }
    }

    public static final String getLogUpdateTask() {
        return LOG_UPDATE_TASK;
    }

    public static final String getServiceUpdateTask() {
        return SERVICE_UPDATE_TASK;
    }

    public static final String getRefreshAllTask() {
        return REFRESH_ALL_TASK;
    }

    /**
     * Same pattern as runServiceUpdate, driven by the logger preference and the log lock; turning
     * logging off cancels the periodic log task on its next run.
     */
    private final void runLogUpdate() {
        SharedPreferences spref = this.prefs;

        if (spref.getBoolean(this.context.getString(R.string.logger_key), false)) {
            HandlerThread handlerThread = new HandlerThread("LogThread");
            handlerThread.start();

            LogHandler handler = new LogHandler(handlerThread.getLooper(), this.context, getLogLock());
            Message msg = handler.obtainMessage();
            msg.arg1 = 0;
            handler.sendMessage(msg);
            // Wait on the lock for up to 3 seconds, waiting again if interrupted
            synchronized (getLogLock()) {
                while(true) {
                    try {
                        MyTaskService.COMPANION.getLogLock().wait(3000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        continue;
                    }

                    break;
                }

            }
        } else {
            COMPANION.cancelLogUpdate(this);
        }
    }

    public static final Object getLogLock() {
        return logLock;
    }

    public static final Object getServiceLock() {
        return serviceLock;
    }

    @Override
    public int onRunTask(TaskParams taskParams) {
        // Fields are refreshed on each run so the run methods can read them without arguments.
        this.context = this.getApplicationContext();
        this.gcmManager = GcmNetworkManager.getInstance(this.context);
        this.prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        String tag = taskParams.getTag();
        // A tag matching none of the three constants does no work but still reports success.
        if(LOG_UPDATE_TASK.equals(tag)) {
            this.runLogUpdate();
        } else if(SERVICE_UPDATE_TASK.equals(tag)) {
            this.runServiceUpdate();
        } else if(REFRESH_ALL_TASK.equals(tag)) {
            this.runWidgetUpdates();
        }

        // No run is ever retried, even when the work did nothing.
        return GcmNetworkManager.RESULT_SUCCESS;
    }

    /**
     * GcmTaskService calls this when scheduled tasks must be set up again, such as after the app
     * or Google Play services is updated; everything is rescheduled through the companion.
     */
    @Override
    public void onInitializeTasks() {
        COMPANION.initializeTasks(this);
    }

    /**
     * For each of the four widget providers, asks AppWidgetManager for the placed widget ids and
     * updates each one; a provider with no placed widgets is skipped. It reads this.context, so
     * onRunTask must have set it first.
     */
    public final void runWidgetUpdates() {
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(this.context);

        int[] widgetIds = widgetManager.getAppWidgetIds(new ComponentName(this.context, SimpleWidget.class));
        if(widgetIds != null && widgetIds.length > 0) {
            for(int i = 0; i < widgetIds.length; ++i) {
                SimpleWidget.updateWidget(this.context, widgetIds[i]);
            }
        }

        widgetIds = widgetManager.getAppWidgetIds(new ComponentName(this.context, BarWidget.class));
        if(widgetIds != null && widgetIds.length > 0) {
            for(int i = 0; i < widgetIds.length; ++i) {
                BarWidget.updateWidget(this.context, widgetIds[i]);
            }
        }

        widgetIds = widgetManager.getAppWidgetIds(new ComponentName(this.context, RectWidget.class));
        if(widgetIds != null && widgetIds.length > 0) {
            for(int i = 0; i < widgetIds.length; ++i) {
                RectWidget.updateWidget(this.context, widgetIds[i]);
            }
        }

        widgetIds = widgetManager.getAppWidgetIds(new ComponentName(this.context, LatencyWidget.class));
        if(widgetIds != null && widgetIds.length > 0) {
            for(int i = 0; i < widgetIds.length; ++i) {
                LatencyWidget.updateWidget(this.context, widgetIds[i]);
            }
        }

    }

    static {
        LOG_UPDATE_TASK = "log_update";
        SERVICE_UPDATE_TASK = "service_update";
        REFRESH_ALL_TASK = "refresh_all_widgets";
        COMPANION = new MyTaskService.Companion();
        logLock = new Object();
        serviceLock = new Object();
    }

    /**
     * Static helpers for scheduling and cancelling this service's tasks; each uses the application
     * context of the Context it is given.
     */
    public static final class Companion {
        public final String getLogUpdateTask() {
            return MyTaskService.getLogUpdateTask();
        }

        /**
         * Cancels only the periodic service task, by its tag; the log and refresh tasks are left
         * alone.
         */
        public final void cancelServiceUpdate(Context ctxt) {
            GcmNetworkManager.getInstance(ctxt.getApplicationContext()).cancelTask(this.getServiceUpdateTask(), MyTaskService.class);
        }

        public final void scheduleLogUpdate(Context ctxt, boolean override) {
            Context appContext = ctxt.getApplicationContext();
            SharedPreferences spref = PreferenceManager.getDefaultSharedPreferences(appContext.getApplicationContext());
            // With logging off nothing is scheduled, but an existing task is not cancelled here;
            // runLogUpdate cancels it on its next run.
            if (spref.getBoolean(appContext.getString(R.string.logger_key), false)) {
                GcmNetworkManager gcmManager = GcmNetworkManager.getInstance(appContext);
                // The preference holds minutes and the task period is in seconds; the default of
                // 15 becomes 900 seconds.
                int secs = 60 * spref.getInt(appContext.getString(R.string.logger_rate_key), 15);
                // With override true, an existing task with the same tag is replaced, so a changed
                // rate takes effect; false leaves an already scheduled task as it is. Persisted
                // tasks stay scheduled across device reboots.
                PeriodicTask task =
                        (new PeriodicTask.Builder())
                        .setService(MyTaskService.class)
                        .setTag(this.getLogUpdateTask())
                        .setPeriod(secs).setRequiredNetwork(Task.NETWORK_STATE_ANY)
                        .setUpdateCurrent(override)
                        .setPersisted(true)
                        .build();

                gcmManager.schedule(task);
            }

        }

        public final String getServiceUpdateTask() {
            return MyTaskService.getServiceUpdateTask();
        }

        public final void cancelLogUpdate(Context ctxt) {
            GcmNetworkManager.getInstance(ctxt.getApplicationContext()).cancelTask(this.getLogUpdateTask(), MyTaskService.class);
        }

        public final void scheduleServiceUpdate(Context ctxt, boolean override) {
            Context appContext = ctxt.getApplicationContext();
            SharedPreferences spref = PreferenceManager.getDefaultSharedPreferences(appContext.getApplicationContext());
            if (spref.getBoolean(appContext.getString(R.string.alerts_enable_key), false)) {
                // Same minutes-to-seconds conversion as the log task, read from the service
                // polling preference.
                int secs = 60 * spref.getInt(appContext.getString(R.string.key_svc_polling), 15);
                PeriodicTask task =
                        (new PeriodicTask.Builder())
                        .setService(MyTaskService.class)
                        .setTag(this.getServiceUpdateTask())
                        .setPeriod(secs)
                        .setRequiredNetwork(Task.NETWORK_STATE_ANY)
                        .setUpdateCurrent(override)
                        .setPersisted(true)
                        .build();

                GcmNetworkManager gcmManager = GcmNetworkManager.getInstance(appContext);
                gcmManager.schedule(task);
            }

        }

        public final String getRefreshAllTask() {
            return MyTaskService.getRefreshAllTask();
        }

        public final void scheduleRefreshAll(Context context) {
            // One-off refresh to run between 5 and 10 seconds from now, with no preference check;
            // it is also persisted.
            GcmNetworkManager.getInstance(context.getApplicationContext()).schedule((new OneoffTask.Builder()).setService(MyTaskService.class).setTag(MyTaskService.COMPANION.getRefreshAllTask()).setExecutionWindow(5L, 10L).setRequiredNetwork(Task.NETWORK_STATE_ANY).setPersisted(true).build());
        }

        /**
         * Schedules every task again, with override true so a new schedule replaces any existing
         * one: onInitializeTasks, and MyJobService's daily run.
         */
        public final void initializeTasks(Context context) {
            // The widget refresh is always scheduled, while the log and service tasks are
            // scheduled only when their preferences are on.
            scheduleRefreshAll(context);
            WidgetService.startAutoUpdate(context);
            scheduleLogUpdate(context, true);
            scheduleServiceUpdate(context, true);
        }

        public final Object getLogLock() {
            return MyTaskService.getLogLock();
        }

        public final Object getServiceLock() {
            return MyTaskService.getServiceLock();
        }

        /**
         * Private, so COMPANION is the only instance.
         */
        private Companion() {
        }
    }
}
