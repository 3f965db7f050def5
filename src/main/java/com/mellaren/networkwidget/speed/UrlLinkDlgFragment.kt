/*
 * Shows a dialog that lists test-file URLs with their sizes, filled in step by step as the
 * UrlFragment found under the tag "url_frag" reports events through handleEvent. onCreateDialog
 * builds the binding and list adapter before the dialog exists. The buttons are set up only once
 * the dialog is shown. Tapping a row selects it and enables OK, and OK passes that URL back to the
 * UrlFragment. Cancel and onStop both call stopTestIfRunning on it.
 */
package com.mellaren.networkwidget.speed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.databinding.UrlLinkDlgBinding

class UrlLinkDlgFragment : DialogFragment(), DialogInterface.OnClickListener,
    AdapterView.OnItemClickListener {

    /**
     * One list row: a URL, the size reported with its get event, and whether it is the row the
     * user picked.
     */
    class UrlEntry {
        var size = 0L
        var selected = false
        var url = ""
    }
    private var _binding: UrlLinkDlgBinding? = null
    /**
     * Valid only between onCreateDialog and onDestroyView; reading it outside that span throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: UrlAdapter
    /**
     * The adapter holds this same list, so every change here needs notifyDataSetChanged before it
     * shows on screen.
     */
    private val entries = ArrayList<UrlEntry>()
    private lateinit var positiveButton: Button
    private lateinit var negativeButton: Button
    private lateinit var alertDialog: AlertDialog

    private fun initButtons(alertDlg: AlertDialog) {
        // The buttons are fetched in the show listener because AlertDialog.getButton returns null
        // until the dialog has been shown.
        alertDlg.setOnShowListener { dialog ->
            positiveButton = (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
            negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            // If the fragment has no context, the text size falls back to 0 px.
            positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context?.resources?.getDimension(R.dimen.size_medium) ?: 0f)
            negativeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context?.resources?.getDimension(R.dimen.size_medium) ?: 0f)
            // OK stays disabled until onItemClick marks a row as selected.
            positiveButton.isEnabled = false
            (activity?.supportFragmentManager?.findFragmentByTag("url_frag") as? UrlFragment)?.let {
                // The URL passed in the arguments under UrlFragment.urlKey is forwarded to
                // selectUrl once the dialog is visible.
                arguments?.getString(UrlFragment.urlKey)?.let { selection ->
                    it.selectUrl(selection)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        (activity?.supportFragmentManager?.findFragmentByTag("url_frag") as? UrlFragment)?.stopTestIfRunning()
        // The state-loss variant keeps dismissal from throwing IllegalStateException when it runs
        // after the state has been saved.
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val builder = AlertDialog.Builder(activity).apply {
            UrlLinkDlgBinding.inflate(LayoutInflater.from(activity)).let {
                _binding = it
                setPositiveButton(R.string.ok, this@UrlLinkDlgFragment)
                setTitle(R.string.speed_test_files)
                setNegativeButton(R.string.cancel, this@UrlLinkDlgFragment)
                setView(binding.root)
            }
        }
        // The adapter must be set here, before any handleEvent call, because the get and error
        // events notify it.
        adapter = UrlAdapter(activity, entries).also {
            binding.listView.adapter = it
            binding.listView.onItemClickListener = this
            binding.listView.emptyView = binding.emptyView
        }
        alertDialog = builder.create()
        initButtons(alertDialog)
        return alertDialog
    }

    fun handleEvent(event: Int, url: String, size: Long) {
        when (event) {
            // Each get event appends one unselected entry, and duplicates are not filtered, so a
            // URL reported twice is listed twice.
            UrlFragment.uGetEvent -> with(UrlEntry()) {
                this.url = url
                this.size = size
                entries.add(this)
                adapter.notifyDataSetChanged()
            }
            UrlFragment.uStartEvent -> binding.refreshBar.visibility = View.VISIBLE
            UrlFragment.uStopEvent -> binding.refreshBar.visibility = View.GONE
            UrlFragment.uErrorEvent -> {
                // An error drops every collected entry, including any current selection.
                entries.clear()
                adapter.notifyDataSetChanged()
                Toast.makeText(context, R.string.site_error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                // Only the first selected entry counts, and if none is selected nothing is sent to
                // the UrlFragment.
                val selected = entries.firstOrNull { it.selected }?.url
                if (selected != null) {
                    (activity?.supportFragmentManager?.findFragmentByTag("url_frag") as? UrlFragment)?.onUrlChosen(selected)
                }
            }
            DialogInterface.BUTTON_NEGATIVE -> (activity?.supportFragmentManager?.findFragmentByTag("url_frag") as? UrlFragment)?.stopTestIfRunning()
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Clicks outside the list are ignored; with 3 entries (positions 0–2), position 3 fails
        // the size check.
        if (entries.isNotEmpty() && position >= 0 && entries.size > position) {
            // The previous selection is cleared first, so at most one entry is selected at a time.
            entries.firstOrNull { it.selected }?.let { it.selected = false }
            entries[position].selected = true
            adapter.notifyDataSetChanged()
            positiveButton.isEnabled = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }
}
