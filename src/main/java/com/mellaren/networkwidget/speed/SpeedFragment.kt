/*
 * Drives the speed test screen: it binds the layout, forwards button clicks to a view model
 * (speedVMI), and renders the SpeedState values that the view model's LiveData emits through
 * StateObserver. Site type and download limit live in shared preferences. The FAB handler, the
 * download-size popup and its item handler all read or rewrite those values, keeping users without
 * premium on the custom site. Calls follow the fragment lifecycle: onCreate gets the view model,
 * onCreateView inflates the binding, onActivityCreated loads prefs and wires listeners, and
 * onResume and onPause apply and undo the on-screen setup.
 */
package com.mellaren.networkwidget.speed

import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.mellaren.networkwidget.ActivityLookup
import com.mellaren.networkwidget.AppUtils
import com.mellaren.networkwidget.ConstraintLayoutBehaviour
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.SlideListener
import com.mellaren.networkwidget.databinding.SpeedBinding
import com.google.android.material.snackbar.Snackbar
import com.mellaren.mylibrary.PrefsUtil
import common.base.utils.PingLauncher

class SpeedFragment : Fragment(),
        View.OnClickListener,
        SlideListener,
        PopupMenu.OnMenuItemClickListener {

    /**
     * Holds the inflated layout only between onCreateView and onDestroyView; it is cleared so the
     * fragment does not keep the old view tree.
     */
    private var binding: SpeedBinding? = null
    /**
     * Set in onActivityCreated only when the host activity is found; onClick, prepareMenu and
     * onMenuItemClick read it and would throw if it were still unset.
     */
    private lateinit var spref: SharedPreferences
    /**
     * Typed as SpeedController but filled in onCreate with the SpeedVM from ViewModelProvider, so
     * it is scoped to this fragment and outlives view recreation.
     */
    private lateinit var speedVMI: SpeedController
    private val stateObserver = StateObserver()
    /**
     * The popup's menu, kept by prepareMenu so that onMenuItemClick can recheck or enable sibling
     * items; while it is null, the ?. calls skip those updates.
     */
    private var optionsMenu: Menu? = null

    /**
     * Throws while binding is null, which is before onCreateView and after onDestroyView clears it, so every
     * view access below needs the view to exist.
     */
    private val requireBinding: SpeedBinding get() = binding!!

    // Scales the scope texts to the width of the speed view
    private val resizeTask = object : Runnable {
        override fun run() {
            if (isAdded) {
                // Integer division: a gauge 1000px wide gives w = 20, so the label and speed texts
                // get 80px and the units text gets 55px.
                val w = requireBinding.speedView.width / 50
                requireBinding.tvScopeLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, w * 4f)
                requireBinding.tvScopeSpeed.setTextSize(TypedValue.COMPLEX_UNIT_PX, w * 4f)
                requireBinding.tvScopeUnits.setTextSize(TypedValue.COMPLEX_UNIT_PX, w * 2.75f)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Everything here runs only when the host is the main activity; otherwise the screen is
        // left as it is.
        ActivityLookup.mainActivity(this)?.let { hostActivity ->
            speedVMI.setPremiumSite(hostActivity.isPurchased("premium_site"))
            // Posted to the gauge's queue instead of run at once. onPause removes it again so a pending
            // run cannot fire later.
            requireBinding.speedView.post(resizeTask)

            // Sets the FAB icon from the view model's running flag, because updateDownloadState
            // only changes it when a ConnectionState arrives.
            val actionRes = if (speedVMI.isRunning) R.drawable.ic_data_pause else R.drawable.ic_data_start
            requireBinding.fabSpeedAction.setImageResource(actionRes)
            // The app bar is hidden while this screen is resumed and is shown again in onPause.
            hostActivity.showAppBar(false)
            hostActivity.supportActionBar?.hide()
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen cancels a pending resize, stops any running test and restores the app
        // bar hidden in onResume.
        requireBinding.speedView.removeCallbacks(resizeTask)
        speedVMI.stopTest()
        val hostActivity = ActivityLookup.mainActivity(this)
        hostActivity?.showAppBar(true)
        hostActivity?.supportActionBar?.show()
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        ActivityLookup.mainActivity(this)?.let { hostActivity ->
            spref = PrefsUtil.getPrefs(hostActivity)
            requireBinding.fabSpeedAction.setOnClickListener(this)
            requireBinding.btnDlSize.setOnClickListener(this)
            // Attaches ConstraintLayoutBehaviour to the root; the cast requires the root's parent
            // to be a CoordinatorLayout and throws otherwise.
            val behaviour = ConstraintLayoutBehaviour(this)
            (requireBinding.rootLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior = behaviour

            requireBinding.ivDrawer.setOnClickListener(this)
            requireBinding.homeHolder.setOnClickListener(this)
            requireBinding.helpHolder.setOnClickListener(this)
            requireBinding.wifiHolder.setOnClickListener(this)
            requireBinding.dataHolder.setOnClickListener(this)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setHasOptionsMenu(true)

        // The view model comes from the fragment's own store, so the same instance comes back
        // after a configuration change.
        speedVMI = ViewModelProvider(this).get(SpeedVM::class.java)
        // Observed with the fragment itself as owner, so LiveData delivers states only while the
        // fragment is at least started.
        speedVMI.speedState.observe(this, stateObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SpeedBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onClick(v: View) {
        // Clicks are ignored unless the host is the main activity, which the drawer and navigation
        // branches need.
        ActivityLookup.mainActivity(this)?.let {
            when (v.id) {
                R.id.btn_dl_size -> showPopupMenu(v)
                // networkPrompt returns null when there is nothing to ask, and then no dialog is
                // shown.
                R.id.wifi_holder, R.id.data_holder -> speedVMI.networkPrompt(v.id)?.let { showNetworkChooser(it) }
                R.id.fab_speed_action -> {
                    val isPremium = PingLauncher.isPremium(it)
                    val pref = spref.getInt(getString(R.string.site_type_key), 0)

                    // Fall back to the custom site without premium
                    if (!isPremium && pref == 0)
                        // commit writes synchronously, so the stored site type is already 1 before
                        // toggleTest runs.
                        spref.edit().putInt(getString(R.string.site_type_key), 1).commit()

                    // The FAB icon is not changed here; it follows the ConnectionState updates and
                    // the refresh in onResume.
                    speedVMI.toggleTest()
                }
                R.id.iv_drawer -> it.openDrawer()
                R.id.home_holder -> it.navigate(R.id.meter, -1)
                R.id.help_holder -> it.navigate(R.id.widget_help, -1)
            }
        }
    }

    override fun onTranslationChanged(yTranslation: Float) {
        // SlideListener callback; the isAdded check keeps a late slide event from touching the
        // views once the fragment is detached.
        if (isAdded) requireBinding.rootLayout.translationY = yTranslation
    }

    private fun updateConnectivityViews(connectivity: Int) {
        // The active network type gets full opacity and the other gets half; any other value, such
        // as no connection, dims both.
        requireBinding.tvWifiValue.alpha = if (connectivity == ConnectivityManager.TYPE_WIFI) 1f else 0.5f
        requireBinding.ivWifiConnected.alpha = if (connectivity == ConnectivityManager.TYPE_WIFI) 1f else 0.5f
        requireBinding.tvDataValue.alpha = if (connectivity == ConnectivityManager.TYPE_MOBILE) 1f else 0.5f
        requireBinding.ivDataConnected.alpha = if (connectivity == ConnectivityManager.TYPE_MOBILE) 1f else 0.5f
    }

    private fun showLatency(latency: String) {
        requireBinding.tvScopeLatency.text = latency
    }

    private fun hideDownloadWait() {
        // Only hides the spinner; the FAB icon keeps whatever updateDownloadState last set.
        requireBinding.pbDownloadWait.visibility = View.GONE
    }

    private fun updateDownloadState(connected: Boolean) {
        // A live connection shows the wait spinner and the pause icon; otherwise the spinner is
        // hidden and the start icon returns.
        requireBinding.pbDownloadWait.visibility =
                if (connected) View.VISIBLE
                else View.GONE
        requireBinding.fabSpeedAction.setImageResource(
                if (connected) R.drawable.ic_data_pause else R.drawable.ic_data_start
        )
    }

    private fun updateScopeViews(download: String, scope: Pair<String, String>, rotation: Float) {
        requireBinding.tvScopeDownload.text = download
        requireBinding.tvScopeSpeed.text = scope.first
        requireBinding.tvScopeUnits.text = scope.second
        // Rotation is a fraction of a 240 degree sweep, clamped at full scale: 0.5 turns the
        // needle to 120 degrees, and 1.5 to 240.
        requireBinding
                .ivScopeNeedle
                .animate()
                .rotation(if (rotation > 1f) 240f else rotation * 240f)
                .setDuration(300)
                .withLayer()
                .start()
    }

    /**
     * Pop-up menu instance for displaying current data limit.
     */
    private fun showPopupMenu(v: View) {
        activity?.let {
            val popup = PopupMenu(it, v)
            popup.setOnMenuItemClickListener(this@SpeedFragment)
            popup.inflate(R.menu.data_download_menu)
            val menu = popup.menu
            // If prepareMenu throws, the popup is dropped without being shown.
            try {
                prepareMenu(menu)
            } catch (e: Exception) {
                return
            }
            popup.show()
        }
    }

    /**
     * Adjust pop-up menu according to site preference and data limit values.
     */
    private fun prepareMenu(menu: Menu) {

        // Without the main activity, nothing is adjusted and the popup keeps the inflated
        // defaults.
        ActivityLookup.mainActivity(this)?.let { hostActivity ->
            val isPremium = PingLauncher.isPremium(hostActivity)

            // Defaults are site type 0 and a limit of 2 when nothing is stored.
            var sitePref = spref.getInt(getString(R.string.site_type_key), 0)
            var size = spref.getInt(getString(R.string.key_download_limit), 2)

            // Fall back to the custom site without premium
            if (!isPremium && sitePref == 0) {
                spref.edit().putInt(getString(R.string.site_type_key), 1).apply()
                sitePref = 1
            }

            // No limit is only offered for the custom site
            if (sitePref == 0 && size == -1) {
                // Runs after the premium fallback: a user without premium stored at site 0 with
                // limit -1 ends on site 1 and keeps -1, while a premium user with those values is
                // reset to 2.
                spref.edit().putInt(getString(R.string.key_download_limit), 2).apply()
                size = 2
            }

            optionsMenu = menu

            // Values other than -1, 2, 5, 10 and 20 leave every limit item unchecked.
            when (size) {
                -1 -> menu
                        .findItem(R.id.dl_no_limit)
                        .setChecked(true)
                 2 -> menu
                         .findItem(R.id.dl_2mb)
                         .setChecked(true)
                 5 -> menu
                         .findItem(R.id.dl_5mb)
                         .setChecked(true)
                10 -> menu
                         .findItem(R.id.dl_10mb)
                         .setChecked(true)
                20 -> menu
                         .findItem(R.id.dl_20mb)
                         .setChecked(true)
            }
           // The link item and, further down, the no-limit item are enabled only for the custom
           // site (1); the premium site item needs premium.
           menu
                   .findItem(R.id.menu_link_urlfrag)
                   .isEnabled = sitePref == 1
           // A site value other than 0 or 1 checks neither site item.
           when (sitePref) {
               0 -> menu
                       .findItem(R.id.menu_premium_site)
                       .setChecked(true)
               1 -> menu
                       .findItem(R.id.menu_custom_site)
                       .setChecked(true)
           }

            menu.findItem(R.id.menu_premium_site).isEnabled = isPremium
            menu.findItem(R.id.dl_no_limit).isEnabled = sitePref == 1
        }
    }

    /**
     * Handle data-limit-changes through menu selection.
     * And enable/disable link-menu items.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Without a context, the click is reported as handled and nothing is written.
        return context?.let { ctx ->
            when (item?.itemId) {
                // Each limit item stores its own value; -1 is the no-limit setting that
                // prepareMenu checks for.
                R.id.dl_no_limit -> spref.edit().putInt(getString(R.string.key_download_limit), -1).apply()
                R.id.dl_2mb -> spref.edit().putInt(getString(R.string.key_download_limit), 2).apply()
                R.id.dl_5mb -> spref.edit().putInt(getString(R.string.key_download_limit), 5).apply()
                R.id.dl_10mb -> spref.edit().putInt(getString(R.string.key_download_limit), 10).apply()
                R.id.dl_20mb -> spref.edit().putInt(getString(R.string.key_download_limit), 20).apply()
                R.id.menu_premium_site -> {
                    // Switching to the premium site also resets the limit to 2, since no-limit is
                    // not allowed there, and mirrors that change in the open menu.
                    spref.edit().putInt(getString(R.string.site_type_key), 0)
                            .putInt(getString(R.string.key_download_limit), 2).apply()
                    optionsMenu?.findItem(R.id.dl_2mb)?.isChecked = true
                    optionsMenu?.findItem(R.id.menu_link_urlfrag)?.isEnabled = false
                    optionsMenu?.findItem(R.id.dl_no_limit)?.isEnabled = false
                }
                R.id.menu_custom_site -> {
                    // Switching to the custom site only re-enables items; the stored limit is
                    // kept.
                    spref.edit().putInt(getString(R.string.site_type_key), 1).apply()
                    optionsMenu?.findItem(R.id.menu_link_urlfrag)?.isEnabled = true
                    optionsMenu?.findItem(R.id.dl_no_limit)?.isEnabled = true
                }
                R.id.menu_link_urlfrag -> {
                    // The link item navigates to the url_frag destination and is consumed without
                    // any check-mark change.
                    ActivityLookup.mainActivity(this)?.navigate(R.id.url_frag, -1)
                    return@let true
                }
                else -> return@let false
            }
            // Toggle the check mark in place and leave the click unconsumed
            when (item?.itemId) {
                // Only the limit and site items reach this point; the link item and unknown items
                // have already returned.
                R.id.dl_2mb,
                R.id.dl_5mb,
                R.id.dl_10mb,
                R.id.dl_20mb,
                R.id.dl_no_limit,
                R.id.menu_premium_site,
                R.id.menu_custom_site -> {
                    item!!.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
                    item.actionView = View(ctx)
                    item.isChecked = !item.isChecked
                }
            }
            false
        } ?: true
    }

    private fun showNetworkChooser(info: Triple<Int, String, String>) {
        // No dialog is shown without a context.
        context?.let { ctx ->
            val builder = AlertDialog.Builder(ctx)
            with (builder) {
                setTitle(getString(R.string.choose_network))
                setMessage(info.second)
                setPositiveButton(info.third) { _, _ ->
                    if (info.first == 1
                            || info.first == 2
                            || info.first == 3
                    )
                        // Codes 1, 2 and 3 open the system Wi-Fi settings; any other code just
                        // closes the dialog.
                        try {
                            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                        } catch (e: Exception) {
                            // Shown when starting the settings activity throws, for example when
                            // no activity handles the intent.
                            activity?.let { Toast.makeText(it.applicationContext, R.string.feature_na, Toast.LENGTH_SHORT).show() }
                        }
                }
                // Cancel just closes the dialog through the shared listener that does nothing.
                setNegativeButton(R.string.cancel, NoOpClickListener)
                create().show()
            }
        }
    }

    private fun showSnackbarMessage(msg: String) {
        // Shown on the host's snackbarView; nothing happens without the main activity.
        ActivityLookup.mainActivity(this)?.let { hostActivity ->
            Snackbar.make(hostActivity.snackbarView, msg, Snackbar.LENGTH_LONG).show()
        }
    }

    private fun showToast(msg: String) {
        // Skipped when the fragment is not attached to an activity.
        activity?.let { hostActivity ->
            val toast = Toast.makeText(hostActivity, msg, Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    /**
     * Maps each SpeedState to one view update; the handlers use requireBinding, so states must
     * arrive while the view exists.
     */
    private inner class StateObserver : Observer<SpeedState> {
        override fun onChanged(state: SpeedState?) {
            when (state) {
                is SpeedState.SpeedUpdateState -> updateConnectivityViews(state.connectivity)
                is SpeedState.LatencyUpdate -> showLatency(state.latency)
                is SpeedState.ScopeState -> updateScopeViews(state.download, state.scope, state.rotation)
                is SpeedState.ConnectionState -> updateDownloadState(state.connected)
                SpeedState.DownloadFinished -> hideDownloadWait()
                is SpeedState.ToastState -> showToast(state.message)
                is SpeedState.LatencyState -> showSnackbarMessage(state.message)
                // A null state goes to AppUtils.onNullEvent instead of touching the views.
                null -> AppUtils.onNullEvent()
            }
        }
    }
}
