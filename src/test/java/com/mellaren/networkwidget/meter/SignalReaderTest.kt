package com.mellaren.networkwidget.meter

import com.mellaren.networkwidget.TechType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.CellInfoGsmBuilder
import org.robolectric.shadows.CellInfoLteBuilder
import org.robolectric.shadows.CellSignalStrengthGsmBuilder
import org.robolectric.shadows.CellSignalStrengthLteBuilder

/** The reading below Android 10, from the registered cells (the tests run on SDK 35 alone). */
@RunWith(RobolectricTestRunner::class)
class SignalReaderTest {

    @Test
    fun registeredCellsGiveTheSignal() {
        val lte = CellInfoLteBuilder.newBuilder().setRegistered(true)
                .setCellSignalStrength(CellSignalStrengthLteBuilder.newBuilder().setRsrp(-95).build()).build()
        val neighbour = CellInfoLteBuilder.newBuilder().setRegistered(false)
                .setCellSignalStrength(CellSignalStrengthLteBuilder.newBuilder().setRsrp(-110).build()).build()
        val gsm = CellInfoGsmBuilder.newBuilder().setRegistered(true)
                .setCellSignalStrength(CellSignalStrengthGsmBuilder.newBuilder().setRssi(-89).build()).build()
        assertEquals(listOf(Pair(TechType.L, -95), Pair(TechType.G, -89)),
                SignalReader.registeredSignals(listOf(neighbour, lte, gsm)))
    }
}
