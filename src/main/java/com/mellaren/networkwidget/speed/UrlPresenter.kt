package com.mellaren.networkwidget.speed

/** Finds test files on a web page and checks a chosen file, off the main thread. */
interface UrlPresenter {
    fun attach(callback: UrlCallback)

    fun detach()

    /** Whether a listing or a check runs. */
    val isRunning: Boolean

    /** Lists the files on the page at `url` that match UrlFragment.urlPattern, with their sizes. */
    fun selectUrl(url: String)

    /** Stops the listing or check that runs; it reports nothing more. */
    fun stop()

    /** Chooses the file at `url` if it answers, else shows `site_error`. */
    fun checkUrl(url: String)
}
