package com.mellaren.networkwidget.meter

import android.os.Handler
import android.os.Looper

/** The meter's tick: runs the action on the main thread at once, then once a second, until stopped. */
class Ticker(private val action: () -> Unit) {

    private val handler = Handler(Looper.getMainLooper())
    var running = false
        private set
    private val tick = object : Runnable {
        override fun run() {
            action()
            handler.postDelayed(this, REFRESH_MS)
        }
    }

    fun start() {
        if (running) return
        running = true
        handler.post(tick)
    }

    fun stop() {
        running = false
        handler.removeCallbacks(tick)
    }

    companion object {
        const val REFRESH_MS = 1000L
    }
}
