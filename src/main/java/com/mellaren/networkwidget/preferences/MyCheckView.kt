/*
 * Inflates a checkbox preference row whose key, title, summary, icon and default come from XML
 * attributes, and keeps a boolean in the app's SharedPreferences in step with the checkbox. The
 * constructor reads the stored value once, or the default when none is stored. After that, a row
 * click flips value and setValue sets it, each updating the checkbox and the stored entry
 * together.
 */
package com.mellaren.networkwidget.preferences

import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.mellaren.mylibrary.PrefsUtil
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.databinding.MyPrefViewCheckboxBinding

class MyCheckView : FrameLayout, View.OnClickListener {

    private val viewBinding: MyPrefViewCheckboxBinding
        get() = binding!!
    private var binding: MyPrefViewCheckboxBinding? = null
    /**
     * Initialised before the constructor body runs, so the stored value can be read there.
     */
    private val prefs: SharedPreferences = PrefsUtil.getPrefs(context)
    private var prefKey: String
    internal var value = false


    constructor (context: Context, attrs: AttributeSet) : super(context, attrs) {

        binding = MyPrefViewCheckboxBinding.bind(LayoutInflater.from(context)
                .inflate(R.layout.mypref_view_checkbox, this))

        // Styleable attributes: default, icon, key, summary, title
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyCheckView)

        prefKey = typedArray.getString(R.styleable.MyCheckView_pref_key) ?: throw RuntimeException()

        viewBinding.title.text = typedArray.getString(R.styleable.MyCheckView_pref_title) ?: throw RuntimeException()
        viewBinding.summary.text = typedArray.getString(R.styleable.MyCheckView_pref_summary) ?: throw RuntimeException()

        val res = typedArray.getResourceId(R.styleable.MyCheckView_pref_icon, 0)
        if (res != 0) {
            viewBinding.icon.setImageResource(res)
        } else
            throw RuntimeException()

        // An absent default string, or any string other than "true" ignoring case, parses to
        // false.
        value = prefs.getBoolean(prefKey, java.lang.Boolean.parseBoolean(typedArray.getString(R.styleable.MyCheckView_pref_default)))
        viewBinding.checkBox.isChecked = value

        viewBinding.row.setOnClickListener(this)

        typedArray.recycle()
    }


    /**
     * Only the child views change state; a disabled row no longer delivers clicks to onClick.
     */
    override fun setEnabled(enabled: Boolean) {
        viewBinding.row.isEnabled = enabled
        viewBinding.title.isEnabled = enabled
        viewBinding.summary.isEnabled = enabled
        viewBinding.icon.isEnabled = enabled
        viewBinding.checkBox.isEnabled = enabled
    }


    fun setPrefSummary(prefSummary: String) {
        viewBinding.summary.text = prefSummary
    }


    fun setValue(value: Boolean) {
        this.value = value
        viewBinding.checkBox.isChecked = value
        // apply updates the in-memory preferences at once and writes to disk in the background.
        prefs.edit().putBoolean(prefKey, value).apply()
    }


    override fun onClick(v: View) {
        value = !value
        viewBinding.checkBox.isChecked = value
        prefs.edit().putBoolean(prefKey, value).apply()
    }
}
