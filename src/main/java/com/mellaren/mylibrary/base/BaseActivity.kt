package com.mellaren.mylibrary.base

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

/** The app's activity base: MainActivity and the widget configuration screens extend it. */
open class BaseActivity : AppCompatActivity() {

    /** Shows a dialog fragment under the given tag. */
    fun showFragment(fragment: DialogFragment, tag: String) {
        fragment.show(supportFragmentManager, tag)
    }

    /** Whether in-app products can be bought here; an activity with a billing client says so. */
    open fun isInAppEnabled(): Boolean = false
}
