/*
 * Shows a NumberPicker dialog whose range and starting value come from the arguments, and reports
 * the picked value to the listener when OK is pressed. Keys missing from the arguments read as 0.
 */
package com.mellaren.mylibrary.preferences

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.mellaren.mylibrary.R

class NumberPrefDlgFragment : DialogFragment(), DialogInterface.OnClickListener {

    private lateinit var numberPicker: NumberPicker
    private var startNum = 0
    private var endNum = 0
    private var number = 0
    private var listener: PrefResultListener? = null

    override fun onStart() {
        super.onStart()
    }

    fun setListener(listener: PrefResultListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder = AlertDialog.Builder(requireActivity())

        requireArguments().apply {
            val title = getString("pref_title")
            startNum = getInt("pref_start_num")
            endNum = getInt("pref_end_num")
            number = getInt("number")
            builder.setTitle(title)
        }
        val view: View = View.inflate(requireActivity(), R.layout.ml_num_picker_dlg_layout, null)
        numberPicker = view.findViewById(R.id.numpick1)
        numberPicker.maxValue = endNum
        numberPicker.minValue = startNum
        // With wrapping off, the wheel stops at both ends instead of cycling from endNum back to
        // startNum.
        numberPicker.wrapSelectorWheel = false
        // The picker keeps the value inside its range: with a range of 1 to 10 and a missing
        // "number" key (0), it shows 1.
        numberPicker.value = number
        builder.setView(view)
        builder.setNegativeButton(android.R.string.cancel, this)
        builder.setPositiveButton(android.R.string.ok, this)
        return builder.create()
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Commits a value still being typed into the picker
            numberPicker.clearFocus()
            number = numberPicker.value
            // The value reported always lies within startNum..endNum, because the picker limits it
            // to that range.
            listener?.onResult(number)
        }
    }
}
