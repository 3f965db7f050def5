package com.mellaren.networkwidget.meter

import android.Manifest
import android.app.Application
import android.net.wifi.WifiManager
import android.os.Looper
import android.telephony.TelephonyManager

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
import org.robolectric.shadows.CellSignalStrengthLteBuilder
import org.robolectric.shadows.ShadowWifiInfo
import org.robolectric.shadows.SignalStrengthBuilder

@RunWith(RobolectricTestRunner::class)
class MeterVMTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val phone = shadowOf(app.getSystemService(TelephonyManager::class.java))

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE)
        val lte = CellSignalStrengthLteBuilder.newBuilder().setRsrp(-95).build()
        phone.setSignalStrength(SignalStrengthBuilder.newBuilder().setCellSignalStrengths(listOf(lte)).build())
        phone.setNetworkOperatorName("Operator One")
        phone.setDataNetworkType(TelephonyManager.NETWORK_TYPE_LTE)
        val wifi = ShadowWifiInfo.newInstance()
        shadowOf(wifi).apply {
            setRssi(-60)
            setFrequency(2437)
            setSSID("Home")
        }
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(wifi)
    }

    private fun update(vm: MeterVM): MeterEvent.Update {
        shadowOf(Looper.getMainLooper()).idle()
        return vm.events().value as MeterEvent.Update
    }

    @Test
    fun showsTheCellThenTheWifiAfterItsButton() {
        val vm = MeterVM(app).apply { start() }
        val cell = update(vm)
        assertEquals(TechType.L, cell.signalState.type)
        assertEquals(-95, cell.signalState.dbm)
        assertEquals("Operator One", cell.signalState.operatorName)
        assertTrue(cell.buttonsState[1].selected)

        vm.selectSource(0)
        val wifi = update(vm)
        assertEquals(TechType.WF, wifi.signalState.type)
        assertEquals(-60, wifi.signalState.dbm)
        assertEquals("Home", wifi.signalState.operatorName)
        assertEquals("Channel 6", vm.channelText(wifi.signalState, false))
        assertTrue(wifi.buttonsState[0].selected)
        assertFalse(wifi.buttonsState[1].selected)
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
        phone.setSimState(TelephonyManager.SIM_STATE_ABSENT)
        val vm = MeterVM(app).apply { start() }
        val update = update(vm)
        assertFalse(update.buttonsState[1].visible)
        assertFalse(update.buttonsState[2].visible)
        assertTrue(update.buttonsState[0].selected)
        assertEquals(TechType.WF, update.signalState.type)
    }
}
