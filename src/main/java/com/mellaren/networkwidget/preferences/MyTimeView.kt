package com.mellaren.networkwidget.preferences

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.mellaren.mylibrary.PrefsUtil
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.databinding.MyPrefViewBinding

internal class MyTimeView @JvmOverloads constructor(ctxt: Context, attrs: AttributeSet) : FrameLayout(ctxt, attrs),
        View.OnClickListener, PrefDlgFragListener {

    private val binding: MyPrefViewBinding
    private val prefs: SharedPreferences = PrefsUtil.getPrefs(context)
    private lateinit var key: String
    private var defaultValue: String? = null
    private lateinit var value: String

    init {
        binding = MyPrefViewBinding.bind(LayoutInflater.from(ctxt).inflate(R.layout.mypref_view, this))
        val attrArray = ctxt.obtainStyledAttributes(attrs, R.styleable.MyTimeView)
        // Attributes are read from R.styleable.MyTimeView. The key, title, summary and
        // icon are required, and inflation throws if any is missing or the icon id is 0.
        key = attrArray.getString(R.styleable.MyTimeView_pref_key) ?: throw RuntimeException()
        binding.run {
            title.text = attrArray.getString(R.styleable.MyTimeView_pref_title) ?: throw RuntimeException()
            summary.text = attrArray.getString(R.styleable.MyTimeView_pref_summary) ?: throw RuntimeException()
            icon.setImageResource(attrArray.getResourceId(R.styleable.MyTimeView_pref_icon, 0).takeIf { it != 0 } ?: throw RuntimeException())
        }
        defaultValue = attrArray.getString(R.styleable.MyTimeView_pref_default)
        // The default is optional, so this throws when there is no stored value and no
        // default.
        value = prefs.getString(key, defaultValue)!!
        // Recycled only after the last attribute read.
        attrArray.recycle()
        binding.row.setOnClickListener(this)
    }

    override fun onValueSelected(m: Any) {
        (m as? String)?.let {
            value = it
            prefs.edit().putString(key, value).apply()
        }
    }

    override fun onClick(v: View) {
        val fragment = TimePrefDlgFragment().apply {
            // The dialog gets the current title and stored value through its arguments.
            arguments = Bundle().apply {
                putString("pref_title", binding.title.text.toString())
                putString("time", value)
            }
            setListener(this@MyTimeView)

        }
        // If the context is not an AppCompatActivity, the click does nothing.
        val activ = context as? AppCompatActivity
        activ?.supportFragmentManager?.beginTransaction()?.add(fragment, "TimePrefDlgFragment")?.commit()
    }

    /**
     * Only the child views change state. super is not called.
     */
    override fun setEnabled(e: Boolean) {
        binding.run {
            row.isEnabled = e
            title.isEnabled = e
            summary.isEnabled = e
            icon.isEnabled = e
        }
    }

    // Switches to a new preference key and reloads its stored value, falling back to the default value.
    fun setKey(mKey: String) {
        key = mKey
        value = prefs.getString(key, defaultValue)!!
    }

    fun setPrefSummary(summary: String) {
        binding.summary.text = summary
    }
}
