/*
 * Shows a preference row that lets the user pick one string from a fixed list. Construction reads
 * every setting from XML attributes and pairs the names array with the values array by position.
 * It then loads the stored string for key. A click opens a list dialog with the names and the
 * current position. The chosen position comes back through onValueSelected, is mapped to its
 * string, and is saved under key.
 */
package com.mellaren.networkwidget.preferences

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.mellaren.mylibrary.PrefsUtil
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.databinding.MyPrefViewBinding

class MyStrlistView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), View.OnClickListener, PrefDlgFragListener {
    private val viewBinding
        get() = binding!!

    private val prefs = PrefsUtil.getPrefs(context)
    private var binding: MyPrefViewBinding? = MyPrefViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.mypref_view, this))
    private var key: String
    private val defaultValue: String
    private var value: String
    private var names: ArrayList<String>
    private var values: ArrayList<String>

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MyStrlistView)
        // Attributes are read from R.styleable.MyStrlistView by their generated names.
        key = array.getString(R.styleable.MyStrlistView_pref_key) ?: throw RuntimeException()
        viewBinding.title.text = array.getString(R.styleable.MyStrlistView_pref_title) ?: throw RuntimeException()
        viewBinding.summary.text = array.getString(R.styleable.MyStrlistView_pref_summary) ?: throw RuntimeException()
        val icon_resid = array.getResourceId(R.styleable.MyStrlistView_pref_icon, 0)
        if (icon_resid == 0)
            throw RuntimeException()
        viewBinding.icon.setImageResource(icon_resid)
        defaultValue = array.getString(R.styleable.MyStrlistView_pref_default) ?: throw RuntimeException()
        val names_id = array.getResourceId(R.styleable.MyStrlistView_pref_array_names, 0)
        val values_id = array.getResourceId(R.styleable.MyStrlistView_pref_array_values, 0)
        names = ArrayList(resources.getStringArray(names_id).toList())
        values = ArrayList(resources.getStringArray(values_id).toList())
        // Names and values are matched by position, so both must be non-empty and the same length.
        if (names.size <= 0 || values.size <= 0 || names.size != values.size)
            throw RuntimeException()
        // A null from getString throws here, so construction never leaves value unset.
        value = prefs.getString(key, defaultValue) ?: throw RuntimeException()
        array.recycle()
        viewBinding.row.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Gives -1 when the stored string matches no entry in values.
        val index = values.indexOfFirst { it == value }
        // The dialog is added only when the context is an AppCompatActivity; otherwise nothing is
        // shown.
        val fragment = ListPreferencelDlgFragment().apply {
            arguments = Bundle().apply {
                putString("pref_title", viewBinding.title.text.toString())
                putInt("index", index)
                putStringArrayList("pref_array_names", names)
            }
            setListener(this@MyStrlistView)
        }
        (context as? AppCompatActivity)?.supportFragmentManager?.beginTransaction()
                ?.add(fragment, "ListPreferenceDlgFragment")?.commit()
    }

    override fun setEnabled(enabled: Boolean) {
        viewBinding.row.isEnabled = enabled
        viewBinding.title.isEnabled = enabled
        viewBinding.summary.isEnabled = enabled
        viewBinding.icon.isEnabled = enabled
    }

    fun setPrefSummary(prefSummary: String) {
        viewBinding.summary.text = prefSummary
    }

    override fun onValueSelected(any: Any) {
        if (any is Int) {
            // The reply is a position: with values ["x", "y", "z"], position 2 stores "z" under
            // key.
            value = values[any]
            prefs.edit().putString(key, value).apply()
        }
    }

    fun setKey(key: String) {
        this.key = key
        // Rereads under the new key with the XML default; a null result throws
        // NullPointerException here.
        value = prefs.getString(key, defaultValue)!!
    }
}
