package com.mellaren.networkwidget.log

import android.app.AlarmManager
import android.app.Application
import android.content.ContentUris
import android.content.ContentValues
import com.mellaren.networkwidget.LogProvider
import com.mellaren.networkwidget.SignalSample
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LogVMTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    private fun insert(time: Long, dbm: Int) = app.contentResolver.insert(LogProvider.getLogTableUri(),
            ContentValues().apply {
                put("timeinmillis", time)
                put("siglevel", dbm)
                put("network", "Operator One")
            })!!

    @Test
    fun rowsBecomeEntriesOldestFirstAndTheRangeStartsWithTheNewest() {
        val newest = insert(3000, -80)
        insert(1000, -95)
        val vm = LogVM(app)
        val events = ArrayList<LogEvent?>()
        vm.eventData().observeForever { events += it }
        vm.sampleListData().observeForever { vm.updateSamples(it) }
        vm.start()
        val entries = events.filterIsInstance<LogEvent.ChartDataEvent>().last().data.dataSets[0].entries
        assertEquals(listOf(1000f to -95f, 3000f to -80f), entries.map { it.x to it.y })
        assertEquals(ContentUris.parseId(newest), entries[1].data)
        assertEquals(1, events.filterIsInstance<LogEvent.ScrollToItemEvent>().last().position)
        assertEquals(Pair(3000f, 1000f), vm.timeRange())
        vm.updateSamples(listOf(SignalSample(7, 5000, -100, "x")))
        assertEquals(Pair(5000f, 5000f), vm.timeRange())
    }

    @Test
    fun intervalRearmsWhileLoggingAndIsOnlyStoredWhilePaused() {
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val vm = LogVM(app)
        vm.setInterval(60)
        assertEquals(60, vm.interval())
        assertEquals(0, alarms.scheduledAlarms.size)
        vm.toggleLogging()
        assertEquals(3600000L, alarms.peekNextScheduledAlarm()!!.intervalMs)
        vm.setInterval(15)
        assertEquals(1, alarms.scheduledAlarms.size)
        assertEquals(900000L, alarms.peekNextScheduledAlarm()!!.intervalMs)
    }

    @Test
    fun aRowUriNarrowsTheSelectionAndIsRefusedByGetTypeAndUpdate() {
        insert(1000, -95)
        val second = insert(2000, -95)
        app.contentResolver.query(second, arrayOf("timeinmillis"), "siglevel = ?", arrayOf("-95"), null)!!.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals(2000L, it.getLong(0))
        }
        assertEquals("vnd.android.cursor.dir/logger", app.contentResolver.getType(LogProvider.getLogTableUri()))
        assertThrows(IllegalArgumentException::class.java) { app.contentResolver.getType(second) }
        assertThrows(IllegalArgumentException::class.java) {
            app.contentResolver.update(second, ContentValues().apply { put("siglevel", -50) }, null, null)
        }
    }
}
