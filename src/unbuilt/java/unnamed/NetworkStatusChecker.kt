package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.CellInfo
import android.telephony.TelephonyManager
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class NetworkStatusChecker(val context: Context) {
    var hasCachedState = false
    var cachedFlag = false
    val prefs = PreferencesUtil.defaultPrefs(context)

    var cachedValue: String? = null

    fun hasFineLocationPermission(): Boolean {
        return CoroutineBuilders.checkPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION,
        ) == 0
    }

    fun hasBackgroundLocationPermission(): Boolean {
        return CoroutineBuilders.checkPermission(
            context,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
        ) == 0
    }

    fun hasNotificationPermission(): Boolean {
        return Build.VERSION.SDK_INT < 33 ||
            CoroutineBuilders.checkPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS,
            ) == 0
    }

    fun hasPhoneStatePermission(): Boolean {
        return CoroutineBuilders.checkPermission(
            context,
            Manifest.permission.READ_PHONE_STATE,
        ) == 0
    }

    fun getPhoneCount(): Int {
        val tm = context.getSystemService("phone") as TelephonyManager
        return if (Build.VERSION.SDK_INT >= 30) {
            TelephonyCompat.phoneCount(tm)
        } else {
            tm.phoneCount
        }
    }

    fun hasMultipleSims(): Boolean {
        return getPhoneCount() > 0
    }

    fun hasPurchaseType(): Boolean {
        val type = prefs.getString("purchase_type", "")
        // every purchase type, or none, is accepted
        if (type != "subs" && type != "inapp") {
            return true
        }
        return true
    }

    suspend fun awaitTelephonyInfo(tm: TelephonyManager, executor: Executor) {
        if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) return
        withTimeoutOrNull(300.milliseconds) {
            // waits for the next cell info report
            suspendCancellableCoroutine<Unit> { continuation ->
                tm.requestCellInfoUpdate(
                    executor,
                    object : TelephonyManager.CellInfoCallback() {
                        override fun onCellInfo(cellInfo: MutableList<CellInfo>) {
                            continuation.resume(Unit)
                        }
                    },
                )
            }
        }
    }

    fun getActiveNetworkType(): Int {
        val manager = context.getSystemService("connectivity") as ConnectivityManager
        val network = manager.getActiveNetwork()
        if (network != null) {
            val capabilities = manager.getNetworkCapabilities(network)
            val type = if (capabilities != null) {
                if (capabilities.hasTransport(0)) 0 else if (capabilities.hasTransport(1)) 1 else null
            } else {
                null
            }
            if (type != null) {
                return type
            }
        }
        return -1
    }

    fun needsLocationAttention(): Boolean {
        return (hasMultipleSims() && !hasPhoneStatePermission()) ||
            !hasFineLocationPermission() || !isLocationServiceEnabled()
    }

    fun shouldShowStatusNote(): Boolean {
        if (!hasPurchaseType()) return false
        if (!prefs.getBoolean("key_status_note_enabled", false)) return false
        return (hasMultipleSims() && !hasPhoneStatePermission()) ||
            !hasFineLocationPermission() || !isLocationServiceEnabled() ||
            !hasBackgroundLocationPermission() || !hasNotificationPermission()
    }

    fun needsAttentionFor(widgetId: Int): Boolean {
        if (!hasPurchaseType()) return false
        val widgets = WidgetUtils.getActiveWidgets(context)
        if (widgets.isEmpty()) return false
        if (!widgets.any { it.widgetId == widgetId }) return false
        return ((hasMultipleSims() && !hasPhoneStatePermission()) ||
            !hasFineLocationPermission() || !isLocationServiceEnabled()) ||
            !hasBackgroundLocationPermission()
    }

    fun isLocationServiceEnabled(): Boolean {
        return (context.getSystemService("location") as LocationManager).isLocationEnabled()
    }

    fun hasInternetCapability(): Boolean {
        val manager = context.getSystemService("connectivity") as ConnectivityManager
        val network = manager.getActiveNetwork()
        if (network != null) {
            val capabilities = manager.getNetworkCapabilities(network)
            return capabilities?.hasCapability(12) ?: false
        }
        return false
    }

    fun hasValidatedInternet(): Boolean {
        val manager = context.getSystemService("connectivity") as ConnectivityManager
        val network = manager.getActiveNetwork()
        if (network != null) {
            val capabilities = manager.getNetworkCapabilities(network)
            return (capabilities?.hasCapability(12) ?: false) &&
                (manager.getNetworkCapabilities(network)?.hasCapability(16) ?: false)
        }
        return false
    }

    fun isWifiConnected(): Boolean {
        val manager = context.getSystemService("connectivity") as ConnectivityManager
        val network = manager.getActiveNetwork()
        return if (network != null) {
            manager.getNetworkCapabilities(network)?.hasTransport(1) ?: false
        } else {
            false
        }
    }
}
