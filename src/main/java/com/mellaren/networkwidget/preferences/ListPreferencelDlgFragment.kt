/*
 * Shows a dialog with a single-choice list of the names passed in the arguments, with the row at
 * the given index checked at the start. On OK it reports the checked position to the listener.
 * "pref_array_names" must be present, because the !! throws otherwise. The reported value is a
 * position in that list, not the name itself.
 */
package com.mellaren.networkwidget.preferences

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.mellaren.networkwidget.databinding.ListPrefDlgBinding

class ListPreferencelDlgFragment : DialogFragment(), DialogInterface.OnClickListener {

    private var viewCache: HashMap<*, *>? = null
    private var listener: PrefDlgFragListener? = null
    private var binding: ListPrefDlgBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val bundle = requireArguments()
        binding = ListPrefDlgBinding.inflate(LayoutInflater.from(activity))
        val builder = AlertDialog.Builder(activity)
        builder.setView(requireBinding().root)
        val title = bundle.getString("pref_title")
        // getInt gives 0 when "index" is absent, so the first row is checked by default.
        val index = bundle.getInt("index")
        val nameList = bundle.getStringArrayList("pref_array_names")!!.toList()
        builder.setTitle(title)
        with(requireBinding().list1) {
            // Single-choice mode is what lets setItemChecked and checkedItemPosition track exactly
            // one row.
            choiceMode = ListView.CHOICE_MODE_SINGLE
            adapter = ArrayAdapter(
                    activity,
                    android.R.layout.simple_list_item_single_choice,
                    android.R.id.text1, nameList)
            itemsCanFocus = true
            setItemChecked(index, true)
            dividerHeight = 0 }
        builder.setNegativeButton(android.R.string.cancel, this)
        builder.setPositiveButton(android.R.string.ok, this)
        return builder.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!isStateSaved) dismiss()
    }

    fun setListener(myPrefDlgFragListener: PrefDlgFragListener) {
        listener = myPrefDlgFragListener
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            val index = requireBinding().list1.checkedItemPosition
            // When no row is checked, nothing is reported and the dialog still closes.
            if (index != ListView.INVALID_POSITION) {
                listener?.onValueSelected(index)
            }
        }
    }

    private fun requireBinding(): ListPrefDlgBinding {
        return binding!!;
    }
}
