/*
 * Inflates a category header row into this frame and sets its title text and colour from XML
 * attributes; a missing title throws a RuntimeException during construction.
 */
package com.mellaren.networkwidget.preferences

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.databinding.MyPrefViewCategoryBinding

class MyCatView : FrameLayout {

    /**
     * Non-null view of binding, valid once the constructor has bound the inflated layout.
     */
    private val viewBinding: MyPrefViewCategoryBinding
        get() = binding!!
    private var binding: MyPrefViewCategoryBinding? = null

    constructor (context: Context, attrs: AttributeSet) : super(context, attrs) {

        binding = MyPrefViewCategoryBinding.bind(LayoutInflater.from(context)
                .inflate(R.layout.mypref_view_category, this))

        // Styleable attributes: text color resource, title
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyCatView)
        viewBinding.title.text = typedArray.getString(R.styleable.MyCatView_pref_title) ?: throw RuntimeException()
        // The text colour comes from a resource id, which is 0 when unset.
        viewBinding.title.setTextColor(ContextCompat.getColor(
                context, typedArray.getResourceId(R.styleable.MyCatView_pref_text_color, 0)))
        // Recycled only after both attributes are read, since a TypedArray returns to a shared
        // pool.
        typedArray.recycle()
    }
}
