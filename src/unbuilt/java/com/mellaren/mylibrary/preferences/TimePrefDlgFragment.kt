/*
 * Shows a 24-hour TimePicker dialog seeded from an "HH:mm" string in the arguments. On OK it reads
 * the hour and minute back through TimePickerCompat and reports them to the listener as a
 * zero-padded "HH:mm" string.
 */
package com.mellaren.mylibrary.preferences

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.mellaren.mylibrary.R

class TimePrefDlgFragment : DialogFragment(), DialogInterface.OnClickListener {

    private lateinit var timePicker: TimePicker
    private var time = "23:00"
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
            // The "time" argument is required; !! throws if it is absent.
            time = getString("time")!!
            builder.setTitle(title)
        }
        val view: View = View.inflate(requireActivity(), R.layout.ml_time_picker_dlg_layout, null)
        timePicker = view.findViewById(R.id.timepick)
        timePicker.setIs24HourView(true)
        // "7:05" splits to ["7", "05"], giving hour 7 and minute 5. A part that is not a number is
        // caught below, and the picker keeps its own starting time.
        val s = time.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        try {
            val hour = s[0].toInt()
            val minute = s[1].toInt()
            TimePickerCompat.setHour(timePicker, hour)
            TimePickerCompat.setMinute(timePicker, minute)
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        builder.setView(view)
        builder.setNegativeButton(android.R.string.cancel, this)
        builder.setPositiveButton(android.R.string.ok, this)
        return builder.create()
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            val hour = TimePickerCompat.getHour(timePicker)
            val minute = TimePickerCompat.getMinute(timePicker)
            // Pads single digits by hand: hour 9 and minute 5 give "09:05", while 23 and 45 give
            // "23:45".
            time = (if (hour < 10) "0$hour" else hour.toString()) + ":" +
                    (if (minute < 10) "0$minute" else minute.toString())
            listener?.onResult(time)
        }
    }
}
