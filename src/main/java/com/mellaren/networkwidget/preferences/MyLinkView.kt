/*
 * Shows a preference row that opens a URL instead of storing a value. Construction reads the
 * title, summary, icon and url from XML attributes. A click sends an ACTION_VIEW intent for that
 * url through the hosting activity.
 */
package com.mellaren.networkwidget.preferences

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.databinding.MyPrefViewBinding

class MyLinkView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), View.OnClickListener {
    private val viewBinding
        get() = binding!!

    private var binding: MyPrefViewBinding? = MyPrefViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.mypref_view, this))
    private var key: String
    private var url: String

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MyLinkView)
        // Attributes are read from R.styleable.MyLinkView by their generated names. Every
        // attribute is required, and a missing one throws during inflation.
        key = array.getString(R.styleable.MyLinkView_pref_key) ?: throw RuntimeException()
        viewBinding.title.text = array.getString(R.styleable.MyLinkView_pref_title) ?: throw RuntimeException()
        viewBinding.summary.text = array.getString(R.styleable.MyLinkView_pref_summary) ?: throw RuntimeException()
        val icon_resid = array.getResourceId(R.styleable.MyLinkView_pref_icon, 0)
        if (icon_resid == 0)
            throw RuntimeException()
        viewBinding.icon.setImageResource(icon_resid)
        url = array.getString(R.styleable.MyLinkView_pref_url) ?: throw RuntimeException()
        array.recycle()
        viewBinding.row.setOnClickListener(this)
    }

    /**
     * Enabled state is pushed to the row, title, summary and icon children; a disabled row also
     * stops delivering clicks to onClick.
     */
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
        Intent(Intent.ACTION_VIEW).apply {
            // Uri.parse does not validate the string, so a malformed url only fails later, when
            // the activity is started.
            data = Uri.parse(url)
        }.also {
            // Starts the intent only when the context is an AppCompatActivity. Any exception, such
            // as ActivityNotFoundException when no app handles the URI, is printed, and the click
            // has no other effect.
            try {
                (context as? AppCompatActivity)?.startActivity(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
