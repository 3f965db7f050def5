package com.mellaren.networkwidget.net

import android.app.Application
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mellaren.mylibrary.PrefsUtil
import com.mellaren.networkwidget.AppUtils
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.speed.PingChecker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Tests the internet connection: whether the active network has internet (as
 * unnamed/NetworkStatusChecker.hasInternetCapability reads it), and how long the chosen site takes
 * to answer. Every state is set on the main thread, so the screen sees each one.
 */
class NetVM(application: Application) : AndroidViewModel(application), NetViewModelInterface {

    private val states = MutableLiveData<NetState>()
    private val main = Handler(Looper.getMainLooper())
    private val connectivity = application.getSystemService(ConnectivityManager::class.java)
    /** The tests run here, on the main thread, until the view model is cleared. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var test: Job? = null
    private var callback: ConnectivityManager.NetworkCallback? = null
    /** The connection last shown by the updates; null before the first. */
    private var shownConnected: Boolean? = null

    override fun results(): LiveData<NetState> = states

    private fun set(state: NetState) {
        states.value = state
    }

    /** The active network has NET_CAPABILITY_INTERNET. */
    fun hasInternet() = AppUtils.hasInternet(getApplication())

    override fun startTest() {
        if (test?.isActive == true) return
        val app = getApplication<Application>()
        if (!hasInternet()) {
            set(NetState.Message(app.getString(R.string.no_internet), Toast.LENGTH_SHORT))
            set(NetState.Sweep(0f, true))
            return
        }
        set(NetState.Loading(true))
        set(NetState.Sweep(-1f, true))
        val site = PrefsUtil.getPrefs(app).getString(app.getString(R.string.netfrag_url), null)
                ?.takeIf { it.isNotBlank() } ?: DEFAULT_SITE
        test = scope.launch {
            val ms = withTimeoutOrNull(TEST_TIMEOUT_MS) {
                withContext(Dispatchers.IO) { PingChecker().ping(this, site) }
            }
            if (ms != null) {
                set(NetState.Sweep(ms.toFloat(), false))
            } else {
                set(NetState.Sweep(0f, false))
                set(NetState.Message(app.getString(R.string.hos_err), Toast.LENGTH_SHORT))
            }
            set(NetState.Loading(false))
        }
    }

    override fun startUpdates() {
        showConnection(hasInternet(), force = true)
        if (callback != null || connectivity == null) return
        val follow = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = changed()
            override fun onLost(network: Network) = changed()
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) = changed()
        }
        callback = follow
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) connectivity.registerDefaultNetworkCallback(follow)
        else connectivity.registerNetworkCallback(NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), follow)
    }

    /** Called on the connectivity thread. */
    private fun changed() {
        main.post { if (callback != null) showConnection(hasInternet(), force = false) }
    }

    /** -1 (connected, no reading yet) or 0 (no connection), when it changed or [force]d. */
    private fun showConnection(connected: Boolean, force: Boolean) {
        if (!force && connected == shownConnected) return
        shownConnected = connected
        // A running test shows its own result.
        if (test?.isActive == true) return
        set(NetState.Sweep(if (connected) -1f else 0f, true))
    }

    override fun stopUpdates() {
        callback?.let {
            try {
                connectivity?.unregisterNetworkCallback(it)
            } catch (e: IllegalArgumentException) {
                // not registered
            }
        }
        callback = null
        if (test?.isActive == true) {
            test?.cancel()
            set(NetState.Loading(false))
        }
        test = null
    }

    override fun onCleared() {
        stopUpdates()
        scope.cancel()
    }

    companion object {
        /** The site timed when no custom site is stored. */
        const val DEFAULT_SITE = "google.com"
        const val TEST_TIMEOUT_MS = 10_000L
    }
}
