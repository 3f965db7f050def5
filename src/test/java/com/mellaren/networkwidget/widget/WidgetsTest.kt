package com.mellaren.networkwidget.widget

import android.app.AlarmManager
import android.app.Application
import android.appwidget.AppWidgetManager
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.telephony.CellSignalStrengthLte
import android.telephony.TelephonyManager
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.mellaren.mylibrary.PrefsUtil
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.Screens
import com.mellaren.networkwidget.Widgets
import com.mellaren.networkwidget.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.CellSignalStrengthLteBuilder
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.SignalStrengthBuilder

/** The home-screen widgets placed through their providers on the start's device. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WidgetsTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        Screens.giveDeviceLteAndWifi()
        // The last tap is process-wide; each test starts as a fresh process would.
        WidgetUpdater.lastTapId = AppWidgetManager.INVALID_APPWIDGET_ID
    }

    private fun texts(id: Int): List<String> = Screens.texts(Widgets.show(Widgets.provider(name(id)), id))

    private fun name(id: Int) = Widgets.manager().getAppWidgetProviderFor(id).javaClass.let { cls ->
        mapOf(SimpleWidget::class.java to "Simple", BarWidget::class.java to "Bar", RectWidget::class.java to "Rectangle",
                OvalWidget::class.java to "Oval", ClockWidget::class.java to "Clock").getValue(cls)
    }

    private fun setLte(dbm: Int) {
        val lte: CellSignalStrengthLte = CellSignalStrengthLteBuilder.newBuilder().setRsrp(dbm).build()
        shadowOf(app.getSystemService(TelephonyManager::class.java))
                .setSignalStrength(SignalStrengthBuilder.newBuilder().setCellSignalStrengths(listOf(lte)).build())
    }

    @Test
    fun barShowsTheCellAndTheWifi() {
        val id = Widgets.place(BarWidget::class.java)
        assertEquals(listOf("-95", "LTE", "Operator One", "-60", "0 Mbps", "Home"), texts(id))
    }

    @Test
    fun rectangleShowsItsCategoryInItsUnits() {
        val id = Widgets.place(RectWidget::class.java)
        assertEquals(1, id)
        assertEquals(listOf("LTE", "-95", "Operator One"), texts(id))
        val prefs = PrefsUtil.getPrefs(app)
        prefs.edit().putInt("rect_widget_category1", app.resources.getInteger(R.integer.sigcat_wifi_value)).commit()
        RectWidget.updateWidget(app, id)
        assertEquals(listOf("0 Mbps", "-60", "Home"), texts(id))
        prefs.edit().putInt(app.getString(R.string.key_units), app.resources.getInteger(R.integer.level_type)).commit()
        RectWidget.updateWidget(app, id)
        assertEquals(listOf("0 Mbps", "56", "Home"), texts(id))
        prefs.edit().putInt(app.getString(R.string.key_units), app.resources.getInteger(R.integer.label_type)).commit()
        RectWidget.updateWidget(app, id)
        assertEquals(listOf("0 Mbps", app.getString(R.string.meter_signal_high), "Home"), texts(id))
    }

    @Test
    fun simpleImageIsDrawSimpleOfTheSameValues() {
        val id = Widgets.place(SimpleWidget::class.java)
        val image = Widgets.manager().getViewFor(id).findViewById<ImageView>(R.id.image)
        val shown = (image.drawable as BitmapDrawable).bitmap
        val drawn = WidgetPainter.drawSimple(app, ContextCompat.getColor(app, R.color.app_color_15),
                ContextCompat.getColor(app, R.color.def_background_color),
                ContextCompat.getColor(app, R.color.def_simple_active_bar_color),
                ContextCompat.getColor(app, R.color.def_simple_inactive_bar_color),
                33, "-95", R.drawable.ic_widget_4g, false, false, "Operator One")
        assertTrue(drawn.sameAs(shown))
        assertFalse(drawn.sameAs(WidgetPainter.drawSimple(app, ContextCompat.getColor(app, R.color.app_color_15),
                ContextCompat.getColor(app, R.color.def_background_color),
                ContextCompat.getColor(app, R.color.def_simple_active_bar_color),
                ContextCompat.getColor(app, R.color.def_simple_inactive_bar_color),
                56, "-60", R.drawable.ic_widget_wifi, false, false, "Home")))
    }

    @Test
    fun ovalAndClockShowTheCell() {
        val oval = Widgets.place(OvalWidget::class.java)
        assertEquals(listOf("-95", "LTE", "Operator One"), texts(oval))
        val clock = Widgets.place(ClockWidget::class.java)
        val texts = texts(clock)
        assertTrue(texts[0], texts[0].matches(Regex("\\d{1,2}:\\d\\d")))
        assertEquals(listOf("-95", "Operator One"), texts.drop(1))
    }

    @Test
    fun oneTapRefreshesAndTwoTapsOpenTheOptions() {
        val id = Widgets.place(RectWidget::class.java)
        val view = Widgets.manager().getViewFor(id)
        assertEquals(View.GONE, view.findViewById<View>(R.id.widget_blinker).visibility)
        setLte(-80)
        Widgets.tap(id)
        assertEquals(listOf("LTE", "-80", "Operator One"), texts(id))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.widget_blinker).visibility)
        assertNull(shadowOf(app).nextStartedActivity)
        Widgets.tap(id)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals(app.getString(R.string.action_graphic_widget_config), started.action)
        assertEquals(id, started.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
        assertEquals(WidgetUpdater.RECT, started.getIntExtra(app.getString(R.string.key_widget_type), -1))
        // Taps 500 ms or more apart are two single taps.
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS)
        Widgets.tap(id)
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS)
        Widgets.tap(id)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun anUpdateSetsTheAlarmWhichRefreshesTheWidgets() {
        val id = Widgets.place(BarWidget::class.java)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertEquals(SystemClock.elapsedRealtime() + 900_000L, alarm.triggerAtMs)
        assertEquals(AlarmManager.ELAPSED_REALTIME, alarm.type)
        setLte(-80)
        // The alarm's broadcast reaches every provider; each refreshes its own widgets.
        alarm.operation!!.send()
        ShadowLooper.idleMainLooper()
        assertEquals("-80", texts(id)[0])
    }

    @Test
    fun deletingTheLastWidgetCancelsTheAlarmAndDropsItsKeys() {
        val rect = Widgets.place(RectWidget::class.java)
        val prefs = PrefsUtil.getPrefs(app)
        prefs.edit().putInt("rect_widget_category$rect", 2).putString("latency_prefix_url_$rect", "127.0.0.1")
                .putInt("latency_border_color$rect", 5).putInt("simple_widget_category9", 1).commit()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val provider = Widgets.manager().getAppWidgetProviderFor(rect)
        provider.onDeleted(app, intArrayOf(rect))
        provider.onDisabled(app)
        assertFalse(prefs.contains("rect_widget_category$rect"))
        assertFalse(prefs.contains("latency_prefix_url_$rect"))
        assertFalse(prefs.contains("latency_border_color$rect"))
        assertTrue(prefs.contains("simple_widget_category9"))
        assertNull(alarms.peekNextScheduledAlarm())
    }

    @Test
    fun theAlarmStaysWhileAnotherTypeIsPlaced() {
        Widgets.place(BarWidget::class.java)
        val rect = Widgets.place(RectWidget::class.java)
        val provider = Widgets.manager().getAppWidgetProviderFor(rect)
        provider.onDeleted(app, intArrayOf(rect))
        provider.onDisabled(app)
        assertTrue(shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm() != null)
    }
}
