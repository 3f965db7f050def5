/*
 * Shows the network discovery screen: a list of hosts fed by a view model's event stream, and a
 * floating button that starts or stops scanning while a progress bar and message track it. The
 * view model is fetched in onCreate and its events are observed for the fragment's lifetime. The
 * observer sends progress events to the button and progress views, toast events to a Toast, and
 * adapter events to the list adapter. The view binding exists only between onCreateView and
 * onDestroyView, and the list and button listener are wired in onActivityCreated. Pausing the
 * fragment pauses the scan and resets the controls, and resuming resumes it.
 */
package com.mellaren.networkwidget.discovery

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
import com.mellaren.networkwidget.AppUtils
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.ActivityLookup
import com.mellaren.networkwidget.databinding.DiscoveryLayoutBinding

class DiscoveryFragment : Fragment(), View.OnClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws if called outside
     * that window.
     */
    private var binding: DiscoveryLayoutBinding? = null

    private fun getBinding() = binding!!

    private lateinit var adapter: DiscoveryAdapter

    /**
     * Each event kind goes to one handler; a null event is passed to AppUtils.onNullEvent instead.
     */
    private val discoveryObserver = Observer<DiscoveryEvent?>
    {
        when (it) {
            is DiscoveryEvent.ProgressEvent -> updateProgress(it.running(), it.progress(), it.message())
            is DiscoveryEvent.ToastEvent -> showToast(it.message(), it.duration())
            is DiscoveryEvent.AdapterEvent -> adapter.update(it.index(), it.host())
            null -> AppUtils.onNullEvent()
        }
    }

    /**
     * Typed as the DiscoveryVMI interface but created as DiscoveryVM in onCreate, before any
     * lifecycle callback below uses it.
     */
    private lateinit var discoveryVMI: DiscoveryVMI

    private fun showToast(message: String, duration: Int) {
        // The toast is shown only while the fragment is attached to an activity; otherwise it is
        // dropped.
        activity?.let {
            Toast.makeText(it.applicationContext, message, duration).show()
        }
    }

    /**
     * The icon reads pause while running and start otherwise; text and progress are written only
     * while running, so a stopped event leaves earlier values in the hidden views.
     */
    private fun updateProgress(running: Boolean, progress: Int, msg: String) {
        getBinding().run {
            fabAction.setImageResource(if (running) R.drawable.ic_fab_pause else R.drawable.ic_fab_start)
            progressPercent.visibility = if (running) View.VISIBLE else View.GONE
            progressMessage.visibility = if (running) View.VISIBLE else View.GONE
            if (running) {
                progressMessage.text = msg
                progressPercent.progress = progress
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.discover_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.discovery_options -> {
            // The item counts as handled even when no main activity is found.
            ActivityLookup.mainActivity(this)?.navigate(R.id.discovery_options, -1)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // The controls are reset here so the screen matches the paused state before any further
        // progress event arrives.
        getBinding().run {
            progressPercent.visibility = View.GONE
            progressMessage.visibility = View.GONE
        }
        discoveryVMI.pause()
        getBinding().fabAction.setImageResource(R.drawable.ic_fab_start)
    }

    override fun onResume() {
        super.onResume()
        discoveryVMI.resume()
    }

    fun scanAt(index: Int) = discoveryVMI.scanAt(index)

    /**
     * Does nothing while a scan runs; otherwise it opens the host dialog with the MAC address
     * under the key "macaddress".
     */
    internal fun showHostDialog(mac_address: String) {
        if (discoveryVMI.isRunning()) return

        ActivityLookup.mainActivity(this)?.run {
            DiscoveryDlgFragment().let {
                it.setListener(object : DiscoveryDlgFragment.DiscoveryListener {
                    // Renaming or deleting a host asks the view model to refresh.
                    override fun onRenameHost() = discoveryVMI.refresh()
                    override fun onDeleteHost() = discoveryVMI.refresh()
                })
                it.arguments = Bundle().apply {
                    putString("macaddress", mac_address)
                }
                showFragment(it, "discoverydlgfragment")
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityLookup.mainActivity(this)?.run {
            with(binding!!.rvlist) {
                (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
                val cectedLayoutManager = LinearLayoutManager(this@run)
                cectedLayoutManager.orientation = LinearLayoutManager.VERTICAL
                layoutManager = cectedLayoutManager
                DiscoveryAdapter(this@DiscoveryFragment, this).also { adapter = it }
            }.run {
                this@DiscoveryFragment.adapter = this
            }
            getBinding().fabAction.setOnClickListener(this@DiscoveryFragment)
            supportActionBar?.title = getString(R.string.disc_frag_title)
            invalidateOptionsMenu()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must be set for onCreateOptionsMenu to be called.
        setHasOptionsMenu(true)
        discoveryVMI = ViewModelProvider(this).get(DiscoveryVM::class.java)
        // Bound to the fragment's own lifecycle, so events are delivered only while it is at least
        // started.
        discoveryVMI.events().observe(this, discoveryObserver)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.fab_action) {
            if (discoveryVMI.isRunning()) discoveryVMI.stop()
            else discoveryVMI.start()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DiscoveryLayoutBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
