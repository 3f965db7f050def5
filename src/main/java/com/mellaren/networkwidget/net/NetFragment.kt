/*
 * Runs the network test screen: it starts tests and navigation from taps, and renders the NetState
 * values the view model emits as a sweep animation, a toast or a loading state. The view model is
 * created and observed once in onCreate, before any view exists. Prefs are only set in
 * onActivityCreated when the main activity is found, and the click, menu and dialog handlers read
 * them after that. The options menu toggles tips, keeps latency mode in prefs, and opens a dialog
 * that pings a typed site and stores it only if the ping finishes within the timeout.
 */
package com.mellaren.networkwidget.net

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.mellaren.networkwidget.AppUtils
import com.mellaren.networkwidget.ConstraintLayoutBehaviour
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.SlideListener
import com.mellaren.networkwidget.ActivityLookup
import com.mellaren.networkwidget.speed.PingChecker
import com.mellaren.networkwidget.databinding.BottomHolderBinding
import com.mellaren.networkwidget.databinding.FragmentBinding
import com.mellaren.networkwidget.databinding.WidgetUrlLayoutBinding
import common.base.utils.PingLauncher
import com.mellaren.mylibrary.PrefsUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Implements SlideListener so the bottom bar can follow the vertical offset passed to
 * onTranslationChanged.
 */
class NetFragment : Fragment(), View.OnClickListener, SlideListener {

    private var _binding: FragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Kept so onDestroyView can dismiss an open URL dialog along with the view.
     */
    private var urlDialog: AlertDialog? = null
    private lateinit var bottomBinding: BottomHolderBinding
    private lateinit var viewModel: NetViewModelInterface
    /**
     * Assigned only when ActivityLookup finds the main activity; the click, menu and dialog code
     * reads it without checking.
     */
    private lateinit var prefs: SharedPreferences

    private val stateObserver = StateObserver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Scoped to the fragment, so the same NetVM instance is returned across view recreation
        // and used through its interface.
        viewModel = ViewModelProvider(this).get(NetVM::class.java)
        // Uses the fragment, not the view, as lifecycle owner, so the observer is registered once
        // per fragment instance.
        viewModel.results().observe(this, stateObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentBinding.inflate(inflater, container, false)
        // The bottom bar is an included layout, bound separately by its id from the inflated root.
        bottomBinding = BottomHolderBinding.bind(binding.root.findViewById(R.id.bottom_layout))
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityLookup.mainActivity(this).also { act ->
            if (act != null) {
                prefs = PrefsUtil.getPrefs(act)

                binding.fabNet.setOnClickListener(this)
                binding.meter.apply {
                    // Defaults to false when the key was never written; the same key is toggled
                    // from the options menu.
                    setLatencyMode(prefs.getBoolean(getString(R.string.key_net_latency_mode), false))
                }
                binding.quad.clearSweep()

                binding.rootLayout.apply {
                    (layoutParams as CoordinatorLayout.LayoutParams).behavior = ConstraintLayoutBehaviour(this@NetFragment)
                }
                view?.let { v1 ->
                    tag?.let { t ->
                        AppUtils.applyTag(v1, t)
                        bottomBinding.apply {
                            homeHolder.setOnClickListener(this@NetFragment)
                            helpHolder.setOnClickListener(this@NetFragment)
                            netHolder.visibility = View.GONE

                            ActivityLookup.mainActivity(this@NetFragment)?.apply {
                                supportActionBar?.apply { setTitle(R.string.net_connection) }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        v?.apply {
            when (id) {
                R.id.home_holder -> {
                    // prepareNavigation is called before navigate, each time through a fresh
                    // activity lookup.
                    ActivityLookup.mainActivity(this@NetFragment)?.prepareNavigation()
                    ActivityLookup.mainActivity(this@NetFragment)?.navigate(R.id.meter, 1)
                }
                R.id.help_holder -> {
                    ActivityLookup.mainActivity(this@NetFragment)?.navigate(R.id.widget_help, -1)
                }
                R.id.fab_net -> {
                    ActivityLookup.mainActivity(this@NetFragment)?.let { act ->
                        PingLauncher.logEvent(
                            act,
                            prefs.getString(getString(R.string.netfrag_url), null)?.let { getString(R.string.ping_custom) }
                                    ?: getString(R.string.ping_default),
                            ""
                        )
                    }
                    // Results arrive later through stateObserver as Sweep, Message or Loading
                    // states.
                    viewModel.startTest()
                }
                else -> {
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Updates stop on pause and restart in onResume, and the activity's net-screen flag
        // follows the same pair.
        viewModel.stopUpdates()
        ActivityLookup.mainActivity(this)?.setNetScreenActive(false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.startUpdates()
        ActivityLookup.mainActivity(this)?.setNetScreenActive(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the views; the animation end callback checks _binding for
        // this reason.
        _binding = null
        urlDialog?.dismiss()
        urlDialog = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_tips -> {
                item.apply {
                    // The checked state and the icon are flipped by hand, and the tip's visibility
                    // follows the new value.
                    val b = !isChecked
                    setIcon(if (b) R.drawable.ic_action_bulb_enabled else R.drawable.ic_action_bulb)
                    isChecked = b
                    binding.netTip.visibility = if (isChecked) View.VISIBLE else View.GONE
                }
            }
            R.id.net_latency -> {
                // item.isChecked still holds the old state here, so unchecked leads to true being
                // stored and the meter switching to latency mode; onPrepareOptionsMenu resyncs the
                // check from prefs.
                prefs.edit().putBoolean(getString(R.string.key_net_latency_mode), !item.isChecked).apply()
                binding.meter.apply {
                    setLatencyMode(item.isChecked.not())
                }
                binding.quad.clearSweep()
            }
            R.id.net_url -> {
                context?.let {
                    // A null root is passed because the dialog supplies the parent when setView
                    // attaches the widget.
                    @SuppressLint("InflateParams")
                    val urlWidget = View.inflate(it, R.layout.widget_url_layout, null)
                    val dBinding = WidgetUrlLayoutBinding.bind(urlWidget)
                    val url = prefs.getString(getString(R.string.netfrag_url), null)
                    val builder = AlertDialog.Builder(it)
                    builder.apply {
                        setTitle(R.string.select_custom_site)
                        // Placeholder listener: the real positive handler is set in
                        // attachTestListener, which replaces the default click that would dismiss
                        // the dialog.
                        setPositiveButton(R.string.ok, NoOpClickListener)
                        setNegativeButton(R.string.cancel, NoOpCancelListener)
                        // Writing null removes the stored URL, so the test falls back to the
                        // default label and site.
                        setNeutralButton(R.string.default_url) { _, _ ->
                            prefs.edit().putString(getString(R.string.netfrag_url), null).apply()
                        }
                        setView(urlWidget)
                    }
                    // With no stored URL the field starts empty.
                    dBinding.editUrl.setText(url ?: "")
                    val dialog = builder.create()
                    urlDialog = dialog
                    attachTestListener(dialog, dBinding)
                    dialog.show()
                }
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Read from prefs each time the menu is prepared, so the checkmark matches the stored
        // value.
        val latencyMode = prefs.getBoolean(getString(R.string.key_net_latency_mode), false)
        menu.findItem(R.id.net_latency)?.apply {
            isChecked = latencyMode
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.net_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onTranslationChanged(h: Float) {
        // Slide callbacks can arrive while the fragment is not added; they are ignored then.
        if (isAdded) {
            bottomBinding.bottomLayout.apply {
                translationY = h
            }
        }
    }

    private inner class StateObserver : Observer<NetState> {
        /**
         * Each NetState subtype maps to one UI action; a null state is handed to AppUtils.
         */
        override fun onChanged(state: NetState?) {
            when (state) {
                is NetState.Sweep -> {
                    state.apply {
                        animateSweep(speed, isReset)
                    }
                }

                is NetState.Message -> {
                    state.apply {
                        showToast(text, length)
                    }
                }

                is NetState.Loading -> {
                    state.apply {
                        setLoadingState(isLoading)
                    }
                }

                null -> {
                    AppUtils.onNullEvent()
                }
            }
        }
    }

    // Checks the entered site and stores it when it answers within the timeout
    private fun attachTestListener(dialog: AlertDialog, dBinding: WidgetUrlLayoutBinding) {
        // The button is looked up in the show listener because getButton only returns it once the
        // dialog is shown.
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                dBinding.editUrl.apply {
                    dBinding.progressBar.visibility = View.VISIBLE
                    val url = editableText.toString()
                    // This scope is not tied to the fragment's lifecycle, so the view-dependent
                    // steps below check isAdded.
                    CoroutineScope(Dispatchers.Main).launch {
                        try {
                            // The ping runs off the main thread and receives the async coroutine
                            // scope.
                            val job = async(Dispatchers.Default) { PingChecker().ping(this, url) }
                            // Null means the 5000 ms timeout passed before the ping finished.
                            val reachable = withTimeoutOrNull(5000L) { job.await() }
                            if (reachable == null) {
                                if (isAdded) dBinding.hostStatus.setText(R.string.hos_err)
                            } else {
                                if (isAdded) {
                                    dBinding.hostStatus.setText(R.string.hos_ok)
                                    // The URL is stored first, then the dialog stays open for 2000
                                    // ms so the status text can be read.
                                    prefs.edit().putString(getString(R.string.netfrag_url), url).apply()
                                    delay(2000L)
                                    dialog.dismiss()
                                }
                            }
                        } finally {
                            // Runs on success, timeout or cancellation, so the progress bar never
                            // stays visible.
                            dBinding.progressBar.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    private fun animateSweep(speed: Float, isReset: Boolean) {
        // ObjectAnimator drives the quad's sweep property by name, animating it toward speed.
        ObjectAnimator.ofFloat(binding.quad, "sweep", speed).run {
            // Zero, negative or reset speeds jump at once. Otherwise 50 takes 100 ms, 400 takes
            // 400 ms and 2500 is capped at 1000 ms. 100 matches the first range and gives 100 ms.
            val duration: Long = if (speed <= 0f || isReset) 0L else when (speed) {
                in 0f..100f -> 100L
                in 100f..1000f -> speed.toLong()
                else -> 1000L
            }
            setDuration(duration)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The animation can end after the view is destroyed, and binding throws
                    // once _binding is null, so the meter is only updated while the view exists.
                    if (_binding != null) binding.meter.apply {
                        // The meter's fields change only when the sweep animation ends, not at the
                        // start.
                        setFields(speed)
                    }
                }
            })
            start()
        }
    }

    private fun setLoadingState(isLoading: Boolean) {
        binding.apply {
            fabNet.apply {
                // The button hides while loading, so a second test cannot be started until loading
                // ends.
                if (isLoading) hide() else show()
            }
            pbDownloadWait.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    private fun showToast(text: String, length: Int) {
        // Without an attached activity the message is dropped.
        activity?.let { Toast.makeText(it, text, length).show() }
    }

    /**
     * Does nothing on click, but passing it still makes the dialog show the button.
     */
    object NoOpClickListener : DialogInterface.OnClickListener { override fun onClick(di: DialogInterface, i: Int) { } }

    object NoOpCancelListener : DialogInterface.OnClickListener { override fun onClick(di: DialogInterface, i: Int) { } }

}
