/*
 * Shows a list of Wi-Fi networks in a RecyclerView and turns events from a view model into UI
 * actions. onCreate gets the view model and subscribes an inner observer to its event stream, with
 * the fragment as lifecycle owner. Each event either toggles the progress bar and scan button,
 * shows a snackbar, toast or dialog, or pushes list data into the adapter. The view binding exists
 * only between onCreateView and onDestroyView. Scan clicks, the details menu item, settings
 * requests, pause and resume are passed back to the view model.
 */
package com.mellaren.networkwidget.channel

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellaren.networkwidget.ActivityLookup
import com.mellaren.networkwidget.AppUtils
import com.mellaren.networkwidget.ChannelListener
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.databinding.ChannelBinding
import com.google.android.material.snackbar.Snackbar

class ChannelFragment : Fragment(), ChannelListener, View.OnClickListener {

    private lateinit var channelVMI: ChannelVMI
    /**
     * Null outside the view's lifetime, because onDestroyView clears it.
     */
    private var binding: ChannelBinding? = null
    private val observer = ChannelEventObserver()
    private lateinit var adapter: ChannelAdapter

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val safeBinding: ChannelBinding
        get() = binding!!

    /**
     * The action button stays hidden while a refresh runs, and hideRefreshProgress brings it back.
     */
    private fun showRefreshProgress() = with(safeBinding) {
        refreshBar.visibility = View.VISIBLE
        fabAction.hide()
    }

    private fun hideRefreshProgress() = with(safeBinding) {
        refreshBar.visibility = View.GONE
        fabAction.show()
    }

    /**
     * Nothing is shown when no main activity is found; the snackbar action opens the Wi-Fi
     * settings screen.
     */
    private fun showSnackbar(message: String) {
        ActivityLookup.mainActivity(this)?.let { activity ->
            Snackbar.make(activity.snackbarView, message, Snackbar.LENGTH_LONG).apply {
                setAction(R.string.met_set, WifiSettingsClickListener(activity))
            }.show()
        }
    }

    private fun showToast(message: String) = activity?.apply {
        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The bundle becomes the dialog's arguments, and this fragment registers as its listener
     * before the main activity shows it.
     */
    private fun showChannelDialog(bundle: Bundle?) = ChannelDlgFragment().apply {
        arguments = bundle
        setListener(this@ChannelFragment)
    }.let { dlg ->
        ActivityLookup.mainActivity(this)?.showFragment(dlg, "channeldlgfragment")
    }

    private inner class ChannelEventObserver : Observer<ChannelEvent> {
        /**
         * List events pass their success flag and data straight to the adapter, and a null event
         * goes to AppUtils.onNullEvent.
         */
        override fun onChanged(it: ChannelEvent?) {
            when (it) {
                ChannelEvent.RefreshStarted -> showRefreshProgress()
                ChannelEvent.RefreshFinished -> hideRefreshProgress()
                is ChannelEvent.MessageEvent -> showSnackbar(message = it.msg)
                is ChannelEvent.ToastEvent -> showToast(message = it.msg)
                is ChannelEvent.DialogEvent -> showChannelDialog(bundle = it.bundle)
                is ChannelEvent.ListUpdateEvent -> adapter.updateList(it.isSuccess, it.data)
                null -> AppUtils.onNullEvent()
            }
        }
    }

    /**
     * Returning true marks the details item as handled, and other items fall through to the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.channel_details -> true.apply {
            channelVMI.showChannelDetails()
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Pause and resume are passed on to the view model in step with the fragment's own lifecycle.
     */
    override fun onPause() {
        super.onPause()
        channelVMI.pause()
    }

    override fun onResume() {
        super.onResume()
        channelVMI.resume()
    }

    /**
     * For example, on API 29 or higher the ssid is ignored and the settings screen opens, with a
     * short toast if starting it throws; below 29 the view model connects to the ssid.
     */
    fun openWifiSettings(ssid: String) {
        // From Android 10 on, the system Wi-Fi settings screen is shown instead
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                startActivity(Intent(android.provider.Settings.ACTION_WIFI_SETTINGS))
            } catch (e: Exception) {
                activity?.apply {
                    Toast.makeText(applicationContext, R.string.feature_na, Toast.LENGTH_SHORT)
                            .show()
                }
            }
        } else channelVMI.connectToNetwork(ssid)
    }

    override fun restoreViewModelState(viewModelStateBundle: Bundle?) {
        // A null bundle is ignored.
        viewModelStateBundle?.apply { channelVMI.restoreState(this) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Setup runs only when the main activity is found, and the adapter is assigned only inside
        // this block.
        ActivityLookup.mainActivity(this)?.apply {
            (safeBinding.rvlist.itemAnimator as DefaultItemAnimator).setSupportsChangeAnimations(false)
            safeBinding.rvlist.layoutManager = LinearLayoutManager(this).apply {
                orientation = RecyclerView.VERTICAL
            }
            safeBinding.fabAction.setOnClickListener(this@ChannelFragment)
            // A ListUpdateEvent that arrives before this assignment would throw
            // UninitializedPropertyAccessException.
            safeBinding.rvlist.adapter = ChannelAdapter(this@ChannelFragment, safeBinding.rvlist).also {
                adapter = it
            }
            safeBinding.refreshBar.visibility = View.GONE
            supportActionBar?.apply { title = this@ChannelFragment.getString(R.string.wifi_networks) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The view model is scoped to this fragment, so it survives configuration changes.
        channelVMI = ViewModelProvider(this).get(ChannelVM::class.java)
        channelVMI.getEvents().observe(this, observer)
    }

    /**
     * Only the action button starts a scan, and other clicks are ignored.
     */
    override fun onClick(it: View?) = when (it?.id) {
        R.id.fab_action -> channelVMI.startScan()
        else -> Unit
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.scan_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChannelBinding.inflate(inflater, container, false)
        return safeBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
