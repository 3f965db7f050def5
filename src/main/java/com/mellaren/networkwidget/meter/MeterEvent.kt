package com.mellaren.networkwidget.meter

import com.mellaren.networkwidget.ButtonState
import com.mellaren.networkwidget.model.SignalState

sealed class MeterEvent {
    /** Posted on each refresh, before the Update. */
    object Blink : MeterEvent()

    /** buttonsState holds the Wi-Fi, cell A and cell B buttons, in that order. */
    class Update(val signalState: SignalState, val buttonsState: Array<ButtonState>) : MeterEvent()
}
