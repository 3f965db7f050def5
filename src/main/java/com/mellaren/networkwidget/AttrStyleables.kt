package com.mellaren.networkwidget

/** Attribute arrays read by index: R.styleable.PrefView lists the pref_* attributes in name order. */
object AttrStyleables {
    @JvmField
    val PrefView: IntArray = R.styleable.PrefView
}
