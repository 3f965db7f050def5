/*
 * Inflates a category header into this FrameLayout from XML, taking the title text and a color
 * resource from the LIBPREF styleable and applying both to the layout's title TextView.
 */
package com.mellaren.mylibrary.preferences

import android.content.Context
import androidx.core.content.ContextCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.mellaren.networkwidget.R

class CategoryPrefView : FrameLayout {

    /**
     * Inflates nothing, so a view built through this constructor stays empty.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        val ta = context.obtainStyledAttributes(attrs, R.styleable.LIBPREF)

        val prefTitle = ta.getString(R.styleable.LIBPREF_ml_pref_title)
        val prefTextColor = ta.getResourceId(R.styleable.LIBPREF_ml_pref_text_color, 0)

        ta.recycle()

        // Both attributes are required: a missing title, or a color resource id of 0, throws
        // instead of inflating a header without them.
        if ((prefTitle != null) && (prefTextColor != 0)) {
            val textColor = ContextCompat.getColor(context, prefTextColor)
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.ml_category_pref_layout, this)
            val title = view.findViewById<View>(R.id.ml_pref_title) as TextView
            title.text = prefTitle
            title.setTextColor(textColor)
        } else {
            throw RuntimeException()
        }
    }
}
