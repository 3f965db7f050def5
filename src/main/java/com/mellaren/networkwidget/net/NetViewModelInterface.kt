package com.mellaren.networkwidget.net

import androidx.lifecycle.LiveData

/** The internet connection screen's view model. */
interface NetViewModelInterface {
    /** Every state, set on the main thread. */
    fun results(): LiveData<NetState>

    /** Times one reply from the stored custom site, or the default site; ignored while one runs. */
    fun startTest()

    /** Shows whether there is a connection now, and follows its changes. */
    fun startUpdates()

    /** Stops following the connection and cancels a running test. */
    fun stopUpdates()
}
