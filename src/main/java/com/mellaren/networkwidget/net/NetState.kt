package com.mellaren.networkwidget.net

/** What the internet connection screen is told to show, in the order it happens. */
sealed class NetState {
    /**
     * Moves the gauge to [speed]: -1 no reading yet, 0 no connection, else a reply time in ms.
     * [isReset] jumps there at once instead of animating.
     */
    data class Sweep(val speed: Float, val isReset: Boolean) : NetState()

    /** A toast of [text] for [length] (Toast.LENGTH_SHORT or LENGTH_LONG). */
    data class Message(val text: String, val length: Int) : NetState()

    /** A test runs: the button hides and the progress bar shows. */
    data class Loading(val isLoading: Boolean) : NetState()
}
