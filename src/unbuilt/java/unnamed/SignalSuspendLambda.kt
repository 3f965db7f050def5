/*
 * Collects flow values for many screens and chooses the work from [stage], which sets what the
 * emitted value and [state] are cast to. Each branch returns the unit value `cw3.a` or passes on a
 * suspend marker from a nested call. Some branches fill lists or logs. Some rebuild immutable UI
 * state as a copy stored back with `j`, one drives the cell tracker, and stage 12 draws the status
 * notification from three slots. Any stage above 12 treats the value as a found file.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.UtilityRx
import com.mellaren.networkwidget.activities.MainActivity
import java.util.GregorianCalendar

/**
 * Flow collector whose handling of each emitted value is chosen by [stage]; [state] is the object it works on.
 */
class SignalSuspendLambda(
    @JvmField val stage: Int,
    @JvmField val state: Any?,
) : bz0 {

    /**
     * Handles one emitted value; a wrong cast for the chosen stage throws ClassCastException.
     */
    override fun p(emitted: Any?, continuation: ab0): Any? {
        when (this.stage) {
            0 -> {
                val globalContext = this.state as ze1
                // Runs only on API level 34 and above; earlier releases just return.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    m1.q(globalContext.r(), globalContext.h as View)
                }
                return cw3.a
            }
            1 -> {
                val changeEvent = emitted as vg1
                val log = this.state as ab3
                // Add events stay in the log as objects, while matching removal events remove the
                // entry named by their `a`; other event types are ignored.
                when (changeEvent) {
                    is c91 -> {
                        log.add(changeEvent)
                    }
                    is d91 -> {
                        log.remove(changeEvent.a)
                    }
                    is x01 -> {
                        log.add(changeEvent)
                    }
                    is y01 -> {
                        log.remove(changeEvent.a)
                    }
                    is gn2 -> {
                        log.add(changeEvent)
                    }
                    is hn2 -> {
                        log.remove(changeEvent.a)
                    }
                    is fn2 -> {
                        log.remove(changeEvent.a)
                    }
                }
                return cw3.a
            }
            2 -> {
                val cellRequest = (emitted as CellRequest)
                val db = this.state as MutableList<CellRequest>
                // Each request is appended; duplicates are kept.
                db.add(cellRequest)
                return cw3.a
            }
            3 -> {
                val flatMap = (emitted as List<*>)
                val defaultDispatcher = gm0.a
                // Hands the list to SignalSuspendLambda1 and runs it on `gm0.a` through `g30.Y`,
                // passing up any suspension.
                val coroutine = SignalSuspendLambda1(
                    flatMap, (this.state as LazyValue), null
                )
                val coroutineStart = g30.Y(
                    defaultDispatcher, coroutine, continuation
                )
                if (coroutineStart === hc0.COROUTINE_SUSPENDED) {
                    return coroutineStart
                }
                return cw3.a
            }
            4 -> {
                val frame: hg0
                // Reuses the frame when its `k` carries the top flag bit, which marks a resume;
                // the flag is cleared before the label is read.
                if (continuation is hg0 && (continuation.k and Int.MIN_VALUE) != 0) {
                    continuation.k = continuation.k - Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = hg0(this, continuation)
                }
                val result = frame.j
                val label = frame.k
                if (label != 0) {
                    if (label != 1) {
                        c.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    j94.N(result)
                } else {
                    j94.N(result)
                    val dispatcher = (this.state as bz0)
                    val collectorPredicate = (emitted as nd3)
                    if (collectorPredicate is zq2) {
                        // A `zq2` carries a failure in `b`, which is rethrown to the collector.
                        throw collectorPredicate.b
                    }
                    // Only `mf0` goes on; `bw0` and `sv3` end with the `c.k` error, and any other
                    // type goes to `at3.a()`, both returning null.
                    if (collectorPredicate !is mf0) {
                        if (collectorPredicate is bw0 || collectorPredicate is sv3) {
                            c.k("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                            return null
                        }
                        at3.a()
                        return null
                    }
                    val invoke = collectorPredicate.b
                    // Label 1 is saved before forwarding, so a resume only checks the result and
                    // finishes.
                    frame.k = 1
                    if (dispatcher.p(invoke, frame) === hc0.COROUTINE_SUSPENDED) {
                        return hc0.COROUTINE_SUSPENDED
                    }
                }
                return cw3.a
            }
            5 -> {
                val storeMutationImpl = (this.state as tg0)
                val storeStateImpl = storeMutationImpl.h.b()
                // A `bw0` state skips the call to `tg0.f`.
                if (storeStateImpl !is bw0) {
                    val result = tg0.f(
                        storeMutationImpl, true, continuation
                    )
                    if (result === hc0.COROUTINE_SUSPENDED) {
                        return result
                    }
                    return cw3.a
                }
                return cw3.a
            }
            6 -> {
                // Builds one row for each signal of each slot, so two slots with three signals
                // each give six rows.
                val mutableList = ArrayList<SignalRow>()
                val groupBy =
                    (emitted as List<WidgetSlot>)
                val spanState = (this.state as SpanState)
                for (widgetSlot in groupBy) {
                    val fromId = (widgetSlot.signals)
                    for (cellSignal1 in fromId) {
                        val cellSignal2 = (cellSignal1 as SignalInfo)
                        val type = (widgetSlot.simIndex)
                        val score = cellSignal2.networkType()
                        val level = cellSignal2.signalValue()
                        val dbm = cellSignal2.quality()
                        val data = (widgetSlot.operatorLabel)
                        val operatorName: Label
                        val slot = (widgetSlot.simIndex)
                        // Slot 0 is Wi-Fi, named by the SSID when the signal is a CellIdentity2
                        // with a non-empty ssid, else by the wifi string. Slots 1 and 2 get SIM
                        // labels; any other slot gets an empty text.
                        if (slot != 0) {
                            if (slot != 1) {
                                if (slot != 2) {
                                    operatorName = TextValue("")
                                } else {
                                    operatorName = StringResource(R.string.sim2)
                                }
                            } else {
                                operatorName = StringResource(R.string.sim1)
                            }
                        } else {
                            operatorName = if (cellSignal2 is CellIdentity2 &&
                                cellSignal2.ssid != ""
                            ) {
                                TextValue(cellSignal2.ssid)
                            } else {
                                StringResource(R.string.wifi)
                            }
                        }
                        val obj = cellSignal2.signalValue().toString()
                        val gen = if (cellSignal2 is CellIdentity2) {
                            val frequency = cellSignal2.frequency
                            // Band by frequency: 5950 gives 6 GHz, 5180 gives 5 GHz and 2412 gives
                            // 2.4 GHz. 5900 and 5000 themselves fall to the lower band, and
                            // anything below 2400 gets no label.
                            if (frequency > 5900) {
                                "6 GHz"
                            } else if (frequency > 5000) {
                                "5 GHz"
                            } else if (frequency >= 2400) {
                                "2.4 GHz"
                            } else {
                                ""
                            }
                        } else {
                            val score2 = cellSignal2.networkType()
                            // Ordinals 0 and 1 get no label, 2 gives 2G, and 3 to 5 give 3G. 6 is
                            // 4G+ for tag LCP or LCA, and 7 is 5G+ for NRA or 5G NSA for NSA. Any
                            // other ordinal ends the stage with null, and the rows built so far
                            // are dropped.
                            when (score2.ordinal) {
                                0, 1 -> {
                                    ""
                                }
                                2 -> {
                                    "2G"
                                }
                                3, 4, 5 -> {
                                    "3G"
                                }
                                6 -> {
                                    if (widgetSlot.techTag == "LCP" || widgetSlot.techTag == "LCA") {
                                        "4G+"
                                    } else {
                                        "4G"
                                    }
                                }
                                7 -> {
                                    if (widgetSlot.techTag == "NRA") {
                                        "5G+"
                                    } else if (widgetSlot.techTag == "NSA") {
                                        "5G NSA"
                                    } else {
                                        "5G"
                                    }
                                }
                                else -> {
                                    at3.a()
                                    return null
                                }
                            }
                        }
                        mutableList.add(SignalRow(type, score, level, dbm, data, operatorName, obj, gen,
                                                  cellSignal2.extras()))
                    }
                }
                val sa = spanState.uiState
                val current = sa.value as SpanAction
                // The new rows go into a copy of the current state, which is stored back through
                // `j`.
                sa.j(null, SpanAction.copyWith(current, mutableList, false, false, 6))
                return cw3.a
            }
            7 -> {
                val cellInfo = (emitted as List<*>)
                val hookRna = (this.state as CellTracker)
                val cellList = hookRna.cells
                // The cell list is replaced wholesale by the emitted list, not merged.
                cellList.clear()
                cellList.addAll(cellInfo)
                // A CellRefresher is handed to `g30.F` only when auto refresh is on and the
                // tracker is not already active.
                if (hookRna.getState().autoRefresh && !hookRna.active) {
                    g30.F(
                        e04.a(hookRna), null, null,
                        CellRefresher(hookRna, null, 1), 3)
                }
                // Runs on every emission, whatever the refresh state.
                hookRna.updateCells(true)
                // The callback is created and started once, and only while not paused; later
                // emissions reuse it.
                if (!hookRna.getState().paused && hookRna.callback == null) {
                    val dispatcher4 = QualityCallback(9, false)
                    dispatcher4.start()
                    hookRna.callback = dispatcher4
                }
                var result: Any? = cw3.a
                if (!hookRna.getState().paused) {
                    val signalQuality = hookRna.signalQuality
                    // A quality of 0 sends no update.
                    if (signalQuality != 0) {
                        val dispatcher4 = hookRna.callback
                        if (dispatcher4 != null) {
                            result = dispatcher4.update(signalQuality, continuation)
                        }
                    }
                }
                // May be the suspend marker from `update`, passed up unchanged.
                return result
            }
            8 -> {
                // Any Number is converted to Float before it reaches the slider's `h`.
                val sliderValue = (emitted as Number).toFloat()
                val holder = (this.state as SliderHolder)
                holder.slider.h(sliderValue)
                return cw3.a
            }
            9 -> {
                val pingList = (emitted as List<*>)
                val state = (this.state as PingViewModel).uiState
                val current = state.value as PingUIState
                // Stores a copy of the current state built with the new ping list.
                state.j(null, PingUIState.copyWith(current, 0, null, null, 0, null, false, false, false, 0, false,
                    false, false, null, pingList, null, false, 57343))
                return cw3.a
            }
            10 -> {
                val changeEvent = (emitted as vg1)
                val bind = (this.state as pg2)
                // Add events raise the count read from `g` by one and removal events lower it; any
                // other event leaves it as it is.
                if (changeEvent !is gn2 && changeEvent !is x01) {
                    if (changeEvent is hn2 || changeEvent is y01 || changeEvent is fn2) {
                        bind.h(bind.g() - 1)
                    }
                } else {
                    bind.h(bind.g() + 1)
                }
                return cw3.a
            }
            11 -> {
                val reviewInfo = (emitted as ReviewInfo)
                val reviewHandler = (this.state as ReviewHandler)
                reviewHandler.info = reviewInfo
                // A pending reset runs once; the flag is cleared first so the next emission does
                // not repeat it.
                if (reviewHandler.pending) {
                    reviewHandler.pending = false
                    reviewHandler.reset()
                }
                // Runs after the new info is stored, with the general mode; a suspension is passed
                // up.
                val outcome = ReviewHandler.handle(
                    reviewHandler, reviewInfo.data.value, ReviewMode.GENERAL, continuation)
                if (outcome === hc0.COROUTINE_SUSPENDED) {
                    return outcome
                }
                return cw3.a
            }
            12 -> {
                val widgetSlotList = (emitted as List<WidgetSlot>)
                val dictionaryLoader = (this.state as StatusNoteManager)
                val context = dictionaryLoader.appContext
                // A missing slot falls back to an empty slot with the same index, so each of the
                // three rows has a slot to read.
                val asFieldScanner = widgetSlotList.firstOrNull { it.simIndex == 0 } ?: WidgetSlot(0)
                val outerModel = widgetSlotList.firstOrNull { it.simIndex == 1 } ?: WidgetSlot(1)
                val geminiWifiStatus = widgetSlotList.firstOrNull { it.simIndex == 2 } ?: WidgetSlot(2)
                // Takes the value from `b10.j0`, and falls back to a fresh default when that is
                // null or of another type.
                val declaredGenerateField = b10.j0(asFieldScanner.signals) as? CellIdentity2 ?: CellIdentity2()
                val staticNativeMethod = b10.j0(outerModel.signals) as? LteSignal ?: LteSignal()
                val sharedCacheFor = b10.j0(geminiWifiStatus.signals) as? LteSignal ?: LteSignal()
                val ref = PreferencesUtils.getPreferences(context)
                val packageName = context.packageName
                val typeName = RemoteViews(
                    packageName, R.layout.status_note)
                var value26 = 0
                try {
                    // The stored units choice is passed to each `formatField` call below.
                    value26 = ref.getInt("measurement_units_key", 0)
                } catch (e: ClassCastException) {
                    // A value stored with another type leaves the default units.
                }
                val simw_icon_res = ConverterError.getNetworkIconRes(asFieldScanner, declaredGenerateField)
                typeName.setImageViewResource(R.id.simw_icon, simw_icon_res)
                typeName.setViewVisibility(R.id.wifi_sim, 0)
                val simw_signal = dictionaryLoader.formatField(
                    asFieldScanner, value26, declaredGenerateField)
                typeName.setTextViewText(R.id.simw_signal, simw_signal)
                val simw_progress = declaredGenerateField.quality.toInt()
                typeName.setProgressBar(R.id.simw_progress, 100, simw_progress, false)
                val grpTitle = asFieldScanner.operatorLabel.resolve(context)
                // Labels longer than 10 characters are cut through `bf3.Q(9, ...)` and end with an
                // ellipsis.
                val simw_op = if (grpTitle.length > 10) bf3.Q(9, grpTitle) + "\u2026" else grpTitle
                typeName.setTextViewText(R.id.simw_op, simw_op)
                val local = dictionaryLoader.oneStateFlow
                val value = (local.value as NetworkStatusChecker).getPhoneCount()
                // A phone count below 1 hides the first SIM row; below 2, the second row is hidden
                // too.
                if (value < 1) {
                    typeName.setViewVisibility(R.id.sim1_cell, 8)
                } else {
                    val simw_icon_res1 = ConverterError.getNetworkIconRes(outerModel, staticNativeMethod)
                    typeName.setImageViewResource(R.id.sim1_icon, simw_icon_res1)
                    val simw_signal1 = dictionaryLoader.formatField(
                        outerModel, value26, staticNativeMethod)
                    typeName.setTextViewText(R.id.sim1_signal, simw_signal1)
                    val simw_progress1 = staticNativeMethod.quality.toInt()
                    typeName.setProgressBar(R.id.sim1_progress, 100, simw_progress1, false)
                    val grpTitle1 = outerModel.operatorLabel.resolve(context)
                    val simw_op1 = if (grpTitle1.length > 10) bf3.Q(9, grpTitle1) + "\u2026" else grpTitle1
                    typeName.setTextViewText(R.id.sim1_op, simw_op1)
                }
                if (value < 2) {
                    typeName.setViewVisibility(R.id.sim2_cell, 8)
                } else {
                    val simw_icon_res2 = ConverterError.getNetworkIconRes(geminiWifiStatus, sharedCacheFor)
                    typeName.setImageViewResource(R.id.sim2_icon, simw_icon_res2)
                    val simw_signal2 = dictionaryLoader.formatField(geminiWifiStatus, value26, sharedCacheFor)
                    typeName.setTextViewText(R.id.sim2_signal, simw_signal2)
                    val simw_progress2 = sharedCacheFor.quality.toInt()
                    typeName.setProgressBar(R.id.sim2_progress, 100, simw_progress2, false)
                    val grpTitle2 = geminiWifiStatus.operatorLabel.resolve(context)
                    val simw_op2 = if (grpTitle2.length > 10) bf3.Q(9, grpTitle2) + "\u2026" else grpTitle2
                    typeName.setTextViewText(R.id.sim2_op, simw_op2)
                }
                // Tapping the notification opens MainActivity with the status-note action; the
                // refresh button sends a broadcast to UtilityRx with its own action.
                val intent = Intent(context, MainActivity::class.java)
                intent.setAction("com.mellaren.networkwidget.action_status_note")
                intent.addFlags(268435456)
                intent.addFlags(32768)
                intent.addFlags(1073741824)
                val activity = PendingIntent.getActivity(
                    context, 0, intent, 67108864)
                val intentFromNavEvent = Intent(context, UtilityRx::class.java)
                intentFromNavEvent.setAction("com.mellaren.networkwidget.action_status_note_refresh")
                val broadcast = PendingIntent.getBroadcast(
                    context, 0, intentFromNavEvent, 201326592)
                typeName.setOnClickPendingIntent(R.id.status_note_refresh, broadcast)
                val systemService = context.getSystemService("notification") as NotificationManager
                // The channel is created only when the lookup finds none, so later updates reuse
                // it.
                val notificationChannel = systemService.getNotificationChannel("channel_status")
                if (notificationChannel == null) {
                    val code = context.getString(R.string.signal_statusbar)
                    val id = NotificationChannel(
                        "channel_status", code, 2)
                    id.setDescription("Premium signal notification")
                    systemService.createNotificationChannel(id)
                }
                // Builds the notification with the custom RemoteViews as content and the time from
                // `timeFormat` stored in `k`.
                val notificationBuilder = qa2(context, "channel_status")
                notificationBuilder.e = qa2.b(
                    context.getString(R.string.app_name))
                notificationBuilder.q.icon = R.drawable.ic_24_stat_cellular
                notificationBuilder.i = false
                notificationBuilder.c(16, false)
                notificationBuilder.d(
                    sa2())
                notificationBuilder.h = -1
                notificationBuilder.n = typeName
                notificationBuilder.g = activity
                notificationBuilder.c(2, true)
                notificationBuilder.k = qa2.b("Updated ${dictionaryLoader.timeFormat.format(
                    GregorianCalendar().timeInMillis)}")
                // The fixed id makes each update replace the previous status notification instead
                // of adding one.
                systemService.notify(4, notificationBuilder.a())
                return cw3.a
            }
            else -> {
                val ftpResources = (emitted as FoundFile)
                val stateFlow = (this.state as ViewModelOwner).state
                val name = ftpResources.name
                // A file with an empty name changes nothing.
                if (name == "") {
                    return cw3.a
                }
                // Appends to a mutable copy of the current list, then stores a new state holding
                // that list and a count message from `c10.D` of the new size.
                val foundFileModels = b10.C0(
                    (stateFlow.value as UrlState).urlList)
                foundFileModels.add(ObjectPair(ftpResources.name, ftpResources.size))
                val urlStateImpl = (stateFlow.value as UrlState)
                val numberToIndexMap = c10.D(foundFileModels.size)
                stateFlow.j(null, UrlState.copyWith(urlStateImpl, false, null, StringResource(R.string.found_num_file,
                    numberToIndexMap), false, null, foundFileModels, null, 91))
                return cw3.a
            }
        }
    }
}
