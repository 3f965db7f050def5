package com.mellaren.networkwidget.widget

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.mellaren.mylibrary.PrefsUtil
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.Screens
import com.mellaren.networkwidget.Widgets
import com.mellaren.networkwidget.latency.LatencyMeasurer
import com.mellaren.networkwidget.latency.LatencyView
import com.mellaren.networkwidget.latency.LatencyWidget
import com.mellaren.networkwidget.net.NetVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.net.InetAddress
import java.net.ServerSocket

/** The latency widget against a site served on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LatencyWidgetTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        Screens.giveDeviceLteAndWifi()
    }

    private fun render(main: String, label: Int, progress: Int, tip: Int): Bitmap =
            LatencyView.Companion.renderBitmap(app, ContextCompat.getColor(app, R.color.def_background_color),
                    ContextCompat.getColor(app, R.color.ml_color_8), ContextCompat.getColor(app, R.color.def_progress_color),
                    ContextCompat.getColor(app, R.color.ml_color_15), ContextCompat.getColor(app, R.color.ml_color_14),
                    main, app.getString(label), progress, tip)

    private fun placeWithSite(site: String): Bitmap {
        PrefsUtil.getPrefs(app).edit().putString("latency_prefix_url_1", site).commit()
        val id = Widgets.place(LatencyWidget::class.java)
        assertEquals(1, id)
        Widgets.awaitImage(id, R.id.ping_background, 15_000)
        val image = Widgets.manager().getViewFor(id).findViewById<ImageView>(R.id.ping_background)
        return (image.drawable as BitmapDrawable).bitmap
    }

    @Test
    fun aServedSiteIsFastOverNet() {
        ServerSocket(0, 50, InetAddress.getByName("127.0.0.1")).use { server ->
            val shown = placeWithSite("127.0.0.1:${server.localPort}")
            // Fast is a reply within 100 ms: the ring shows a tenth of the ms, 0 to 10 %.
            assertTrue((0..10).any { render(app.getString(R.string.fast), R.string.latency_net, it, 2).sameAs(shown) })
        }
    }

    @Test
    fun aSiteThatDoesNotAnswerIsTheInfinityMark() {
        val port = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1")).use { it.localPort }
        val shown = placeWithSite("127.0.0.1:$port")
        assertTrue(render("", R.string.latency_net, 0, 0).sameAs(shown))
    }

    @Test
    fun theDrawingFollowsTheTimeAndTheLatencyMode() {
        val measurer = LatencyMeasurer(app, 7)
        assertEquals(NetVM.DEFAULT_SITE, measurer.site())
        assertTrue(render(app.getString(R.string.ok), R.string.latency_net, 25, 2).sameAs(measurer.bitmap(250)))
        assertTrue(render(app.getString(R.string.slow), R.string.latency_net, 100, 2).sameAs(measurer.bitmap(1534)))
        PrefsUtil.getPrefs(app).edit().putBoolean(app.getString(R.string.key_connectivity_widget_latency_mode), true).commit()
        assertTrue(render("150", R.string.latency_msec, 15, 2).sameAs(measurer.bitmap(150)))
        assertTrue(render("", R.string.latency_msec, 0, 0).sameAs(measurer.bitmap(null)))
    }
}
