/*
 * Groups independent suspend helpers that share no state: draining a channel into launched work,
 * threading a value through a list of migrations, forwarding an action to an activity's helper,
 * running a block while holding an exclusive mutator slot and a lock, choosing the status code and
 * texts for a cellular or Wi-Fi check, and tying a block to lifecycle events. The mutation helper
 * claims the slot before taking the lock and gives it back in the reverse order. The network
 * helper writes its results into three observable holders or calls onConnected instead.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.provider.Settings
import android.telephony.TelephonyManager
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.activities.MainActivity
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

internal object NetworkStatusCollector {
    // Launches work for each received item, preferring a newer item that is already queued.
    suspend fun collectCachedItems(
        scope: gc0,
        channel: uw,
        target: gd,
        first: b32,
        second: b32
    ) {
        val iterator = channel.iterator()

        while (iterator.b()) {
            val item = iterator.c()
            // If lx.a yields null, the item just taken from the iterator is used.
            val latest = lx.a(channel.k())
            val value = latest ?: item

            g30.F(
                scope, null, null,
                p9(value, target, first, second, null, 1),
                3
            )
        }
    }

    suspend fun readPreferences(
        migrations: List<a73>,
        cleanups: ArrayList<Any>,
        initial: Any?
    ): Any? {
        // data is threaded through the migrations in list order, and one whose a(data) is false
        // leaves it unchanged and adds no cleanup. With two migrations where only the second
        // applies, one cleanup is added and the second's result is returned; an empty list returns
        // initial.
        var data: Any? = initial
        val iterator = migrations.iterator()

        while (iterator.hasNext()) {
            val migration = iterator.next()
            if (migration.a(data)) {
                // The cleanup is recorded before the transform runs, so it is present even if b.f
                // throws.
                cleanups.add(sf0(migration, null, 0))
                val preferences = migration.e.value as SharedPreferences
                data = migration.b.f(e73(preferences, migration.f), data)
            }
        }
        return data
    }

    suspend fun runHelperAction(
        activity: MainActivity,
        primary: u93,
        secondary: z52,
        callback: (Any?) -> Unit,
        scope: gc0,
        extra: lp0
    ) {
        val helper = activity.helper
        (helper.k as vw).b(bv1(activity, primary, secondary, callback, scope, extra))
    }

    suspend fun mutateLocked(
        scope: gc0,
        mutex: n32,
        block: suspend () -> Any?
    ): Any? {
        // The !! throws NullPointerException if the scope's context has no element under key
        // v71.p.
        val mutator = k32(scope.l()[v71.p]!! as ni1)
        val current = mutex.a
        while (true) {
            val previous = current.get() as k32?
            if (previous != null) {
                val priority = h32.Default
                if (priority.compareTo(priority) < 0) {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
            // This retries until the slot is swapped from the value just read to this mutator. On
            // success, any displaced mutator's a receives f with an i32 "Mutation interrupted".
            if (current.compareAndSet(previous, mutator)) {
                previous?.a?.f(i32("Mutation interrupted"))
                break
            }
        }
        val lock = mutex.b
        // The slot is claimed before the lock is taken, and it is released in the inner finally
        // before the lock is freed in the outer finally, even when block throws.
        lock.b()
        try {
            try {
                return block()
            } finally {
                // The slot is cleared only while it still holds this mutator; if a newer caller
                // has replaced it, the CAS fails, get() is no longer this mutator, and the loop
                // exits, leaving the newer one in place.
                while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                }
            }
        } finally {
            lock.f(null)
        }
    }

    // mode 0 checks the cellular connection, mode 1 the Wi-Fi connection.
    suspend fun updateNetworkStatus(
        context: Context,
        mode: Int,
        network: rh3,
        onConnected: t31,
        code: b32,
        message: b32,
        action: b32
    ) {
        val telephonyManager = context.getSystemService("phone") as TelephonyManager
        val wifiManager = context.getSystemService("wifi") as WifiManager
        // Outcomes: airplane mode gives code 0 in both modes. Mode 1 then calls onConnected when
        // network.i() is true, else code 1 if Wi-Fi is off, else 3. Mode 0 calls onConnected on a
        // cellular transport, else code 2 if network.i(), else code 0 with differing texts. Any
        // other mode changes nothing.
        if (mode != 0) {
            if (mode == 1) {
                if (Settings.Global.getInt(context.contentResolver, "airplane_mode_on", 0) != 0) {
                    code.value = 0
                    message.value = pv3(R.string.no_service)
                    action.value = pv3(R.string.cl_ok)
                } else if (network.i()) {
                    onConnected.a()
                } else if (!wifiManager.isWifiEnabled) {
                    code.value = 1
                    message.value = pv3(R.string.switch_to_wifi)
                    action.value = pv3(R.string.switch_on_wifi)
                } else {
                    code.value = 3
                    message.value = pv3(R.string.connect_to_wifi)
                    action.value = pv3(R.string.connect)
                }
            }
        } else {
            // This is computed before the airplane check; voiceNetworkType 0 is
            // NETWORK_TYPE_UNKNOWN, which makes it false.
            val cellularDataEnabled = network.b() && telephonyManager.voiceNetworkType != 0
            if (Settings.Global.getInt(context.contentResolver, "airplane_mode_on", 0) != 0) {
                code.value = 0
                message.value = pv3(R.string.no_service)
                action.value = pv3(R.string.cl_ok)
            } else {
                // The ConnectivityManager comes from network.a rather than from the context
                // parameter.
                val connectivityManager =
                    network.a.getSystemService("connectivity") as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetwork
                // With no active network the capabilities are null, so hasCellular is false and
                // the checks below decide.
                val capabilities =
                    if (activeNetwork != null) connectivityManager.getNetworkCapabilities(activeNetwork) else null
                val hasCellular =
                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
                if (hasCellular) {
                    onConnected.a()
                } else if (network.i()) {
                    code.value = 2
                    message.value = pv3(R.string.switch_to_cellular)
                    action.value = pv3(R.string.switch_off_wifi)
                } else if (cellularDataEnabled) {
                    code.value = 0
                    message.value = pv3(R.string.enable_cellular_data_or_toggle_airplane)
                    action.value = pv3(R.string.cl_ok)
                } else {
                    code.value = 0
                    message.value = pv3(R.string.no_service)
                    action.value = pv3(R.string.cl_ok)
                }
            }
        }
    }

    suspend fun awaitLifecycle(
        lifecycle: yq1,
        state: oq1,
        scope: gc0,
        block: suspend gc0.() -> Unit
    ) {
        // An already destroyed lifecycle returns at once without registering an observer.
        if (lifecycle.d == oq1.DESTROYED) {
            return
        }
        // These two holders let the finally block reach the launched job and the registered
        // observer set inside the suspension.
        val launchedJob = ls2()
        val observer = ls2()
        try {
            suspendCancellableCoroutine<Unit> { co ->
                // Event that starts the block for the given state
                val startEvent = when (state.ordinal) {
                    2 -> nq1.ON_CREATE
                    3 -> nq1.ON_START
                    4 -> nq1.ON_RESUME
                    else -> null
                }
                // Event that cancels the block again
                val cancelEvent = when (state.ordinal) {
                    2 -> nq1.ON_DESTROY
                    3 -> nq1.ON_STOP
                    4 -> nq1.ON_PAUSE
                    else -> null
                }
                val mutex = q32()
                // The continuation is handed to the observer, so the suspension ends only through
                // it or through cancellation.
                val lifecycleObserver = lt2(startEvent, launchedJob, scope, cancelEvent, co, mutex, block)
                observer.g = lifecycleObserver
                lifecycle.a(lifecycleObserver)
            }
        } finally {
            (launchedJob.g as ni1?)?.f(null)
            val registered = observer.g as uq1?
            if (registered != null) {
                lifecycle.f(registered)
            }
        }
    }

    suspend fun runInBackground(
        scope: gc0,
        target: pk2,
        first: (Any?) -> Unit,
        second: (Any?) -> Unit,
        handler: (Any?, Any?, Any?) -> Any?,
        third: (Any?) -> Unit
    ) {
        // target is passed both directly to i44.k and wrapped in en2 inside the pi3 block.
        i44.k(target, pi3(scope, en2(target), first, second, handler, third, null))
    }
}
