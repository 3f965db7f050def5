/*
 * Gathers per-SIM cellular readings and cell details into a sorted list of WidgetSlot results each
 * time collectCellInfo runs, with an optional Wi-Fi entry added first. One SignalStrengthMonitor
 * is kept per accepted subscription, or a single monitor without subscription info when
 * permissionsGranted is false. The monitors are created on a pass that finds the list empty,
 * reused on later passes, and all stopped and removed on a pass where started is false. For each
 * monitor the method records its signal strengths, fills detail rows from its cell samples in
 * detailed mode, sets the slot's display type and operator, and keeps at most two signals.
 * Construction also launches a sharing coroutine in the given scope, and the two counter methods
 * change shared atomic fields.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.CellIdentityNr
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoTdscdma
import android.telephony.CellInfoWcdma
import android.telephony.CellSignalStrengthCdma
import android.telephony.CellSignalStrengthGsm
import android.telephony.CellSignalStrengthLte
import android.telephony.CellSignalStrengthNr
import android.telephony.CellSignalStrengthTdscdma
import android.telephony.CellSignalStrengthWcdma
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager

import com.mellaren.networkwidget.R

import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

/**
 * Holds collection settings as mutable flags that collectCellInfo reads on every pass, so changing
 * a flag takes effect on the next call rather than interrupting the current one.
 */
class CellInfoCollector(val context: Context, val config: NetworkStatusChecker, val scope: CoroutineScope) {
    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
    /**
     * Copied once from config.phoneCount at construction, so later changes on config are not seen
     * here.
     */
    val slotCount = config.phoneCount
    val pendingEntries = ArrayList<Any>()
    /**
     * Shared atomic counters and stop flag, changed only through incrementCounters and
     * decrementCounters.
     */
    val counters = Dispatcher(5)
    /**
     * Output list that collectCellInfo appends to and sorts; nothing in this file clears it, so
     * each call adds to whatever entries it already holds.
     */
    val results = ArrayList<WidgetSlot>()
    /**
     * Monitors live across calls: they are filled only when the list is empty and emptied only
     * when started is false.
     */
    val subscriptionTasks = ArrayList<SignalStrengthMonitor>()
    /**
     * When false, the next collectCellInfo pass stops and discards every monitor and returns
     * without reading any cells.
     */
    var started = false
    /**
     * Chooses between one fallback monitor with no subscription and one monitor per active
     * subscription; it also gates detail rows, operator lookup and the display-type check on API
     * 30.
     */
    var permissionsGranted = false
    var active = false
    var detailed = false
    /**
     * Gates the Wi-Fi entry that collectCellInfo adds before any cellular slot.
     */
    var running = false
    /**
     * Set from the active subscription list size on the pass that builds per-subscription
     * monitors, 0 when that list is null.
     */
    var subscriptionCount = 0
    var executor: ExecutorService? = null
    /**
     * Built eagerly while the object is constructed: a channel producer over this collector is
     * turned into a shared flow, and a coroutine that feeds it is launched in scope immediately,
     * so creating a collector already starts work in that scope.
     */
    val state: CollectorState = run {
        val channelBlock = CoroutineLambda(this@CellInfoCollector, null, 27)
        val overflow = BufferOverflow.SUSPEND
        val emptyContext = EmptyCoroutineContext
        val producer = ChannelProducer(channelBlock, emptyContext, -2, overflow)
        val t = Timeout(2000L, Long.MAX_VALUE)
        val sharing = configureSharing(producer, 0)
        val shared = ChannelFactory.newSharedFlow(0, sharing.extraBufferCapacity, sharing.onBufferOverflow as BufferOverflow)
        val sharingContext = sharing.context as CoroutineContext
        val upstream = sharing.upstream as UpstreamFlow
        // The start mode depends on whether the Timeout built above equals Timeouts.DEFAULT:
        // DEFAULT when it does, UNDISPATCHED otherwise.
        val startMode = if (t == Timeouts.DEFAULT) StartMode.DEFAULT else StartMode.UNDISPATCHED
        val noValue = ChannelFactory.NO_VALUE
        val outDeferred = CoroutineBuilders.launch(scope, sharingContext, startMode, SuspendBlock(t, upstream, shared, noValue, null))
        // Bundles the shared flow with the handle from the launch so callers can reach both.
        CollectorState(shared, outDeferred)
    }

    /**
     * Runs one collection pass; it suspends on the 300 ms delay when monitors are created and can
     * be cancelled at each ensureActive check inside the loops.
     */
    suspend fun collectCellInfo() {
        val results = results
        val channel = subscriptionTasks

        // The Wi-Fi entry is added before the started check, so it still reaches results on a pass
        // that only tears down monitors.
        if (running) {
            val wifiSignal = getWifiSignalInfo(this)
            if (wifiSignal != null) {
                results.add(wifiSignal)
            }
        }

        if (!started) {
            // Removal goes through the iterator because removing from the list while a for loop
            // walks it would throw ConcurrentModificationException; each monitor stops listening
            // before it is dropped.
            val iterator = channel.iterator()
            while (iterator.hasNext()) {
                coroutineContext.ensureActive()
                val listener: SignalStrengthMonitor = iterator.next()
                listener.stopListening()
                iterator.remove()
            }
            return
        }

        // Monitors are built only on a pass that finds the list empty; every later pass reuses
        // them until a pass with started false clears the list.
        if (channel.isEmpty()) {
            if (!permissionsGranted) {
                // Without permissions a single monitor with null subscription info is used, and it
                // is kept only if startListening returns true.
                val fallback = SignalStrengthMonitor(this, null)
                if (fallback.startListening()) {
                    channel.add(fallback)
                }
            } else {
                val subManager = context.getSystemService("telephony_subscription_service") as SubscriptionManager
                val activeSubs = subManager.getActiveSubscriptionInfoList()
                // A null list yields 0 here and no monitors, so the following loop may run over an
                // empty list.
                subscriptionCount = activeSubs?.size ?: 0
                if (activeSubs != null) {
                    for (subInfo in activeSubs) {
                        // Skips slot index -1 and any slot index of 2 or more; for example,
                        // subscriptions in slots 0, 1 and 2 produce monitors for 0 and 1 only.
                        if (subInfo.simSlotIndex < 2 && subInfo.simSlotIndex != -1) {
                            val monitor = SignalStrengthMonitor(this, subInfo)
                            // Polled once before listening starts, so the monitor has a reading
                            // even before any listener callback arrives.
                            monitor.pollSignal()
                            if (monitor.startListening()) {
                                channel.add(monitor)
                            }
                        }
                    }
                }
            }
            // Pauses only on the pass that just built monitors, giving the newly started listeners
            // time before their fields are read below.
            delay(300.toDuration(DurationUnit.MILLISECONDS))
        }

        // Each monitor owns one slot buffer; that buffer's cell list is cleared and refilled on
        // every pass, so nothing from the previous pass carries over.
        for (monitor: SignalStrengthMonitor in channel) {
            coroutineContext.ensureActive()
            val manager = monitor.telephonyManager
            val slot = monitor.buffer
            val slotCells = slot.cells
            slotCells.clear()
            val conf = monitor.config
            val signalStrength = monitor.lastSignalStrength
            if (signalStrength != null) {
                // Each CellSignalStrength is recorded under the ConnectionState that matches its
                // class; any other subclass is ignored.
                for (strength in signalStrength.cellSignalStrengths) {
                    when (strength) {
                        is CellSignalStrengthNr -> {
                            // Prefer SS-RSRP, then CSI-RSRP, when they lie in the valid range
                            val rsrp = if (strength.ssRsrp in -140..-43) {
                                strength.ssRsrp
                            } else if (strength.csiRsrp in -140..-43) {
                                strength.csiRsrp
                            } else {
                                strength.dbm
                            }
                            monitor.recordSignal(rsrp, ConnectionState.N)
                        }
                        is CellSignalStrengthLte -> monitor.recordSignal(strength.dbm, ConnectionState.L)
                        is CellSignalStrengthTdscdma -> monitor.recordSignal(strength.dbm, ConnectionState.T)
                        is CellSignalStrengthWcdma -> monitor.recordSignal(strength.dbm, ConnectionState.W)
                        is CellSignalStrengthCdma -> monitor.recordSignal(strength.dbm, ConnectionState.C)
                        is CellSignalStrengthGsm -> monitor.recordSignal(strength.dbm, ConnectionState.G)
                    }
                }
            }

            // Detail parsing needs both the active and permissionsGranted flags on this monitor's
            // config; without them only the recorded signal values reach the slot.
            if (conf.active && conf.permissionsGranted) {
                val allCells = monitor.samples
                if (allCells != null) {
                    // Looks at the signals recorded above for this slot, so it reflects this pass
                    // only.
                    val hasNr = slotCells.any { it.type() == ConnectionState.N }
                    // Keeps registered cells, and also keeps unregistered CellInfoNr cells when an
                    // NR-typed signal was recorded for the slot.
                    val filteredCells = allCells.filter {
                        it.isRegistered || (it is CellInfoNr && hasNr)
                    }
                    for (cell in filteredCells) {
                        when (cell) {
                            is CellInfoNr -> {
                                // A cell is skipped when no signal of the matching type was
                                // recorded or when that signal is not an LteSignal; the NR,
                                // TD-SCDMA, WCDMA and LTE branches all follow this rule.
                                val nrSignal = slotCells.firstOrNull { it.type() == ConnectionState.N } as? LteSignal ?: continue
                                val entries = nrSignal.rows
                                // An NR-ARFCN outside 0..3279165, including Int.MAX_VALUE, is
                                // stored as -1; for example 632628 is kept as is.
                                val channel = if ((cell.cellIdentity as CellIdentityNr).nrarfcn in 0..3279165) run {
                                    (cell.cellIdentity as CellIdentityNr).nrarfcn
                                } else {
                                    -1
                                }
                                // The channel is set before the detailed check, so it is updated
                                // even when no detail rows are built.
                                nrSignal.channel = channel
                                // Rows are filled only in detailed mode and only while the list is
                                // empty, so the first matching cell of this type fills them and
                                // any later cell of the same type adds nothing.
                                if (!conf.detailed || entries.isNotEmpty()) continue
                                val identity = cell.cellIdentity as? CellIdentityNr
                                val signalStrength = cell.cellSignalStrength as? CellSignalStrengthNr
                                // A missing MCC or MNC is shown as x, so a cell with only an MCC
                                // of 310 yields 310:x.
                                val mccmnc = join(identity?.mccString ?: "x", ":", identity?.mncString ?: "x")
                                entries.add(ObjectPair(TextValue("MCCMNC"), TextValue(mccmnc)))
                                // Long.MAX_VALUE marks an unavailable NCI, and it is shown as an
                                // empty string; the other fields use Int.MAX_VALUE for the same
                                // purpose.
                                val nci = if (identity != null && identity.nci != Long.MAX_VALUE) {
                                    identity.nci.toString()
                                } else {
                                    ""
                                }
                                entries.add(ObjectPair(TextValue("5G Radio Identity"), TextValue(nci)))
                                // Shows the range-checked channel set above, so an out-of-range
                                // value appears as -1 rather than the raw number.
                                val nrarfcn = nrSignal.channel.toString()
                                entries.add(ObjectPair(TextValue("NRARFCN"), TextValue(nrarfcn)))
                                val freq = if (identity != null && identity.nrarfcn != Int.MAX_VALUE) {
                                    getNrFrequencyMhz(identity.nrarfcn).toString()
                                } else {
                                    ""
                                }
                                // The unit is appended even when freq is empty, which gives the
                                // text " MHz".
                                entries.add(ObjectPair(TextValue("Frequency"), TextValue("$freq MHz")))
                                val pci = if (identity != null && identity.pci != Int.MAX_VALUE) {
                                    identity.pci.toString()
                                } else {
                                    ""
                                }
                                entries.add(ObjectPair(TextValue("Physical Cell Id"), TextValue(pci)))
                                val tac = if (identity != null && identity.tac != Int.MAX_VALUE) {
                                    identity.tac.toString()
                                } else {
                                    ""
                                }
                                entries.add(ObjectPair(TextValue("Tracking area code"), TextValue(tac)))
                                // Header rows with an empty value group the CSI and SS
                                // measurements that follow.
                                entries.add(ObjectPair(TextValue("[ Channel state information ]"), TextValue("")))
                                val csiRsrp = if (signalStrength != null && signalStrength.csiRsrp != Int.MAX_VALUE) {
                                    signalStrength.csiRsrp.toString()
                                } else {
                                    ""
                                }
                                entries.add(ObjectPair(TextValue("CSI RSRP"), TextValue(csiRsrp)))
                                val csiRsrq = if (signalStrength != null && signalStrength.csiRsrq != Int.MAX_VALUE) {
                                    signalStrength.csiRsrq.toString()
                                } else {
                                    ""
                                }
                                entries.add(ObjectPair(TextValue("CSI RSRQ"), TextValue(csiRsrq)))
                                val csiSinr = if (signalStrength != null && signalStrength.csiSinr != Int.MAX_VALUE) {
                                    signalStrength.csiSinr.toString()
                                } else {
                                    ""
                                }
                                entries.add(ObjectPair(TextValue("CSI SINR"), TextValue(csiSinr)))
                                entries.add(ObjectPair(TextValue("[ Synchronization Signal ]"), TextValue("")))
                                val ssRsrp = if (signalStrength != null && signalStrength.ssRsrp != Int.MAX_VALUE) {
                                    signalStrength.ssRsrp.toString()
                                } else {
                                    ""
                                }
                                entries.add(ObjectPair(TextValue("SS RSRP"), TextValue(ssRsrp)))
                                val ssRsrq = if (signalStrength != null && signalStrength.ssRsrq != Int.MAX_VALUE) {
                                    signalStrength.ssRsrq.toString()
                                } else {
                                    ""
                                }
                                entries.add(ObjectPair(TextValue("SS RSRQ"), TextValue(ssRsrq)))
                                val ssSinr = if (signalStrength != null && signalStrength.ssSinr != Int.MAX_VALUE) {
                                    signalStrength.ssSinr.toString()
                                } else {
                                    ""
                                }
                                entries.add(ObjectPair(TextValue("SS SINR"), TextValue(ssSinr)))
                            }
                            is CellInfoTdscdma -> {
                                val tdSignal = slotCells.firstOrNull { it.type() == ConnectionState.T } as? LteSignal ?: continue
                                val entries = tdSignal.rows
                                // A UARFCN outside 0..65535 is stored as -1, the same rule the
                                // WCDMA branch uses.
                                val arfcn = if (cell.cellIdentity.uarfcn in 0..65535) {
                                    cell.cellIdentity.uarfcn
                                } else {
                                    -1
                                }
                                tdSignal.channel = arfcn
                                if (!conf.detailed || entries.isNotEmpty()) continue
                                val cid = if (cell.cellIdentity.cid != Int.MAX_VALUE) {
                                    cell.cellIdentity.cid.toString()
                                } else {
                                    ""
                                }
                                entries.add(ObjectPair(TextValue("CID"), TextValue(cid)))
                                val lac = if (cell.cellIdentity.lac != Int.MAX_VALUE) {
                                    cell.cellIdentity.lac.toString()
                                } else {
                                    ""
                                }
                                entries.add(ObjectPair(TextValue("LAC"), TextValue(lac)))
                                val mccmnc = join(cell.cellIdentity.mccString ?: "x", ":", cell.cellIdentity.mncString ?: "x")
                                entries.add(ObjectPair(TextValue("MCCMNC"), TextValue(mccmnc)))
                                val arfcnText = tdSignal.channel.toString()
                                // Unlike the literal labels above, this label comes from a string
                                // resource and is resolved where the row is shown.
                                entries.add(ObjectPair(StringResource(R.string.arfcn), TextValue(arfcnText)))
                            }
                            is CellInfoWcdma -> {
                                val wSignal = slotCells.firstOrNull { it.type() == ConnectionState.W } as? LteSignal ?: continue
                                val entries = wSignal.rows
                                val arfcn = if (cell.cellIdentity.uarfcn in 0..65535) {
                                    cell.cellIdentity.uarfcn
                                } else {
                                    -1
                                }
                                wSignal.channel = arfcn
                                if (!conf.detailed || entries.isNotEmpty()) continue
                                val cid = if (cell.cellIdentity.cid != Int.MAX_VALUE) {
                                    cell.cellIdentity.cid.toString()
                                } else {
                                    ""
                                }
                                entries.add(ObjectPair(TextValue("CID"), TextValue(cid)))
                                val lac = if (cell.cellIdentity.lac != Int.MAX_VALUE) {
                                    cell.cellIdentity.lac.toString()
                                } else {
                                    ""
                                }
                                entries.add(ObjectPair(TextValue("LAC"), TextValue(lac)))
                                val mccmnc = join(cell.cellIdentity.mccString ?: "x", ":", cell.cellIdentity.mncString ?: "x")
                                entries.add(ObjectPair(TextValue("MCCMNC"), TextValue(mccmnc)))
                                val arfcnText = wSignal.channel.toString()
                                entries.add(ObjectPair(StringResource(R.string.arfcn), TextValue(arfcnText)))
                            }
                            is CellInfoLte -> {
                                val lteSignal = slotCells.firstOrNull { it.type() == ConnectionState.L } as? LteSignal ?: continue
                                val entries = lteSignal.rows
                                // For example, EARFCN 1300 is kept as is, while Int.MAX_VALUE
                                // falls outside 0..65535 and becomes -1.
                                val arfcn = if (cell.cellIdentity.earfcn in 0..65535) {
                                    cell.cellIdentity.earfcn
                                } else {
                                    -1
                                }
                                lteSignal.channel = arfcn
                                if (!conf.detailed || entries.isNotEmpty()) continue
                                val ci = if (cell.cellIdentity.ci != Int.MAX_VALUE) {
                                    cell.cellIdentity.ci.toString()
                                } else {
                                    ""
                                }
                                entries.add(ObjectPair(TextValue("CI"), TextValue(ci)))
                                val mccmnc = join(cell.cellIdentity.mccString ?: "x", ":", cell.cellIdentity.mncString ?: "x")
                                entries.add(ObjectPair(StringResource(R.string.mccmnc), TextValue(mccmnc)))
                                val rssi = if (cell.cellSignalStrength.rssi != Int.MAX_VALUE) {
                                    cell.cellSignalStrength.rssi.toString()
                                } else {
                                    ""
                                }
                                entries.add(ObjectPair(StringResource(R.string.rssi), TextValue(rssi)))
                                val rsrq = if (cell.cellSignalStrength.rsrq != Int.MAX_VALUE) {
                                    cell.cellSignalStrength.rsrq.toString()
                                } else {
                                    ""
                                }
                                entries.add(ObjectPair(StringResource(R.string.rsrq), TextValue(rsrq)))
                                val snr = if (cell.cellSignalStrength.rssnr != Int.MAX_VALUE) {
                                    cell.cellSignalStrength.rssnr.toString()
                                } else {
                                    ""
                                }
                                entries.add(ObjectPair(StringResource(R.string.lte_snr), TextValue(snr)))
                                val cqi = if (cell.cellSignalStrength.cqi != Int.MAX_VALUE) {
                                    cell.cellSignalStrength.cqi.toString()
                                } else {
                                    ""
                                }
                                entries.add(ObjectPair(StringResource(R.string.lte_cqi), TextValue(cqi)))
                                val arfcnText = lteSignal.channel.toString()
                                entries.add(ObjectPair(StringResource(R.string.arfcn), TextValue(arfcnText)))
                                // The frequency is computed from the raw EARFCN, not from the
                                // range-checked channel, and is left empty only for Int.MAX_VALUE.
                                val freq = if (cell.cellIdentity.earfcn != Int.MAX_VALUE) {
                                    getFrequencyMhz(cell.cellIdentity.earfcn).toString()
                                } else {
                                    ""
                                }
                                entries.add(ObjectPair(StringResource(R.string.frequency), TextValue("$freq MHz")))
                                val bandwidth = if (cell.cellIdentity.bandwidth != Int.MAX_VALUE) {
                                    cell.cellIdentity.bandwidth.toString()
                                } else {
                                    ""
                                }
                                // The bandwidth is shown with a KHz suffix; as with frequency, the
                                // suffix stays when the value is empty.
                                entries.add(ObjectPair(StringResource(R.string.bandwidth), TextValue("$bandwidth KHz")))
                            }
                            is CellInfoCdma -> {
                                // CDMA and GSM signals are not cast to LteSignal, so they get no
                                // channel; their rows come from entries().
                                val cdmaSignal = slotCells.firstOrNull { it.type() == ConnectionState.C } ?: continue
                                val entries = cdmaSignal.entries()
                                if (!conf.detailed || entries.isNotEmpty()) continue
                                // The four EVDO and CDMA strength values are shown exactly as
                                // reported; only the identity fields below are checked against
                                // Int.MAX_VALUE.
                                val evdo = cell.cellSignalStrength.evdoDbm.toString()
                                entries.add(ObjectPair(TextValue("EVDO"), TextValue(evdo)))
                                val cdmaEcio = cell.cellSignalStrength.cdmaEcio.toString()
                                entries.add(ObjectPair(TextValue("CDMA EcIo"), TextValue(cdmaEcio)))
                                val evdoEcio = cell.cellSignalStrength.evdoEcio.toString()
                                entries.add(ObjectPair(TextValue("EVDO EcIo"), TextValue(evdoEcio)))
                                val evdoSnr = cell.cellSignalStrength.evdoSnr.toString()
                                entries.add(ObjectPair(TextValue("EVDO SNR"), TextValue(evdoSnr)))
                                val bid = if (cell.cellIdentity.basestationId != Int.MAX_VALUE) {
                                    cell.cellIdentity.basestationId.toString()
                                } else {
                                    ""
                                }
                                entries.add(ObjectPair(TextValue("BID"), TextValue(bid)))
                                val nid = if (cell.cellIdentity.networkId != Int.MAX_VALUE) {
                                    cell.cellIdentity.networkId.toString()
                                } else {
                                    ""
                                }
                                entries.add(ObjectPair(TextValue("NID"), TextValue(nid)))
                                val sid = if (cell.cellIdentity.systemId != Int.MAX_VALUE) {
                                    cell.cellIdentity.systemId.toString()
                                } else {
                                    ""
                                }
                                entries.add(ObjectPair(TextValue("SID"), TextValue(sid)))
                            }
                            is CellInfoGsm -> {
                                val gsmSignal = slotCells.firstOrNull { it.type() == ConnectionState.G } ?: continue
                                val entries = gsmSignal.entries()
                                if (!conf.detailed || entries.isNotEmpty()) continue
                                val cid = if (cell.cellIdentity.cid != Int.MAX_VALUE) {
                                    cell.cellIdentity.cid.toString()
                                } else {
                                    ""
                                }
                                entries.add(ObjectPair(StringResource(R.string.cid), TextValue(cid)))
                                val lac = if (cell.cellIdentity.lac != Int.MAX_VALUE) {
                                    cell.cellIdentity.lac.toString()
                                } else {
                                    ""
                                }
                                entries.add(ObjectPair(StringResource(R.string.lac), TextValue(lac)))
                                val mccmnc = join(cell.cellIdentity.mccString ?: "x", ":", cell.cellIdentity.mncString ?: "x")
                                entries.add(ObjectPair(StringResource(R.string.mccmnc), TextValue(mccmnc)))
                            }
                        }
                    }
                }
            }

            val apiLevel = Build.VERSION.SDK_INT
            // Display info is read on API 31 and above, and on API 30 only when permissionsGranted
            // is true.
            if ((apiLevel > 30 || apiLevel == 30 && conf.permissionsGranted) && apiLevel >= 30) {
                val displayInfo = monitor.lastDisplayInfo
                if (displayInfo != null) {
                    // Maps override codes 5, 3, 1 and 2 to short labels and any other code to an
                    // empty string; when displayInfo is null the slot's previous displayType is
                    // left untouched.
                    when (getOverrideNetworkType(displayInfo)) {
                        5 -> slot.displayType = "NRA"
                        3 -> slot.displayType = "NSA"
                        1 -> slot.displayType = "LCA"
                        2 -> slot.displayType = "LCP"
                        else -> slot.displayType = ""
                    }
                }
            }

            // With permissions and subscription info, the operator is taken from the first
            // non-blank of carrier name, the network operator name, and then a SIM string
            // resource.
            val subInfo = monitor.subscriptionInfo
            if (conf.permissionsGranted && subInfo != null) {
                slot.embedded = subInfo.isEmbedded
                val subCarrier = subInfo.carrierName
                val operatorEntry = if (subCarrier != null && !subCarrier.isBlank()) {
                    TextValue(subInfo.carrierName.toString())
                } else {
                    val netOp = manager.networkOperatorName
                    if (netOp != null && !netOp.isBlank()) {
                        TextValue(manager.networkOperatorName)
                    } else {
                        val label = if (slot.slotIndex != 1) R.string.sim2 else R.string.sim1
                        StringResource(label)
                    }
                }
                slot.operator = operatorEntry
                // True only when data is connected and the active network reports cellular
                // transport; a device that throws UnsupportedOperationException here gives false
                // instead of ending the pass.
                slot.roaming = try {
                    if (manager.dataState == TelephonyManager.DATA_CONNECTED) {
                        val connMgr = conf.config.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val network = connMgr.activeNetwork
                        val caps = if (network != null) connMgr.getNetworkCapabilities(network) else null
                        caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    } else {
                        false
                    }
                } catch (e: UnsupportedOperationException) {
                    false
                }
            } else {
                // Used when permissions or subscription info are missing: the network operator
                // name is shown if it is not blank, otherwise the sim1 resource.
                val networkOp = telephonyManager.networkOperatorName
                val operatorEntry = if (networkOp != null && !networkOp.isBlank()) {
                    TextValue(manager.networkOperatorName)
                } else {
                    StringResource(R.string.sim1)
                }
                slot.operator = operatorEntry
            }

            // Each row is inserted at index 0, so the last one added ends up first: the operator
            // row, then SIM error, then data disabled, then network.
            if (conf.permissionsGranted && conf.detailed) {
                for (signal in slotCells) {
                    val networkLabel = getNetworkLabel(slot, signal)
                    if (networkLabel.length > 0) {
                        signal.entries().add(0, ObjectPair(StringResource(R.string.network), TextValue(networkLabel)))
                    }
                    if (!manager.isDataEnabled) {
                        signal.entries().add(0, ObjectPair(StringResource(R.string.data_disabled), TextValue("")))
                    }
                    if (manager.simState != TelephonyManager.SIM_STATE_READY) {
                        signal.entries().add(0, ObjectPair(StringResource(R.string.sim_error), TextValue("")))
                    }
                    signal.entries().add(0, ObjectPair(StringResource(R.string.operator), slot.operator))
                }
            }

            // Slots with no recorded signals are left out of results entirely.
            if (slotCells.isNotEmpty()) {
                slotCells.sortWith(OrderedComparator(1, SignalOrder(19)))
                // Keep only the first two signals after sorting
                if (slotCells.size > 2) {
                    // After sorting, only the first two signals are kept; for example, with four
                    // recorded signals the two that sort first stay.
                    val firstTwo = firstN(2, slotCells)
                    slotCells.clear()
                    slotCells.addAll(firstTwo)
                }
                results.add(slot)
            }

            // Polled after the slot has been read, so the data it refreshes is what the next pass
            // reads.
            monitor.pollSignal()
        }

        val slotOrder = SlotOrder(14)
        // The sort covers every entry in results, including the Wi-Fi entry added at the start of
        // this pass.
        results.sortWith(OrderedComparator(3, slotOrder))
    }

    /**
     * Each true flag atomically increments its counter or sets the stop flag, so callers on
     * different threads can share the same Dispatcher.
     */
    fun incrementCounters(updateA: Boolean, updateB: Boolean, updateC: Boolean, updateStop: Boolean) {
        if (updateA) {
            (this.counters.counterA as AtomicInteger).incrementAndGet()
        }
        if (updateB) {
            (this.counters.counterB as AtomicInteger).incrementAndGet()
        }
        if (updateC) {
            (this.counters.counterC as AtomicInteger).incrementAndGet()
        }
        if (updateStop) {
            (this.counters.stopFlag as AtomicBoolean).set(true)
        }
    }

    /**
     * Each true flag applies CounterUpdate with index 0, 1 or 2 through updateAndGet, which
     * retries until the update lands, and a true updateStop clears the stop flag.
     */
    fun decrementCounters(updateA: Boolean, updateB: Boolean, updateC: Boolean, updateStop: Boolean) {
        if (updateA) {
            (this.counters.counterA as AtomicInteger).updateAndGet(CounterUpdate(0))
        }
        if (updateB) {
            (this.counters.counterB as AtomicInteger).updateAndGet(CounterUpdate(1))
        }
        if (updateC) {
            (this.counters.counterC as AtomicInteger).updateAndGet(CounterUpdate(2))
        }
        if (updateStop) {
            (this.counters.stopFlag as AtomicBoolean).set(false)
        }
    }
}
