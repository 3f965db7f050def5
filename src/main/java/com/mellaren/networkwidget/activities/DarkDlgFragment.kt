/*
 * Lets the user choose the app's night mode from a three-row single-choice list inside an
 * AlertDialog. onCreateDialog inflates the binding, fills the list and checks the row that matches
 * the stored preference. Both dialog buttons call back into onClick on this fragment. On OK, the
 * checked row is mapped to an AppCompatDelegate mode, then saved under the dark-mode key and
 * applied.
 */
package com.mellaren.networkwidget.activities

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment

import com.mellaren.mylibrary.PrefsUtil
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.databinding.DarkDlgBinding

class DarkDlgFragment : DialogFragment(), DialogInterface.OnClickListener {

    /**
     * Set in onCreateDialog and cleared in onDestroyView; getBinding throws if it is read outside
     * that span.
     */
    private var binding: DarkDlgBinding? = null
    private val getBinding get() = binding!!
    private lateinit var listAdapter: ArrayAdapter<String>
    /**
     * Row order matters: indexes 0, 1 and 2 map to MODE_NIGHT_NO, MODE_NIGHT_YES and
     * MODE_NIGHT_FOLLOW_SYSTEM in both onCreateDialog and onClick.
     */
    private val options = arrayListOf("Light", "Dark", "System default")
    private var viewCache: HashMap<Int, View>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val parentActivity = requireActivity()
        binding = DarkDlgBinding.inflate(LayoutInflater.from(parentActivity))

        val alertDialogBuilder = AlertDialog.Builder(parentActivity)

        alertDialogBuilder.setView(getBinding.root)

        listAdapter = ArrayAdapter(parentActivity,
                android.R.layout.simple_list_item_single_choice,
                android.R.id.text1,
                options)

        // Both buttons share this fragment as their listener, so onClick tells them apart by
        // which, and Cancel falls through without saving.
        alertDialogBuilder.setPositiveButton(android.R.string.ok, this)
        alertDialogBuilder.setNegativeButton(android.R.string.cancel, this)

        val listView = getBinding.list1
        listView.choiceMode = ListView.CHOICE_MODE_SINGLE
        listView.adapter = listAdapter
        // The stored value follows the system when the key is absent. Any value other than the two
        // explicit night modes checks "System default" at row 2.
        val theme = PrefsUtil.getPrefs(parentActivity).getInt(getString(R.string.key_app_dark_mode),
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        when (theme) {
            AppCompatDelegate.MODE_NIGHT_NO     -> getBinding.list1.setItemChecked(0, true)
            AppCompatDelegate.MODE_NIGHT_YES    -> getBinding.list1.setItemChecked(1, true)
            else                                -> getBinding.list1.setItemChecked(2, true)
        }
        listAdapter.notifyDataSetChanged()
        return alertDialogBuilder.create()
    }

    /**
     * Clears cached views
     */
    private fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onClick(dlgInterface: DialogInterface, which: Int) {
        var selectedTheme = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        if (which == DialogInterface.BUTTON_POSITIVE) {
            val listView = getBinding.list1
            val checkedItem = listView.checkedItemPosition
            val itemCount = listView.count
            // checkedItemPosition is -1 when no row is checked, so the range test skips saving.
            // For example, row 1 passes the test and gives MODE_NIGHT_YES.
            if (checkedItem >= 0 && itemCount > checkedItem) {
                selectedTheme = when(checkedItem) {
                    0                   -> AppCompatDelegate.MODE_NIGHT_NO
                    1                   -> AppCompatDelegate.MODE_NIGHT_YES
                    else                -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                }
                // If the host is not a MainActivity, nothing is saved or applied.
                val parentActivity = activity as? MainActivity ?: return
                // Saving first makes the value that onCreateDialog reads next time match the mode
                // applied on the next line, which AppCompat may use to recreate running
                // activities.
                PrefsUtil.getPrefs(parentActivity).edit().putInt(getString(R.string.key_app_dark_mode), selectedTheme).apply()
                AppCompatDelegate.setDefaultNightMode(selectedTheme)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        clearViewCache()
    }
}
