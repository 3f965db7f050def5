/*
 * Packs twenty-nine numbered callback bodies plus a default into one Function1. The integer branch
 * picks the body that invoke runs. Each body uses first and second as captured values and the
 * invoke argument as its call-time input. The bodies cover ping and speed URL toggles that update
 * a state flow and shared preferences, layout placement and drawing, listener registration, a
 * remote config fetch chain, a shutdown step and a text highlight outline. Several bodies return a
 * DispatchRunnable, Marker or other object built from the captures rather than Unit.INSTANCE, so
 * what the caller gets back depends on the branch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.graphics.Path;

import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.activities.MainActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

// Several small lambda bodies merged into one class; branch selects which body runs.
public final class BoundLambda implements Function1 {
    /**
     * Selects the body in invoke; any value outside 0 to 28 runs the default body, which casts
     * first to Holder and second to Item.
     */
    public final int branch;
    /**
     * Cast to a different type in each branch, so a value whose type does not match its branch
     * fails with ClassCastException inside invoke.
     */
    public final Object first;
    public final Object second;

    public BoundLambda(int branch, Object first, Object second) {
        this.branch = branch;
        this.first = first;
        this.second = second;
    }

    /**
     * Same as the three-argument constructor with branch moved last; the leading argument is not
     * stored.
     */
    public BoundLambda(Object ignored, Object first, Object second, int branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (branch) {
            case 0: {
                PingViewModel m = (PingViewModel) first;
                UrlSource source = (UrlSource) second;
                // Unboxing value throws NullPointerException if the caller passes null instead of
                // a Boolean.
                boolean enabled = (Boolean) value;
                m.self();
                // Switching on uses the captured URL and switching off clears it; null here
                // removes the custom URL both from state and from preferences.
                String text = enabled ? source.url : null;
                MutableStateFlow mutableStateFlow0 = m.uiState;
                PingState current = (PingState) mutableStateFlow0.getValue();
                // isDefault is forced to false whenever a custom URL is set, and is kept from
                // current when the URL is cleared.
                mutableStateFlow0.update(null,
                        PingState.copy(current, 0, null, null, 0, null, false, false, false, 0, false, false, false, null,
                        null, text, text != null ? false : current.isDefault, 16383));
                SharedPreferences.Editor edit = m.prefs.edit();
                // The default flag is only written when a URL is set; switching off leaves the
                // stored flag as it was.
                if (text != null) {
                    edit.putBoolean("pref_ping_is_default", false);
                }
                edit.putString("pref_ping_custom_url", text);
                // apply commits the edits in the background, after the state flow has already been
                // updated above.
                edit.apply();
                return Unit.INSTANCE;
            }
            case 1: {
                JobHandle job = (PendingJob) first;
                DataConsumer consumer = (DataConsumer) second;
                DataItem item = (DataItem) value;
                // The job is cancelled before the item is handed on, so the consumer runs after
                // cancellation was requested.
                job.cancel(null);
                consumer.consume(item);
                return Unit.INSTANCE;
            }
            case 2: {
                ObserverNode node = (ObserverNode) first;
                ObserverCallback callback = (ObserverCallback) second;
                ChangeEvent event = (ChangeEvent) value;
                // Forwards the event with the captured callback to the node's dispatcher; branches
                // 6 and 16 do the same for other node types.
                node.dispatcher.dispatch(event, callback);
                return Unit.INSTANCE;
            }
            case 3: {
                OffsetNode node = (OffsetNode) first;
                PlaceableItem placeable = (PlaceableItem) second;
                Measure scope = (Measure) value;
                // The offset is read when placement runs, not when this lambda was made; its high
                // 32 bits are x and its low 32 bits are y, so 0x0000000500000003 places at (5, 3).
                long offset = ((DurationValue) node.offset.invoke(scope)).value;
                // rtlAware chooses placeRelativeWithLayer over placeWithLayer; both receive the
                // same unpacked coordinates.
                if (node.rtlAware) {
                    Measure.placeRelativeWithLayer(scope, placeable, (int) (offset >> 32), (int) (offset & 0xffffffffL));
                } else {
                    Measure.placeWithLayer(scope, placeable, (int) (offset >> 32), (int) (offset & 0xffffffffL), null, 12);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                OffsetPxNode node = (OffsetPxNode) first;
                PlaceableItem placeable = (PlaceableItem) second;
                Measure scope = (Measure) value;
                boolean rtlAware = node.rtlAware;
                float x = node.x;
                if (rtlAware) {
                    // x and y go through the scope's roundToPx each time placement runs, so the
                    // pixel position follows the scope in use then.
                    Measure.placeRelative(scope, placeable, scope.roundToPx(x), scope.roundToPx(node.y));
                } else {
                    scope.place(placeable, scope.roundToPx(x), scope.roundToPx(node.y), 0.0F);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ListenerRegistry registry = (ListenerRegistry) first;
                RegistryListener listener = (RegistryListener) second;
                // Registers first, then returns a DispatchRunnable holding the same registry and
                // listener, which gives the caller an object tied to this registration.
                registry.register(listener);
                return new DispatchRunnable(6, registry, listener);
            }
            case 6: {
                WatchNode node = (WatchNode) first;
                WatchCallback listener = (WatchCallback) second;
                ChangeEvent event = (ChangeEvent) value;
                node.dispatcher.dispatch(event, listener);
                return Unit.INSTANCE;
            }
            case 7: {
                RemoteConfigLoader loader = (RemoteConfigLoader) first;
                FetchCallback callback = (FetchCallback) second;
                RemoteConfig remoteConfig = loader.remoteConfig;
                FetchHandler handler = remoteConfig.fetchHandler;
                // Falls back to 43200 seconds, twelve hours, when no minimum fetch interval has
                // been stored.
                long interval = ((MetadataClient) handler.metadataClient).prefs
                        .getLong("minimum_fetch_interval_in_seconds", 43200L);
                // Copies the custom headers so that adding the fetch type header leaves the
                // handler's own map unchanged.
                HashMap headers = new HashMap<>((Map) handler.customHeaders);
                headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
                // The chain runs in order: the cached config is read, then the fetch continuation
                // runs on the handler executor with the interval and headers, then a step runs on
                // the direct executor, and activation runs last on the remote config executor.
                PendingTask task = ((CacheClient) handler.cacheClient).get()
                        .continueWith((Executor) handler.executor, new FetchContinuation(handler, interval, headers))
                        .thenWith(DirectExecutor.INSTANCE, new TaskStep(14))
                        .thenWith(remoteConfig.executor, new ActivateStep(remoteConfig));
                ConfigResultHandler resultHandler = new ConfigResultHandler(0, callback);
                TaskListener listener = new TaskListener(15, resultHandler);
                // The result handler wrapping callback is attached as a completion on
                // MainThreadExecutors.main, so callback is reached only after the whole chain has
                // finished.
                task.addCompletion(MainThreadExecutors.main, listener);
                return Unit.INSTANCE;
            }
            case 8: {
                ObservedState colorState = (ObservedState) first;
                ObservedState progressState = (ObservedState) second;
                DrawingScope scope = (DrawingScope) value;
                // Draws a ring whose outer edge sits at half the indicator size by subtracting
                // half the 2 dp stroke from the radius: at 2 px per dp with a 24 px radius, the
                // stroke is 4 px and the circle is drawn at 22 px.
                float strokeWidth = scope.toPx(2.0F);
                long color = ((ColorValue) colorState.getValue()).value;
                float radius = scope.toPx(Dimens.indicatorSize / 2.0F);
                float halfStroke = strokeWidth / 2.0F;
                StrokeStyle stroke = new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30);
                DrawingScope.drawCircle(scope, color, radius - halfStroke, 0L, stroke, 108);
                // The filled inner disc is drawn only when the progress value is above zero; its
                // radius also subtracts half the stroke, and its color is read again from
                // colorState.
                if (DpValue.compare(((DpValue) progressState.getValue()).value, 0.0F) > 0) {
                    DrawingScope.drawCircle(scope, ((ColorValue) colorState.getValue()).value,
                            scope.toPx(((DpValue) progressState.getValue()).value) - halfStroke, 0L, FillStyle.INSTANCE, 108);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                CompletionTarget target = (CompletionTarget) first;
                CompletionListener listener = (CompletionListener) second;
                // target is completed before listener runs; a null listener only skips the
                // notification.
                target.complete(value);
                if (listener != null) {
                    listener.onComplete(value);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ShutdownController controller = (ShutdownController) first;
                Throwable cause = (Throwable) second;
                Throwable error = (Throwable) value;
                // Runs under stateLock so that recording closeCause and moving to ShutDown happen
                // together for any other code holding the same lock.
                synchronized (controller.stateLock) {
                    // With a cause, a non-null error other than CancellationException is attached
                    // to it as suppressed and a cancellation is dropped; without a cause,
                    // closeCause becomes null even when error is set.
                    if (cause != null) {
                        if (error != null) {
                            if (error instanceof CancellationException) {
                                error = null;
                            }
                            if (error != null) {
                                ExceptionUtil.addSuppressed(cause, error);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    controller.closeCause = cause;
                    MutableStateFlow modifierState = controller.state;
                    modifierState.update(null, ControllerState.ShutDown);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                InsetsUpdater updater = (InsetsUpdater) first;
                InsetsValue base = (InsetsValue) second;
                InsetsValue added = (InsetsValue) value;
                // Builds a new CombinedInsets from both values and publishes it, replacing
                // whatever current held.
                CombinedInsets combined = new CombinedInsets(base, added);
                updater.current.setValue(combined);
                return Unit.INSTANCE;
            }
            case 12: {
                ScrollDispatcher dispatcher = (ScrollDispatcher) first;
                ScrollConfig config = (ScrollConfig) second;
                DeltaEvent event = (DeltaEvent) value;
                // A reversed event gives a factor of -1, so the same delta is dispatched with the
                // opposite sign.
                float orientation = event.reversed ? -1.0F : 1.0F;
                long delta = event.delta;
                // The delta goes through OffsetMath.withComponent with component 1 for horizontal
                // scrolling and 2 for any other orientation, is then scaled by the sign, and is
                // dispatched with a first argument of 1.
                dispatcher.dispatch(1, OffsetMath.scale(orientation,
                        config.orientation == ScrollOrientation.Horizontal
                                ? OffsetMath.withComponent(0.0F, 1, delta)
                                : OffsetMath.withComponent(0.0F, 2, delta)));
                return Unit.INSTANCE;
            }
            case 13: {
                Context context = (Context) first;
                MainActivity activity = (MainActivity) second;
                Intent intent = (Intent) value;
                // Any exception from startActivity, for example when no activity can handle the
                // intent, is printed and the activity posts the feature_na message instead of
                // letting it propagate.
                try {
                    context.startActivity(intent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    activity.postMessage(new MessageEvent(new StringText(R.string.feature_na)));
                }
                return Unit.INSTANCE;
            }
            case 14: {
                SpeedState state = (SpeedState) first;
                SpeedViewModel model = (SpeedViewModel) second;
                ListScope scope = (ListScope) value;
                List entries = state.entries;
                int count = entries.size();
                // The item count is taken from entries when this runs; keys and item content
                // capture the same list, so they index the same entries.
                IndexLambda keys = new IndexLambda(1, entries);
                ItemLambda items = new ItemLambda(entries, state, model, 1);
                ContentSlot contentSlot = new ContentSlot(802480018, items, true);
                scope.content.addItems(count, new TelephonyHost((Object) null, (Object) keys, (Object) contentSlot, 23));
                return Unit.INSTANCE;
            }
            case 15: {
                SpeedViewModel model = (SpeedViewModel) first;
                UrlSource source = (UrlSource) second;
                boolean enabled = (Boolean) value;
                // stop runs before the state and preferences change.
                model.stop();
                String text = enabled ? source.url : null;
                MutableStateFlow mutableStateFlow1 = model.uiState;
                SpeedState current = (SpeedState) mutableStateFlow1.getValue();
                // Follows the same rule as branch 0: a set URL forces isDefault false and a
                // cleared one keeps it.
                mutableStateFlow1.update(null,
                        SpeedState.copy(current, null, null, null, null, 0.0F, null, false, null, text,
                        text != null ? false : current.isDefault, 255));
                SharedPreferences.Editor edit = model.prefs.edit();
                // Unlike branch 0, the URL is written before the flag, and the flag key is
                // pref_speed_default_url; both edits go out in the same apply.
                edit.putString("pref_speed_custom_url", text);
                if (text != null) {
                    edit.putBoolean("pref_speed_default_url", false);
                }
                edit.apply();
                return Unit.INSTANCE;
            }
            case 16: {
                TrackerNode node = (TrackerNode) first;
                TrackerCallback callback = (TrackerCallback) second;
                ChangeEvent event = (ChangeEvent) value;
                node.dispatcher.dispatch(event, callback);
                return Unit.INSTANCE;
            }
            case 17: {
                ObservedState zoomState = (ObservedState) first;
                MutableValue offsetState = (MutableValue) second;
                PackedOffset offset = (PackedOffset) value;
                // Scales the packed offset by zoom: (2.0, 3.0) at zoom 1.5 becomes (3.0, 4.5).
                float zoom = ((Number) zoomState.getValue()).floatValue();
                float x = Float.intBitsToFloat((int) (offset.packed >> 32)) * zoom;
                float y = Float.intBitsToFloat((int) (offset.packed & 0xffffffffL)) * zoom;
                // Writes only when either coordinate differs, so an unchanged offset causes no
                // state write.
                if (Float.intBitsToFloat((int) (((PackedOffset) offsetState.getValue()).packed >> 32)) != x
                        || Float.intBitsToFloat((int) (((PackedOffset) offsetState.getValue()).packed & 0xffffffffL)) != y) {
                    // Repacks x into the high 32 bits and y into the low 32 bits as raw float
                    // bits; the mask stops y's sign bit from spreading into the high half.
                    long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    offsetState.setValue(new PackedOffset(packed));
                }
                return Unit.INSTANCE;
            }
            case 18: {
                CapJoin shape = (CapJoin) first;
                ZoomStrategy strategy = (ZoomStrategy) second;
                DrawCache cache = (DrawCache) value;
                // The outline is created here and captured by branch 19, so each draw through it
                // reuses this outline while strategy.current() is read at draw time.
                ShapeOutline outline = shape.createOutline(cache.params.size(), cache.params.getLayoutDirection(), cache);
                BoundLambda draw = new BoundLambda(19, outline, strategy);
                return cache.onDraw(new DrawLambda(8, draw));
            }
            case 19: {
                ShapeOutline outline = (ShapeOutline) first;
                ZoomStrategy strategy = (ZoomStrategy) second;
                OutlineDrawer.drawOutline((DrawingScope) value, outline, strategy.current());
                return Unit.INSTANCE;
            }
            case 20: {
                MutableValue state = (MutableValue) first;
                Registration registration = (Registration) second;
                // Does no work of its own; it only wraps the captured pair in a DispatchRunnable.
                return new DispatchRunnable(7, state, registration);
            }
            case 21: {
                ActionTask onClose = (ActionTask) first;
                ActionTask shouldClose = (ActionTask) second;
                SurfaceHandle surface = (SurfaceHandle) value;
                // onClose always runs; the surface is closed when shouldClose is absent or returns
                // true.
                onClose.call();
                if (shouldClose != null ? ((Boolean) shouldClose.call()).booleanValue() : true) {
                    surface.close();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                SpanRange range = (SpanRange) first;
                StyleFlags block = ((SpanRequest) second).flags;
                ScopeEntry entry = (ScopeEntry) value;
                StyleProvider provider = (StyleProvider) range.source;
                TextStyles baseStyles = provider.styles();
                StyleSpec baseStyle = baseStyles != null ? baseStyles.base : null;
                StyleSpec firstMerged;
                TextStyles firstStyles;
                // Mask bits 1, 2 and 4 pick the first, second and third style layers, each read
                // through a fresh styles() call; layers merge in order, base with first, that
                // result with second, then with third.
                if ((block.mask() & 1) != 0 && (firstStyles = provider.styles()) != null) {
                    firstMerged = firstStyles.first;
                } else {
                    firstMerged = null;
                }
                // Without a base style the first layer passes through as it is; with mask 5 the
                // second layer is not read, so the next merge receives null in its place.
                if (baseStyle != null) {
                    firstMerged = baseStyle.merge(firstMerged);
                }
                StyleSpec secondMerged;
                TextStyles secondStyles;
                if ((2 & block.mask()) != 0 && (secondStyles = provider.styles()) != null) {
                    secondMerged = secondStyles.second;
                } else {
                    secondMerged = null;
                }
                if (firstMerged != null) {
                    secondMerged = firstMerged.merge(secondMerged);
                }
                StyleSpec thirdStyle = null;
                if ((block.mask() & 4) != 0) {
                    TextStyles thirdStyles = provider.styles();
                    if (thirdStyles != null) {
                        thirdStyle = thirdStyles.third;
                    }
                }
                // combined ends up null when no base style exists and no selected layer is
                // present.
                Object combined = secondMerged != null ? secondMerged.merge(thirdStyle) : thirdStyle;
                StyleCursor cursor = new StyleCursor();
                // The registration handle is stored on entry so it can be reached later from
                // there.
                entry.handle = entry.scope.register(new StyleLambda(cursor, range, combined, 16));
                return Unit.INSTANCE;
            }
            case 23: {
                HighlightController controller = (HighlightController) first;
                SpanRange currentRange = (SpanRange) second;
                HighlightTarget target = (HighlightTarget) value;
                TextContent text = controller.text;
                LayoutState layoutState = controller.layoutState;
                TextLayout layout = (TextLayout) layoutState.getValue();
                TextContent layoutText;
                LayoutInput input;
                if (layout != null && (input = layout.input) != null) {
                    layoutText = input.text;
                } else {
                    layoutText = null;
                }
                PathWrapper highlight;
                // A highlight is built only when the controller's text equals the text the current
                // layout was made from; a stale or missing layout leaves no outline.
                if (ShapeOutline.areEqual(text, layoutText)) {
                    TextLayout currentLayout = (TextLayout) layoutState.getValue();
                    if (currentLayout != null) {
                        LineMap lines = currentLayout.multiParagraph;
                        // When resolveRange returns null, the range does not map onto this layout
                        // and no highlight is made.
                        SpanRange resolved = HighlightController.resolveRange(currentRange, currentLayout);
                        if (resolved != null) {
                            int end = resolved.end;
                            int start = resolved.start;
                            highlight = currentLayout.getPathForRange(start, end);
                            BoxRect startBox = currentLayout.getBoundingBox(start);
                            int last = end - 1;
                            BoxRect lastBox = currentLayout.getBoundingBox(last);
                            // The range end is exclusive, so last is the final character; when
                            // start and last share a line the path shifts by the smaller left
                            // edge, and across lines it moves only by top.
                            float left = lines.getLineForOffset(start) == lines.getLineForOffset(last)
                                    ? Math.min(lastBox.left, startBox.left) : 0.0F;
                            float top = startBox.top;
                            // Packed (left, top) with both sign bits flipped, i.e. the negated offset.
                            long translation = ((long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL) ^ 0x8000000080000000L;
                            // The wrapper's matrix is reset and reused when present, or created
                            // otherwise, then set to translate by the negated (left, top); left 10
                            // and top 40 move the path by (-10, -40).
                            Matrix matrix = highlight.matrix;
                            if (matrix == null) {
                                highlight.matrix = new Matrix();
                            } else {
                                matrix.reset();
                            }
                            Matrix translateMatrix = highlight.matrix;
                            translateMatrix.setTranslate(Float.intBitsToFloat((int) (translation >> 32)),
                                    Float.intBitsToFloat((int) (translation & 0xffffffffL)));
                            Path path = highlight.path;
                            path.transform(highlight.matrix);
                        } else {
                            highlight = null;
                        }
                    } else {
                        highlight = null;
                    }
                } else {
                    highlight = null;
                }
                PathOutline outline = null;
                if (highlight != null) {
                    outline = new PathOutline(highlight);
                }
                // When no highlight was built, target keeps its earlier outline and clip setting.
                if (outline != null) {
                    target.setOutline(outline);
                    target.setClip(true);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                List placements = (List) first;
                List lazyPlacements = (List) second;
                Measure scope = (Measure) value;
                // Each fixed pair places its item at a packed position that is already known; null
                // lists are skipped.
                if (placements != null) {
                    int size = placements.size();
                    for (int index = 0; index < size; index++) {
                        ObjectPair objectPair = (ObjectPair) placements.get(index);
                        Measure.placeAt(scope, (PlaceableItem) objectPair.first, ((DurationValue) objectPair.second).value);
                    }
                }
                if (lazyPlacements != null) {
                    int size = lazyPlacements.size();
                    for (int index = 0; index < size; index++) {
                        ObjectPair objectPair2 = (ObjectPair) lazyPlacements.get(index);
                        PlaceableItem layoutElement = (PlaceableItem) objectPair2.first;
                        ActionTask actionTask = (ActionTask) objectPair2.second;
                        // Lazy pairs call their supplier at placement time, and a null supplier
                        // places the item at (0, 0).
                        Measure.placeAt(scope, layoutElement, actionTask != null ? ((DurationValue) actionTask.call()).value : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            case 25: {
                CoroutineScope scope = (CoroutineScope) first;
                Holder holder = (Holder) second;
                // UNDISPATCHED starts the block in the current thread before launch returns,
                // instead of waiting for the scope's dispatcher.
                Builders.launch(scope, null, CoroutineStart.UNDISPATCHED, new ScopedBlock(holder, null), 1);
                return new Marker(3);
            }
            case 26: {
                Holder holder = (Holder) first;
                Listener listener = (Listener) second;
                // Adds the listener before returning the runnable; branch 28 does the same with
                // children.
                holder.listeners.add(listener);
                return new DispatchRunnable(11, holder, listener);
            }
            case 27: {
                Owner owner = (Owner) first;
                CoroutineScope coroutineScope = (CoroutineScope) second;
                // Captures the thread that invokes this branch, so the callback set on owner is
                // bound to that thread and the given coroutine scope.
                Thread currentThread = Thread.currentThread();
                ThreadCallback callback = new ThreadCallback(new ThreadCheck(0, currentThread, coroutineScope));
                ((OwnerImpl) owner).setCallback(callback);
                return new DialogShowAction(10, owner);
            }
            case 28: {
                Holder holder = (Holder) first;
                Holder child = (Holder) second;
                holder.children.add(child);
                return new DispatchRunnable(9, holder, child);
            }
            // Any branch without its own case lands here and builds a DispatchRunnable with tag
            // 10.
            default: {
                Holder holder = (Holder) first;
                Item item = (Item) second;
                return new DispatchRunnable(10, holder, item);
            }
        }
    }
}
