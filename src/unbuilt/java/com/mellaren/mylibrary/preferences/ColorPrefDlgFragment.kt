/*
 * Shows a color-choosing dialog in which a ColorPicker, a hex text field and a sample swatch stay
 * in step through the shared color field. onCreateDialog reads the title and starting color from
 * the arguments, wires the views and attaches the text watcher only at the end. Picker moves then
 * arrive through onColorChanged and typed text through onTextChanged, and each path updates the
 * other two views. OK hands the current color to the listener set with setListener.
 */
package com.mellaren.mylibrary.preferences

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.mellaren.mylibrary.R

class ColorPrefDlgFragment : DialogFragment(), ColorPicker.ColorListener, TextWatcher,
    DialogInterface.OnClickListener {

    /**
     * Current ARGB value shared by the picker, the hex field and the swatch; this is what OK
     * reports.
     */
    private var color = 0
    private lateinit var hexEdit: EditText
    private lateinit var colorPicker: ColorPicker
    private lateinit var sampleView: ImageView
    private var listener: PrefResultListener? = null

    override fun onStart() {
        super.onStart()
    }

    override fun onColorChanged(newColor: Int) {
        color = newColor
        // Detach the watcher so updating the hex field does not feed back into the picker
        hexEdit.removeTextChangedListener(this)
        hexEdit.setText(Integer.toHexString(newColor))
        sampleView.setBackgroundColor(newColor)
        hexEdit.addTextChangedListener(this)
    }

    fun setListener(listener: PrefResultListener) {
        this.listener = listener
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        try {
            // Parsing as a Long first lets eight-digit values with a high alpha byte through:
            // "ff0000ff" is 4278190335 as a Long and -16776961 after toInt. Empty or non-hex text
            // throws, is caught, and leaves color and the views as they were.
            color = s.toString().toLong(16).toInt()
            colorPicker.setcolor(color)
            sampleView.setBackgroundColor(color)
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    override fun afterTextChanged(s: Editable) {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder = AlertDialog.Builder(requireActivity())

        requireArguments().apply {
            val title = getString("pref_title")
            color = getInt("color")
            builder.setTitle(title)
        }
        val view: View = View.inflate(requireActivity(), R.layout.ml_color_picker_dlg_layout, null)
        colorPicker = view.findViewById(R.id.idclrview)
        hexEdit = view.findViewById(R.id.hexcode)
        sampleView = view.findViewById(R.id.sample)
        colorPicker.setlistener(this)
        colorPicker.setcolor(color)
        sampleView.setBackgroundColor(color)
        // The text is filled in before the watcher is added, so this first fill does not run
        // onTextChanged. toHexString drops leading zeros, so a color with zero alpha such as
        // 0x00123456 shows as "123456".
        hexEdit.setText(Integer.toHexString(color))
        hexEdit.addTextChangedListener(this)
        builder.setView(view)
        builder.setNegativeButton(android.R.string.cancel, this)
        builder.setPositiveButton(android.R.string.ok, this)
        return builder.create()
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Cancel and any other button end the dialog without calling the listener.
        if (which == DialogInterface.BUTTON_POSITIVE)
            listener?.onResult(color)
    }
}
