/*
 * Shows the discovery settings screen, where the summaries for auto scan, start and end addresses,
 * timeout and the purge action are read from shared preferences. prefs is assigned in
 * onActivityCreated and must be set before onStart, which registers the change listener and
 * refreshes the summaries. onStop unregisters the listener, so changes made while stopped appear
 * at the next onStart. A click on the purge row reaches onPrefClick, which deletes old hosts from
 * the database on the IO dispatcher and reports how many were removed.
 */
package com.mellaren.networkwidget.discovery

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.mellaren.mylibrary.PrefsUtil
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.SSDatabase
import com.mellaren.networkwidget.databinding.DiscoveryOptionsBinding
import com.mellaren.networkwidget.ActivityLookup
import com.mellaren.networkwidget.util.HostNameResolver
import com.mellaren.networkwidget.preferences.PreferenceClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DiscoveryOptionsFragment : Fragment(), SharedPreferences.OnSharedPreferenceChangeListener, PreferenceClickListener {

    private var binding: DiscoveryOptionsBinding? = null

    private fun getBinding() = binding!!

    /**
     * Assigned in onActivityCreated; reading it before then throws.
     */
    lateinit var prefs: SharedPreferences

    /**
     * Rebuilds every summary from the current preferences. Auto scan defaults to true, and while
     * it is on both address rows are disabled.
     */
    private fun updateSummaries() {
        activity.let {
            val isAutoScan = prefs.getBoolean(getString(R.string.key_scan_auto), true)
            if (it != null) {
                getBinding().run {
                    prefScanAuto.setPref_summary(
                            if (isAutoScan) it.getString(R.string.disc_auto_scan_enabled)
                            else it.getString(R.string.disc_manual_scan_enabled)
                    )
                }
            }
            var ip_start = prefs.getString(getString(R.string.key_scan_ip_start), "0.0.0.0") ?: "0.0.0.0"
            getBinding().prefIpaddrStart.setPref_summary(ip_start)
            getBinding().prefIpaddrStart.isEnabled = !isAutoScan
            var ip_end = prefs.getString(getString(R.string.key_scan_ip_end), "0.0.0.0") ?: "0.0.0.0"
            if (ip_end != "0.0.0.0" && ip_start != "0.0.0.0") {
                // Flag an end address that lies below the start address
                if (HostNameResolver.ipToLong(ip_start) > HostNameResolver.ipToLong(ip_end)) {
                    getBinding().prefIpaddrEnd.setPref_summary(ip_end + "\n" + it?.getString(R.string.disc_options_invalid_address))
                } else {
                    getBinding().prefIpaddrEnd.setPref_summary(ip_end)
                }
            } else getBinding().prefIpaddrEnd.setPref_summary(ip_end)
            getBinding().prefIpaddrEnd.isEnabled = !isAutoScan
            // The timeout is stored as a string with default "1000" and is shown with the msec
            // unit string, such as "1000 msec".
            val timeOut = prefs.getString(getString(R.string.key_scan_timeout), "1000")!!.toInt()
            getBinding().prefScanTimeout.setPref_summary("$timeOut ${getString(R.string.msec)}")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DiscoveryOptionsBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onStop() {
        super.onStop()
        prefs.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onStart() {
        super.onStart()
        prefs.registerOnSharedPreferenceChangeListener(this)
        ActivityLookup.mainActivity(this)?.run {
            supportActionBar?.title = getString(R.string.disc_options_title)
        }
        updateSummaries()
    }

    /**
     * Only the purge key is handled. The count is taken before the delete in the same IO block, so
     * the summary shows how many rows were removed.
     */
    override fun onPrefClick(key: String) {
        activity?.applicationContext?.run {
            if (key == getString(R.string.key_scan_purge)) {
                CoroutineScope(Dispatchers.Main).launch {
                    val data_source = SSDatabase.getInstance(this@run).hostDao()
                    val items = withContext(Dispatchers.IO) {
                        val items = data_source.countOldHosts()
                        data_source.deleteOldHosts()
                        items
                    }
                    // Safe calls are used because the view may be destroyed before the database
                    // work finishes.
                    binding?.prefScanPurge?.setPref_summary("$items ${getString(R.string.disc_options_host_deleted)}")
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        prefs = PrefsUtil.getPrefs(requireActivity())
        getBinding().prefScanPurge.setMyPrefClickListener(this)
    }

    /**
     * Any changed key triggers a full refresh, but only while the fragment is added.
     */
    override fun onSharedPreferenceChanged(shp: SharedPreferences, key: String) {
        if (!isAdded) return
        updateSummaries()
    }
}
