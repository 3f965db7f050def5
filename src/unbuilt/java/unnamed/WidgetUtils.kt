/*
 * Holds static helpers for a home-screen network widget app: a frame-driven animation runner, a
 * text hit-test routine, widget listing and update scheduling, and bitmap icon painters.
 * Animations start in animateFloat, animateTo or animateDecay and go into runAnimation, which
 * waits for ticks from the coroutine's frame clock. Each tick goes through updateAnimationFrame,
 * which samples the timeline, copies the result into the shared AnimationState through
 * applyAnimationState, and then calls the caller's block. launchWidgetUpdate first books the next
 * alarm through scheduleWidgetUpdate, then collects cell info on an IO coroutine and finishes the
 * broadcast's pending result. The icon builders make a square bitmap of 60 dp times scale and end
 * by laying a tinted drawable over it with drawScaledDrawable.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.Layout
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.mellaren.networkwidget.UtilityRx
import com.mellaren.networkwidget.widget.BarWidget
import com.mellaren.networkwidget.widget.FlexWidget
import com.mellaren.networkwidget.widget.LatencyWidget
import com.mellaren.networkwidget.widget.OvalWidget
import com.mellaren.networkwidget.widget.SimpleWidget
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Concrete subclasses supply the abstract operations at the bottom, while the companion's helpers
 * are called statically and need no instance.
 */
abstract class WidgetUtils {
    companion object {

        @JvmField
        var storedValue: Long = 0

        /**
         * Animates a bare Float from initialValue to targetValue under spec and hands each frame's
         * value and velocity to block; passing Long.MIN_VALUE means the start time is taken from
         * the next frame tick.
         */
        @JvmStatic
        suspend fun animateFloat(
            initialValue: Float,
            targetValue: Float,
            initialVelocity: Float,
            spec: MotionSpec,
            block: (Float, Float) -> Unit
        ) {
            // Frames report only component 0 of the velocity, so this path relies on the float
            // converter putting the velocity in that slot.
            val converter = VectorConverters.floatConverter
            val convertToVector = converter.convertToVector
            // Without a velocity vector a fresh one shaped like the initial value is used
            val velocityVector = convertToVector(initialVelocity) as ValueVector?
                ?: (convertToVector(initialValue) as ValueVector).newVector()
            // The same velocity vector object goes to both the timeline and the state, so the
            // state starts out holding the caller's initial velocity.
            val animation = TargetTimeline(spec, converter, initialValue, targetValue, velocityVector)
            runAnimation(
                AnimationState(converter, initialValue, velocityVector),
                animation,
                Long.MIN_VALUE
            ) { frame ->
                block(frame.valueState.value as Float, frame.velocityVector.get(0))
            }
        }

        /**
         * Runs [animation] on [state] frame by frame. A [startTimeNanos] of Long.MIN_VALUE
         * starts the animation at the next frame.
         */
        @JvmStatic
        suspend fun runAnimation(
            state: AnimationState,
            animation: Timeline,
            startTimeNanos: Long,
            block: Function1<AnimationFrame, Unit>
        ) {
            // The value and velocity at play time 0 seed the first frame, so the first callback
            // sees the timeline's starting point rather than whatever the state held before.
            val initialValue = animation.getValue(0L)
            val initialVelocity = animation.getNext(0L)
            // Set by the first update; until then it is null, which the cancellation handler copes
            // with through safe calls.
            var lateInitFrame: AnimationFrame? = null
            try {
                // With no start time given, the first tick's time becomes the start, so the play
                // time on that frame is 0.
                if (startTimeNanos == Long.MIN_VALUE) {
                    // Read once before waiting and captured by the first-frame callback.
                    val scale = durationScale(coroutineContext)
                    val onFirstFrame: (Long) -> Unit = { frameTimeNanos ->
                        val frame = AnimationFrame(
                            initialValue, animation.converter, initialVelocity, frameTimeNanos,
                            animation.targetValue, frameTimeNanos, { state.isRunning = false }
                        )
                        updateAnimationFrame(frame, frameTimeNanos, scale, animation, state, block)
                        lateInitFrame = frame
                    }
                    if (animation.isInfinite) {
                        if (coroutineContext[InfiniteLoopPolicy.Key] != null) {
                            throw ClassCastException()
                        }
                        FrameClocks.of(coroutineContext).awaitFrame(onFirstFrame)
                    } else {
                        FrameClocks.of(coroutineContext).awaitFrame { onFirstFrame(it) }
                    }
                } else {
                    // With an explicit start, such as the state's last frame time for sequential
                    // runs, the first update runs at once without waiting for a tick, at a play
                    // time of 0.
                    val frame = AnimationFrame(
                        initialValue, animation.converter, initialVelocity, startTimeNanos,
                        animation.targetValue, startTimeNanos, { state.isRunning = false }
                    )
                    updateAnimationFrame(
                        frame, startTimeNanos, durationScale(coroutineContext), animation,
                        state, block
                    )
                    // Kept so the frame loop and the cancellation handler both work on this one
                    // frame object.
                    lateInitFrame = frame
                }
                // Each pass waits for one tick and advances the frame; the loop ends once
                // updateAnimationFrame sets runningState to false after the timeline's end.
                while (lateInitFrame!!.runningState.value as Boolean) {
                    // Read again on every pass, so a change to the duration scale applies from the
                    // next frame on.
                    val scale = durationScale(coroutineContext)
                    val onFrame: (Long) -> Unit = { frameTimeNanos ->
                        updateAnimationFrame(lateInitFrame!!, frameTimeNanos, scale, animation, state, block)
                    }
                    if (animation.isInfinite) {
                        if (coroutineContext[InfiniteLoopPolicy.Key] != null) {
                            throw ClassCastException()
                        }
                        FrameClocks.of(coroutineContext).awaitFrame(onFrame)
                    } else {
                        FrameClocks.of(coroutineContext).awaitFrame { onFrame(it) }
                    }
                }
            } catch (e: CancellationException) {
                // The frame is marked stopped. The shared state is marked not running only if its
                // last frame time still equals this frame's, that is, if no newer animation has
                // written to it. The exception is rethrown so the coroutine still cancels.
                lateInitFrame?.runningState?.value = false
                if (lateInitFrame?.lastFrameTimeNanos == state.lastFrameTimeNanos) {
                    state.isRunning = false
                }
                throw e
            }
        }

        /**
         * Starts a decay from the state's current value and velocity. With sequential true, the
         * start is the state's last frame time, so the new timeline carries on from the old one
         * without a gap. Otherwise it starts on the next tick.
         */
        @JvmStatic
        suspend fun animateDecay(
            state: AnimationState,
            decaySpec: DecaySpec,
            sequential: Boolean,
            block: Function1<AnimationFrame, Unit>
        ) {
            val animation = DecayTimeline(
                decaySpec, state.converter, state.valueState.value, state.velocityVector
            )
            runAnimation(
                state, animation,
                if (sequential) state.lastFrameTimeNanos else Long.MIN_VALUE, block
            )
        }

        /**
         * Animates the state toward targetValue, which may be null and is handed to TargetTimeline
         * as is; start-time handling is the same as in animateDecay.
         */
        @JvmStatic
        suspend fun animateTo(
            state: AnimationState,
            targetValue: Float?,
            spec: MotionSpec,
            sequential: Boolean,
            block: Function1<AnimationFrame, Unit>
        ) {
            val animation = TargetTimeline(
                spec, state.converter, state.valueState.value, targetValue, state.velocityVector
            )
            runAnimation(
                state, animation,
                if (sequential) state.lastFrameTimeNanos else Long.MIN_VALUE, block
            )
        }

        /**
         * Advances one frame: turns clock time into play time, samples value and velocity, marks
         * the frame finished once past the end, copies everything into the state, and only then
         * calls block.
         */
        @JvmStatic
        fun updateAnimationFrame(
            frame: AnimationFrame,
            frameTimeNanos: Long,
            scale: Float,
            animation: Timeline,
            state: AnimationState,
            block: Function1<AnimationFrame, Unit>
        ) {
            // Play time is elapsed clock time divided by scale; for example, 32 ms elapsed at
            // scale 2 gives 16 ms of play. A scale of 0 jumps straight to the timeline's length,
            // so the animation ends on this frame.
            val playTimeNanos = if (scale == 0f) animation.length
            else ((frameTimeNanos - frame.startTimeNanos) / scale).toLong()
            frame.lastFrameTimeNanos = frameTimeNanos
            frame.valueState.value = animation.getValue(playTimeNanos)
            frame.velocityVector = animation.getNext(playTimeNanos)
            if (animation.isAfter(playTimeNanos)) {
                // The finish time is the clock time of the frame that passed the end, not a play
                // time.
                frame.finishedTimeNanos = frame.lastFrameTimeNanos
                frame.runningState.value = false
            }
            // The state is updated before block runs, so block already sees this frame's values in
            // the state.
            applyAnimationState(frame, state)
            block.invoke(frame)
        }

        @JvmStatic
        fun dpToPx(dp: Float, context: Context): Int {
            // Uses the display density and truncates toward zero; for example, 60 dp at density
            // 2.5 gives 150 px.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                     context.resources.displayMetrics).toInt()
        }

        // Right edge of the character at offset; edges are stored as left/right pairs
        @JvmStatic
        fun rightBoundAt(offset: Int, lineStart: Int, bounds: FloatArray): Float {
            // offset must lie in [lineStart, lineStart + bounds.size / 2); for example, offset 13
            // with lineStart 10 reads bounds[7].
            return bounds[(offset - lineStart) * 2 + 1]
        }

        @JvmStatic
        fun durationScale(context: CoroutineContext): Float {
            // A context without a duration scale element plays at normal speed, factor 1.
            val durationScale = context[DurationScaleKey.KEY] as DurationScale?
            val scale = if (durationScale != null) durationScale.scaleFactor() else 1f
            // A negative factor goes to StateChecks.fail; if that call returns, the negative value
            // is still returned.
            if (scale >= 0f) {
                return scale
            }
            StateChecks.fail("negative scale factor")
            return scale
        }

        /**
         * Finds the first (or, when [fromStart] is false, the last) segment of [line] that
         * passes [inclusionTest] against [rect]. Returns its start or end offset, or -1.
         */
        @JvmStatic
        fun findRangeBoundInLine(
            layoutHelper: TextLayoutHelper,
            layout: Layout,
            bidiHelper: LayoutBidiHelper,
            line: Int,
            rect: RectF,
            segmentFinder: SegmentFinder,
            inclusionTest: (RectF, RectF) -> Boolean,
            fromStart: Boolean
        ): Int {
            // Line top and bottom give every candidate segment rectangle its height, so
            // inclusionTest compares segments that span the full line.
            val lineTop = layout.getLineTop(line)
            val lineBottom = layout.getLineBottom(line)
            val lineStart = layout.getLineStart(line)
            val lineEnd = layout.getLineEnd(line)
            // An empty line has no characters to test.
            if (lineStart == lineEnd) {
                return -1
            }
            // Two floats per character, left edge then right edge, indexed by (offset - lineStart)
            // * 2.
            val boundsSize = (lineEnd - lineStart) * 2
            val bounds = FloatArray(boundsSize)
            val helperLayout = layoutHelper.layout
            var offset = helperLayout.getLineStart(line)
            // Only offsets up to the helper's line end are filled; the check requires that this
            // span fits in the array.
            val endOffset = layoutHelper.lineEndOffset(line)
            if (boundsSize < (endOffset - offset) * 2) {
                ArgumentChecks.fail("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2")
            }
            val positionCache = PositionCache(layoutHelper)
            val ltrParagraph = helperLayout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT
            var index = 0
            // Left and right edge of every character on the line
            while (offset < endOffset) {
                // For an RTL character, the position at offset is its right edge and the next
                // position is its left edge. The last positionAt argument is true exactly when the
                // character runs in the paragraph's direction.
                val rtlChar = helperLayout.isRtlCharAt(offset)
                val left: Float
                val right: Float
                if (ltrParagraph && !rtlChar) {
                    left = positionCache.positionAt(offset, false, false, true)
                    right = positionCache.positionAt(offset + 1, true, true, true)
                } else if (ltrParagraph && rtlChar) {
                    right = positionCache.positionAt(offset, false, false, false)
                    left = positionCache.positionAt(offset + 1, true, true, false)
                } else if (rtlChar) {
                    right = positionCache.positionAt(offset, false, false, true)
                    left = positionCache.positionAt(offset + 1, true, true, true)
                } else {
                    left = positionCache.positionAt(offset, false, false, false)
                    right = positionCache.positionAt(offset + 1, true, true, false)
                }
                bounds[index] = left
                bounds[index + 1] = right
                index += 2
                offset++
            }

            // Directional runs of the line
            val bidiLayout = bidiHelper.layout as Layout
            val runStart = bidiLayout.getLineStart(line)
            val runEnd = bidiLayout.getLineEnd(line)
            // The line Bidi is built from offsets relative to the paragraph, so its run offsets
            // are relative to the line and get runStart added back to become absolute.
            val paragraph = bidiHelper.paragraphForOffset(runStart, false)
            val paragraphStart = bidiHelper.paragraphStart(paragraph)
            val bidi = bidiHelper.paragraphBidi(paragraph)
            val lineBidi = bidi?.createLineBidi(runStart - paragraphStart, runEnd - paragraphStart)
            // Odd embedding levels are right-to-left. Without a paragraph Bidi, the whole line is
            // one run whose direction comes from its first character.
            val runs = if (lineBidi != null) {
                Array(lineBidi.runCount) {
                    BidiRun(
                        lineBidi.getRunStart(it) + runStart,
                        lineBidi.getRunLimit(it) + runStart,
                        lineBidi.getRunLevel(it) % 2 == 1
                    )
                }
            } else {
                arrayOf(BidiRun(runStart, runEnd, bidiLayout.isRtlCharAt(runStart)))
            }

            // Runs are visited from the first when searching from the start and from the last
            // otherwise; the first run that yields a match wins.
            val order = if (fromStart) 0..runs.size - 1 else runs.size - 1 downTo 0
            for (runIndex in order) {
                val bidiRun = runs[runIndex]
                val isRtl = bidiRun.isRtl
                var start = bidiRun.start
                var end = bidiRun.end
                // Visual extent of the run. For RTL, the leftmost edge is the left of the last
                // character and the rightmost is the right of the first. For example, an LTR run
                // from 10 to 14 on a line starting at 10 spans bounds[0] to bounds[7].
                val runLeft = if (isRtl) bounds[(end - 1 - lineStart) * 2]
                else bounds[(start - lineStart) * 2]
                val runRight = if (isRtl) rightBoundAt(start, lineStart, bounds)
                else rightBoundAt(end - 1, lineStart, bounds)
                val found = if (fromStart) {
                    run search@{
                        val left = rect.left
                        // A run that does not overlap rect horizontally is skipped.
                        if (runRight >= left) {
                            val right = rect.right
                            if (runLeft <= right) {
                                // If rect begins before the run's leading edge, the search starts
                                // at the run's first character; otherwise a binary search finds
                                // the character under rect's leading edge.
                                val firstOffset = if (!isRtl && left <= runLeft || isRtl && right >= runRight) {
                                    start
                                } else {
                                    var high = end
                                    var low = start
                                    // low stays at a character whose left edge is not past rect's
                                    // leading side, and high stays past it. For example, LTR lefts
                                    // 0, 10, 20, 30 with rect.left 15 narrow 0..4 down to 1..2 and
                                    // pick offset 1. For RTL, where left edges fall as the offset
                                    // rises, high is taken.
                                    while (high - low > 1) {
                                        val mid = (high + low) / 2
                                        val midLeft = bounds[(mid - lineStart) * 2]
                                        if (!isRtl && midLeft > rect.left || isRtl && midLeft < rect.right) {
                                            high = mid
                                        } else {
                                            low = mid
                                        }
                                    }
                                    if (isRtl) high else low
                                }
                                // Widens to the segment holding firstOffset: its next end
                                // boundary, then that segment's start, both clipped to the run; -1
                                // means there is no such segment.
                                var segEnd = segmentFinder.nextEndBoundary(firstOffset)
                                if (segEnd != -1) {
                                    val segStart = segmentFinder.previousStartBoundary(segEnd)
                                    if (segStart < end) {
                                        if (segStart >= start) {
                                            start = segStart
                                        }
                                        if (segEnd > end) {
                                            segEnd = end
                                        }
                                        val segmentRect = RectF(0f, lineTop.toFloat(), 0f, lineBottom.toFloat())
                                        // Tests segments forward until one passes inclusionTest
                                        // and returns its start offset; the walk stops at the
                                        // run's end or when the finder returns -1.
                                        while (true) {
                                            segmentRect.left = if (isRtl) bounds[(segEnd - 1 - lineStart) * 2]
                                            else bounds[(start - lineStart) * 2]
                                            segmentRect.right = if (isRtl) rightBoundAt(start, lineStart, bounds)
                                            else rightBoundAt(segEnd - 1, lineStart, bounds)
                                            if (inclusionTest(segmentRect, rect)) {
                                                return@search start
                                            }
                                            start = segmentFinder.nextStartBoundary(start)
                                            if (start == -1 || start >= end) {
                                                break
                                            }
                                            segEnd = segmentFinder.nextEndBoundary(start)
                                            if (segEnd > end) {
                                                segEnd = end
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        -1
                    }
                } else {
                    run search@{
                        val left = rect.left
                        if (runRight >= left) {
                            val right = rect.right
                            if (runLeft <= right) {
                                // Mirrors the forward search: it finds the character under rect's
                                // trailing edge, then walks segments backward and returns an end
                                // offset.
                                val lastOffset = if (!isRtl && right >= runRight || isRtl && left <= runLeft) {
                                    end - 1
                                } else {
                                    var high = end
                                    var low = start
                                    while (high - low > 1) {
                                        val mid = (high + low) / 2
                                        val midLeft = bounds[(mid - lineStart) * 2]
                                        if (!isRtl && midLeft > rect.right || isRtl && midLeft < rect.left) {
                                            high = mid
                                        } else {
                                            low = mid
                                        }
                                    }
                                    if (isRtl) high else low
                                }
                                // The previous start boundary of lastOffset + 1 is the start of
                                // the segment holding lastOffset; that segment's end is then
                                // clipped to the run.
                                var segStart = segmentFinder.previousStartBoundary(lastOffset + 1)
                                if (segStart != -1) {
                                    val segEnd = segmentFinder.nextEndBoundary(segStart)
                                    if (segEnd > start) {
                                        if (segStart < start) {
                                            segStart = start
                                        }
                                        if (segEnd <= end) {
                                            end = segEnd
                                        }
                                        val segmentRect = RectF(0f, lineTop.toFloat(), 0f, lineBottom.toFloat())
                                        while (true) {
                                            segmentRect.left = if (isRtl) bounds[(end - 1 - lineStart) * 2]
                                            else bounds[(segStart - lineStart) * 2]
                                            segmentRect.right = if (isRtl) rightBoundAt(segStart, lineStart, bounds)
                                            else rightBoundAt(end - 1, lineStart, bounds)
                                            if (inclusionTest(segmentRect, rect)) {
                                                return@search end
                                            }
                                            // Steps to the previous segment end and stops when the
                                            // finder returns -1 or reaches the run's start.
                                            end = segmentFinder.previousEndBoundary(end)
                                            if (end == -1 || end <= start) {
                                                break
                                            }
                                            segStart = segmentFinder.previousStartBoundary(end)
                                            if (segStart < start) {
                                                segStart = start
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        -1
                    }
                }
                // -1 from this run moves the search on to the next run in the chosen order.
                if (found >= 0) {
                    return found
                }
            }
            return -1
        }

        // All live widgets except latency widgets (type 2)
        @JvmStatic
        fun getNonLatencyWidgets(context: Context): ArrayList<WidgetId> {
            val widgets = getAllWidgetInfos(context)
            val result = ArrayList<WidgetId>()
            for (widget in widgets) {
                // Type codes come from getAllWidgetInfos, where 2 is assigned to LatencyWidget.
                if (widget.type != 2) {
                    result.add(widget)
                }
            }
            return result
        }

        @JvmStatic
        fun getAllWidgetInfos(context: Context): ArrayList<WidgetId> {
            // Collects ids for each provider class, tagged with that class's numeric type and
            // grouped in the listed order. It then keeps only ids for which the manager still
            // returns provider info. An id whose lookup throws is dropped instead of failing the
            // whole list.
            val appWidgetManager = AppWidgetManager.getInstance(context)
            return ArrayList<WidgetId>().apply {
                arrayOf(
                    SimpleWidget::class.java to 0,
                    FlexWidget::class.java to 6,
                    BarWidget::class.java to 1,
                    OvalWidget::class.java to 4,
                    LatencyWidget::class.java to 2
                ).forEach { (clazz, type) ->
                    appWidgetManager.getAppWidgetIds(ComponentName(context, clazz))
                        .forEach { id -> add(WidgetId(id, type)) }
                }
            }.filterTo(ArrayList()) {
                try {
                    appWidgetManager.getAppWidgetInfo(it.appWidgetId) != null
                } catch (e: Exception) {
                    false
                }
            }
        }

        @JvmStatic
        fun scheduleWidgetUpdate(context: Context, foreground: Boolean) {
            // Foreground calls use the stored interval in seconds, 900 if unset; other calls wait
            // 60 seconds. For example, 900 s sets the alarm 900000 ms after now.
            val seconds = if (foreground)
                AppPrefs.getPrefs(context).getInt("update_interval_key", 900)
            else
                60

            val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context.applicationContext,
                UtilityRx::class.java).apply {
                action =
                    "com.mellaren.networkwidget.action_alarm_widget_auto_update"
            }
            // Request code 0 with FLAG_CANCEL_CURRENT cancels any matching pending intent before
            // this one is made; FLAG_IMMUTABLE stops receivers from filling in the intent.
            val pendingIntent = PendingIntent.getBroadcast(context.applicationContext, 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            // ELAPSED_REALTIME counts from boot, including sleep, and does not wake the device, so
            // an alarm due during sleep is delivered at the next wake.
            am.set(AlarmManager.ELAPSED_REALTIME, seconds * 1000L + SystemClock
                .elapsedRealtime(), pendingIntent)
        }

        /**
         * Copies the request through its builder and replaces the body with a RequestBodyHolder
         * built only from the old body's content type and length.
         */
        @JvmStatic
        fun Request.rebuildRequest() = newBuilder().also { builder ->
            builder.body = body.run { RequestBodyHolder(contentType(), contentLength()) }
        }.build()

        @JvmStatic
        fun applyAnimationState(frame: AnimationFrame, state: AnimationState) {
            // Writes into the state's existing velocity vector one component at a time instead of
            // swapping the object, so anyone holding that vector sees the update. The loop runs
            // over the state vector's size, so the frame's vector must be at least that long.
            state.valueState.value = frame.valueState.value
            val velocity = state.velocityVector
            val frameVelocity = frame.velocityVector
            for (i in 0 until velocity.size()) {
                velocity.set(frameVelocity.get(i), i)
            }
            state.finishedTimeNanos = frame.finishedTimeNanos
            state.lastFrameTimeNanos = frame.lastFrameTimeNanos
            state.isRunning = frame.runningState.value as Boolean
        }

        /**
         * Draws six bars of rising height along the bottom of a square bitmap. Each bar is filled
         * with higher once value reaches its threshold and with lower otherwise. A status dot goes
         * on the top centre, and the tinted drawable is laid over the middle.
         */
        @JvmStatic
        fun createBarsIcon(context: Context, @ColorInt tint: Int, @ColorInt lower: Int,
                           @ColorInt higher: Int, value: Float, blink: Boolean, scale: Float,
                           @DrawableRes res: Int): Bitmap {
            // Side length in pixels; for example, 60 dp at density 2 and scale 1 gives 120. The
            // stroke unit is 2 dp.
            val padding = dpToPx(60f, context).times(scale).toInt()
            val stroke = dpToPx(2f, context).toFloat()

            val icon = Bitmap.createBitmap(padding, padding, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(icon)
            val paint = Paint().apply {
                isAntiAlias = true
                isFilterBitmap = true
                style = Paint.Style.FILL
                strokeJoin = Paint.Join.ROUND
                strokeCap = Paint.Cap.SQUARE
            }
            // p is one sixty-second of the side, so bar heights scale with the icon; for example,
            // a side of 124 gives p = 2 and heights 10, 10, 14, 18, 40, 100.
            val p = padding.toFloat() / 62f
            val rectF = RectF(0f, 0f, padding.toFloat(), padding.toFloat())
            val barsInv = floatArrayOf(5 * p, 5 * p, 7 * p, 9 * p, 20 * p, 50 * p)
            // Bar pitch is bar * 1.6, so bar i starts at i * 1.6 * side / 8.6. For example, a side
            // of 86 gives a pitch of 16, a width of 6, and bar 5 spanning 80 to 86, right at the
            // edge.
            val bar = padding.toFloat() / 8.6f
            val width = bar * .6f
            for (i in (0..5)) {
                rectF.set(i.toFloat() * (bar + width), padding - barsInv[i], i.toFloat() * (bar +
                        width) + width, padding.toFloat())
                // Thresholds step by 16: any positive value lights the first bar, 16 lights the
                // second, and so on up to 80 for all six. For example, 50 lights bars 0 to 3.
                when (i) {
                    0 -> paint.color = if (value > 0f) higher else lower
                    1 -> paint.color = if (value >= 16f) higher else lower
                    2 -> paint.color = if (value >= 32f) higher else lower
                    3 -> paint.color = if (value >= 48f) higher else lower
                    4 -> paint.color = if (value >= 64f) higher else lower
                    5 -> paint.color = if (value >= 80f) higher else lower
                }
                canvas.drawRect(rectF, paint)
            }

            val path = Path()
            path.reset()
            paint.style = Paint.Style.FILL
            paint.color = Color.BLACK
            // A black circle of radius 1.5 strokes, then a green or gray dot of radius 1.3 on top,
            // leaves a thin dark ring; blink picks green. The centre sits 4 strokes below the top.
            canvas.drawCircle(padding / 2f, 4 * stroke, 1.5f * stroke, paint)
            canvas.drawPath(path, paint)

            path.reset()
            paint.style = Paint.Style.FILL
            paint.color = if (blink) Color.GREEN else Color.GRAY
            canvas.drawCircle(padding / 2f, 4 * stroke, 1.3f * stroke, paint)
            canvas.drawPath(path, paint)

            path.reset()
            // If there is no drawable for res, the icon is returned without an overlay.
            val drawable = context.getDrawable(res)
            if (drawable != null) {
                drawScaledDrawable(canvas, drawable, scale, tint)
            }
            return icon
        }

        /**
         * Draws a full ring in back, then a clockwise arc in fore covering value percent of the
         * circle starting from the top, then the status dot and the tinted drawable.
         */
        @JvmStatic
        fun createGaugeIcon(context: Context, @ColorInt tint: Int, @ColorInt back: Int,
                            @ColorInt fore: Int, value: Float, blink: Boolean, scale: Float,
                            @DrawableRes res: Int): Bitmap {
            val padding = dpToPx(60f, context).times(scale).toInt()
            val stroke = dpToPx(2f, context).toFloat()
            val defaultSize = padding.toFloat()
            // The half-stroke inset on every side keeps the stroked ring inside the bitmap.
            val dynamicWidth = defaultSize - stroke / 2
            val dynamicHeight = defaultSize - stroke / 2

            val icon = Bitmap.createBitmap(padding, padding, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(icon)
            val paint = Paint().apply {
                isAntiAlias = true
                isFilterBitmap = true
                style = Paint.Style.STROKE
                strokeJoin = Paint.Join.ROUND
                strokeCap = Paint.Cap.SQUARE
            }

            val path = Path()
            val rect = RectF(stroke / 2, stroke / 2, dynamicWidth, dynamicHeight)
            path.addArc(rect, 270f, 360f)
            paint.color = back
            // The track is drawn at half the stroke width, so the full-width progress arc covers
            // it.
            paint.strokeWidth = stroke / 2
            canvas.drawPath(path, paint)

            path.reset()
            // The sweep is value percent of 360 degrees from 270, the top; for example, value 25
            // sweeps 90 degrees to the 3 o'clock point.
            path.addArc(rect, 270f, 360f.times(value).times(.01f))
            paint.color = fore
            paint.strokeWidth = stroke
            canvas.drawPath(path, paint)

            path.reset()
            paint.style = Paint.Style.FILL
            paint.color = Color.BLACK
            // The dot sits on the vertical centre line, 4 strokes below the ring's top edge.
            canvas.drawCircle(rect.centerX(), rect.top + 4 * stroke, 1.5f * stroke, paint)
            canvas.drawPath(path, paint)

            path.reset()
            paint.style = Paint.Style.FILL
            paint.color = if (blink) Color.GREEN else Color.GRAY
            canvas.drawCircle(rect.centerX(), rect.top + 4 * stroke, 1.3f * stroke, paint)
            canvas.drawPath(path, paint)

            path.reset()
            val drawable = context.getDrawable(res)
            if (drawable != null) {
                drawScaledDrawable(canvas, drawable, scale, tint)
            }
            return icon
        }

        /**
         * Draws the drawable's bitmap scaled by scale and centred on the canvas. SRC_IN gives
         * every pixel tintColor while keeping that pixel's alpha.
         */
        @JvmStatic
        fun drawScaledDrawable(canvas: Canvas, drawable: Drawable, scale: Float, tintColor: Int) {
            // Non-bitmap drawables are rendered into a bitmap at their intrinsic size
            val drawableBitmap = when (drawable) {
                is BitmapDrawable -> drawable.bitmap
                else -> {
                    // A drawable with no positive intrinsic size is drawn into a 1 px bitmap.
                    val w = drawable.intrinsicWidth.takeIf { it > 0 } ?: 1
                    val h = drawable.intrinsicHeight.takeIf { it > 0 } ?: 1
                    val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                    val tmpCanvas = Canvas(bmp)
                    drawable.setBounds(0, 0, tmpCanvas.width, tmpCanvas.height)
                    drawable.draw(tmpCanvas)
                    bmp
                }
            }

            // Scale logo proportionally
            val originalLogoWidth = drawableBitmap.width * scale
            val originalLogoHeight = drawableBitmap.height * scale

            val centerX = canvas.width
            val centerY = canvas.height

            val matrix = Matrix()
            // Scales first, then shifts by half the spare space. For example, a 100 px logo at
            // scale 0.5 on a 120 px canvas is shifted by (120 - 50) / 2 = 35.
            matrix.postScale(scale, scale)
            matrix.postTranslate(
                (centerX - originalLogoWidth) / 2,
                (centerY - originalLogoHeight) / 2
            )

            val paint = Paint().apply {
                colorFilter = PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
            }

            canvas.drawBitmap(drawableBitmap, matrix, paint)
        }

        @JvmStatic
        fun createTintedBitmap(context: Context, @ColorInt color: Int, w: Float, h: Float,
                               @DrawableRes res: Int): Bitmap {
            // mutate gives this drawable its own state, so the colour filter set below does not
            // change other drawables loaded from the same resource.
            val drawable = context.getDrawable(res)?.mutate()
            val isLateWide = drawable != null && drawable.intrinsicWidth > drawable.intrinsicHeight
            // Keeps the colour's RGB but sets alpha to 192 of 255, so the tint is slightly
            // see-through.
            val transparentColor = Color.argb(192, Color.red(color), Color.green(color),
                Color.blue(color))
            if (drawable != null) {
                drawable.colorFilter = PorterDuffColorFilter(transparentColor,
                    PorterDuff.Mode.SRC_IN)
            }
            // A drawable wider than tall widens the bitmap by a third; for example, w = 90 gives
            // 119 px. Sizes are truncated, and a result of 0 is rejected by Bitmap.createBitmap.
            val gaugeOvalWidth = (if(isLateWide) w*1.33f else w).toInt()
            val bitmap = Bitmap.createBitmap(gaugeOvalWidth, h.toInt(), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            if (drawable != null) {
                // The drawable is stretched to the whole bitmap, so its aspect ratio is not kept.
                drawable.setBounds(0, 0, canvas.width, canvas.height)
            }
            if (drawable != null) {
                drawable.draw(canvas)
            }
            return bitmap
        }

        @JvmStatic
        fun launchWidgetUpdate(context: Context, ids: List<*>, bulkUpdate: Boolean, collector:
        CellInfoCollector, pendingResult: BroadcastReceiver.PendingResult) {
            // The next alarm is booked before collecting, so a failed collection still leaves an
            // update scheduled.
            scheduleWidgetUpdate(context, true)
            WidgetScopes.forContext(context).launch(Dispatchers.IO) {
                try {
                    // finish runs in finally, so the broadcast is completed even when collection
                    // throws or the coroutine is cancelled.
                    collector.collectCellInfo(context, ids, bulkUpdate)
                } finally {
                    pendingResult.finish()
                }
            }
        }
    }

    /**
     * Abstract hooks that concrete subclasses implement; the cas methods take an expected value
     * and an update value and report success as a Boolean.
     */
    abstract fun takeListeners(future: FutureState): Listener?

    abstract fun takeWaiters(future: FutureState): Waiter?

    abstract fun setNext(waiter: Waiter, next: Waiter?)

    abstract fun setThread(waiter: Waiter, thread: Thread?)

    abstract fun casListeners(future: FutureState, expect: Listener?, update: Listener?): Boolean

    abstract fun casValue(future: FutureHandle, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: FutureHandle, expect: Waiter?, update: Waiter?): Boolean
}
