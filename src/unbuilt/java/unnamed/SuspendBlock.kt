/*
 * Hosts many unrelated suspendable bodies in one class, picked by caseIndex, each written as a
 * resumable state machine that label drives. Constructors capture up to four values into
 * stateA–stateD. create copies them into a fresh instance tied to a new completion, and in some
 * cases also stores the invoke argument in stateD. invoke then starts that copy with a Unit input.
 * On each entry a body checks the incoming result for failure and sets label before each
 * suspending call. It returns the suspended marker when the callee suspends and continues in the
 * matching label branch when resumed. The state fields also hold saved locals across suspensions,
 * so every write to them must stay in step with the label a body resumes at.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.telephony.TelephonyManager
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import android.webkit.WebView
import com.mellaren.networkwidget.activities.MainActivity
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import java.util.regex.Pattern
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject

/**
 * One instance runs exactly one body for its whole life, the one its caseIndex picks. Its four
 * state slots mean different things for each caseIndex. Both interfaces take two arguments,
 * matching the arity of 2 that each constructor passes to super.
 */
class SuspendBlock : CoroutineLambda, SuspendFunction2 {
    /**
     * Resume point within the selected body. 0 means a fresh start. Each body accepts only its own
     * small range of labels and sends anything else to Failures.illegalState.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction and passed unchanged through create. The fallback branch of create
     * passes 22, which also lands in the else branch of invokeSuspend.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Captured input that some bodies also overwrite as a saved local, for example the
     * per-iteration ProcessorState in resumeCollecting, or cleared to null once it is no longer
     * needed.
     */
    @JvmField
    var stateA: Any? = null

    /**
     * A val, so it is only set by constructors. Bodies can read it but cannot use it to save
     * progress across a suspension.
     */
    @JvmField
    val stateB: Any?

    @JvmField
    var stateC: Any? = null

    /**
     * Usually receives the invoke argument, such as a scope or collector. Many bodies then reuse
     * it to save a lock, holder or continuation before suspending.
     */
    @JvmField
    var stateD: Any? = null

    /**
     * Two captured values go to stateA then stateB. Used by cases 7, 8, 11 and 14, and for the
     * case 5 handler built in handleViewModelEvents.
     */
    constructor(first: Any?, second: Any?, completion: CoroutineContinuation?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        stateA = first
        stateB = second
    }

    /**
     * The first value goes to stateC, so create can pass stateC, stateA, stateB back in the same
     * order and keep each slot in place.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: CoroutineContinuation?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        stateC = first
        stateA = second
        stateB = third
    }

    /**
     * Same idea with four values, where the first goes to stateD. create's four-value branches
     * pass stateD, stateC, stateA, stateB so every slot keeps its value.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: CoroutineContinuation?,
        caseIndex: Int
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        stateD = first
        stateC = second
        stateA = third
        stateB = fourth
    }

    /**
     * Typed constructor used only for case 6. The start policy, upstream flow, shared stream and
     * initial value land in stateC, stateA, stateB and stateD, the slots handleViewModelEvents
     * reads.
     */
    constructor(
        policy: StartPolicy?,
        upstream: FlowSource?,
        shared: SharedStream?,
        initialValue: Any?,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        caseIndex = 6
        stateC = policy
        stateA = upstream
        stateB = shared
        stateD = initialValue
    }

    /**
     * Used only for case 18. The processor is kept in stateB, the one slot resumeCollecting never
     * overwrites, while stateA, stateC and stateD stay free for saved locals.
     */
    constructor(processor: QueueProcessor?, completion: CoroutineContinuation?) : super(2, completion) {
        caseIndex = 18
        stateB = processor
    }

    /**
     * Routes the resume to the body for this caseIndex. Any index above 21, including the 22
     * written by create, runs updateForeground.
     */
    override fun invokeSuspend(result: Any?): Any? = when (caseIndex) {
        0 -> awaitScoped(result)
        1 -> resumeWithValue(result)
        2 -> runProcessPing(result)
        3 -> waitForNetworkSignal(result)
        4 -> captureScrollBounds(result)
        5 -> handleEventSink(result)
        6 -> handleViewModelEvents(result)
        7 -> animateProgress(result)
        8 -> runPingCommand(result)
        9 -> updateUiState(result)
        10 -> loadPurchaseState(result)
        11 -> loadClassifier(result)
        12 -> refreshMainState(result)
        13 -> fetchJson(result)
        14 -> withSuspendBlock(result)
        15 -> observeState(result)
        16 -> observeCompletion(result)
        17 -> resumeWithMutex(result)
        18 -> resumeCollecting(result)
        19 -> resumeWithLock(result)
        20 -> updateWebView(result)
        21 -> resumeObserving(result)
        else -> updateForeground(result)
    }

    /**
     * Builds a fresh copy for a new completion. In the groups that use the three-value or
     * two-value constructor (except 11 and 14), the invoke argument is then put into stateD. For
     * example, case 9 keeps its transition in stateC and receives the scope as stateD. The
     * four-value groups, and cases 11 and 14, ignore the argument and carry stateD over unchanged.
     */
    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation = when (caseIndex) {
        0, 2, 5, 9, 15, 16, 17, 19 -> SuspendBlock(stateC, stateA, stateB, completion, caseIndex).also {
            it.stateD = value
        }
        1, 3, 4, 10, 12, 13, 20, 21 -> SuspendBlock(stateD, stateC, stateA, stateB, completion, caseIndex)
        // The casts restore the typed constructor so case 6 keeps its start policy, upstream,
        // shared stream and initial value in the same slots.
        6 -> SuspendBlock(stateC as StartPolicy?, stateA as FlowSource?, stateB as SharedStream?, stateD, completion)
        7, 8 -> SuspendBlock(stateA, stateB, completion, caseIndex).also {
            it.stateD = value
        }
        11, 14 -> SuspendBlock(stateA, stateB, completion, caseIndex)
        18 -> SuspendBlock(stateB as QueueProcessor?, completion).also {
            it.stateD = value
        }
        else -> SuspendBlock(stateD, stateC, stateA, stateB, completion, 22)
    }

    /**
     * p1 is the body's argument and p2 the caller's continuation. create binds the copy to that
     * continuation before it runs.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        val block = create(p2 as CoroutineContinuation, p1) as SuspendBlock
        return when (caseIndex) {
            // These blocks never complete normally.
            0, 7, 19 -> {
                // Whatever this start returns is discarded, and the caller sees the suspended
                // marker in every case.
                block.invokeSuspend(UnitValue.INSTANCE)
                SuspendState.COROUTINE_SUSPENDED
            }
            else -> block.invokeSuspend(UnitValue.INSTANCE)
        }
    }

    /**
     * Runs ScopedLambda inside coroutineScope with the four captured values. Whether the scope
     * returns at once or resumes later at label 1, control then reaches Failures.unreachable. This
     * body treats a normal return of the scoped block as impossible.
     */
    private fun awaitScoped(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val scopedBlock = ScopedLambda(
                    stateD as AwaitScope?,
                    stateC as Callback1?,
                    stateA as SourceConfig?,
                    stateB as TargetConfig?,
                    null,
                    0
                )
                // Set before the call, so a later resume enters the label 1 branch rather than
                // starting the scope again.
                label = 1
                if (CoroutineUtil.coroutineScope(scopedBlock, this) === SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED
                }
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> {
                // Any label other than 0 or 1 is rejected here.
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        Failures.unreachable()
        return null
    }

    /**
     * Animates the value in stateC toward the target held in stateD, using the MotionSpec
     * currently stored in stateA's holder. When the animation finishes, it reports the animated
     * value to the listener held in stateB.
     */
    private fun resumeWithValue(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val animated = stateC as AnimatedValue
                // When the requested value already equals the animation's target state, the body
                // returns at once, and the listener below is not called.
                if (Checks.areEqual(stateD, animated.targetState.getValue())) {
                    return UnitValue.INSTANCE
                }
                // The spec is read when the animation starts, so a later change to the holder does
                // not affect an animation that is already running.
                val spec = (stateA as MutableStateHolder).getValue() as MotionSpec?
                label = 1
                if (AnimatedValue.animateTo(animated, stateD, spec, null, this, 12) === SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED
                }
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The listener is read only after the animation ends, so the callback stored at that
        // moment receives the final current value.
        val listener = (stateB as MutableStateHolder).getValue() as Callback1?
        listener?.invoke((stateC as AnimatedValue).currentValue())
        return UnitValue.INSTANCE
    }

    /**
     * Runs ProbeLambda under a 5000 ms timeout and returns its Int outcome. When the timeout
     * expires, withTimeoutOrNull yields null, so the body returns null.
     */
    private fun runProcessPing(result: Any?): Any? {
        val outcome: Any?
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val probe = ProbeLambda(stateC as ProbeSource?, stateA as ProbeTarget?, stateB as ProbeOptions?, null)
                label = 1
                outcome = Timeouts.withTimeoutOrNull(5000L, probe, this)
                if (outcome === SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED
                }
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                // On resume, the probe's value arrives as result and takes the same cast path as a
                // result that returns at once.
                outcome = result
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return outcome as Int?
    }

    /**
     * Suspends until a cell-info callback resumes the CancellableWaiter. On API 31 and later it
     * registers a CellInfoCallback through the executor in stateA. On older versions it uses a
     * CellInfoListener with TelephonyManager.listen.
     */
    private fun waitForNetworkSignal(result: Any?): Any? {
        return when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val manager = stateC as TelephonyManager
                val executor = stateA as ExecutorService?
                label = 1
                // The waiter wraps the intercepted continuation, so its resumption goes through
                // this coroutine's dispatcher. initCancellability is called before any callback
                // can fire.
                val waiter = CancellableWaiter(1, ContinuationUtils.intercepted(this))
                waiter.initCancellability()
                if (Build.VERSION.SDK_INT >= 31) {
                    val callback = CellInfoCallback(waiter)
                    (stateD as ValueRef).element = callback
                    // With a null executor no callback is registered, and nothing in this body
                    // resumes the waiter.
                    if (executor != null) {
                        TelephonyCompat.registerCallback(manager, executor, callback)
                    }
                } else {
                    val listener = CellInfoListener(waiter)
                    (stateB as ValueRef).element = listener
                    // 1024 is PhoneStateListener.LISTEN_CELL_INFO
                    manager.listen(listener, 1024)
                }
                // Returns the waiter's result directly: the suspended marker unless a callback has
                // already resumed it. A later resume comes back through label 1 with the
                // callback's value.
                waiter.result()
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                result
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }

    /**
     * Converts the Rect in stateA into an IntBounds, asks the handler in stateD to capture that
     * range for the session in stateC, and hands the captured area to the Consumer in stateB as a
     * Rect.
     */
    private fun captureScrollBounds(result: Any?): Any? {
        val captured: Any?
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val bounds = stateA as Rect
                // Copies the edges one by one. For example, Rect(0, 10, 100, 210) becomes
                // IntBounds(0, 10, 100, 210).
                val range = IntBounds(bounds.left, bounds.top, bounds.right, bounds.bottom)
                label = 1
                captured = ScrollCaptureHandler.captureRange(
                    stateD as ScrollCaptureHandler?,
                    stateC as ScrollCaptureSession?,
                    range,
                    this
                )
                if (captured === SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED
                }
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                captured = result
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        (stateB as Consumer<Any?>).accept(Geometry.toRect(captured as IntBounds?))
        return UnitValue.INSTANCE
    }

    /**
     * Acts on one ShareCommand passed in as stateD. Ordinal 0 collects the upstream in stateC into
     * the shared stream in stateA. Ordinal 1 does nothing. Ordinal 2 resets the replay cache when
     * stateB holds the NoValue marker, and otherwise emits stateB into the stream.
     */
    private fun handleEventSink(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                when ((stateD as ShareCommand).ordinal) {
                    0 -> {
                        val upstream = stateC as FlowSource
                        // Clears the command before the long-running collect, so this frame no
                        // longer holds the command while it collects.
                        stateD = null
                        label = 1
                        return if (upstream.collect(stateA as SharedStream?, this) === SuspendState.COROUTINE_SUSPENDED) {
                            SuspendState.COROUTINE_SUSPENDED
                        } else {
                            UnitValue.INSTANCE
                        }
                    }
                    1 -> return UnitValue.INSTANCE
                    2 -> {
                        val shared = stateA as SharedStream
                        if (stateB === NoValue.MARKER) {
                            shared.resetReplayCache()
                        } else {
                            // tryEmit does not suspend, so this branch finishes without changing
                            // label.
                            shared.tryEmit(stateB)
                        }
                        return UnitValue.INSTANCE
                    }
                }
                // Reached only for an ordinal outside 0 to 2.
                WhenFailures.noBranchMatched()
                return null
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                return UnitValue.INSTANCE
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    /**
     * Starts sharing the upstream according to the start policy in stateC. EAGERLY collects at
     * once (label 1). LAZILY waits for the first subscription count the predicate accepts (label
     * 2), then collects (label 3). Any other policy turns subscription counts into ShareCommands
     * and hands each one to a case 5 handler (label 4).
     */
    private fun handleViewModelEvents(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val upstream = stateA as FlowSource
                val shared = stateB as SharedStream?
                val policy = stateC as StartPolicy?
                if (policy === StartPolicies.EAGERLY) {
                    label = 1
                    return if (upstream.collect(shared, this) === SuspendState.COROUTINE_SUSPENDED) {
                        SuspendState.COROUTINE_SUSPENDED
                    } else {
                        UnitValue.INSTANCE
                    }
                }
                // Together with the EAGERLY check above, this splits the policies three ways.
                // LAZILY skips this block and falls to the subscription wait below.
                if (policy !== StartPolicies.LAZILY) {
                    val subscriptions = (shared as SharedStreamBase).subscriptionCount()
                    // Feeds the shared stream's subscription counts through StartCommandLambda,
                    // which is built from the policy, to produce a flow of commands.
                    val commands = TransformedFlow(
                        StartCommandLambda(policy, null),
                        subscriptions,
                        EmptyContext.INSTANCE,
                        -2,
                        OverflowMode.SUSPEND
                    )
                    // Commands are filtered and deduplicated before they reach the handler, so a
                    // repeated identical command is not handled twice in a row.
                    val distinctCommands = Flows.distinctUntilChanged(
                        Flows.distinctUntilChanged(FilteredFlow(commands, ValueLambda(2, null, 3)))
                    )
                    // This handler's stateB becomes the initial value held in stateD, which is
                    // what handleEventSink emits on its ordinal 2 branch. The handler has no
                    // completion and only serves as the function MapLatestLambda calls.
                    val commandHandler = SuspendBlock(upstream, shared, stateD, null, 5)
                    label = 4
                    val latest = MapLatestLambda(commandHandler, null)
                    // Each command reaches the case 5 handler through MapLatestLambda, then a
                    // zero-capacity buffer, and is collected with a no-op collector. Only the
                    // collection's completion matters here.
                    val collected = Flows.buffer(
                        TransformedFlow(latest, distinctCommands, EmptyContext.INSTANCE, -2, OverflowMode.SUSPEND),
                        0
                    ).collect(NopCollector.INSTANCE, this)
                    return if (collected === SuspendState.COROUTINE_SUSPENDED) {
                        SuspendState.COROUTINE_SUSPENDED
                    } else {
                        UnitValue.INSTANCE
                    }
                }
                val subscriptions = (shared as SharedStreamBase).subscriptionCount()
                label = 2
                if (Flows.first(subscriptions, PredicateLambda(2, null, 1), this) === SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED
                }
            }
            // Terminal labels: the eager collect, the lazy collect and the command pipeline each
            // end the body once they resume.
            1, 3, 4 -> {
                ResultUtils.throwOnFailure(result)
                return UnitValue.INSTANCE
            }
            2 -> ResultUtils.throwOnFailure(result)
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Reached after the LAZILY wait, either at once or on resume at label 2. Collection into
        // the shared stream only begins once a subscription count has passed the predicate.
        label = 3
        return if ((stateA as FlowSource).collect(stateB as SharedStream?, this) === SuspendState.COROUTINE_SUSPENDED) {
            SuspendState.COROUTINE_SUSPENDED
        } else {
            UnitValue.INSTANCE
        }
    }

    /**
     * Runs one FrameLambda per frame on the context's frame clock, sharing a progress holder that
     * starts at 1.0f. Whenever the holder reads 0.0f, it suspends until a snapshotFlow over the
     * scope yields a value that FloatPredicate accepts, then resumes framing. The loop stops only
     * where the frame-blocker check exits.
     */
    private fun animateProgress(result: Any?): Any? {
        var scope: CoroutineScopeRef
        val progress: FloatHolder
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                scope = stateD as CoroutineScopeRef
                progress = FloatHolder()
                progress.element = 1.0f
            }
            1 -> {
                progress = stateC as FloatHolder
                scope = stateD as CoroutineScopeRef
                ResultUtils.throwOnFailure(result)
                // A resume at label 1 follows a frame that suspended, so it repeats the zero check
                // the loop does after a frame that returned at once. Both paths then behave the
                // same.
                if (progress.element == 0.0f) {
                    // Wait until the scale becomes non-zero again.
                    val scale = SnapshotFlows.snapshotFlow(ProviderLambda(19, scope))
                    val predicate = FloatPredicate(2, null)
                    stateD = scope
                    stateC = progress
                    label = 2
                    if (Flows.first(scale, predicate, this) === SuspendState.COROUTINE_SUSPENDED) {
                        return SuspendState.COROUTINE_SUSPENDED
                    }
                }
            }
            2 -> {
                progress = stateC as FloatHolder
                scope = stateD as CoroutineScopeRef
                ResultUtils.throwOnFailure(result)
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            // Each frame gets a fresh FrameLambda but the same progress holder, so a value the
            // frame writes is what the zero check below reads.
            val frame = FrameLambda(stateA as MutableStateHolder?, stateB as FrameTarget?, progress, scope, 3)
            // Scope and progress are saved before each possible suspension, because a resume at
            // label 1 or 2 reads them back from these slots.
            stateD = scope
            stateC = progress
            label = 1
            // When the current context carries a FRAME_BLOCKER element, ClockChecks.fail is called
            // and the loop exits, and the body returns null.
            if (currentContext().get(ContextKeys.FRAME_BLOCKER) != null) {
                ClockChecks.fail()
                break
            }
            if (FrameClocks.frameClock(currentContext()).withFrameNanos(frame, this) === SuspendState.COROUTINE_SUSPENDED) {
                return SuspendState.COROUTINE_SUSPENDED
            }
            if (progress.element == 0.0f) {
                val scale = SnapshotFlows.snapshotFlow(ProviderLambda(19, scope))
                val predicate = FloatPredicate(2, null)
                stateD = scope
                stateC = progress
                label = 2
                if (Flows.first(scale, predicate, this) === SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED
                }
            }
        }
        // The only way to reach this point is the frame-blocker break above.
        return null
    }

    /**
     * Runs one ping to the host in stateA and reads the round-trip time from its output. When no
     * usable time comes back and the probe in stateB reports connectivity, it times a TCP connect
     * instead. It emits a PingResult to the collector passed in as stateD, and destroys the
     * process on every exit except suspension.
     */
    private fun runPingCommand(result: Any?): Any? {
        val collector = stateD as ValueCollector?
        var process: Process? = null
        try {
            when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    // Matches lines such as "64 bytes from host: icmp_seq=1 ttl=57 time=12.7 ms",
                    // with group 1 capturing "12.7". A lowercase or capitalized "from" both match.
                    val pattern = Pattern.compile(".*[fF]rom.*time\\s*=\\s*([0-9]+\\.*[0-9]*)\\s*ms")
                    process = Runtime.getRuntime().exec(
                        arrayOf("ping", "-c", "1", "-t", "255", "-w", "3", (stateA as String?).toString())
                    )
                    val reader = BufferedReader(InputStreamReader(process.inputStream))
                    var time: Int? = null
                    try {
                        while (true) {
                            // Checked before every line read, so cancelling the coroutine stops
                            // the read loop with an exception instead of draining output.
                            ContextJobs.ensureActive(lambdaContext)
                            val line = reader.readLine() ?: break
                            val matcher = pattern.matcher(line)
                            if (!matcher.matches()) {
                                continue
                            }
                            // Parses as float, then truncates. For example, "12.7" becomes 12.7f
                            // and then 12. Only the first matching line is used.
                            time = matcher.group(1)?.let { it.toFloat().toInt() }
                            break
                        }
                    } catch (e: Throwable) {
                        // Closes the reader while keeping the original exception, which is then
                        // rethrown to the outer handlers.
                        Closeables.closeFinally(reader, e)
                        throw e
                    }
                    reader.close()
                    process.waitFor()
                    var connected = false
                    // A missing time and a time of 0 both count as no measurement and trigger the
                    // fallback path.
                    if (time == null || time == 0) {
                        connected = (stateB as NetworkProbe).connectivity.isConnected()
                        if (connected) {
                            // Fall back to timing a TCP connection when ping gives no time.
                            time = try {
                                // Elapsed wall time around a connect with a 3000 ms timeout. Any
                                // IOException, including a connect timeout, leaves the time null.
                                val startedAt = System.currentTimeMillis()
                                val socket = Socket()
                                try {
                                    socket.connect(InetSocketAddress("google.com", 80), 3000)
                                } catch (e: Throwable) {
                                    Closeables.closeFinally(socket, e)
                                    throw e
                                }
                                socket.close()
                                (System.currentTimeMillis() - startedAt).toInt()
                            } catch (e: IOException) {
                                null
                            }
                            if (time != null && time > 0) {
                                connected = true
                            }
                        }
                    }
                    // connected is only worked out on the fallback path. When ping gave a non-zero
                    // time, it stays false in the emitted result.
                    val status = PingResult(connected, time)
                    // The process is saved in stateC, so the label 1 branch can still destroy it
                    // after the emit resumes. stateD is cleared because the collector is no longer
                    // needed.
                    stateD = null
                    stateC = process
                    label = 1
                    if (collector!!.emit(status, this) === SuspendState.COROUTINE_SUSPENDED) {
                        return SuspendState.COROUTINE_SUSPENDED
                    }
                }
                1 -> {
                    process = stateC as Process?
                    ResultUtils.throwOnFailure(result)
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
        } catch (e: IOException) {
            // I/O, parse and interrupt failures end the probe quietly.
        } catch (e: NumberFormatException) {
        } catch (e: InterruptedException) {
        } catch (e: Throwable) {
            // Any other failure still destroys the process before rethrowing.
            process?.destroy()
            throw e
        }
        // Also reached after the quiet catches above. A process is null only when exec itself
        // failed, and then there is nothing to destroy.
        process?.destroy()
        return UnitValue.INSTANCE
    }

    /**
     * Moves the seekable transition in stateC toward the target in stateA. When the target differs
     * from the current one, it seeks under the transition's mutex using its active clock, and
     * returns at once if there is no clock. When the target is already current, it animates the
     * fraction from its present value to 0.
     */
    private fun updateUiState(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val target = stateA as TransitionTarget?
                val transition = stateC as SeekableTransition
                val scope = stateD as CoroutineScopeRef?
                val fraction = transition.fraction
                if (!Checks.areEqual(transition.currentTarget.getValue(), target)) {
                    label = 1
                    val clock = transition.activeClock
                    // A null activeClock means there is nothing to seek, so the body ends without
                    // taking the mutex.
                    if (clock == null ||
                        Mutexes.withLock(transition.mutex, SeekLambda(clock, transition, target, null), this) !==
                        SuspendState.COROUTINE_SUSPENDED
                    ) {
                        return UnitValue.INSTANCE
                    }
                } else {
                    // Converts the clock's nanosecond duration to milliseconds. For example,
                    // 300000000 ns gives 300 ms.
                    val durationMillis =
                        ((stateB as TransitionClock).durationNanos.getValue() as Number).toLong() / 1000000L
                    val start = fraction.floatValue()
                    // The tween lasts for the remaining fraction of the duration. For example, a
                    // fraction of 0.4 with 300 ms gives a 120 ms tween from 0.4 to 0.
                    val spec = AnimationSpecs.tween((fraction.floatValue() * durationMillis).toInt(), 6, null)
                    val update = FrameUpdateLambda(scope, transition, target, 7)
                    label = 2
                    if (Animations.animate(start, 0.0f, 0.0f, spec, update, this) !== SuspendState.COROUTINE_SUSPENDED) {
                        return UnitValue.INSTANCE
                    }
                }
                // Reached only when the seek or the animation suspended. Their resumes both finish
                // through labels 1 and 2.
                return SuspendState.COROUTINE_SUSPENDED
            }
            1, 2 -> {
                ResultUtils.throwOnFailure(result)
                return UnitValue.INSTANCE
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    /**
     * Runs ActivityLambda, built from the page model, controller and activity captured in stateC,
     * stateA and stateB, each time the lifecycle in stateD reaches RESUMED, until
     * repeatOnLifecycle returns.
     */
    private fun loadPurchaseState(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val lifecycle = (stateD as LifecycleOwnerRef).lifecycle()
                val block = ActivityLambda(stateC as PageModel?, stateA as PageController?, stateB as MainActivity?, null, 27)
                label = 1
                if (CoroutineHelpers.repeatOnLifecycle(lifecycle, LifecycleState.RESUMED, block, this) ===
                    SuspendState.COROUTINE_SUSPENDED
                ) {
                    return SuspendState.COROUTINE_SUSPENDED
                }
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Locks the holder's mutex to get a usable TextClassifier. It reuses the holder's classifier
     * unless it is missing or destroyed, and otherwise creates one under a 300 ms timeout. It then
     * unlocks and runs the work in stateB with that classifier under a 200 ms timeout. A timed-out
     * creation passes null on, and a timed-out work returns null.
     */
    private fun loadClassifier(result: Any?): Any? {
        val lock: SuspendLock
        val classifier: TextClassifier?
        when (label) {
            0, 1 -> {
                val holder: ClassifierHolder
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    holder = stateA as ClassifierHolder
                    val mutex = holder.mutex
                    lock = mutex
                    // The lock and holder are saved before lock() may suspend, because the label 1
                    // branch restores both from these slots.
                    stateD = lock
                    stateC = holder
                    label = 1
                    if (mutex.lock(this) === SuspendState.COROUTINE_SUSPENDED) {
                        return SuspendState.COROUTINE_SUSPENDED
                    }
                } else {
                    holder = stateC as ClassifierHolder
                    lock = stateD as SuspendLock
                    ResultUtils.throwOnFailure(result)
                }
                classifier = try {
                    val current = holder.classifier
                    if (current != null && !current.isDestroyed) {
                        current
                    } else {
                        val createClassifier = ClassifierLambda(holder, null, 4)
                        stateD = lock
                        stateC = null
                        label = 2
                        // A timed-out creation yields null, so the work below can receive a null
                        // classifier.
                        val created = Timeouts.withTimeoutOrNull(300L, createClassifier, this)
                        if (created === SuspendState.COROUTINE_SUSPENDED) {
                            return SuspendState.COROUTINE_SUSPENDED
                        }
                        created as TextClassifier?
                    }
                } catch (e: Throwable) {
                    // Releases the mutex on any failure while checking or creating the classifier,
                    // so the next caller is not blocked forever.
                    lock.unlock(null)
                    throw e
                }
            }
            2 -> {
                lock = stateD as SuspendLock
                classifier = try {
                    ResultUtils.throwOnFailure(result)
                    result as TextClassifier?
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
            }
            // Final resume: the work's result becomes this body's result.
            3 -> {
                ResultUtils.throwOnFailure(result)
                return result
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The mutex is released before the work starts, so the work runs without holding it.
        lock.unlock(null)
        val work = WorkLambda(classifier, stateB as SuspendFunction2?, null, 18)
        stateD = null
        stateC = null
        label = 3
        return Timeouts.withTimeoutOrNull(200L, work, this)
    }

    /**
     * Calls refresh on the view model in stateD, then stores a copy of its UiState that carries
     * the destination from stateC with two flags set to false. After that it runs WorkLambda each
     * time the lifecycle in stateA reaches RESUMED.
     */
    private fun refreshMainState(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val viewModel = stateD as PageViewModel
                viewModel.refresh()
                val destination = stateC as Destination?
                val uiState = viewModel.uiState
                val current = uiState.getValue() as UiState
                // The state is updated before repeatOnLifecycle starts, so the first RESUMED run
                // already sees the new destination.
                uiState.updateState(null, UiState.copy(current, destination, false, false, 6))
                val lifecycle = (stateA as LifecycleOwnerRef).lifecycle()
                val block = WorkLambda(viewModel, stateB as MainActivity?, null, 20)
                label = 1
                if (CoroutineHelpers.repeatOnLifecycle(lifecycle, LifecycleState.RESUMED, block, this) ===
                    SuspendState.COROUTINE_SUSPENDED
                ) {
                    return SuspendState.COROUTINE_SUSPENDED
                }
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Sends a GET to the endpoint in stateD with an Accept header for JSON, plus every header in
     * the map in stateC. On 200 it reads the whole body, parses it as a JSONObject and passes it
     * to the handler in stateA. Any other code, and any exception, is reported as a message
     * through the ValueLambda in stateB.
     */
    private fun fetchJson(result: Any?): Any? {
        val onError = stateB as ValueLambda
        val failure: Exception = when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                try {
                    val urlConnection = JsonEndpoint.urlOf(stateD as JsonEndpoint?).openConnection() as HttpsURLConnection
                    urlConnection.requestMethod = "GET"
                    urlConnection.setRequestProperty("Accept", "application/json")
                    // Keys and values are cast to String, so a map with other types fails here and
                    // goes to the error path.
                    for ((key, value) in stateC as Map<*, *>) {
                        urlConnection.setRequestProperty(key as String?, value as String?)
                    }

                    val responseCode: Int = urlConnection.responseCode
                    if (responseCode == 200) {
                        val inputStream = urlConnection.inputStream
                        val reader = BufferedReader(
                            InputStreamReader(inputStream)
                        )
                        val strBuffer: StringBuilder = StringBuilder()
                        // Lines are joined without separators, which a JSON parser accepts because
                        // newlines are only whitespace. The finally block closes the streams and
                        // disconnects even when reading fails.
                        try {
                            while (true) {
                                val line = reader.readLine() ?: break
                                strBuffer.append(line)
                            }
                        } finally {
                            reader.close()
                            inputStream.close()
                            urlConnection.disconnect()
                        }
                        val json = JSONObject(strBuffer.toString())
                        label = 1
                        // The handler runs inside the try, so an exception it throws without
                        // suspending also reaches the error callback.
                        if ((stateA as WorkLambda).invoke(json, this) === SuspendState.COROUTINE_SUSPENDED) {
                            return SuspendState.COROUTINE_SUSPENDED
                        }
                        return UnitValue.INSTANCE
                    }
                    urlConnection.disconnect()
                    label = 2
                    // For example, a 404 reply produces "Bad response code: 404". The connection
                    // is already closed before the callback runs.
                    if (onError.invoke("Bad response code: $responseCode", this) === SuspendState.COROUTINE_SUSPENDED) {
                        return SuspendState.COROUTINE_SUSPENDED
                    }
                    return UnitValue.INSTANCE
                } catch (e: Exception) {
                    e
                }
            }
            // An exception that arrives on resume from the handler or the bad-code callback is
            // routed to the same error report as a request failure.
            1, 2 -> try {
                ResultUtils.throwOnFailure(result)
                return UnitValue.INSTANCE
            } catch (e: Exception) {
                e
            }
            3 -> {
                ResultUtils.throwOnFailure(result)
                return UnitValue.INSTANCE
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        label = 3
        // Uses the exception's message, or its toString when the message is null. A failure after
        // resuming at label 3 propagates instead of calling back again.
        if (onError.invoke(failure.message ?: failure.toString(), this) === SuspendState.COROUTINE_SUSPENDED) {
            return SuspendState.COROUTINE_SUSPENDED
        }
        return UnitValue.INSTANCE
    }

    /**
     * Locks the LockImpl in stateA, runs the block in stateB inside coroutineScope through
     * LockedLambda, and unlocks whether the block succeeds or fails.
     */
    private fun withSuspendBlock(result: Any?): Any? {
        val lock: SuspendLock
        when (label) {
            0, 1 -> {
                val block: SuspendFunction2?
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val mutex = stateA as LockImpl
                    block = stateB as SuspendFunction2?
                    stateD = mutex
                    stateC = block
                    label = 1
                    if (mutex.lock(this) === SuspendState.COROUTINE_SUSPENDED) {
                        return SuspendState.COROUTINE_SUSPENDED
                    }
                    lock = mutex
                } else {
                    block = stateC as SuspendFunction2?
                    lock = stateD as SuspendLock
                    ResultUtils.throwOnFailure(result)
                }
                try {
                    val locked = LockedLambda(block, null, 1)
                    stateD = lock
                    // The block is not needed after the scope starts, so only the lock stays saved
                    // for label 2.
                    stateC = null
                    label = 2
                    if (CoroutineUtil.coroutineScope(locked, this) === SuspendState.COROUTINE_SUSPENDED) {
                        return SuspendState.COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    // Unlocks on failure of the scoped block, whether it failed at once or, in
                    // label 2, on resume.
                    lock.unlock(null)
                    throw e
                }
            }
            2 -> {
                lock = stateD as SuspendLock
                try {
                    ResultUtils.throwOnFailure(result)
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        lock.unlock(null)
        return UnitValue.INSTANCE
    }

    /**
     * Runs LifecycleLambda, built from the lifecycle, state, scope and block, on the main
     * dispatcher's immediate variant. That dispatcher skips a redispatch when the body is already
     * on the main thread.
     */
    private fun observeState(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val scope = stateD as CoroutineScopeRef?
                val dispatcher = MainDispatcherLoader.dispatcher.immediate
                val block = LifecycleLambda(
                    stateC as LifecycleRef?,
                    stateA as LifecycleState?,
                    scope,
                    stateB as SuspendFunction2?,
                    null,
                    5
                )
                label = 1
                if (ContextSwitch.withContext(dispatcher, block, this) === SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED
                }
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Runs the work in stateB inside a context made from the scope's interceptor, a
     * TransactionElement and a ThreadLocalElement over the database's transactionIds. It then
     * resumes the waiter in stateA with the work's value.
     */
    private fun observeCompletion(result: Any?): Any? {
        val continuation: CoroutineContinuation
        val value: Any?
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val interceptor = (stateD as CoroutineScopeRef).coroutineContext()
                    .get(ContextKeys.INTERCEPTOR) as InterceptorElement
                val database = stateC as DatabaseRef
                val element = TransactionElement(interceptor)
                // The TransactionElement is combined with the interceptor first, and the
                // thread-local element is added on top of that combination.
                val combined = ContextOps.combine(interceptor as ContextElementBase, element)
                val transactionIds = database.transactionIds
                val transactionContext = combined.plus(ThreadLocalElement(combined, transactionIds))
                continuation = stateA as CancellableWaiter
                // The waiter is saved so the label 1 branch can resume it after the work finishes.
                stateD = continuation
                label = 1
                value = ContextSwitch.withContext(transactionContext, stateB as WorkLambda?, this)
                if (value === SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED
                }
            }
            1 -> {
                continuation = stateD as CoroutineContinuation
                ResultUtils.throwOnFailure(result)
                value = result
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Only a successful value reaches the waiter. A failure is thrown by throwOnFailure before
        // this line and propagates out of this body.
        continuation.resumeWith(value)
        return UnitValue.INSTANCE
    }

    /**
     * Allows one active run per AtomicReference. A new run installs its JobHolder, cancels and
     * joins any previous run, then runs the block in stateB with the holder's value. Afterwards it
     * clears the reference only if it still holds this run's holder.
     */
    private fun resumeWithMutex(result: Any?): Any? {
        val state = stateA as AtomicReference<JobHolder?>
        val holder: JobHolder
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val scope = stateD as CoroutineScopeRef
                // The value is computed by the stateC callback from the scope before any previous
                // run is cancelled.
                holder = JobHolder(ContextJobs.job(scope.coroutineContext()), (stateC as Callback1).invoke(scope))
                // For example, when run A holds hA and run B installs hB, getAndSet returns hA, so
                // B cancels A's job and waits for it.
                val previous = state.getAndSet(holder)
                if (previous != null) {
                    // Cancel the previous run and wait for it to finish.
                    val job = previous.job
                    stateD = holder
                    label = 1
                    job.cancel(null)
                    if (job.join(this) === SuspendState.COROUTINE_SUSPENDED) {
                        return SuspendState.COROUTINE_SUSPENDED
                    }
                }
            }
            1 -> {
                holder = stateD as JobHolder
                ResultUtils.throwOnFailure(result)
            }
            2 -> {
                holder = stateD as JobHolder
                try {
                    ResultUtils.throwOnFailure(result)
                } catch (e: Throwable) {
                    // Retries while the compare-and-set fails but the reference still holds this
                    // holder. When another run has already installed its own holder, the loop
                    // exits and leaves that holder in place.
                    while (!state.compareAndSet(holder, null) && state.get() === holder) {
                    }
                    throw e
                }
                while (!state.compareAndSet(holder, null) && state.get() === holder) {
                }
                // Successful resume: the holder is cleared and the block's value is returned.
                return result
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val outcome = try {
            val block = stateB as SuspendFunction2
            val value = holder.value
            stateD = holder
            label = 2
            block.invoke(value, this)
        } catch (e: Throwable) {
            while (!state.compareAndSet(holder, null) && state.get() === holder) {
            }
            throw e
        }
        if (outcome === SuspendState.COROUTINE_SUSPENDED) {
            return SuspendState.COROUTINE_SUSPENDED
        }
        while (!state.compareAndSet(holder, null) && state.get() === holder) {
        }
        return outcome
    }

    /**
     * Drains the processor's channel while the scope is active. It reads the processor's current
     * state, receives the next QueueEvent, and passes both to QueueProcessor.handle. The
     * processor's runner is set to null when the loop ends or any step fails.
     */
    private fun resumeCollecting(result: Any?): Any? {
        val processor = stateB as QueueProcessor
        val scope: CoroutineScopeRef
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                scope = stateD as CoroutineScopeRef
            }
            1 -> {
                val state = stateA as ProcessorState?
                val owner = stateC as QueueProcessor
                // Restores the state and owner saved before the receive, so handle sees the state
                // from before the wait.
                scope = stateD as CoroutineScopeRef
                try {
                    ResultUtils.throwOnFailure(result)
                    stateD = scope
                    // Saved locals are cleared before handle, so the frame keeps only the scope
                    // while handling.
                    stateC = null
                    stateA = null
                    label = 2
                    if (QueueProcessor.handle(owner, state, result as QueueEvent?, this) === SuspendState.COROUTINE_SUSPENDED) {
                        return SuspendState.COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    processor.runner = null
                    throw e
                }
            }
            2 -> {
                scope = stateD as CoroutineScopeRef
                try {
                    ResultUtils.throwOnFailure(result)
                } catch (e: Throwable) {
                    processor.runner = null
                    throw e
                }
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            while (ContextJobs.isActive(scope.coroutineContext())) {
                // The state is read before the receive, so the event is handled against the state
                // current when the wait began.
                val state = processor.current
                val channel = processor.channel
                stateD = scope
                stateC = processor
                stateA = state
                label = 1
                val event = EventChannel.receive(channel, this)
                if (event === SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED
                }
                stateD = scope
                stateC = null
                stateA = null
                label = 2
                if (QueueProcessor.handle(processor, state, event as QueueEvent?, this) === SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED
                }
            }
        } catch (e: Throwable) {
            processor.runner = null
            throw e
        }
        // Normal exit once the scope's job is no longer active.
        processor.runner = null
        return UnitValue.INSTANCE
    }

    /**
     * Registers interest in the table ids in stateA by raising their counts under the table lock.
     * When a sync is needed, it runs TrackerLambda in the database context. It then collects the
     * notifier with an ObserverCollector and treats that collection as never ending. Every exit,
     * failure or completion, lowers the counts again and rethrows.
     */
    private fun resumeWithLock(result: Any?): Any? {
        val tableIds = stateA as IntArray
        val source = stateC as InvalidationSource
        val failure: Throwable = when (label) {
            0, 1, 2 -> try {
                val collector = stateD as ValueCollector?
                var syncContext: Any? = null
                var needsContextSwitch = false
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val tableCounts = source.tableCounts
                    val lock = tableCounts.lock
                    lock.lock()
                    val shouldSync: Boolean
                    try {
                        var changed = false
                        for (tableId in tableIds) {
                            // The post-increment compares the old count. For example, counts[5]
                            // going from 0 to 1 marks the tracker as needing sync because this is
                            // the first observer of that table.
                            if (tableCounts.counts[tableId]++ == 0L) {
                                tableCounts.needsSync = true
                                changed = true
                            }
                        }
                        // A sync also runs when needsSync or forceSync was already set, even if
                        // every count was above zero.
                        shouldSync = changed || tableCounts.needsSync || tableCounts.forceSync
                    } finally {
                        lock.unlock()
                    }
                    if (shouldSync) {
                        label = 1
                        // label 1 is set first, so a suspended context lookup resumes with the
                        // context as the result.
                        syncContext = CoroutineHelpers.databaseContext(source.database, false, this)
                        if (syncContext === SuspendState.COROUTINE_SUSPENDED) {
                            return SuspendState.COROUTINE_SUSPENDED
                        }
                        needsContextSwitch = true
                    }
                } else if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                    syncContext = result
                    needsContextSwitch = true
                } else {
                    ResultUtils.throwOnFailure(result)
                }
                if (needsContextSwitch) {
                    val sync = TrackerLambda(source, null, 23)
                    stateD = collector
                    label = 2
                    if (ContextSwitch.withContext(syncContext as CoroutineContextSet?, sync, this) ===
                        SuspendState.COROUTINE_SUSPENDED
                    ) {
                        return SuspendState.COROUTINE_SUSPENDED
                    }
                }
                try {
                    val observer = ObserverCollector(ValueRef(), collector, stateB as Array<String>?, tableIds)
                    stateD = null
                    label = 3
                    // Any return from collect is discarded and the suspended marker is returned.
                    source.notifier.collect(observer, this)
                    return SuspendState.COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    e
                }
            } catch (e: Throwable) {
                e
            }
            3 -> try {
                ResultUtils.throwOnFailure(result)
                // A normal end of the collection is turned into an exception, so the count release
                // below runs on this path too.
                throw NothingValueException()
            } catch (e: Throwable) {
                e
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Release the observed tables before rethrowing.
        val tableCounts = source.tableCounts
        val lock = tableCounts.lock
        lock.lock()
        try {
            for (tableId in tableIds) {
                // The post-decrement compares the old count. An old value of 1 means the last
                // observer of that table is leaving, which marks the tracker for sync.
                if (tableCounts.counts[tableId]-- == 1L) {
                    tableCounts.needsSync = true
                }
            }
        } finally {
            lock.unlock()
        }
        throw failure
    }

    /**
     * Publishes the session source's state to any handle in stateD, then runs the render session
     * in its dispatcher context with a ScopedLambda that has the frame clock of this lambda's
     * context. On return or on failure, it removes the observer in stateB from the lifecycle in
     * stateA.
     */
    private fun resumeObserving(result: Any?): Any? {
        val observer = stateB as LifecycleObserverRef?
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val session = stateC as RenderSession
                val handle = (stateD as ValueRef).element as SessionHandle?
                if (handle != null) {
                    handle.state = CoroutineUtil.stateOf(session.source)
                }
                val outcome = try {
                    label = 1
                    val render = RenderSessionLambda(session, null)
                    val frameClock = FrameClocks.frameClock(lambdaContext)
                    // label is set to 1 before the call, so a resume enters the branch that
                    // removes the observer.
                    ContextSwitch.withContext(session.dispatcherContext, ScopedLambda(session, render, frameClock, null, 8), this)
                } catch (e: Throwable) {
                    (stateA as LifecycleOwnerRef).lifecycle().removeObserver(observer)
                    throw e
                }
                if (outcome === SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED
                }
            }
            1 -> try {
                ResultUtils.throwOnFailure(result)
            } catch (e: Throwable) {
                (stateA as LifecycleOwnerRef).lifecycle().removeObserver(observer)
                throw e
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        (stateA as LifecycleOwnerRef).lifecycle().removeObserver(observer)
        return UnitValue.INSTANCE
    }

    /**
     * Runs WebViewLambda, built from the page model, web view and activity, each time the
     * lifecycle in stateD reaches RESUMED, until repeatOnLifecycle returns.
     */
    private fun updateWebView(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val lifecycle = (stateD as LifecycleOwnerRef).lifecycle()
                val block = WebViewLambda(stateC as WebPageModel?, stateA as WebView?, stateB as MainActivity?, null, 14)
                label = 1
                if (CoroutineHelpers.repeatOnLifecycle(lifecycle, LifecycleState.RESUMED, block, this) ===
                    SuspendState.COROUTINE_SUSPENDED
                ) {
                    return SuspendState.COROUTINE_SUSPENDED
                }
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Awaits the worker's foreground info. When it is null, the body fails with a message naming
     * the worker class. Otherwise it logs, submits a ForegroundTask through the updater's serial
     * executor, and waits for that future, returning its value.
     */
    private fun updateForeground(result: Any?): Any? {
        val workerClassName = (stateC as WorkDescriptor).workerClassName
        val worker = stateD as BackgroundWorker
        val info: Any?
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val foregroundInfoAsync = worker.getForegroundInfoAsync()
                label = 1
                // label is 1 before the await, so a resumed await arrives as result in the label 1
                // branch.
                info = FutureAwait.await(foregroundInfoAsync, worker, this)
                if (info === SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED
                }
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                info = result
            }
            2 -> {
                ResultUtils.throwOnFailure(result)
                return result
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val foregroundInfo = info as ForegroundDetails?
        if (foregroundInfo == null) {
            Failures.illegalState(
                Strings.concat("Worker was marked important (", workerClassName, ") but did not provide ForegroundInfo")
            )
            return null
        }
        WorkLogger.get().debug(ForegroundRunnerLog.TAG, "Updating notification for $workerClassName")
        val updater = stateA as ForegroundUpdater
        val appContext = stateB as Context?
        val workId = worker.getId()
        val executor = updater.taskExecutor.serialExecutor
        val task = ForegroundTask(updater, workId, foregroundInfo, appContext)
        val future = FutureAdapter.getFuture(ResolverLambda(executor, "setForegroundAsync", task, 5))
        val delegate = future.delegate
        // label 2 is set before any suspension, so a resume from the future returns its value
        // directly.
        label = 2
        try {
            if (delegate.isDone()) {
                // A future that is already complete returns its value without suspending. An
                // ExecutionException is unwrapped and its cause rethrown.
                return ResolvableFuture.getDone(future)
            }
        } catch (e: ExecutionException) {
            throw e.cause!!
        }
        // Otherwise the body suspends on a waiter that the FutureResumer listener resumes.
        // DirectExecutor runs the listener on whichever thread completes the future.
        val waiter = CancellableWaiter(1, ContinuationUtils.intercepted(this))
        delegate.addListener(FutureResumer(8, future, waiter), DirectExecutor.INSTANCE)
        // Cancelling the coroutine runs CancelFutureHandler on the future.
        waiter.invokeOnCancellation(CancelFutureHandler(20, future))
        return waiter.result()
    }
}
