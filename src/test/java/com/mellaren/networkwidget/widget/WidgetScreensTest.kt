package com.mellaren.networkwidget.widget

import android.app.Activity
import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.mellaren.mylibrary.PrefsUtil
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.Screens
import com.mellaren.networkwidget.UpdateService
import com.mellaren.networkwidget.Widgets
import com.mellaren.networkwidget.activities.MainActivity
import com.mellaren.networkwidget.latency.LatencyConfigActivity
import com.mellaren.networkwidget.latency.LatencyWidget
import com.mellaren.networkwidget.preferences.PrefView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/** The widget help screen, a placed widget's options and the widgets' configure activities. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WidgetScreensTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        Screens.giveDeviceLteAndWifi()
        WidgetUpdater.lastTapId = AppWidgetManager.INVALID_APPWIDGET_ID
    }

    /** Places the widget, taps it twice and starts the activity that the second tap asks for. */
    private fun openOptions(provider: Class<out AppWidgetProvider>): Pair<Int, MainActivity> {
        val id = Widgets.place(provider)
        Widgets.tap(id)
        Widgets.tap(id)
        val intent = shadowOf(app).nextStartedActivity
        return Pair(id, Robolectric.buildActivity(MainActivity::class.java, intent).setup().get())
    }

    /** The PrefView of an included option row. */
    private fun row(activity: Activity, include: Int) = activity.findViewById<View>(include).findViewById<PrefView>(R.id.pref)

    private fun summary(row: PrefView) = row.findViewById<TextView>(R.id.pref_summary).text.toString()

    private fun title(activity: Activity) = (activity as AppCompatActivity).supportActionBar!!.title.toString()

    private fun image(view: ImageView): Bitmap = (view.drawable as BitmapDrawable).bitmap

    @Test
    fun widgetHelpOpensFromTheMeterAndSignalGoesBack() {
        val activity = Screens.launch().get()
        activity.findViewById<TextView>(R.id.help_holder).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Widgets", title(activity))
        for (id in intArrayOf(R.id.resource, R.id.capacity, R.id.signal, R.id.img1, R.id.img2, R.id.tile1, R.id.tile2))
            assertTrue(activity.findViewById<ImageView>(id).drawable is BitmapDrawable)
        activity.findViewById<TextView>(R.id.home_holder).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.findViewById<ImageView>(R.id.iv_drawer).isShown)
    }

    @Test
    fun simpleOptionsFollowTheUnitsAndResetRestoresTheDefaults() {
        val (id, activity) = openOptions(SimpleWidget::class.java)
        assertEquals("Widget options", title(activity))
        val units = row(activity, R.id.units)
        assertEquals("dBm", summary(units))
        assertEquals("Phone signal", summary(row(activity, R.id.category)))
        assertEquals("Circle style", summary(activity.findViewById(R.id.bar_type)))
        val preview = activity.findViewById<SimpleView>(R.id.preview).findViewById<ImageView>(R.id.image)
        val before = image(preview)
        val prefs = PrefsUtil.getPrefs(app)
        prefs.edit().putInt(app.getString(R.string.key_units), app.resources.getInteger(R.integer.level_type)).commit()
        assertEquals("Level (0-100)", summary(units))
        assertFalse(before.sameAs(image(preview)))

        prefs.edit().putInt(app.getString(R.string.simple_widget_category) + id, 2).commit()
        activity.findViewById<TextView>(R.id.btn_reset).performClick()
        assertEquals("dBm", summary(units))
        assertEquals(1, prefs.getInt(app.getString(R.string.simple_widget_category) + id, -1))
        assertTrue(before.sameAs(image(preview)))
    }

    @Test
    fun aPlacedBarFollowsItsOptionsAtOnce() {
        val (id, _) = openOptions(BarWidget::class.java)
        val signal = { Widgets.manager().getViewFor(id).findViewById<TextView>(R.id.wifi_signal).text.toString() }
        assertEquals("-60", signal())
        PrefsUtil.getPrefs(app).edit().putInt(app.getString(R.string.key_units), app.resources.getInteger(R.integer.level_type)).commit()
        // The change starts UpdateService's widget action for this widget in settings mode.
        val start = shadowOf(app).nextStartedService
        assertEquals(app.getString(R.string.action_widget_service_start), start.action)
        assertTrue(start.getBooleanExtra("bar_settings_mode", false))
        Robolectric.buildService(UpdateService::class.java, start).create().startCommand(0, 1)
        waitFor { signal() != "-60" }
        assertEquals("56", signal())
    }

    @Test
    fun rectPreviewFollowsTheCategoryAndDualSimOffersEachSim() {
        val (id, activity) = openOptions(RectWidget::class.java)
        PrefsUtil.getPrefs(app).edit().putInt(app.getString(R.string.rect_widget_category) + id,
                app.resources.getInteger(R.integer.sigcat_wifi_value)).commit()
        val preview = activity.findViewById<RectView>(R.id.preview)
        assertEquals("300 Mbps", preview.findViewById<TextView>(R.id.detail).text.toString())
        assertEquals("Access pt", preview.findViewById<TextView>(R.id.source).text.toString())

        shadowOf(app.getSystemService(TelephonyManager::class.java)).setPhoneCount(2)
        val (_, simple) = openOptions(SimpleWidget::class.java)
        row(simple, R.id.category)
                .findViewById<View>(R.id.pref_layout).performClick()
        ShadowLooper.idleMainLooper()
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.list1)
        assertEquals(listOf("Phone signal", "Wi-Fi signal", "SIM 0", "SIM 1"),
                (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })
    }

    @Test
    fun latencySiteIsStoredOnlyWhenItAnswers() {
        // The widget times its site (one served here) before it can be tapped.
        val placed = ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))
        PrefsUtil.getPrefs(app).edit().putString("latency_prefix_url_1", "127.0.0.1:${placed.localPort}").commit()
        Widgets.place(LatencyWidget::class.java)
        Widgets.awaitImage(1, R.id.ping_background, 15_000)
        placed.close()
        Widgets.tap(1)
        Widgets.tap(1)
        val id = 1
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        PrefsUtil.getPrefs(app).edit().remove("latency_prefix_url_1").commit()
        activity.findViewById<PrefView>(R.id.click_pref).findViewById<View>(R.id.pref_layout).performClick()
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val status = dialog.findViewById<TextView>(R.id.host_status)!!
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { status.text.isNotEmpty() }
        assertEquals(app.getString(R.string.hos_err), status.text.toString())
        assertTrue(dialog.isShowing)
        assertNull(PrefsUtil.getPrefs(app).getString("latency_prefix_url_$id", null))

        ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1")).use { server ->
            thread(isDaemon = true) { runCatching { while (true) server.accept().close() } }
            val site = "127.0.0.1:${server.localPort}"
            dialog.findViewById<EditText>(R.id.edit_url)!!.setText(site)
            status.text = ""
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            waitFor { status.text.isNotEmpty() }
            assertEquals(app.getString(R.string.hos_ok), status.text.toString())
            assertEquals(site, PrefsUtil.getPrefs(app).getString("latency_prefix_url_$id", null))
            ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS)
            assertFalse(dialog.isShowing)
        }
    }

    /** Runs the main looper until the condition holds: the check runs on a worker thread. */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun anUnplacedWidgetShowsTheMeterAndTheNotificationRowOpensTheAppsSettings() {
        val intent = Intent(app, MainActivity::class.java).setAction(app.getString(R.string.action_graphic_widget_config))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 99).putExtra(app.getString(R.string.key_widget_type), 0)
        val unplaced = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(unplaced.findViewById<ImageView>(R.id.iv_drawer).isShown)

        val (_, activity) = openOptions(OvalWidget::class.java)
        row(activity, R.id.click_pref)
                .findViewById<View>(R.id.pref_layout).performClick()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)
        activity.findViewById<TextView>(R.id.btn_back).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun configureActivitiesAnswerTheHost() {
        val extras = Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7)
        // The launcher binds the widget and runs the activity without onUpdate; the site is served here.
        Widgets.manager().bindAppWidgetId(7, ComponentName(app, LatencyWidget::class.java))
        val site = ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))
        PrefsUtil.getPrefs(app).edit().putString("latency_prefix_url_7", "127.0.0.1:${site.localPort}").commit()
        val placed = Robolectric.buildActivity(LatencyConfigActivity::class.java, Intent(extras)).setup().get()
        assertEquals(Activity.RESULT_OK, shadowOf(placed).resultCode)
        assertEquals(app.getString(R.string.widget_config_done), ShadowToast.getTextOfLatestToast())
        Widgets.awaitImage(7, R.id.ping_background, 15_000)
        site.close()
        Screens.giveActiveNetworkInternet(false)
        val refused = Robolectric.buildActivity(LatencyConfigActivity::class.java, Intent(extras)).setup().get()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(refused).resultCode)
        assertEquals(app.getString(R.string.widget_config_failed), ShadowToast.getTextOfLatestToast())

        val bar = Robolectric.buildActivity(BarWidgetActionsHelpActivity::class.java, Intent(extras)).setup().get()
        assertEquals(Activity.RESULT_OK, shadowOf(bar).resultCode)
        assertEquals(7, shadowOf(bar).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        assertEquals(app.getString(R.string.widget_notice), ShadowToast.getTextOfLatestToast())
    }
}
