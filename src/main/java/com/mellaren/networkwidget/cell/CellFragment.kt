/*
 * Shows a list of cells in a RecyclerView and reacts to events from a view model. onCreate obtains
 * the view model and observes its event stream. onActivityCreated wires up the list, its layout
 * and the action button. onStart and onStop start and stop the view model and attach and detach
 * the empty-list observer in matching pairs. Events toggle the progress bar and button, set the
 * empty text, replace single items in the adapter or show a snackbar, and tapping the button asks
 * the view model to refresh.
 */
package com.mellaren.networkwidget.cell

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
import com.mellaren.networkwidget.databinding.CellBinding
import com.google.android.material.snackbar.Snackbar

class CellFragment : Fragment(), View.OnClickListener {

    private lateinit var viewModel: CellViewModelInterface
    private lateinit var adapter: CellAdapter
    private var binding: CellBinding? = null
    /**
     * Throws whenever binding is null, which is before onCreateView and after onDestroyView.
     */
    private val binder get() = binding!!

    // Shows the empty text only while there are no items
    private val emptyObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            binder.tvEmpty.visibility = if (viewModel.getItems().isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CellBinding.inflate(inflater, container, false)
        return binder.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the view can be released while the fragment lives on, and binder throws until
        // the next onCreateView.
        binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        viewModel = ViewModelProvider(this).get(CellViewModel::class.java)
        // The fragment itself is the lifecycle owner here, so event delivery follows the
        // fragment's lifecycle rather than its view's.
        viewModel.getEvents().observe(this, eventObserver)
    }

    override fun onStart() {
        super.onStart()
        viewModel.start()
        // Relies on adapter having been created in onActivityCreated, which runs before onStart;
        // pairing this with the unregister in onStop keeps one registration per started period.
        adapter.registerAdapterDataObserver(emptyObserver)
    }

    override fun onStop() {
        super.onStop()
        viewModel.stop()
        adapter.unregisterAdapterDataObserver(emptyObserver)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityLookup.mainActivity(this)?.also { ctx ->
            binder.fabAction.setOnClickListener(this)
            (binder.recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            val dividerItemDecoration = LinearLayoutManager(ctx)
            dividerItemDecoration.orientation = RecyclerView.VERTICAL
            binder.recyclerView.layoutManager = dividerItemDecoration
            adapter = CellAdapter(this, binder.recyclerView).also { binder.recyclerView.adapter = it }
            // The progress bar stays hidden until a LoadingEvent with loading set to true arrives.
            binder.refreshBar.visibility = View.GONE
            ctx.supportActionBar?.setTitle(R.string.cells)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.fab_action -> viewModel.refresh()
        }
    }

    private fun setEmptyText(text: String) {
        binder.tvEmpty.text = text
    }

    private fun setLoading(loading: Boolean) {
        binder.refreshBar.visibility = if (loading) View.VISIBLE else View.GONE
        // The button is hidden while loading, so another refresh cannot be tapped until loading
        // ends.
        if (loading) binder.fabAction.hide()
        else binder.fabAction.show()
    }

    private fun showSnackbar(message: String, duration: Int) {
        // Nothing is shown if no main activity is found.
        ActivityLookup.mainActivity(this)?.also { ctx ->
            Snackbar.make(
                    ctx.snackbarView, message, duration)
                    .show()
        }
    }

    private val eventObserver = Observer<CellEvent> {
        when (it) {
            is CellEvent.LoadingEvent -> setLoading(it.loading)
            is CellEvent.EmptyTextEvent -> setEmptyText(it.text)
            is CellEvent.ItemChangeEvent -> adapter.updateItem(it.position, it.item)
            is CellEvent.SnackbarEvent -> showSnackbar(it.message, it.duration)
            // A null event goes to AppUtils.onNullEvent instead of being ignored.
            null -> AppUtils.onNullEvent()
        }
    }
}
