/*
 * Shows a screen of setting shortcuts whose rows all report clicks to onPrefClick, which picks an
 * action by comparing the clicked key with string resources. Most keys open a system settings
 * screen and show a short toast when no activity handles the request, while the reset key wipes
 * stored state and closes the activity. The preferences object is fetched in onActivityCreated and
 * must be set before onStart registers this fragment as a change listener; onStop unregisters it.
 * The view binding exists only from onCreateView to onDestroyView.
 */
package com.mellaren.networkwidget.fragments

import android.annotation.SuppressLint
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.databinding.OptionsBinding
import com.mellaren.networkwidget.ActivityLookup
import com.mellaren.networkwidget.preferences.PreferenceClickListener
import com.mellaren.networkwidget.widget.WidgetRefresher

import com.mellaren.mylibrary.PrefsUtil

class OptionsFragment : Fragment(), SharedPreferences.OnSharedPreferenceChangeListener,
        PreferenceClickListener {

    private lateinit var spref: SharedPreferences
    private var _binding: OptionsBinding? = null
    /**
     * Non-null view of _binding that throws if read before onCreateView or after onDestroyView, so
     * touch it only while the view exists.
     */
    private val binding get() = _binding!!


    override fun onStart() {
        super.onStart()
        // Relies on spref having been assigned in onActivityCreated, which runs before onStart;
        // paired with the unregister in onStop so no callbacks arrive while stopped.
        spref.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onStop() {
        super.onStop()
        spref.unregisterOnSharedPreferenceChangeListener(this)
    }

    @SuppressLint("ApplySharedPref")
    override fun onPrefClick(key: String) {
        // Does nothing when the fragment has no activity, and a key that matches no branch below
        // is ignored.
        activity?.let { ctx ->
            when (key) {
                getString(R.string.key_pref_reset) -> {
                    // commit writes synchronously, so the cleared preferences are on disk before
                    // the activity finishes below; this is why the lint warning about apply is
                    // suppressed.
                    spref.edit().clear().commit()
                    WidgetRefresher.cancelAll(ctx)
                    val jobScheduler = ctx
                            .getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
                    jobScheduler.cancelAll()
                    // The database named ssdb is deleted only when its file exists.
                    if (ctx.getDatabasePath("ssdb").exists()) ctx.deleteDatabase("ssdb")
                    // Commons IO cleanDirectory throws if the cache directory is missing or one of
                    // its files cannot be removed, in which case finish below is not reached.
                    org.apache.commons.io.FileUtils.cleanDirectory(ctx.cacheDir)
                    activity?.finish()
                }

                getString(R.string.key_all_settings) -> {
                    try {
                        // A failed launch, such as ActivityNotFoundException when nothing handles
                        // the action, is caught and shown as a feature_na toast; every shortcut
                        // branch below follows the same pattern.
                        startActivity(Intent(Settings.ACTION_SETTINGS))
                    } catch (e: Exception) {
                        activity?.let { Toast.makeText(it.applicationContext, R.string.feature_na, Toast.LENGTH_SHORT).show() }
                    }
                }

                getString(R.string.key_wireless_settings) -> {
                    try {
                        startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
                    } catch (e: Exception) {
                        activity?.let { Toast.makeText(it.applicationContext, R.string.feature_na, Toast.LENGTH_SHORT).show() }
                    }
                }

                getString(R.string.key_network_settings) -> {
                    try {
                        startActivity(Intent(Settings.ACTION_DATA_ROAMING_SETTINGS))
                    } catch (e: Exception) {
                        activity?.let { Toast.makeText(it.applicationContext, R.string.feature_na, Toast.LENGTH_SHORT).show() }
                    }
                }

                getString(R.string.key_data_settings) -> {
                    try {
                        val intent = Intent()
                        // Names the Settings app's data-usage activity by explicit class; on a
                        // device without that class startActivity throws and the catch shows the
                        // toast.
                        intent.component = ComponentName("com.android.settings",
                                "com.android.settings.Settings\$DataUsageSummaryActivity")
                        startActivity(intent)
                    } catch (e: Exception) {
                        activity?.let { Toast.makeText(it.applicationContext, R.string.feature_na, Toast.LENGTH_SHORT).show() }
                    }
                }

                getString(R.string.key_wifi_settings) -> {
                    try {
                        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                    } catch (e: Exception) {
                        activity?.let { Toast.makeText(it.applicationContext, R.string.feature_na, Toast.LENGTH_SHORT).show() }
                    }
                }
            }
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val ctx = requireActivity()
        val tm = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        spref = PrefsUtil.getPrefs(ctx)
        binding.prefClickReset.also {
            it.setMyPrefClickListener(this)
            // The reset row gets a listener but is hidden, so it is not shown on this screen.
            it.visibility = View.GONE
        }
        binding.dataUsagePref.setMyPrefClickListener(this)
        binding.wifiPref.setMyPrefClickListener(this)
        binding.wirelessPref.setMyPrefClickListener(this)
        binding.networkPref.setMyPrefClickListener(this)
        binding.allPref.setMyPrefClickListener(this)
        // The title is set only when ActivityLookup.mainActivity returns an activity that has a
        // support action bar.
        ActivityLookup.mainActivity(this)?.supportActionBar?.setTitle(R.string.setting_shortcuts)
    }


    override fun onSharedPreferenceChanged(shp: SharedPreferences, key: String) {
        if (!isAdded) return

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = OptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held, and any later binding
        // read throws until the view is recreated.
        _binding = null
    }


}
