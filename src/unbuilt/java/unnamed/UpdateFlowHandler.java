/*
 * Single-argument callback whose kind picks one of six jobs. It handles an app update check
 * result, draws entries of a DownloadState, registers a chart listener, sizes centred bounds from
 * the canvas and draws around the centre, draws a path at a state-driven offset, or fills settings
 * entries. The two general constructors store the same fields and differ only in parameter order,
 * while the third fixes kind 5. Each job reads first, second and flag and casts the invoke
 * argument to the type it needs.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.mellaren.networkwidget.R;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import java.util.ArrayList;
import java.util.List;

public final class UpdateFlowHandler implements Function1 {
    /**
     * Any kind not matched by cases 0 to 4 runs the default branch, which expects a String and a
     * CardState.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Meaning depends on kind: report no updates, draw per-entry marks, configure the chart
     * listener or the drawing, lift the path by 5, or add a marker entry.
     */
    public final boolean flag;

    public UpdateFlowHandler(Object first, Object second, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    public UpdateFlowHandler(Object first, boolean flag, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Fixes kind at 5, which invoke handles in its default branch.
     */
    public UpdateFlowHandler(boolean flag, String first, CardState second) {
        this.kind = 5;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object target) {
        int kind = this.kind;
        float raise = 5.0F;
        PendingIntent intent = null;
        int index = 0;
        switch (kind) {
            case 0: {
                UpdateState state = (UpdateState) this.first;
                ActivityProvider activities = (ActivityProvider) this.second;
                boolean flag = this.flag;
                UpdateInfo info = (UpdateInfo) target;
                // Stored before any branch, so state.info holds the latest result even on the
                // early returns below.
                state.info = info;
                // This path runs only when availability is 2 and a pending intent exists, and it
                // returns before the install-status checks below.
                if (info.updateAvailability == 2) {
                    PendingIntent confirmIntent = info.pendingIntent;
                    if ((confirmIntent == null ? null : confirmIntent) != null) {
                        UpdateListener listener = state.listener;
                        // Registers the listener once, locking the manager and then its registry;
                        // the registered flag stops later calls from adding it again.
                        if (!listener.registered) {
                            UpdateManager manager;
                            UpdateManager lock = manager = listener.state.manager;
                            synchronized (manager) {
                                ListenerRegistry registry = lock.registry;
                                synchronized (registry) {
                                    registry.logger.log("registerListener");
                                    registry.listeners.add(listener);
                                    registry.notifyListeners();
                                }
                            }
                        }
                        listener.registered = true;
                        UpdateState listenerState = listener.state;
                        UpdateManager manager = listenerState.manager;
                        UpdateInfo current = listenerState.info;
                        // The info is read back from the listener's state; when it is null nothing
                        // is started.
                        if (current == null) {
                            return Unit.INSTANCE;
                        }
                        ActivityProvider provider = listenerState.activityProvider;
                        // Without a provider or a current activity, the flow is skipped and Unit
                        // is returned.
                        if (provider != null) {
                            Activity activity = provider.currentActivity();
                            if (activity != null) {
                                manager.getClass();
                                AwaitableTask task;
                                // The pending intent is used at most once. A second attempt fails
                                // the task with code -4, and a missing intent fails it with -6.
                                if (current.intentUsed) {
                                    task = TaskUtils.forException(new InstallErrorException(-4));
                                } else {
                                    PendingIntent pending = current.pendingIntent;
                                    if ((pending == null ? null : pending) != null) {
                                        // The info is marked used before the activity starts, so
                                        // any retry takes the -4 branch.
                                        current.intentUsed = true;
                                        Intent dialogIntent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                                        PendingIntent extraIntent = current.pendingIntent;
                                        dialogIntent.putExtra("confirmation_intent", extraIntent != null ? extraIntent : intent);
                                        CompletionSource completion = new CompletionSource();
                                        // The receiver gets the manager's result handler and the
                                        // CompletionSource whose task the listeners below are
                                        // attached to.
                                        dialogIntent.putExtra("result_receiver", new ReceiverWrapper(manager.resultHandler, completion, 1));
                                        activity.startActivity(dialogIntent);
                                        task = completion.task;
                                    } else {
                                        task = TaskUtils.forException(new InstallErrorException(-6));
                                    }
                                }
                                // Success goes through Callback kind 4 wrapped in ResultCallback
                                // kind 1, and failure through ResultCallback kind 2; both run on
                                // the direct executor.
                                Callback callback = new Callback(4, listener);
                                ResultCallback result = new ResultCallback(1, callback);
                                task.getClass();
                                TaskExecutor executor = ExecutorHolder.DIRECT;
                                task.addSuccessListener(executor, result);
                                task.addFailureListener(executor, new ResultCallback(2, listener));
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }
                // Install status 11 shows an action offering to install; otherwise the no-updates
                // message appears only when flag is set.
                if (info.installStatus == 11) {
                    activities.showAction(new StringResource(R.string.cl_app_update_downloaded), new StringResource(R.string.cl_install));
                } else if (flag) {
                    activities.showMessage(new StringResource(R.string.cl_no_updates_available));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                DownloadState downloadState = (DownloadState) this.first;
                DrawScope drawScope = (DrawScope) this.second;
                boolean flag = this.flag;
                DrawParams params = (DrawParams) target;
                Offsets zero = Offsets.DEFAULT;
                ArrayList entries = downloadState.entries;
                // An empty list draws nothing. Sizes derive from baseSize: with baseSize 15 the
                // stroke is 3, a lone entry's mark uses 5, and each per-entry mark uses 3.75.
                if (!entries.isEmpty()) {
                    float strokeWidth = downloadState.baseSize / 5.0F;
                    drawScope.z0(entries, params.color, strokeWidth);
                    // Exactly one entry draws a single mark; several entries draw one mark each
                    // only when flag is set.
                    if (entries.size() == 1) {
                        ElapsedValue elapsed = (ElapsedValue) ListUtils.firstOrNull(entries);
                        if (elapsed != null) {
                            long timestamp = elapsed.timestamp;
                            DrawScope.H(drawScope, params.color, downloadState.baseSize / 3.0F, timestamp, zero, 104);
                        }
                    } else if (flag) {
                        int size = entries.size();
                        while (index < size) {
                            Object item = entries.get(index);
                            index++;
                            long timestamp = ((ElapsedValue) item).timestamp;
                            DrawScope.H(drawScope, params.color, downloadState.baseSize / 4.0F, timestamp, zero, 104);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ChartBuilder builder = (ChartBuilder) this.first;
                boolean flag = this.flag;
                List list = (List) this.second;
                ChartEvent event = (ChartEvent) target;
                // The listener is added to the builder host's list, and the returned
                // ChangeNotifier holds both the builder and this listener.
                ChartListener chartListener = new ChartListener(flag, list, builder);
                builder.host.listeners.add(chartListener);
                return new ChangeNotifier(1, builder, chartListener);
            }
            case 3: {
                ChartStyle style = (ChartStyle) this.first;
                ConnectionState connection = (ConnectionState) this.second;
                boolean flag = this.flag;
                DrawScope scope = (DrawScope) target;
                scope.getClass();
                // scope.d() packs width in the high 32 bits and height in the low 32 bits, as
                // float bits.
                float halfWidth = Float.intBitsToFloat((int) (scope.d() >> 32)) / 2.0F;
                float halfHeight = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) / 2.0F;
                // All radii scale from width: for width 200, unit is 4, outer radius 100, inner
                // 88, core 78, and text size 9.
                style.unit = Float.intBitsToFloat((int) (scope.d() >> 32)) / 50.0F;
                float outerRadius = Float.intBitsToFloat((int) (scope.d() >> 32)) / 2.0F;
                style.outerRadius = outerRadius;
                float unit = style.unit;
                style.innerRadius = outerRadius - 3.0F * unit;
                float coreRadius = outerRadius - unit * 5.5F;
                Rect2 outer = style.outerBounds;
                float outerMin = -outerRadius;
                // Each bounds square spans from minus to plus its radius around the origin.
                outer.set(outerMin, outerMin, outerRadius, outerRadius);
                Rect2 inner = style.innerBounds;
                float innerRadius = style.innerRadius;
                float innerMin = -innerRadius;
                inner.set(innerMin, innerMin, innerRadius, innerRadius);
                Rect2 core = style.coreBounds;
                float coreMin = -coreRadius;
                core.set(coreMin, coreMin, coreRadius, coreRadius);
                style.textPaint.setTextSize(style.unit * 2.25F);
                // Draw around the centre of the canvas, then move the origin back.
                ((Canvas2) scope.G().h).translate(halfWidth, halfHeight);
                // The finally block undoes the translation even if drawing throws, so later draws
                // on this canvas keep the original origin.
                try {
                    ReferenceBase.draw(scope, connection, flag, style);
                } finally {
                    ((Canvas2) scope.G().h).translate(-halfWidth, -halfHeight);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                StateHolder stateHolder = (StateHolder) this.first;
                boolean flag = this.flag;
                // The last drawAt argument is the state's value plus raise when flag is set; a
                // value of 10 gives 15 with flag and 10 without.
                PathHolder path = (PathHolder) this.second;
                ((DrawMeasure) target).drawAt(path, 0, 0, ((Number) stateHolder.getValue()).floatValue() + (!flag ? 0.0F : raise));
                return Unit.INSTANCE;
            }
            default: {
                boolean flag = this.flag;
                String text = (String) this.first;
                CardState card = (CardState) this.second;
                SettingsBuilder builder = (SettingsBuilder) target;
                // A marker entry holding a new Holder is set only when flag is true; the action
                // and text entries are set every time.
                if (flag) {
                    Property[] properties = Properties.ALL;
                    SettingKey markerKey = Keys.MARKER;
                    Property property = Properties.ALL[3];
                    builder.set(markerKey, new Holder());
                }
                Provider provider = new Provider(card, 2);
                Property[] properties = Properties.ALL;
                // The action entry wraps, in Instructions with a null first argument, a Provider
                // built from the card with the argument 2.
                builder.set(Defaults.ACTION, new Instructions(null, provider));
                SettingKey textKey = Keys.TEXT;
                Property property = Properties.ALL[2];
                builder.set(textKey, text);
                return Unit.INSTANCE;
            }
        }
    }
}
