/*
 * Shows a preference row with a title, summary and icon, and lets the user pick one integer from a
 * fixed list. Construction reads every setting from XML attributes, loads the stored Int for key,
 * and pairs the names array with the values array by position. A click opens a list dialog with
 * the names and the current position. The chosen position comes back through onValueSelected, is
 * mapped to its Int, and is saved under key.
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

class MyIntlistView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), View.OnClickListener, PrefDlgFragListener {
    /**
     * Non-null access to binding, which is set at construction and never cleared in this class.
     */
    private val viewBinding
        get() = binding!!

    private val prefs = PrefsUtil.getPrefs(context)
    private var binding: MyPrefViewBinding? = MyPrefViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.mypref_view, this))
    private var key: String
    private val defaultValue: Int
    private var value: Int
    private var names: ArrayList<String>
    private var values: ArrayList<Int>

    init {
        // Attributes are read from R.styleable.MyIntlistView by their generated names.
        val array = context.obtainStyledAttributes(attrs, R.styleable.MyIntlistView)
        key = array.getString(R.styleable.MyIntlistView_pref_key) ?: throw RuntimeException()
        viewBinding.title.text = array.getString(R.styleable.MyIntlistView_pref_title) ?: throw RuntimeException()
        viewBinding.summary.text = array.getString(R.styleable.MyIntlistView_pref_summary) ?: throw RuntimeException()
        val icon_resid = array.getResourceId(R.styleable.MyIntlistView_pref_icon, 0)
        if (icon_resid == 0)
            throw RuntimeException()
        viewBinding.icon.setImageResource(icon_resid)
        // The default is a string attribute parsed here, so a non-numeric value throws
        // NumberFormatException during inflation.
        defaultValue = (array.getString(R.styleable.MyIntlistView_pref_default)
                ?: throw RuntimeException()).toInt()
        value = prefs.getInt(key, defaultValue)
        val names_id = array.getResourceId(R.styleable.MyIntlistView_pref_array_names, 0)
        val values_id = array.getResourceId(R.styleable.MyIntlistView_pref_array_values, 0)
        names = ArrayList(resources.getStringArray(names_id).toList())
        values = ArrayList(resources.getIntArray(values_id).toList())
        // Names and values are matched by position, so both must be non-empty and the same length;
        // only then is the TypedArray recycled.
        if (names.size > 0 && values.size > 0 && names.size == values.size) array.recycle()
        else throw RuntimeException()
        viewBinding.row.setOnClickListener(this)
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

    override fun onClick(v: View) {
        // Gives -1 when no entry matches, e.g. value 15 against values [10, 20, 30].
        val index = values.indexOfFirst { it == value }
        // The dialog is added only when the context is an AppCompatActivity; otherwise the
        // safe-call chain ends in null and nothing is shown.
        val fragment = ListPreferencelDlgFragment().apply {
            arguments = Bundle().apply {
                putString("pref_title", viewBinding.title.text.toString())
                putInt("index", index)
                putStringArrayList("pref_array_names", names)
            }
            setListener(this@MyIntlistView)
        }
        (context as? AppCompatActivity)?.supportFragmentManager?.beginTransaction()
                ?.add(fragment, "ListPreferenceDlgFragment")?.commit()
    }

    override fun onValueSelected(any: Any) {
        if (any is Int) {
            // The reply is a position, not a value: with values [10, 20, 30], position 1 stores
            // 20.
            value = values[any]
            prefs.edit().putInt(key, value).apply()
        }
    }

    fun setKey(key: String) {
        this.key = key
        value = prefs.getInt(key, defaultValue)
    }

    fun setItems(names: ArrayList<String>, values: ArrayList<Int>) {
        // Both lists are kept as given and read by position later, so names must line up with
        // values.
        this.names = names
        this.values = values
    }
}
