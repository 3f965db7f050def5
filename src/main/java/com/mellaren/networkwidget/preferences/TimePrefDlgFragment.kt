/*
 * Shows a 24-hour TimePicker in a dialog, set from the "HH:MM" string in the "time" argument. On
 * OK it reports the chosen time to the listener as a zero-padded "HH:MM" string. "time" must be
 * present, because the !! throws otherwise.
 */
package com.mellaren.networkwidget.preferences

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.mellaren.networkwidget.databinding.TimePrefDlgBinding

class TimePrefDlgFragment : DialogFragment(), DialogInterface.OnClickListener {

    private var viewCache: HashMap<*, *>? = null
    private var listener: PrefDlgFragListener? = null
    private var time = "23:00"
    private var binding: TimePrefDlgBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val bundle = requireArguments()
        binding = TimePrefDlgBinding.inflate(LayoutInflater.from(activity))
        val builder = AlertDialog.Builder(activity)
        builder.setView(requireBinding().root)
        val prefTitle = bundle.getString("pref_title")
        time = bundle.getString("time")!!
        builder.setTitle(prefTitle)
        requireBinding().timepick.setIs24HourView(true)
        // Splits on the colon, so "7:05" gives ["7", "05"], and parseInt reads "05" as 5.
        val ps = time.split("[:]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        try {
            // If the hour parses but the minute does not, only the hour is set; if the hour fails,
            // the picker keeps its own starting time.
            requireBinding().timepick.hour = Integer.parseInt(ps[0])
            requireBinding().timepick.minute = Integer.parseInt(ps[1])
        } catch (e: NumberFormatException) {
            e.printStackTrace()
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
            val hour = requireBinding().timepick.hour
            val minute = requireBinding().timepick.minute
            // Pads single digits, so hour 7 and minute 5 give "07:05", and 23 and 0 give "23:00".
            time = if (hour < 10) "0$hour" else hour.toString()
            time += ":"
            time += if (minute < 10) "0$minute" else minute.toString()
            listener?.onValueSelected(time)
        }
    }

    private fun requireBinding(): TimePrefDlgBinding {
        return binding!!;
    }
}
