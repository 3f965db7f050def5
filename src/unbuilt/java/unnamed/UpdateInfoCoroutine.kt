/*
 * Packs four coroutine bodies into one class, chosen by caseIndex. They share the subject, payload
 * and immediate fields, whose types depend on the case. Case 0 requests app update info, case 1
 * collects a settings repository's changes into a TargetState, case 2 animates a gradient brush,
 * and case 3 updates a status note within a time limit before finishing a broadcast. Each
 * constructor fixes or accepts the case. invoke copies the instance through create and starts it
 * with Unit, and label records where a suspended body resumes.
 */
package unnamed

import android.content.BroadcastReceiver
import android.util.Log

class UpdateInfoCoroutine : SuspendLambda, Function2 {

    @JvmField
    var label = 0

    /**
     * The broadcast constructor fixes 3, the UpdateHelper constructor fixes 0, and the general
     * constructor takes any value; any value other than 0, 1 or 2 runs invokeFourth.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Holds an UpdateHelper, SettingsRepository, GradientBrush or nullable PendingResult for cases
     * 0 to 3 in turn; payload pairs these with an UpdateCallback, TargetState, MotionSpec or
     * StatusNoteManager.
     */
    @JvmField
    val subject: Any?

    @JvmField
    val payload: Any?

    @JvmField
    val immediate: Boolean

    /**
     * Fixes case 3; indexed is stored as immediate and later handed to NoteUpdateBlock.
     */
    constructor(
        pendingResult: BroadcastReceiver.PendingResult?,
        stateStore: StatusNoteManager,
        indexed: Boolean,
        continuation: Continuation<*>?,
    ) : super(2, continuation) {
        caseIndex = 3
        subject = pendingResult
        payload = stateStore
        immediate = indexed
    }

    constructor(
        subject: Any?,
        immediate: Boolean,
        payload: Any?,
        continuation: Continuation<*>?,
        caseIndex: Int,
    ) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.subject = subject
        this.immediate = immediate
        this.payload = payload
    }

    constructor(
        immediate: Boolean,
        helper: UpdateHelper,
        callback: UpdateCallback,
        continuation: Continuation<*>?,
    ) : super(2, continuation) {
        caseIndex = 0
        this.immediate = immediate
        subject = helper
        payload = callback
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>
        return (create(continuation, scope) as UpdateInfoCoroutine).invokeSuspend(Unit)
    }

    /**
     * Casts subject and payload back to the types the case expects, so a mismatched pair throws
     * ClassCastException; case 3 keeps a null PendingResult.
     */
    override fun create(continuation: Continuation<*>?, value: Any?): Continuation<*> {
        return when (caseIndex) {
            0 -> UpdateInfoCoroutine(immediate, subject as UpdateHelper, payload as UpdateCallback, continuation)
            1 -> {
                val repository = subject as SettingsRepository
                val target = payload as TargetState
                UpdateInfoCoroutine(repository, this.immediate, target, continuation, 1)
            }
            2 -> {
                val brush = subject as GradientBrush
                val spec = payload as MotionSpec
                val mask = 6 and 2
                UpdateInfoCoroutine(brush, this.immediate, spec, continuation, 2)
            }
            else -> UpdateInfoCoroutine(
                subject as BroadcastReceiver.PendingResult?,
                payload as StatusNoteManager,
                immediate,
                continuation
            )
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        return when (caseIndex) {
            0 -> invokeFirst(o)
            1 -> invokeSecond(o)
            2 -> invokeThird(o)
            else -> invokeFourth(o)
        }
    }

    // Requests app update info, after a short delay unless immediate
    private fun invokeFirst(result: Any?): Any? {
        val callback = payload as UpdateCallback
        val helper = subject as UpdateHelper
        when (label) {
            0 -> {
                ResultUtil.throwOnFailure(result)
                // When immediate is true, label stays 0 and the request runs at once; otherwise
                // the body waits 2000 ms and resumes at label 1.
                if (!immediate) {
                    label = 1
                    if (Delays.delay(2000L, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }
            }
            1 -> ResultUtil.throwOnFailure(result)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        val manager = helper.manager
        val service = manager.service
        val packageName: String = manager.context.packageName
        val connection = service.connection
        val task: UpdateTask
        // Without a connection, the task fails at once with UpdateException(-9) after an error log
        // gated by isLoggable. Otherwise the request is posted to the connection's handler, and
        // the task completes later through source.
        if (connection == null) {
            val logger = UpdateService.logger
            val args = arrayOf<Any?>(-9)
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", TaggedLogger.format(logger.tag, "onError(%d)", args))
            }
            task = TaskFactory.failed(UpdateException(-9))
        } else {
            UpdateService.logger.info("requestUpdateInfo(%s)", packageName)
            val source = TaskSource()
            val request = ServiceRequest(service, source, packageName, source)
            val posted = ServiceRequest(connection, source, source, request, 2)
            connection.handler().post(posted)
            task = source.task
        }
        // Success and failure both reach callback through handlers that run on the main executor,
        // and each handler receives immediate.
        val successHandler = UpdateSuccessHandler(helper, callback, immediate, 0)
        val listener = ListenerAdapter(3, successHandler)
        val executor = MainExecutor.instance
        task.addOnSuccess(executor, listener)
        task.addOnFailure(executor, UpdateFailureHandler(callback, immediate))

        return Unit
    }

    /**
     * Feeds the repository's changes through a transform and a chained action, each built from the
     * repository and immediate, into an IndexedCollector given the TargetState. collect normally
     * suspends while the flow is active, and resuming at label 1 only checks the result.
     */
    private fun invokeSecond(result: Any?): Any? {
        val repository = subject as SettingsRepository
        var outcome: Any? = Unit
        when (label) {
            0 -> {
                ResultUtil.throwOnFailure(result)
                val updates = repository.changes
                val transform = ValueTransform(repository, immediate, null, 0)
                val transformed = TransformingFlow(transform, updates)
                val action = ValueAction(repository, immediate, null, 0)
                val chained = ChainedFlow(transformed, action, 0)
                val flow = BlockFlow(1, chained)
                val collector = IndexedCollector(3, payload as TargetState)
                label = 1
                if (flow.collect(collector, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    outcome = CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
            1 -> ResultUtil.throwOnFailure(result)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        }

        return outcome
    }

    /**
     * Animates the brush toward 1.0 when immediate is true and toward 0.8 otherwise, using the
     * given MotionSpec; resuming at label 1 only checks the result.
     */
    private fun invokeThird(result: Any?): Any? {
        var outcome: Any? = Unit
        when (label) {
            0 -> {
                ResultUtil.throwOnFailure(result)
                val gd1 = subject as GradientBrush
                val f1 = if (immediate) 1.0f else 0.8f
                val spec = payload as MotionSpec
                label = 1
                if (GradientBrush.animateTo(gd1, f1, spec, null, this, 12) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    outcome = CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
            1 -> ResultUtil.throwOnFailure(result)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        }

        return outcome
    }

    // Updates the status note within a time limit, then finishes the broadcast
    private fun invokeFourth(result: Any?): Any? {
        val pending = subject as BroadcastReceiver.PendingResult?
        val current = label
        if (current != 0 && current != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (current == 0) {
            ResultUtil.throwOnFailure(result)
        }
        // The first run and the resume share one try, so pending.finish() runs once the timed
        // block completes or throws. Returning COROUTINE_SUSPENDED leaves the broadcast open until
        // that resume.
        try {
            if (current == 1) {
                ResultUtil.throwOnFailure(result)
            } else {
                // NoteUpdateBlock is bounded to 2000 ms through Timeouts.within, with immediate
                // passed along.
                val timeout = KtHelpers.toDuration(2000, TimeScale.MILLISECONDS)
                val block = NoteUpdateBlock(payload as StatusNoteManager, immediate, null, 0)
                label = 1
                if (Timeouts.within(timeout, block, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
        } catch (e: Throwable) {
            // Errors from finish are ignored, so the original exception still propagates.
            if (pending != null) {
                try {
                    pending.finish()
                } catch (ex: Exception) {
                    // ignore
                }
            }
            throw e
        }
        // A null pending result, which case 3 allows, skips finish.
        if (pending != null) {
            try {
                pending.finish()
            } catch (ex: Exception) {
                // ignore
            }
        }
        return Unit
    }
}
