/*
 * Shows a dialog with a NumberPicker limited to the range given by "pref_start_num" and
 * "pref_end_num" and set to "number" at the start. On OK it reports the shown value to the
 * listener. Each missing key reads as 0, so with no arguments the range is 0 to 0.
 */
package com.mellaren.networkwidget.preferences

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.mellaren.networkwidget.databinding.NumberPrefDlgBinding

class NumberPrefDlgFragment : DialogFragment(), DialogInterface.OnClickListener {

    private var viewCache: HashMap<*, *>? = null
    private var number = 0
    private var startNum = 0
    private var endNum = 0
    private var listener: PrefDlgFragListener? = null
    private var binding: NumberPrefDlgBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val bundle = requireArguments()
        binding = NumberPrefDlgBinding.inflate(LayoutInflater.from(activity))
        val builder = AlertDialog.Builder(activity)
        builder.setView(requireBinding().root)
        val prefTitle = bundle.getString("pref_title")
        startNum = bundle.getInt("pref_start_num")
        endNum = bundle.getInt("pref_end_num")
        number = bundle.getInt("number")
        builder.setTitle(prefTitle)
        with (requireBinding().numpick1) {
            // The range and the no-wrap setting come before value, so a starting number outside
            // the range is clamped, e.g. 50 with range 1–10 shows 10.
            maxValue = endNum
            minValue = startNum
            // Without wrapping, scrolling stops at minValue and maxValue instead of cycling round.
            wrapSelectorWheel = false
            value = number
        }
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
            // Clearing focus first commits any number typed into the picker's text field, so value
            // reflects it.
            requireBinding().numpick1.clearFocus()
            number = requireBinding().numpick1.value
            listener?.onValueSelected(number)
        }
    }

    private fun requireBinding(): NumberPrefDlgBinding {
        return binding!!;
    }
}
