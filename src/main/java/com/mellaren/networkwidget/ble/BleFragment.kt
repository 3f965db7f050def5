/*
 * Shows a list of Bluetooth LE devices supplied by a view model, with an empty-state label, a
 * refresh bar and a floating button that starts a scan. The view model's event LiveData is
 * observed from onCreate, and each BleEvent becomes a matching RecyclerView adapter notification,
 * a snackbar or a refresh-bar change. The RecyclerView, its BleAdapter and the layout behaviour
 * are wired in onActivityCreated, once the binding exists. The view model runs between onResume
 * and onPause, the same span in which the emptiness observer is registered. Tapping the button
 * scans when the permissions are granted and otherwise requests the missing ones.
 */
package com.mellaren.networkwidget.ble

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mellaren.networkwidget.ActivityLookup
import com.mellaren.networkwidget.AppUtils
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.RelativeLayoutBehaviour
import com.mellaren.networkwidget.SlideListener
import com.mellaren.networkwidget.ble.BleEvent.ItemChangedEvent
import com.mellaren.networkwidget.ble.BleEvent.ItemRangeChangedEvent
import com.mellaren.networkwidget.ble.BleEvent.ItemRangeInsertedEvent
import com.mellaren.networkwidget.ble.BleEvent.ItemRangeRemovedEvent
import com.mellaren.networkwidget.ble.BleEvent.ItemRemovedEvent
import com.mellaren.networkwidget.ble.BleEvent.RefreshEvent
import com.mellaren.networkwidget.ble.BleEvent.SnackbarEvent
import com.mellaren.networkwidget.databinding.BleBinding
import com.google.android.material.snackbar.Snackbar

class BleFragment : Fragment(), View.OnClickListener, SlideListener {

    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws outside that span.
     */
    private var binding: BleBinding? = null
    private val getBinding get() = binding!!
    private lateinit var adapter: BleAdapter
    private lateinit var viewModel: BleViewModelBase
    private var viewCache: HashMap<Int, View>? = null

    /**
     * An extended adapter observer to verify for the list emptiness
     */
    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {

        // Each callback rereads the view model's device list, not the adapter count, to decide
        // whether the empty label shows. Change-only callbacks keep the base behaviour, since a
        // change does not add or remove rows.
        override fun onChanged() {
            getBinding.tvEmpty.visibility =
                    if (viewModel.getDevices().isEmpty()) View.VISIBLE
                    else View.GONE
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            getBinding.tvEmpty.visibility =
                    if (viewModel.getDevices().isEmpty()) View.VISIBLE
                    else View.GONE
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            getBinding.tvEmpty.visibility =
                    if (viewModel.getDevices().isEmpty()) View.VISIBLE
                    else View.GONE
        }

    }
    /**
     * An events observer to update the UI based on the events observed from the view model
     */
    private val viewModelObserver = Observer<BleEvent> {
        when (it) {
            is ItemChangedEvent         -> adapter.notifyItemChanged(it.position)
            is ItemRangeInsertedEvent   -> adapter.notifyItemRangeInserted(it.positionStart, it.itemCount)
            is ItemRangeRemovedEvent    -> adapter.notifyItemRangeRemoved(it.positionStart, it.itemCount)
            is ItemRemovedEvent         -> adapter.notifyItemRemoved(it.position)
            is ItemRangeChangedEvent    -> adapter.notifyItemRangeChanged(it.positionStart, it.itemCount)
            is SnackbarEvent            -> showSnackbar(it.message, it.duration)
            is RefreshEvent             -> showRefreshing(it.refreshing)
            // A null value posted to the LiveData is handed to AppUtils instead of being dropped.
            null                        -> AppUtils.onNullEvent()
        }
    }


    private fun showRefreshing(refresh: Boolean) {
        getBinding.refreshBar.visibility = if (refresh) View.VISIBLE else View.GONE
        // While a refresh runs, the button is hidden so it cannot be tapped until refreshing ends.
        if (refresh) getBinding.fabAction.hide()
        else getBinding.fabAction.show()
    }

    /**
     * Returns null and shows nothing when ActivityLookup finds no MainActivity; otherwise the
     * snackbar is attached to that activity's snackbarView.
     */
    private fun showSnackbar(message: String, duration: Int) = ActivityLookup.mainActivity(this)?.apply {
        Snackbar.make(snackbarView, message, duration).show()
    }

    /**
     * Clears cached views
     */
    private fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onResume() {
        super.onResume()
        // Relies on onActivityCreated having set the adapter field, which the fragment lifecycle
        // guarantees before resume.
        adapter.registerAdapterDataObserver(adapterObserver)
        viewModel.start()
    }

    override fun onPause() {
        super.onPause()
        // Reverses onResume: the view model stops first, then the observer is removed.
        viewModel.stop()
        adapter.unregisterAdapterDataObserver(adapterObserver)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityLookup.mainActivity(this)?.apply {
            // Disable change animations
            with(getBinding.recyclerView) {
                (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
                // this@apply is the MainActivity, used as the layout manager's context.
                with(LinearLayoutManager(this@apply)) {
                    orientation = RecyclerView.VERTICAL
                    layoutManager = this
                }
                // The second argument is the RecyclerView from the enclosing with. The new adapter
                // is set on the view and also kept in the field that the event observer and the
                // resume and pause hooks use.
                with(BleAdapter(this@BleFragment, this)) {
                    adapter = this
                    this@BleFragment.adapter = this
                }
            }
            getBinding.fabAction.setOnClickListener(this@BleFragment)
            getBinding.refreshBar.visibility = View.GONE
            supportActionBar?.setTitle(R.string.ble_devices_title)
            // Makes the activity rebuild its options menu for this screen.
            invalidateOptionsMenu()
            (getBinding.rootLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior = RelativeLayoutBehaviour(this@BleFragment)
        }
    }

    override fun onTranslationChanged(offset: Float) {
        // Copies the slide offset onto the button; the isAdded check ignores calls that arrive
        // while the fragment is detached.
        if (isAdded) getBinding.fabAction.translationY = offset
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider keeps the view model across configuration changes. With the fragment
        // as lifecycle owner, events are delivered only while the fragment is at least started.
        viewModel = ViewModelProvider(this).get(BleVM::class.java).apply {
            getEvents().observe(this@BleFragment, viewModelObserver)
        }
    }

    override fun onClick(v: View?) {
        // A detached fragment has no context, so the tap is ignored. The request lists the
        // AppUtils scan permission, BLUETOOTH and, from API 31 (S), BLUETOOTH_CONNECT, dropping
        // any that are already granted.
        val context = context ?: return
        // A scan starts only when both checks return 0; otherwise the click asks for what is missing.
        if (canScan(context)) viewModel.scan()
        else requestPermissions(listOfNotNull(AppUtils.scanPermission(), "android.permission.BLUETOOTH",
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Manifest.permission.BLUETOOTH_CONNECT else null)
                .filter { ContextCompat.checkSelfPermission(context, it) != 0 }.toTypedArray(), 110)
    }

    /**
     * A result of 0 is PERMISSION_GRANTED, and the test covers only the two permissions named
     * here.
     */
    private fun canScan(context: Context) = ContextCompat.checkSelfPermission(context, AppUtils.scanPermission()) == 0
            && ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH") == 0

    // The user's answer: granted, the scan starts; refused, the snackbar says why.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // requestCode and grantResults are not read; canScan rechecks the current grants instead.
        val context = context ?: return
        if (canScan(context)) viewModel.scan()
        else showSnackbar(getString(R.string.ble_no_permission), Snackbar.LENGTH_LONG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BleBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy while the fragment instance
        // lives on.
        binding = null
        clearViewCache()
    }
}
