package com.mellaren.mylibrary.preferences

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.mellaren.mylibrary.R

class IPAddrPrefDlgFragment : DialogFragment(), DialogInterface.OnClickListener {

    private lateinit var ipEditText: EditText
    /**
     * Holds the address from the arguments, and after OK the text read back from the field.
     */
    private var ipAddress = "0.0.0.0"
    private var listener: PrefResultListener? = null

    fun setListener(listener: PrefResultListener) {
        this.listener = listener
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder = AlertDialog.Builder(requireActivity())

        requireArguments().apply {
            val title = getString("pref_title")
            ipAddress = getString("ip_addr", "0.0.0.0")
            builder.setTitle(title)
        }
        val view = View.inflate(requireActivity(), R.layout.ml_ipaddr_picker_dlg_layout, null)
        ipEditText = view.findViewById(R.id.ml_et_ipaddr)
        ipEditText.setText(ipAddress)
        ipEditText.inputType = InputType.TYPE_CLASS_PHONE
        // Assigning the array replaces any filters the layout set on the field, so this filter is
        // the only one.
        ipEditText.filters = arrayOf<InputFilter>(IpAddressFilter)
        ipEditText.addTextChangedListener(IpAddressTextWatcher())
        builder.setView(view)
        builder.setNegativeButton(android.R.string.cancel, this)
        builder.setPositiveButton(android.R.string.ok, this)
        return builder.create()
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            ipAddress = ipEditText.editableText.toString()
            ipAddress.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                .also {
                    if (it.size == 4) {
                        listener?.onResult(ipAddress)
                    }
                }
        }
    }

    // Rejects edits that would not leave a (partial) IPv4 address with octets up to 255
    private object IpAddressFilter : InputFilter {

        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): String? {
            // Edits that insert nothing, such as deletions, skip the check; returning null keeps
            // an edit as it is.
            if (end > start) {
                // Builds the text as it would read after the edit. Example: with dest "192.16" and
                // "8" typed at index 6, the result is "192.168".
                val destStr = dest.toString()
                val resultingTxt = StringBuilder()
                    .append(destStr.substring(0, dstart))
                    .append(source.subSequence(start, end))
                    .append(destStr.substring(dend))
                    .toString()
                // Allows one to four dot-separated groups of one to three digits, with an optional
                // trailing dot after each of the first three. "10.0." matches; "10..0", "1234" and
                // "1.2.3.4." do not. Returning "" drops the typed characters.
                if (!resultingTxt.matches(Regex("^\\d{1,3}(\\.(\\d{1,3}(\\.(\\d{1,3}(\\.(\\d{1,3})?)?)?)?)?)?"))) {
                    return ""
                } else {
                    val split = resultingTxt.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    // Each group is capped at 255, so typing "6" after "192.25" is rejected
                    // because 256 > 255. Trailing empty pieces were dropped, so toInt never sees
                    // "".
                    for (i in split.indices) {
                        if (split[i].toInt() > 255)
                            return ""
                    }
                }
            }
            return null
        }
    }

    // Appends a dot automatically once the octet being typed is complete
    private class IpAddressTextWatcher : TextWatcher {
        var lastLength = 0
        var isDeleting = false
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // lastLength keeps its starting 0 in this class, so isDeleting is true only when count
            // is 0, meaning no characters were inserted.
            isDeleting = lastLength >= count
        }

        override fun afterTextChanged(s1: Editable) {
            if (isDeleting) return
            s1.toString().split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray().also {
                    // The last piece after the split is the octet being typed. The appended dot
                    // runs this watcher again, and a second dot, as in "192.." or "1.2.3.255.", is
                    // turned away by the filter.
                    val lastSection = it[it.size - 1]
                    // An octet counts as complete at three digits, at a lone "0", or at two digits
                    // whose value is above 25, e.g. "192", "0", "35".
                    if (lastSection.length == 3 || lastSection.equals("0", ignoreCase = true)
                        || lastSection.length == 2 && lastSection.toInt() > 25
                    )
                        s1.append('.')
                }
        }
    }
}
