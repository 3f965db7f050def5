/*
 * Collects cell information for each active subscription and emits it into a flow collector, doing
 * nothing unless fine location and phone state permissions are held and location service is
 * enabled. A dedicated HandlerThread backs the coroutine dispatcher used for telephony calls,
 * while a single-thread executor receives the cell info callbacks. For each subscription it emits
 * a CellRequest carrying 0 and the subscriber id, then passes the list to
 * TelephonyHost.emitCellInfo. The looper and executor are released in finally.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.telephony.CellInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import java.util.concurrent.Executors
import kotlin.coroutines.resume
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal class SubscriptionCellScanner(private val host: TelephonyHost) {
    suspend fun scan(scope: FlowCollector<CellRequest>) {
        val checker = host.statusChecker
        // Returning before any thread or executor is created leaves nothing to clean up when a
        // check fails.
        if (!checker.hasFineLocationPermission() || !checker.hasPhoneStatePermission() || !checker.isLocationServiceEnabled()) return

        val executor = Executors.newSingleThreadExecutor(NamedThreadFactory())
        val thread = HandlerThread("cell_thread")
        thread.start()

        // Create a coroutine context with the HandlerThread's looper as a Dispatcher
        val handler = Handler(thread.looper)
        val dispatcher = handler.asCoroutineDispatcher()

        try {
            val subscriptionManager = host.context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
            // A null subscription list ends the scan early, but the finally block still stops the
            // thread and executor.
            val subscriptions = subscriptionManager.activeSubscriptionInfoList ?: return
            for (index in subscriptions.indices) {
                var subscriberId = ""
                var cellInfoList: List<CellInfo>? = null

                // Reads the subscriber id and requests fresh cell info on the handler thread
                withContext(dispatcher) {
                    val subscription = subscriptions[index]
                    // The id joins the two numbers as text, so mcc 310 and mnc 260 give "310260".
                    subscriberId = subscription.mcc.toString() + subscription.mnc
                    val telephonyManager = (host.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
                        .createForSubscriptionId(subscription.subscriptionId)
                    cellInfoList = suspendCancellableCoroutine<List<CellInfo>?> { continuation ->
                        telephonyManager.requestCellInfoUpdate(executor, object : TelephonyManager.CellInfoCallback() {
                            override fun onCellInfo(cellInfo: MutableList<CellInfo>) {
                                continuation.resume(cellInfo)
                            }

                            override fun onError(errorCode: Int, detail: Throwable?) {
                                // An error resumes with null, so emitCellInfo receives a null list
                                // instead of the scan throwing.
                                continuation.resume(null)
                            }
                        })
                    }
                }
                scope.emit(CellRequest(0, subscriberId))
                TelephonyHost.emitCellInfo(host, cellInfoList, subscriberId, scope)
            }
        } finally {
            thread.looper?.quit()
            executor.shutdown()
        }
    }
}
