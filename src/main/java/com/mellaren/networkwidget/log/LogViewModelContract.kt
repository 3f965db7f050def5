package com.mellaren.networkwidget.log

import androidx.lifecycle.LiveData
import com.mellaren.networkwidget.SignalSample

/** What LogFragment asks of its view model. */
interface LogViewModelContract {
    fun eventData(): LiveData<LogEvent?>
    fun sampleListData(): LiveData<List<SignalSample>?>
    /** Starts following the log table, and posts the FAB icon for the stored logging state. */
    fun start()
    fun stop()
    /** Keeps the samples and posts the chart's data, then the newest row to scroll to. */
    fun updateSamples(list: List<SignalSample>?)
    fun samples(): List<SignalSample>
    /** The chart's x bounds: the newest sample's time first, then the oldest's. */
    fun timeRange(): Pair<Float, Float>
    fun toggleLogging()
    /** The logging interval in minutes. */
    fun interval(): Int
    fun setInterval(minutes: Int)
    /** Records one sample now, as the logger alarm does. */
    fun simulate()
    fun isDarkMode(): Boolean
    fun setDarkMode(dark: Boolean)
    fun isListMode(): Boolean
    fun setListMode(list: Boolean)
}
