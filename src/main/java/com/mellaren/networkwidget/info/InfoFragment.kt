/*
 * Shows a list of info items driven by an InfoVM view model, turning its InfoState values into
 * adapter updates, a progress bar and snackbars. The view model is created and observed in
 * onCreate and the binding is inflated in onCreateView. The list, adapter and action button are
 * wired in onActivityCreated only when a MainActivity is found. Updates and the empty-list check
 * run only between onResume and onPause, and the button asks the view model to refresh.
 */
package com.mellaren.networkwidget.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellaren.networkwidget.ActivityLookup
import com.mellaren.networkwidget.AppUtils
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.activities.MainActivity
import com.mellaren.networkwidget.databinding.InfoBinding
import com.google.android.material.snackbar.Snackbar

class InfoFragment : Fragment(), View.OnClickListener {
    private var binding: InfoBinding? = null
    // Only valid between onCreateView and onDestroyView
    private val b get() = binding!!
    /**
     * Shows the empty-state text after a full data change, checking the view model's items rather
     * than the adapter's count.
     */
    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            b.tvEmpty.visibility = if (viewModel.getItems().isEmpty()) View.VISIBLE else View.GONE
        }
    }
    /**
     * The Message, Loading and Refresh states each update a different part of the screen, and null
     * is passed to AppUtils.onNullEvent.
     */
    private val stateObserver = object : Observer<InfoState> {
        override fun onChanged(infoState: InfoState?) {
            when (infoState) {
                is InfoState.Message -> adapter.update(infoState.title, infoState.actions)
                is InfoState.Loading -> setRefreshing(infoState.status)
                is InfoState.Refresh -> showSnackbar(infoState.message, infoState.duration)
                null -> AppUtils.onNullEvent()
            }
        }
    }
    private lateinit var viewModel: InfoActions
    /**
     * Assigned only in the MainActivity branch of onActivityCreated, and onResume and onPause need
     * that branch to have run first.
     */
    private lateinit var adapter: InfoAdapter


    override fun onResume() {
        super.onResume()
        viewModel.startUpdates()
        adapter.registerAdapterDataObserver(adapterObserver)
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopUpdates()
        adapter.unregisterAdapterDataObserver(adapterObserver)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Setup below runs only when ActivityLookup.mainActivity yields a MainActivity.
        val activity: MainActivity? = ActivityLookup.mainActivity(this)
        activity?.let {
            b.fabAction.setOnClickListener(this)
            (b.networkList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            val layoutManager = LinearLayoutManager(it).apply { orientation = RecyclerView.VERTICAL }
            b.networkList.layoutManager = layoutManager
            val infoAdapter = InfoAdapter(this, b.networkList)
            b.networkList.adapter = infoAdapter
            adapter = infoAdapter
            // Stays hidden until a Loading state with status true arrives.
            b.refreshBar.visibility = View.GONE

            it.supportActionBar?.setTitle(R.string.details)
            it.invalidateOptionsMenu()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so it outlives configuration changes and is held only through
        // the InfoActions interface.
        viewModel = ViewModelProvider(this).get(InfoVM::class.java)
        viewModel.getInfoState().observe(this, stateObserver)
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.fab_action -> viewModel.refresh()
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        binding = InfoBinding.inflate(inflater, container, false)
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the destroyed view from being retained, and any later use of
        // b throws.
        binding = null
    }

    private fun setRefreshing(refreshing: Boolean) {
        b.refreshBar.visibility = if (refreshing) View.VISIBLE else View.GONE
        // Hiding the button while loading prevents another refresh request from it.
        if (refreshing) b.fabAction.hide() else b.fabAction.show()
    }

    private fun showSnackbar(message: String, duration: Int) {
        val activity: MainActivity? = ActivityLookup.mainActivity(this)
        activity?.let {
            // The duration goes straight to Snackbar.make, for example Snackbar.LENGTH_SHORT, and
            // nothing is shown without a MainActivity.
            Snackbar.make(it.snackbarView, message, duration).show()
        }
    }
}
