package com.mellaren.networkwidget.speed

import android.app.Application
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mellaren.mylibrary.PrefsUtil
import com.mellaren.networkwidget.R
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale
import kotlin.math.log10
import kotlin.math.min

/**
 * The download speed test: downloads the custom site (`menu_custom_site_key`) up to the chosen
 * limit (`key_download_limit` MB, -1 for the whole file) on a thread of its own and posts what the
 * screen shows, one state at a time, on the main thread. It also follows the default network.
 */
class SpeedVM(app: Application) : AndroidViewModel(app), SpeedController {

    private val state = MutableLiveData<SpeedState>()
    override val speedState: LiveData<SpeedState> get() = state

    private val main = Handler(Looper.getMainLooper())
    private val connectivityManager = app.getSystemService(ConnectivityManager::class.java)
    private val prefs = PrefsUtil.getPrefs(app)

    @Volatile
    override var isRunning = false
        private set

    @Volatile
    private var connection: HttpURLConnection? = null
    private var premiumSite = false

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = postNetwork()
        override fun onLost(network: Network) = postNetwork()
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) = postNetwork()
    }

    init {
        state.value = SpeedState.SpeedUpdateState(connectivity())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) connectivityManager.registerDefaultNetworkCallback(networkCallback)
        else connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
    }

    override fun onCleared() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
        stopTest()
        super.onCleared()
    }

    /** The network in use: ConnectivityManager.TYPE_WIFI, TYPE_MOBILE (or another type), -1 for none. */
    @Suppress("DEPRECATION")
    private fun connectivity(): Int = connectivityManager.activeNetworkInfo?.takeIf { it.isConnected }?.type ?: -1

    private fun postNetwork() {
        main.post { state.value = SpeedState.SpeedUpdateState(connectivity()) }
    }

    /** Each state is set on the main thread by itself (postValue would drop all but the last). */
    private fun post(update: SpeedState) {
        main.post { state.value = update }
    }

    override fun setPremiumSite(premium: Boolean) {
        premiumSite = premium
    }

    override fun toggleTest() {
        if (isRunning) {
            stopTest()
            return
        }
        val app = getApplication<Application>()
        if (connectivity() == -1) {
            post(SpeedState.ToastState(app.getString(R.string.no_internet)))
            return
        }
        val siteType = prefs.getInt(app.getString(R.string.site_type_key), 0)
        // The premium site's host is no part of this build: bought and chosen, it leaves no site.
        val site = if (premiumSite && siteType == 0) null
        else prefs.getString(app.getString(R.string.menu_custom_site_key), null)
        if (site.isNullOrEmpty()) {
            post(SpeedState.ToastState(app.getString(R.string.site_error)))
            return
        }
        val limitMb = prefs.getInt(app.getString(R.string.key_download_limit), 2)
        val limit = if (limitMb < 0) Long.MAX_VALUE else limitMb * MEGABYTE
        isRunning = true
        post(SpeedState.ConnectionState(true))
        Thread({ download(site, limit) }, "speed-test").start()
    }

    override fun stopTest() {
        if (!isRunning) return
        isRunning = false
        // Unblocks a read in progress; the download thread then posts the end.
        Thread { connection?.disconnect() }.start()
    }

    private fun download(site: String, limit: Long) {
        val app = getApplication<Application>()
        var conn: HttpURLConnection? = null
        try {
            val asked = System.nanoTime()
            conn = URL(site).openConnection() as HttpURLConnection
            connection = conn
            conn.connectTimeout = TIMEOUT_MS
            conn.readTimeout = TIMEOUT_MS
            val code = conn.responseCode
            if (code !in 200..299) throw IOException("HTTP $code")
            val latencyMs = (System.nanoTime() - asked) / 1_000_000
            post(SpeedState.LatencyUpdate(String.format(Locale.US, "%d ms", latencyMs)))
            val input = conn.inputStream
            val buffer = ByteArray(16384)
            var total = 0L
            val started = System.nanoTime()
            var shown = started
            while (isRunning && total < limit) {
                val read = input.read(buffer, 0, min(buffer.size.toLong(), limit - total).toInt())
                if (read < 0) break
                total += read
                val now = System.nanoTime()
                if (now - shown > UPDATE_NS) {
                    post(scopeState(total, now - started))
                    shown = now
                }
            }
            post(scopeState(total, System.nanoTime() - started))
        } catch (e: MalformedURLException) {
            // An address without its protocol: an IOException, but no answer was asked for.
            if (isRunning) post(SpeedState.ToastState(app.getString(R.string.site_error)))
        } catch (e: IOException) {
            // A stop disconnects the download, which then fails here: that is no error to show.
            if (isRunning) post(SpeedState.LatencyState(app.getString(R.string.no_response)))
        } catch (e: RuntimeException) {
            // An address the connection cannot use (no host, ...).
            if (isRunning) post(SpeedState.ToastState(app.getString(R.string.site_error)))
        } finally {
            conn?.disconnect()
            connection = null
            isRunning = false
            post(SpeedState.DownloadFinished)
            post(SpeedState.ConnectionState(false))
        }
    }

    override fun networkPrompt(id: Int): Triple<Int, String, String>? {
        val app = getApplication<Application>()
        val connected = connectivity()
        val type = when {
            connected == -1 -> 3
            id == R.id.wifi_holder && connected != ConnectivityManager.TYPE_WIFI -> 1
            id == R.id.data_holder && connected == ConnectivityManager.TYPE_WIFI -> 2
            else -> return null
        }
        val message = when (type) {
            1 -> R.string.prompt_no_wifi
            2 -> R.string.prompt_data_on_wifi
            else -> R.string.prompt_no_network
        }
        return Triple(type, app.getString(message), app.getString(R.string.speed_wifi_settings))
    }

    companion object {
        const val MEGABYTE = 1048576L
        private const val TIMEOUT_MS = 10000
        private const val UPDATE_NS = 250_000_000L

        /** The progress after `bytes` in `nanos`: amount, speed and the needle's place. */
        @JvmStatic
        fun scopeState(bytes: Long, nanos: Long): SpeedState.ScopeState {
            val kbps = bytes * 8.0 / 1000 / (maxOf(nanos, 1L) / 1e9)
            return SpeedState.ScopeState(UrlFragment.formatSize(bytes), speedText(kbps), gaugeRotation(kbps))
        }

        /** The speed as (value, units): Kbps below 1 Mbps, else Mbps. */
        @JvmStatic
        fun speedText(kbps: Double): Pair<String, String> = when {
            kbps < 1000 -> Pair(String.format(Locale.US, "%.0f", kbps), "Kbps")
            kbps < 100000 -> Pair(String.format(Locale.US, "%.1f", kbps / 1000), "Mbps")
            else -> Pair(String.format(Locale.US, "%.0f", kbps / 1000), "Mbps")
        }

        /** The needle's turn in 240ths: 36° a decade from 1 Kbps, the dial's labels (100 Mbps is 180°). */
        @JvmStatic
        fun gaugeRotation(kbps: Double): Float = if (kbps <= 1) 0f else (36 * log10(kbps) / 240).toFloat()
    }
}
