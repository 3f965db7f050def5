package com.mellaren.networkwidget.meter

import android.Manifest
import android.app.Application
import android.os.Looper
import android.telephony.TelephonyManager

import com.mellaren.networkwidget.Screens
import com.mellaren.networkwidget.TechType

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MeterVMTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE)
        Screens.giveDeviceLteAndWifi()
    }

    private fun update(vm: MeterVM): MeterEvent.Update {
        shadowOf(Looper.getMainLooper()).idle()
        return vm.events().value as MeterEvent.Update
    }

    @Test
    fun levelFollowsTheDbmOnTheTypesScale() {
        val vm = MeterVM(app).apply { start() }
        // LTE -95 dBm is the top of the second of six bands, Wi-Fi -60 a third into the fifth.
        assertEquals(33, update(vm).signalState.level)
        vm.selectSource(0)
        assertEquals(56, update(vm).signalState.level)
    }

    @Test
    fun withoutSimTheCellButtonsAreHiddenAndWifiIsShown() {
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimState(TelephonyManager.SIM_STATE_ABSENT)
        val vm = MeterVM(app).apply { start() }
        val update = update(vm)
        assertFalse(update.buttonsState[1].visible)
        assertFalse(update.buttonsState[2].visible)
        assertTrue(update.buttonsState[0].selected)
        assertEquals(TechType.WF, update.signalState.type)
    }
}
