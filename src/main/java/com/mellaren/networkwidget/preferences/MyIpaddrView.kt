/*
 * Shows a preference row whose value is an IP address string kept under key. Construction reads
 * the title, summary, icon and default from XML attributes and loads the stored string. A click
 * opens the address dialog with the current value. A String returned through onValueSelected
 * replaces the value and is saved.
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

class MyIpaddrView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), View.OnClickListener, PrefDlgFragListener {
    /**
     * Non-null access to binding, which is assigned at construction and never cleared in this
     * class.
     */
    private val viewBinding
        get() = binding!!

    private val prefs = PrefsUtil.getPrefs(context)
    private var binding: MyPrefViewBinding? = MyPrefViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.mypref_view, this))
    private var key: String
    private val defaultValue: String
    /**
     * Internal, so other code in the module can read or assign it; a direct assignment does not
     * write preferences.
     */
    internal var value: String

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MyIpaddrView)
        // Attributes are read from R.styleable.MyIpaddrView by their generated names.
        key = array.getString(R.styleable.MyIpaddrView_pref_key) ?: throw RuntimeException()
        viewBinding.title.text = array.getString(R.styleable.MyIpaddrView_pref_title) ?: throw RuntimeException()
        viewBinding.summary.text = array.getString(R.styleable.MyIpaddrView_pref_summary) ?: throw RuntimeException()
        val icon_resid = array.getResourceId(R.styleable.MyIpaddrView_pref_icon, 0)
        if (icon_resid == 0)
            throw RuntimeException()
        viewBinding.icon.setImageResource(icon_resid)
        defaultValue = array.getString(R.styleable.MyIpaddrView_pref_default) ?: throw RuntimeException()
        value = prefs.getString(key, defaultValue) ?: "0.0.0.0"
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
        // The dialog receives the current address under "ip_addr". It is added only when the
        // context is an AppCompatActivity.
        val fragment = IPAddrPrefDlgFragment().apply {
            arguments = Bundle().apply {
                putString("pref_title", viewBinding.title.text.toString())
                putString("ip_addr", value)
            }
            setListener(this@MyIpaddrView)
        }
        (context as? AppCompatActivity)?.supportFragmentManager?.beginTransaction()
                ?.add(fragment, "IPAddrPrefDlgFragment")?.commit()
    }

    override fun onValueSelected(any: Any) {
        // Only a String reply is accepted; any other type leaves both the value and the
        // preferences unchanged.
        if (any is String) {
            value = any
            prefs.edit().putString(key, value).apply()
        }
    }

    fun setKey(key: String) {
        this.key = key
        value = prefs.getString(key, defaultValue) ?: "0.0.0.0"
    }
}
