package com.mellaren.networkwidget.speed

import androidx.lifecycle.LiveData

/** What the speed screen asks of its view model. */
interface SpeedController {
    val speedState: LiveData<SpeedState>

    /** Whether a download runs. */
    val isRunning: Boolean

    /** Whether the premium site was bought; without it the custom site is used. */
    fun setPremiumSite(premium: Boolean)

    /** Starts a test, or stops the one that runs. */
    fun toggleTest()

    fun stopTest()

    /**
     * The "choose network" dialog for a tap on the Wi-Fi or the data holder: (type, message, button
     * text), or null when the tapped holder is the network in use. Types 1 (not on Wi-Fi), 2 (data
     * tapped while on Wi-Fi) and 3 (no network) lead to the Wi-Fi settings.
     */
    fun networkPrompt(id: Int): Triple<Int, String, String>?
}
