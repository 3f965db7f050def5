package com.mellaren.networkwidget.meter

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import com.mellaren.networkwidget.TechType
import com.mellaren.networkwidget.model.SignalState

interface MeterVMI {
    fun events(): LiveData<MeterEvent>

    /** Starts the periodic reading; pairs with stop. */
    fun start()

    fun stop()

    /** 0 is Wi-Fi, 1 is cell A (SIM 1), 2 is cell B (SIM 2). */
    fun selectSource(source: Int)

    fun onModeChanged()

    @DrawableRes
    fun typeIcon(type: TechType): Int

    fun dbmTitle(state: SignalState, simple: Boolean): String

    fun techType(type: TechType, simple: Boolean): String

    fun complexText(state: SignalState, simple: Boolean): String

    fun signalLevel(state: SignalState, simple: Boolean): String

    fun channelText(state: SignalState, simple: Boolean): String

    /** Title and value, or null when there is no bandwidth to show. */
    fun bandwidth(state: SignalState, simple: Boolean): Pair<String, String>?
}
