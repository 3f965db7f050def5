package com.mellaren.networkwidget.speed

/** What the test-file presenter tells its screen, always on the main thread. */
interface UrlCallback {
    fun showToast(msg: String)

    /** The checked file answers: it becomes the custom site. */
    fun onUrlChosen(url: String)

    /**
     * One step of a page's file listing: UrlFragment.uStartEvent, one uGetEvent per file with its
     * Content-Length (-1 when the server does not say), then uStopEvent; or uErrorEvent.
     */
    fun onFileInfo(event: Int, url: String, contentLength: Long)

    fun showProgress(show: Boolean)
}
