/*
 * Lets the user edit an IPv4 address in a dialog, limits what can be typed, adds dots
 * automatically, and on OK passes the text on only when it has four dot-separated parts.
 * IpAddressFilter rejects any edit whose result would not fit the dotted pattern or would have a
 * part above 255. IpAddressTextWatcher runs after each accepted change and may append a dot. That
 * appended dot goes back through the filter, which drops it when it would break the pattern.
 */
package com.mellaren.networkwidget.preferences

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.mellaren.networkwidget.databinding.IpAddrPrefDlgBinding

class IPAddrPrefDlgFragment : DialogFragment(), DialogInterface.OnClickListener {

    private var viewCache: HashMap<*, *>? = null
    private var binding: IpAddrPrefDlgBinding? = null
    private var listener: PrefDlgFragListener? = null
    private var ipAddress = "0.0.0.0"

    private class IpAddressTextWatcher : TextWatcher {

        private var lastLength = 0
        private var isDeleting = false

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // With lastLength left at 0, isDeleting is true only when the change inserted no
            // characters, as in a pure deletion.
            isDeleting = lastLength >= count
        }

        override fun afterTextChanged(s: Editable) {
            if (!isDeleting) {
                // Dropping the trailing empty piece means "192.16" and "192.16." both give "16" as
                // the last part.
                val ps = s.toString().split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                val txt = ps[ps.size - 1]
                // A dot is added after three digits, after "0" (a leading zero cannot be followed
                // by more digits), or after two digits above 25, so "30" becomes "30.".
                if (txt.length == 3 || txt.equals("0", ignoreCase = true)
                        || txt.length == 2 && txt.toInt() > 25)
                {
                    // e.g. typing "3" after "10.0." gives last part "3", which appends nothing;
                    // typing "30" gives "30." because 30 > 25.
                    s.append('.')
                }
            }
        }
    }

    private object IpAddressFilter : InputFilter {

        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned,
                            dstart: Int, dend: Int): String? {
            // Only insertions are checked; a deletion has an empty source and always passes,
            // because null is returned.
            if (end > start) {
                val destTxt = dest.toString()
                // The text as it would look after the edit, e.g. dest "192.16" with "8" inserted
                // at 6 gives "192.168".
                val resultingTxt = StringBuilder(destTxt.substring(0, dstart))
                        .append(source.subSequence(start, end)).append(destTxt.substring(dend))
                        .toString()
                if (!resultingTxt
                                .matches(Regex("^\\d{1,3}(\\.(\\d{1,3}(\\.(\\d{1,3}(\\.(\\d{1,3})?)?)?)?)?)?"))) {
                    // Returning an empty string drops the inserted characters, so the field keeps
                    // its previous text.
                    return ""

                } else {
                    val splits = resultingTxt.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    for (split in splits) {
                        // e.g. "192.300" is rejected here even though it fits the pattern.
                        if (split.toInt() > 255) {
                            return ""
                        }
                    }
                }
            }
            // null accepts the inserted text unchanged.
            return null
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val bundle = requireArguments()
        binding = IpAddrPrefDlgBinding.inflate(LayoutInflater.from(activity))
        val builder = AlertDialog.Builder(activity)
        builder.setView(requireBinding().root)
        val prefTitle = bundle.getString("pref_title")
        ipAddress = bundle.getString("ip_addr", "0.0.0.0")
        // The starting text is set before the filter and watcher are attached, so it is neither
        // checked nor auto-dotted.
        requireBinding().etIpaddr.setText(ipAddress)
        builder.setTitle(prefTitle)
        // Phone input brings up a keypad with digits and punctuation, including the dot.
        requireBinding().etIpaddr.inputType = InputType.TYPE_CLASS_PHONE
        // Assigning the array replaces any filters the layout set on the field.
        requireBinding().etIpaddr.filters = arrayOf(IpAddressFilter)
        requireBinding().etIpaddr.addTextChangedListener(IpAddressTextWatcher())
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
            ipAddress = requireBinding().etIpaddr.editableText.toString()
            val splits = ipAddress.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if(splits.size == 4) {
                listener?.onValueSelected(ipAddress)
            }
        }
    }

    private fun requireBinding(): IpAddrPrefDlgBinding {
        return binding!!;
    }
}
