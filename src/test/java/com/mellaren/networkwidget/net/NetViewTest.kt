package com.mellaren.networkwidget.net

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The gauge's value and status line for each kind of reading, as drawn on its canvas. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class NetViewTest {

    /** The texts drawn with drawText (value, status line, connection type) after setFields([value]). */
    private fun drawn(value: Float, latency: Boolean): List<String> {
        val view = NetView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build())
        view.setLatencyMode(latency)
        view.setFields(value)
        view.layout(0, 0, 500, 500)
        val canvas = Canvas(Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888))
        view.draw(canvas)
        val shadow = shadowOf(canvas)
        return (0 until shadow.textHistoryCount).map { shadow.getDrawnTextEvent(it).text }.filter { it.isNotEmpty() }
    }

    @Test
    fun wordsMode() {
        assertEquals(listOf("NET", "Internet connection"), drawn(-1f, false))
        assertEquals(listOf("OFF", "No internet"), drawn(0f, false))
        assertEquals(listOf("Fast", "Connected"), drawn(80f, false))
        assertEquals(listOf("OK", "Connected"), drawn(250f, false))
        assertEquals(listOf("Slow", "Connected"), drawn(1534f, false))
    }

    @Test
    fun latencyMode() {
        assertEquals(listOf("∞", "msec"), drawn(-1f, true))
        assertEquals(listOf("∞", "No internet"), drawn(0f, true))
        assertEquals(listOf("80", "msec"), drawn(80f, true))
        assertEquals(listOf("250", "msec"), drawn(250f, true))
        assertEquals(listOf("1.5", "sec"), drawn(1534f, true))
    }
}
