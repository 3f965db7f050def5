package com.mellaren.networkwidget.widget

import android.Manifest
import android.app.Application
import android.os.PowerManager
import android.telephony.CellSignalStrengthLte
import android.telephony.TelephonyManager
import com.mellaren.mylibrary.PrefsUtil
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.Screens
import com.mellaren.networkwidget.Widgets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.CellSignalStrengthLteBuilder
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.SignalStrengthBuilder
import java.util.concurrent.TimeUnit

/** WidgetService, the widgets' auto update loop. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WidgetServiceTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        Screens.giveDeviceLteAndWifi()
        PrefsUtil.getPrefs(app).edit().putBoolean(app.getString(R.string.auto_update_key), true)
                .putInt(app.getString(R.string.auto_update_interval), 5).commit()
    }

    private fun setLte(dbm: Int) {
        val lte: CellSignalStrengthLte = CellSignalStrengthLteBuilder.newBuilder().setRsrp(dbm).build()
        shadowOf(app.getSystemService(TelephonyManager::class.java))
                .setSignalStrength(SignalStrengthBuilder.newBuilder().setCellSignalStrengths(listOf(lte)).build())
    }

    private fun signal(id: Int) = Screens.texts(Widgets.show(RectWidget::class.java, id))[1]

    private fun start(): WidgetService {
        WidgetService.startAutoUpdate(app)
        val intent = shadowOf(app).nextStartedService
        assertEquals(app.getString(R.string.action_auto_start), intent.action)
        return Robolectric.buildService(WidgetService::class.java, intent).create().startCommand(0, 1).get()
    }

    @Test
    fun refreshesEveryIntervalWhileTheScreenIsOnAndNoCallIsActive() {
        val id = Widgets.place(RectWidget::class.java)
        setLte(-80)
        val service = start()
        assertNotNull(shadowOf(service).lastForegroundNotification)
        assertEquals("-80", signal(id))
        setLte(-70)
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals("-70", signal(id))
        // Screen off: no refresh.
        shadowOf(app.getSystemService(PowerManager::class.java)).setIsInteractive(false)
        setLte(-60)
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals("-70", signal(id))
        // A call: no refresh.
        shadowOf(app.getSystemService(PowerManager::class.java)).setIsInteractive(true)
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setCallState(TelephonyManager.CALL_STATE_OFFHOOK)
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals("-70", signal(id))
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setCallState(TelephonyManager.CALL_STATE_IDLE)
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals("-60", signal(id))
        assertFalse(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun stopsWhenNoWidgetIsLeft() {
        val service = start()
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun startsOnlyWithAutoUpdateOnAndItsNotificationStopsIt() {
        Widgets.place(RectWidget::class.java)
        val service = start()
        val stop = shadowOf(shadowOf(service).lastForegroundNotification.contentIntent).savedIntent
        service.onStartCommand(stop, 0, 2)
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertFalse(PrefsUtil.getPrefs(app).getBoolean(app.getString(R.string.auto_update_key), true))
        WidgetService.startAutoUpdate(app)
        assertNull(shadowOf(app).nextStartedService)
    }
}
