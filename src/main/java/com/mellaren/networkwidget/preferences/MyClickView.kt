/*
 * Inflates a preference row with title, summary and icon from XML attributes and passes clicks on
 * it, as the preference key, to a PreferenceClickListener. Construction throws a RuntimeException
 * if the key, title or summary is absent or the icon resource is 0.
 */
package com.mellaren.networkwidget.preferences

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.databinding.MyPrefViewBinding

class MyClickView : FrameLayout, View.OnClickListener {

    private val viewBinding: MyPrefViewBinding
        get() = binding!!
    private var binding: MyPrefViewBinding? = null
    private var clickListener: PreferenceClickListener? = null
    /**
     * Handed to the listener unchanged, so one listener can tell rows apart.
     */
    private var prefKey: String


    constructor (context: Context, attrs: AttributeSet) : super(context, attrs) {

        binding = MyPrefViewBinding.bind(LayoutInflater.from(context)
                .inflate(R.layout.mypref_view, this))

        // Styleable attributes: icon, key, summary, title
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyClickView)

        prefKey = typedArray.getString(R.styleable.MyClickView_pref_key) ?: throw RuntimeException()

        viewBinding.title.text = typedArray.getString(R.styleable.MyClickView_pref_title) ?: throw RuntimeException()
        viewBinding.summary.text = typedArray.getString(R.styleable.MyClickView_pref_summary) ?: throw RuntimeException()

        val res = typedArray.getResourceId(R.styleable.MyClickView_pref_icon, 0)
        if (res != 0) {
            viewBinding.icon.setImageResource(res)
        } else
            throw RuntimeException()

        typedArray.recycle()
        viewBinding.row.setOnClickListener(this)
    }


    /**
     * Disabling the row also stops clicks from reaching onClick.
     */
    override fun setEnabled(enabled: Boolean) {

        viewBinding.row.isEnabled = enabled
        viewBinding.title.isEnabled = enabled
        viewBinding.summary.isEnabled = enabled
        viewBinding.icon.isEnabled = enabled
    }


    /**
     * A later call replaces the earlier listener; nothing clears it.
     */
    internal fun setMyPrefClickListener(myPrefClickListener: PreferenceClickListener) {
        this.clickListener = myPrefClickListener
    }


    /**
     * Clicks that arrive before a listener is set are dropped.
     */
    override fun onClick(v: View) {
        if (clickListener != null)
            clickListener!!.onPrefClick(prefKey)
    }
}
