package com.mellaren.networkwidget.preferences

/** Told by a PrefView row when it is tapped, with the row's key. */
interface PreferenceClickListener {
    fun onPrefClick(key: String)
}
