package com.mellaren.networkwidget.info

/** What InfoVM tells InfoFragment. */
sealed class InfoState {
    /**
     * The row at position title is actions: a change, or an addition at the end. A null row cuts
     * the list to title rows.
     */
    class Message(val title: Int, val actions: InfoItem?) : InfoState()

    /** A refresh is running: the refresh bar shows and the refresh button hides. */
    class Loading(val status: Boolean) : InfoState()

    /** A snackbar: what a refresh found wrong. */
    class Refresh(val message: String, val duration: Int) : InfoState()
}
