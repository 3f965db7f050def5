/*
 * Creates a TelephonyManager for the SIM subscription at index completion, which must be within
 * the list's bounds. It writes that subscription's carrier name, or an empty string, into channel.
 * If an executor is given, it is registered with the status checker. It then waits at most 300 ms
 * for telephony updates and stores the first one in dataSource, or null on timeout.
 */
package unnamed

import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.SubscriptionInfo
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class SubscriptionCarrierResolver(
    private val request: ProductRequestHolder,
    private val subscriptionInfo: List<SubscriptionInfo>,
    private val completion: Int,
    private val channel: JobRef,
    private val executor: ExecutorService?,
    private val dataSource: JobRef
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): TelephonyManager {
        val manager = (request.telephonyManager as TelephonyManager)
            .createForSubscriptionId(subscriptionInfo[completion].subscriptionId)
        val carrierName = subscriptionInfo[completion].carrierName
        channel.element = carrierName?.toString() ?: ""

        val currentExecutor = executor
        val result = dataSource
        if (currentExecutor != null) {
            (request.statusChecker as NetworkStatusChecker).registerExecutor(manager, currentExecutor)
        }

        // The collector stores whatever callback or listener it registers in these refs, so the
        // finally block can remove them even after a timeout.
        val listenerRef = JobRef()
        val callbackRef = JobRef()
        try {
            val list = withTimeoutOrNull(300.toDuration(DurationUnit.MILLISECONDS)) {
                collectTelephonyUpdates(callbackRef, manager, currentExecutor, listenerRef)
            } as List<*>?
            result.element = list?.first()
        } finally {
            // Always unregister whatever was registered while waiting for updates
            if (Build.VERSION.SDK_INT >= 31) {
                // TelephonyCallback exists only from API 31, so older devices skip this removal.
                val callback = callbackRef.element as TelephonyCallback?
                if (callback != null) {
                    manager.unregisterTelephonyCallback(callback)
                }
            }
            val listener = listenerRef.element as PhoneStateListener?
            if (listener != null) {
                // An events mask of 0 stops the listener from receiving any further updates.
                manager.listen(listener, 0)
            }
        }
        return manager
    }
}
