package com.mellaren.networkwidget.preferences

/** Receives the value a settings dialog returns on OK (an Int or a String, by dialog). */
interface PrefDlgFragListener {
    fun onValueSelected(value: Any)
}
