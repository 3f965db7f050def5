package com.mellaren.networkwidget

/** Attribute arrays read by index: each lists its pref_* attributes in the id order attrs.xml declares. */
object AttrStyleables {
    @JvmField
    val PrefView: IntArray = R.styleable.PrefView

    @JvmField
    val MyTimeView: IntArray = R.styleable.MyTimeView

    @JvmField
    val MyToneView: IntArray = R.styleable.MyToneView
}
