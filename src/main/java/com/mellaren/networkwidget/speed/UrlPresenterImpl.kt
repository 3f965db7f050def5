package com.mellaren.networkwidget.speed

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.mellaren.networkwidget.R
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.regex.Pattern

/**
 * The test-file picker's work: fetching a page and its files' sizes, checking a file, each on a
 * thread of its own; the callback hears of it on the main thread, while attached.
 */
class UrlPresenterImpl(private val context: Context) : UrlPresenter {

    private val main = Handler(Looper.getMainLooper())

    @Volatile
    private var callback: UrlCallback? = null

    /** The job that runs; a stopped or replaced job reports nothing. */
    @Volatile
    private var job: Thread? = null

    override val isRunning: Boolean get() = job != null

    override fun attach(callback: UrlCallback) {
        this.callback = callback
    }

    override fun detach() {
        callback = null
    }

    override fun stop() {
        job?.interrupt()
        job = null
    }

    override fun selectUrl(url: String) {
        start { me ->
            report(me) { it.onFileInfo(UrlFragment.uStartEvent, url, 0) }
            try {
                val files = fileLinks(url, fetch(url))
                for (file in files) {
                    if (job !== me) return@start
                    // A file that does not answer is left out.
                    val size = try { contentLength(file) } catch (e: IOException) { continue }
                    report(me) { it.onFileInfo(UrlFragment.uGetEvent, file, size) }
                }
                report(me) { it.onFileInfo(UrlFragment.uStopEvent, url, 0) }
            } catch (e: IOException) {
                report(me) {
                    it.onFileInfo(UrlFragment.uErrorEvent, url, 0)
                    it.onFileInfo(UrlFragment.uStopEvent, url, 0)
                }
            }
        }
    }

    override fun checkUrl(url: String) {
        start { me ->
            report(me) { it.showProgress(true) }
            val answers = try {
                contentLength(url)
                true
            } catch (e: IOException) {
                false
            }
            report(me) {
                it.showProgress(false)
                if (answers) it.onUrlChosen(url) else it.showToast(context.getString(R.string.site_error))
            }
        }
    }

    private fun start(work: (Thread) -> Unit) {
        stop()
        lateinit var thread: Thread
        thread = Thread {
            try {
                work(thread)
            } finally {
                main.post { if (job === thread) job = null }
            }
        }
        job = thread
        thread.start()
    }

    /** Runs `event` on the main thread if `me` is still the job that runs and a screen listens. */
    private fun report(me: Thread, event: (UrlCallback) -> Unit) {
        main.post {
            val listener = callback
            if (job === me && listener != null) event(listener)
        }
    }

    private fun open(url: String): HttpURLConnection {
        val conn = URL(url).openConnection() as? HttpURLConnection
            ?: throw IOException("Not an HTTP address: $url")
        conn.connectTimeout = TIMEOUT_MS
        conn.readTimeout = TIMEOUT_MS
        val code = try {
            conn.responseCode
        } catch (e: IllegalArgumentException) {
            throw IOException(e)
        }
        if (code !in 200..299) {
            conn.disconnect()
            throw IOException("HTTP $code from $url")
        }
        return conn
    }

    private fun fetch(url: String): String {
        val conn = open(url)
        try {
            return conn.inputStream.bufferedReader().use { it.readText() }
        } finally {
            conn.disconnect()
        }
    }

    /** The file's Content-Length from one GET whose body is not read; -1 when not given. */
    private fun contentLength(url: String): Long {
        val conn = open(url)
        val length = conn.contentLengthLong
        conn.disconnect()
        return length
    }

    companion object {
        private const val TIMEOUT_MS = 10000
        private val HREF: Pattern = Pattern.compile("href\\s*=\\s*[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE)

        /** The page's links, made absolute, that match UrlFragment.urlPattern, each once, in page order. */
        @JvmStatic
        fun fileLinks(pageUrl: String, html: String): List<String> {
            val base = URL(pageUrl)
            val found = LinkedHashSet<String>()
            val matcher = HREF.matcher(html)
            while (matcher.find()) {
                val link = try {
                    URL(base, matcher.group(1)!!.trim().replace("&amp;", "&")).toString().substringBefore('#')
                } catch (e: IOException) {
                    continue
                }
                if (UrlFragment.urlPattern.matcher(link).matches()) found += link
            }
            return found.toList()
        }
    }
}
