/*
 * Shows a dialog where a color can be picked on a color picker or typed as hex digits, and keeps
 * the picker, the preview swatch and the hex field showing the same value. onCreateDialog reads
 * the title and the starting color from the arguments and wires the views. Both onColorChanged and
 * onTextChanged then write the shared color field, which onClick passes on. setListener must be
 * called before OK is pressed, or the chosen value goes nowhere, because a null listener is
 * skipped silently.
 */
package com.mellaren.networkwidget.preferences

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.mellaren.networkwidget.databinding.ColorPrefDlgBinding

class ColorPrefDlgFragment : DialogFragment(), ColorPicker.OnColorChangedListener, TextWatcher, DialogInterface.OnClickListener {

    private var viewCache: HashMap<*, *>? = null
    private var color = 0
    private var listener: PrefDlgFragListener? = null
    private var binding: ColorPrefDlgBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val bundle = requireArguments()
        binding  = ColorPrefDlgBinding.inflate(LayoutInflater.from(activity))
        val builder = AlertDialog.Builder(activity)
        builder.setView(requireBinding().root)
        val prefTitle = bundle.getString("pref_title")
        color = bundle.getInt("color")
        builder.setTitle(prefTitle)
        requireBinding().colorPicker.setlistener(this)
        requireBinding().colorPicker.setcolor(color)
        requireBinding().colorPreview.setBackgroundColor(color)
        // Integer.toHexString drops leading zeros and prints the raw bits, so 0xFFFF0000 shows as
        // "ffff0000" and 0x0000FF00 shows as "ff00".
        requireBinding().etHex.setText(Integer.toHexString(color))
        // The watcher is added after the initial text is set, so filling the field does not run
        // onTextChanged.
        requireBinding().etHex.addTextChangedListener(this)
        builder.setNegativeButton(android.R.string.cancel, this)
        builder.setPositiveButton(android.R.string.ok, this)
        return builder.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the views once they are destroyed; requireBinding throws
        // if it is called after this.
        binding = null
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // dismiss commits a fragment transaction, which fails once state has been saved, so it is
        // only called while isStateSaved is false.
        if (!isStateSaved) dismiss()
    }

    fun setListener(myPrefDlgFragListener: PrefDlgFragListener) {
        listener = myPrefDlgFragListener
    }

    private fun requireBinding(): ColorPrefDlgBinding {
        // Throws NullPointerException before onCreateDialog has run or after onDestroyView.
        return binding!!;
    }

    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onColorChanged(colorChanged: Int) {
        color = colorChanged
        // The watcher is detached while the hex text is rewritten, so onTextChanged does not parse
        // the new text and push it back into the picker that just reported it.
        requireBinding().etHex.removeTextChangedListener(this)
        requireBinding().etHex.setText(Integer.toHexString(colorChanged))
        requireBinding().colorPreview.setBackgroundColor(colorChanged)
        requireBinding().etHex.addTextChangedListener(this)
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // color holds the last picker move or the last hex text that parsed.
            listener?.onValueSelected(color)
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        try {
            // Parsing as Long accepts eight-digit values above 7fffffff, and toInt keeps the low
            // 32 bits, so "ff00ff00" becomes -16711936. Short text such as "ff" gives 0x000000FF,
            // with alpha 0. Empty or non-hex text throws, and color keeps its previous value.
            color = java.lang.Long.parseLong(s.toString(), 16).toInt()
            requireBinding().colorPicker.setcolor(color)
            requireBinding().colorPreview.setBackgroundColor(color)
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }
}
