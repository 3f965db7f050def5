package com.mellaren.networkwidget.speed

import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** PingChecker against a server this test opens on 127.0.0.1; nothing else is contacted. */
class PingCheckerTest {

    private fun ping(site: String): Int? = runBlocking {
        async(Dispatchers.Default) { PingChecker().ping(this, site) }.await()
    }

    @Test
    fun blankSiteGivesNullAtOnce() {
        assertNull(ping(""))
        assertNull(ping("   "))
        assertNull(ping("http://"))
    }

    @Test
    fun siteWithSchemePortAndPathAnswersFromItsOwnPort() {
        ServerSocket(0, 5, InetAddress.getByName("127.0.0.1")).use { server ->
            val time = ping("http://127.0.0.1:${server.localPort}/x")
            assertNotNull(time)
            assertTrue("at least 1 ms: $time", time!! >= 1)
            assertNotNull(ping("127.0.0.1:${server.localPort}"))
        }
    }

    @Test
    fun closedPortDoesNotAnswer() {
        val port = ServerSocket(0, 5, InetAddress.getByName("127.0.0.1")).use { it.localPort }
        assertNull(ping("http://127.0.0.1:$port/x"))
    }

    @Test
    fun inactiveScopeGivesNull() {
        ServerSocket(0, 5, InetAddress.getByName("127.0.0.1")).use { server ->
            val scope = CoroutineScope(Job().apply { cancel() })
            assertNull(PingChecker().ping(scope, "127.0.0.1:${server.localPort}"))
        }
    }

    @Test
    fun replyLineGivesTruncatedMs() {
        assertEquals(12, PingChecker.replyTime("64 bytes from 1.2.3.4: icmp_seq=1 ttl=57 time=12.7 ms"))
        assertEquals(0, PingChecker.replyTime("64 bytes from 127.0.0.1: icmp_seq=1 ttl=64 time=0.041 ms"))
        assertNull(PingChecker.replyTime("PING 1.2.3.4 (1.2.3.4) 56(84) bytes of data."))
        assertNull(PingChecker.replyTime("rtt min/avg/max/mdev = 12.7/12.7/12.7/0.000 ms"))
    }
}
