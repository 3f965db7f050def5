/*
 * Inflates a preference row for a colour stored as an Int in the app's SharedPreferences, with
 * key, title, summary, icon and default from XML attributes. A click opens a ColorPrefDlgFragment
 * seeded with the row title and current colour, with this view registered as its listener. The
 * value the dialog reports through onValueSelected becomes the new colour and is saved under the
 * key.
 */
package com.mellaren.networkwidget.preferences

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.mellaren.mylibrary.PrefsUtil
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.databinding.MyPrefViewBinding

class MyColorView : FrameLayout, View.OnClickListener, PrefDlgFragListener {

    private val viewBinding: MyPrefViewBinding
        get() = binding!!
    private var binding: MyPrefViewBinding? = null
    private val prefs: SharedPreferences = PrefsUtil.getPrefs(context)
    private var prefKey: String
    /**
     * Current colour, loaded in the constructor and replaced by onValueSelected; it seeds each new
     * dialog.
     */
    private var color = 0


    constructor (context: Context, attrs: AttributeSet) : super(context, attrs) {

        binding = MyPrefViewBinding.bind(LayoutInflater.from(context)
                .inflate(R.layout.mypref_view, this))

        // Styleable attributes: default color, icon, key, summary, title
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyColorView)

        prefKey = typedArray.getString(R.styleable.MyColorView_pref_key) ?: throw RuntimeException()

        viewBinding.title.text = typedArray.getString(R.styleable.MyColorView_pref_title) ?: throw RuntimeException()
        viewBinding.summary.text = typedArray.getString(R.styleable.MyColorView_pref_summary) ?: throw RuntimeException()

        val res = typedArray.getResourceId(R.styleable.MyColorView_pref_icon, 0)
        if (res != 0) {
            viewBinding.icon.setImageResource(res)
        } else
            throw RuntimeException()

        // The default string goes through Color.parseColor even when a stored value exists, so it
        // has to be in a format parseColor accepts.
        color = prefs.getInt(prefKey, Color.parseColor(typedArray.getString(R.styleable.MyColorView_pref_default)))

        typedArray.recycle()
        viewBinding.row.setOnClickListener(this)
    }


    override fun setEnabled(enabled: Boolean) {
        viewBinding.row.isEnabled = enabled
        viewBinding.title.isEnabled = enabled
        viewBinding.summary.isEnabled = enabled
        viewBinding.icon.isEnabled = enabled
    }


    internal fun setPrefSummary(prefSummary: String) {
        viewBinding.summary.text = prefSummary
    }


    /**
     * Results that are not an Int are ignored.
     */
    override fun onValueSelected(any: Any) {
        if (any is Int) {
            color = any
            prefs.edit().putInt(prefKey, color).apply()
        }
    }


    override fun onClick(v: View) {

        val dialogFragment = ColorPrefDlgFragment()
        val bundle = Bundle()
        bundle.putString("pref_title", viewBinding.title.text.toString())
        bundle.putInt("color", color)
        dialogFragment.arguments = bundle
        dialogFragment.setListener(this)

        // The dialog is shown only when the view's context is an AppCompatActivity; otherwise the
        // click does nothing.
        val mActivity = when (context) {
            is AppCompatActivity -> context as AppCompatActivity
            else -> null
        }

        mActivity?.supportFragmentManager?.beginTransaction()?.add(dialogFragment, "ColorPrefDlgFragment")?.commit()
    }
}
