/*
 * Shows a list of tips in an AlertDialog with a single OK button. The tips are parsed from a JSON
 * string argument. They are filled once in onCreateDialog and passed to TipsAdapter. The dialog
 * closes itself as soon as it appears if nothing was parsed.
 */
package com.mellaren.mylibrary.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.mellaren.mylibrary.PrefsUtil
import com.mellaren.mylibrary.databinding.TipsDlgBinding
import org.json.JSONObject

class TipsDlgFragment : DialogFragment(), DialogInterface.OnClickListener {

    private var binding: TipsDlgBinding? = null
    private val binder get() = binding!!
    private lateinit var alertDialog:AlertDialog
    private val tips = ArrayList<TipItem>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        PrefsUtil.getPrefs(activity)
        binding = TipsDlgBinding.inflate(LayoutInflater.from(activity))

        val builder = AlertDialog.Builder(activity)
        builder.setView(binder.root)
        builder.setPositiveButton(android.R.string.ok, this)

        arguments?.also {
            // The string must hold a "tips_list" array of objects, each with an int "res" and
            // strings "hdr" and "msg". A missing key or malformed JSON throws JSONException, which
            // is not caught here.
            val jsonObject  = it.getString("tips_object")
            jsonObject?.also {
                val obj = JSONObject(it)
                val array = obj.getJSONArray("tips_list")
                val len = array.length()
                // Items keep their array order; for example, a two-element array yields two
                // TipItems at indexes 0 and 1.
                for (i in 0 until len) {
                    val eachItem = array.getJSONObject(i)
                    val res = eachItem.getInt("res")
                    val hdr = eachItem.getString("hdr")
                    val msg = eachItem.getString("msg")
                    tips.add(TipItem(res, hdr, msg))
                }
            }
        }

        val adapter = TipsAdapter(activity, tips)
        binder.mlTipsList.adapter = adapter
        adapter.notifyDataSetChanged()

        alertDialog = builder.create().apply {
            setOnShowListener {
                // With no arguments, no tips string or an empty tips_list, the dialog is dismissed
                // right after it is shown.
                dismissIfEmpty()
            }
        }
        return alertDialog
    }

    private fun dismissIfEmpty() {
        if (tips.size == 0) dismiss()
    }

    /**
     * Left empty; the OK button relies on AlertDialog's default dismiss after a click.
     */
    override fun onClick(dialogInterface: DialogInterface, which: Int) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
