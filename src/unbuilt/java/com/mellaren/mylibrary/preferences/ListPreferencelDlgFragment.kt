/*
 * Shows a single-choice list of option names and reports the position checked when OK is pressed.
 * onCreateDialog reads the title, names and preselected index from the arguments, builds the list
 * and keeps it in a field that onClick reads later. If setListener was never called, OK reports
 * nothing, and Cancel never reports.
 */
package com.mellaren.mylibrary.preferences

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.mellaren.mylibrary.R

class ListPreferencelDlgFragment : DialogFragment(), DialogInterface.OnClickListener {

    /**
     * Set in onCreateDialog and read in onClick, so onClick relies on the dialog having been
     * created first.
     */
    private lateinit var listView: ListView
    private var listener: PrefResultListener? = null

    override fun onStart() {
        super.onStart()
    }

    fun setListener(listener: PrefResultListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val context = requireActivity()
        val builder = AlertDialog.Builder(context)
        // Assigned inside the apply block, before the adapter below uses it.
        var prefArray1: List<String>
        var index = 0
        requireArguments().apply {
            val title = getString("pref_title")
            index = getInt("index")
            // Throws if the "pref_array_names" argument is absent.
            prefArray1 = getStringArrayList("pref_array_names")!!.toList()
            builder.setTitle(title)
        }
        val view: View = View.inflate(context, R.layout.ml_pref_listview, null)
        listView = view.findViewById(R.id.list1)
        // Single-choice mode is needed for setItemChecked and checkedItemPosition to track a
        // selection.
        listView.choiceMode = ListView.CHOICE_MODE_SINGLE
        listView.adapter = ArrayAdapter(
            context,
            android.R.layout.simple_list_item_single_choice,
            android.R.id.text1,
            prefArray1
        )
        listView.itemsCanFocus = true
        // getInt gives 0 when "index" is absent, so the first item is preselected.
        listView.setItemChecked(index, true)
        listView.dividerHeight = 0

        builder.setView(view)
        builder.setNegativeButton(android.R.string.cancel, this)
        builder.setPositiveButton(android.R.string.ok, this)
        return builder.create()
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // The position is the zero-based index into the names list, e.g. 2 for the third name,
            // and that index is what the listener receives.
            listView.checkedItemPosition.also {
                // Nothing is reported when no item is checked.
                if (it != ListView.INVALID_POSITION)
                    listener?.onResult(it)
            }
        }
    }
}
