/*
 * Shows a preference row for an integer chosen within a range. Construction reads the title,
 * summary, icon, default, start and end from XML attributes and loads the stored Int for key. A
 * click opens the number dialog with the range and the current number. An Int returned through
 * onValueSelected is saved under key.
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

class MyNumView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), View.OnClickListener, PrefDlgFragListener {
    private val viewBinding
        get() = binding!!

    private val prefs = PrefsUtil.getPrefs(context)
    private var binding: MyPrefViewBinding? = MyPrefViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.mypref_view, this))
    private var key: String
    private val defaultValue: Int
    /**
     * Bounds parsed from string attributes and only forwarded to the dialog as "pref_start_num"
     * and "pref_end_num".
     */
    private val startNum: Int
    private val endNum: Int
    /**
     * Internal, so other code in the module can read or assign it; a direct assignment does not
     * write preferences.
     */
    internal var value: Int

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MyNumView)
        // Attributes are read from R.styleable.MyNumView by their generated names.
        key = array.getString(R.styleable.MyNumView_pref_key) ?: throw RuntimeException()
        viewBinding.title.text = array.getString(R.styleable.MyNumView_pref_title) ?: throw RuntimeException()
        viewBinding.summary.text = array.getString(R.styleable.MyNumView_pref_summary) ?: throw RuntimeException()
        val icon_resid = array.getResourceId(R.styleable.MyNumView_pref_icon, 0)
        if (icon_resid == 0)
            throw RuntimeException()
        viewBinding.icon.setImageResource(icon_resid)
        defaultValue = (array.getString(R.styleable.MyNumView_pref_default) ?: throw RuntimeException()).toInt()
        val startStr = array.getString(R.styleable.MyNumView_pref_start) ?: throw RuntimeException()
        val endStr = array.getString(R.styleable.MyNumView_pref_end) ?: throw RuntimeException()
        // A start or end attribute that is not an integer throws NumberFormatException during
        // inflation.
        startNum = startStr.toInt()
        endNum = endStr.toInt()
        value = prefs.getInt(key, defaultValue)
        array.recycle()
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
        // Added only when the context is an AppCompatActivity; otherwise nothing is shown.
        val fragment = NumberPrefDlgFragment().apply {
            arguments = Bundle().apply {
                putString("pref_title", viewBinding.title.text.toString())
                putInt("pref_start_num", startNum)
                putInt("pref_end_num", endNum)
                putInt("number", value)
            }
            setListener(this@MyNumView)
        }
        (context as? AppCompatActivity)?.supportFragmentManager?.beginTransaction()
                ?.add(fragment, "NumberPrefDlgFragment")?.commit()
    }

    override fun onValueSelected(any: Any) {
        if (any is Int) {
            // Unlike the list rows, the reply is the number itself and is stored directly: a reply
            // of 7 writes 7 under key.
            value = any
            prefs.edit().putInt(key, value).apply()
        }
    }

    fun setKey(key: String) {
        this.key = key
        // Rereads under the new key, falling back to the XML default.
        value = prefs.getInt(key, defaultValue)
    }
}
