/*
 * Watches signal strength for one subscription and stores each reading as a level and percent
 * entry in a slot list. startListening registers a callback whose readings flow into recordSignal:
 * a TelephonyCallback on Android S and later, a PhoneStateListener before that. stopListening
 * unregisters it. The stopped flag is set once and never cleared, so a stopped monitor cannot be
 * started again.
 */
package unnamed

import android.os.Build
import android.os.SystemClock
import android.telephony.PhoneStateListener
import android.telephony.SignalStrength
import android.telephony.SubscriptionInfo
import android.telephony.TelephonyCallback
import android.telephony.TelephonyDisplayInfo
import android.telephony.TelephonyManager
import java.util.ArrayList
import java.util.concurrent.RejectedExecutionException

class SignalStrengthMonitor(
    val config: CellInfoCollector,
    val subscriptionInfo: SubscriptionInfo?
) {
    @Volatile var stopped = false
    /**
     * Only a subscription in SIM slot index 1 gives 2; every other slot, or no subscription, gives
     * 1.
     */
    val primaryList = WidgetSlot(
        if (subscriptionInfo?.simSlotIndex == 1) 2
        else 1
    )

    var signalStrengths: ArrayList<CellSignal>? = null
    /**
     * A manager scoped to the subscription is used only when permissions are granted and a
     * subscription exists; otherwise the shared manager is used.
     */
    val telephonyManager: TelephonyManager = if (config.permissionsGranted && subscriptionInfo != null) {
        config.telephonyManager.createForSubscriptionId(subscriptionInfo.subscriptionId)
    } else {
        config.telephonyManager
    }
    var lastSignalStrength: SignalStrength? = null
    var displayInfo: TelephonyDisplayInfo? = null
    var phoneStateListener: LegacyPhoneListener? = null
    var telephonyCallback: TelephonyCallback? = null
    var lastPollTime = 0L

    fun recordSignal(strength: Int, state: ConnectionState?) {
        // Only one entry per connection state is kept, so later readings for a state that is
        // already listed are ignored.
        if (primaryList.signals.any { it.connectionState() == state }) return

        val thresholds = SignalUtils.getSignalThresholds(state)
        // A reading counts only if it lies between thresholds[0] and -20 inclusive; -19 or
        // anything higher is rejected.
        val signalValue = if (strength >= thresholds[0] && strength < -19) strength else null

        if (signalValue != null) {
            // Clamping caps the accepted value at thresholds[6] before the percent is computed.
            val level = BytesEquality.clamp(signalValue, thresholds[0], thresholds[6])
            val percent = SignalUtils.getSignalPercent(thresholds, level)
            val signal = LteSignal().apply {
                this.state = state
                this.level = level
                this.percent = percent
            }
            primaryList.signals.add(signal)
        } else if (strength != Int.MAX_VALUE && strength != 0) {
            // Int.MAX_VALUE and 0 are dropped silently; any other out-of-range reading is queued
            // as a fault.
            config.pendingEntries.add(FaultReport("signal_fault", "$state $strength"))
        }
    }

    suspend fun pollSignal() {
        val now = SystemClock.elapsedRealtime()
        // On R and later, polls less than 4000 ms apart are skipped, so with lastPollTime 10000 a
        // call at 13000 returns. Older versions are not throttled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && now - lastPollTime < 4000) return
        if (!config.active || config.executor?.isShutdown == true) return
        // The timestamp is updated before the call, so a missing executor or a rejected task still
        // counts as a poll.
        lastPollTime = now

        try {
            config.config.awaitTelephonyInfo(telephonyManager, config.executor ?: return)
        } catch (_: RejectedExecutionException) {
        }
    }

    fun startListening(): Boolean {
        if (stopped) return false

        val listener: (Int, ConnectionState?) -> Unit = { strength, state ->
            recordSignal(strength, state)
        }

        var flags = PhoneStateListener.LISTEN_SIGNAL_STRENGTHS

        // Cell info is requested only while the collector is active and permissions are granted.
        if (config.active && config.permissionsGranted) {
            flags = flags or PhoneStateListener.LISTEN_CELL_INFO
        }

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R && config.permissionsGranted) {
            flags = flags or PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED
        }

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            flags = flags or PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val executor = config.executor ?: return false
            if (executor.isShutdown) return false

            try {
                // The extended callback is used only when the cell info flag was added above.
                if (flags and PhoneStateListener.LISTEN_CELL_INFO > 0) {
                    val callback = ExtendedSignalCallback(listener)
                    telephonyManager.registerTelephonyCallback(executor, callback)
                    telephonyCallback = callback
                } else {
                    val callback = BasicSignalCallback(listener)
                    telephonyManager.registerTelephonyCallback(executor, callback)
                    telephonyCallback = callback
                }
            } catch (_: RejectedExecutionException) {
                // A rejected registration leaves telephonyCallback unset, so stopListening has
                // nothing to unregister.
                return false
            }
        } else {
            phoneStateListener = LegacyPhoneListener(listener)
            telephonyManager.listen(phoneStateListener, flags)
        }
        return true
    }

    fun stopListening() {
        if (stopped) return
        // Set before unregistering, so repeated calls do nothing and startListening refuses to run
        // again.
        stopped = true

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            telephonyCallback?.let { telephonyManager.unregisterCallback(it) }
        } else if (phoneStateListener != null) {
            @Suppress("DEPRECATION")
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
        }
    }
}
