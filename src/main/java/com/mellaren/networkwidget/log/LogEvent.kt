package com.mellaren.networkwidget.log

import com.github.mikephil.charting.data.LineData

/** What the log's view model asks its screen to show. */
sealed class LogEvent {
    class ChartDataEvent(val data: LineData) : LogEvent()
    class ScrollToItemEvent(val position: Int) : LogEvent()
    class ToastEvent(val message: String, val duration: Int) : LogEvent()
    class SnackbarEvent(val message: String, val duration: Int) : LogEvent()
    object PauseIconEvent : LogEvent()
    object StartIconEvent : LogEvent()
}
