package com.mellaren.networkwidget.preferences

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.databinding.MyPrefViewCategoryBinding

class MyCatView : FrameLayout {

    private val viewBinding: MyPrefViewCategoryBinding
        get() = binding!!
    private var binding: MyPrefViewCategoryBinding? = null

    constructor (context: Context, attrs: AttributeSet) : super(context, attrs) {

        binding = MyPrefViewCategoryBinding.bind(LayoutInflater.from(context)
                .inflate(R.layout.mypref_view_category, this))

        // Styleable indices: 0 = text color resource, 1 = title
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyCatView)
        // The title attribute is required, and a layout without it throws.
        viewBinding.title.text = typedArray.getString(1) ?: throw RuntimeException()
        // The text colour comes from the resource id at index 0, which is 0 when unset.
        viewBinding.title.setTextColor(ContextCompat.getColor(
                context, typedArray.getResourceId(0, 0)))
        typedArray.recycle()
    }
}
