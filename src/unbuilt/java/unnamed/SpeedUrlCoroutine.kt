/*
 * Runs one of three coroutine bodies against a SpeedViewModel, chosen by caseIndex: a speed test
 * of the default or saved custom URL, clearing the custom URL together with its stored endpoint,
 * or observing the endpoints table. invoke builds a fresh copy through create with the same view
 * model and case, then starts it with Unit. The label field records where a body resumes: a body
 * that reaches a suspending call returns COROUTINE_SUSPENDED and is later re-entered with that
 * call's result. The speed test and the clearing body both write viewModel.state, and both use the
 * pref_speed_custom_url preference.
 */
package unnamed

import com.mellaren.networkwidget.R

class SpeedUrlCoroutine(
    @JvmField val viewModel: SpeedViewModel,
    continuation: Continuation<*>?,
    @JvmField val caseIndex: Int,
) : SuspendLambda(2, continuation), Function2 {

    /**
     * Starts at 0 and is set to the next resume point just before each suspending call, so a
     * re-entry continues after that call; any value a body does not expect raises an illegal-state
     * error.
     */
    @JvmField
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>
        return (create(continuation, scope) as SpeedUrlCoroutine).invokeSuspend(Unit)
    }

    /**
     * The scope argument is ignored, and any caseIndex above 2 becomes 2; for example, 5 yields a
     * copy that observes endpoints.
     */
    override fun create(continuation: Continuation<*>?, value: Any?): Continuation<*> {
        return when (caseIndex) {
            0 -> SpeedUrlCoroutine(viewModel, continuation, 0)
            1 -> SpeedUrlCoroutine(viewModel, continuation, 1)
            else -> SpeedUrlCoroutine(viewModel, continuation, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (caseIndex) {
            0 -> invokeFirst(result)
            1 -> invokeSecond(result)
            else -> invokeThird(result)
        }
    }

    // Runs the speed test against the default or the custom URL
    private fun invokeFirst(result: Any?): Any? {
        val httpTestManager: HttpTestManager = viewModel.logger
        val state = viewModel.state
        // Ends up holding the URL string, whether it was read from preferences, returned directly
        // by DefaultUrlTask, or delivered on resume at label 1.
        val fetched: Any?
        when (label) {
            0 -> {
                ResultUtil.throwOnFailure(result)
                // Label becomes 1 before the choice, so a suspended DefaultUrlTask resumes in the
                // branch that takes the URL from result; the preference read never suspends and
                // simply falls through.
                label = 1
                fetched = if (viewModel.settings().useDefault) {
                    // Resolve the default test URL on the IO dispatcher
                    Dispatch.runOn(IoDispatcher.instance, DefaultUrlTask(httpTestManager, null, 1), this)
                } else {
                    viewModel.prefs.getString("pref_speed_custom_url", null)
                }
                if (fetched === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }

            1 -> {
                ResultUtil.throwOnFailure(result)
                fetched = result
            }

            // Re-entered after the test flow's collection ends: running is cleared whether or not
            // it failed, and any failure is rethrown after the reset.
            2 -> {
                try {
                    ResultUtil.throwOnFailure(result)
                } catch (e: Throwable) {
                    state.value = withDefaults(state.value as WidgetState)
                    throw e
                }
                state.value = withDefaults(state.value as WidgetState)
                return Unit
            }

            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A null or empty URL, such as when no custom URL is saved, posts the site_error message
        // and returns before running is ever set.
        val url = fetched as String?
        if (url == null || url.length == 0) {
            viewModel.messages.post(MessageEvent(ResourceText(R.string.site_error)))
            return Unit
        }
        // Speed and size are reset to the formatted values for 0, with progress 0 and running
        // true, before the test starts.
        val size = SpeedFormatter.formatSize(0L)
        val sizeValue = size.first as String
        val sizeUnit = size.second as String
        val speed = SpeedFormatter.formatSpeed(0L)
        val speedValue = speed.first as String
        val speedUnit = speed.second as String
        state.value = (state.value as WidgetState).copy(
            speedValue = speedValue,
            speedUnit = speedUnit,
            sizeValue = sizeValue,
            sizeUnit = sizeUnit,
            progress = 0.0f,
            running = true
        )
        val source = if (viewModel.settings().useDefault) "default" else "custom"
        httpTestManager.logEvent(KtHelpers.singletonMap(KeyValue("speed", source)))
        // Running is reset if building or collecting the flow throws right away. Label 2 is set
        // before collect, so a suspended collection resumes in the branch above, which does the
        // same reset.
        try {
            val tester = viewModel.speedTester
            val block = SpeedTestBlock(tester, url, null)
            // The speed test block runs upstream on the IO dispatcher, and SpeedCollector case 0
            // receives what it emits.
            val testFlow = BlockFlow(2, block)
            val onIo = FlowOps.flowOn(testFlow, IoDispatcher.instance)
            val collector = SpeedCollector(viewModel, 0)
            label = 2
            if (onIo.collect(collector, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        } catch (e: Throwable) {
            state.value = withDefaults(state.value as WidgetState)
            throw e
        }
        state.value = withDefaults(state.value as WidgetState)
        return Unit
    }

    // Deletes the stored custom endpoint and forgets the custom URL
    private fun invokeSecond(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultUtil.throwOnFailure(result)
                // With no custom URL, the database call is skipped and execution falls straight
                // through to clearing the state and the preference.
                val customUrl = viewModel.settings().customUrl
                if (customUrl != null) {
                    val dao = viewModel.endpointDao
                    label = 1
                    val outcome = DbCalls.execute(this, dao.database, false, true, EndpointQuery(customUrl, 3))
                    if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }
            }

            // A failed database call rethrows here, which leaves the state and the preference
            // untouched.
            1 -> ResultUtil.throwOnFailure(result)

            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val state = viewModel.state
        state.value = (state.value as WidgetState).copy(customUrl = null)
        viewModel.prefs.edit().apply {
            putString("pref_speed_custom_url", null)
            apply()
        }
        return Unit
    }

    // Observes the "endpoints" table
    private fun invokeThird(result: Any?): Any? {
        var outcome: Any? = Unit
        when (label) {
            0 -> {
                ResultUtil.throwOnFailure(result)
                // The query is tied to the endpoints table and runs on the IO dispatcher; its
                // results go to SpeedCollector case 1.
                val endpoints = QueryFlows.observe(viewModel.endpointDao.database, arrayOf("endpoints"), SimpleLambda(27))
                val onIo = FlowOps.flowOn(endpoints, IoDispatcher.instance)
                val collector = SpeedCollector(viewModel, 1)
                label = 1
                // Collection usually suspends for as long as the observation lasts; if it returns
                // at once, or on resume at label 1, the body ends with Unit.
                if (onIo.collect(collector, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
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
     * Applied on each exit of the speed test after running was set true; copy leaves every other
     * field as it was.
     */
    companion object {
        /**
         * Marks the speed test as no longer running.
         */
        @JvmStatic
        fun withDefaults(
            it: WidgetState
        ): WidgetState = it.copy(
            running = false
        )
    }
}
