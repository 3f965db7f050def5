package com.mellaren.networkwidget.speed

import java.io.BufferedReader
import java.io.Closeable
import java.io.IOException
import java.io.InputStreamReader
import java.net.InetSocketAddress
import java.net.Socket
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonDisposableHandle
import kotlinx.coroutines.isActive

/**
 * Times one reply from a site (unnamed/SuspendBlock.runPingCommand): one ICMP echo through the
 * system's `ping`, and where that gives no time, a TCP connect to the site's own host and port.
 * It blocks; callers run it off the main thread.
 */
class PingChecker {

    /**
     * The site's reply time in ms, or null when it does not answer. [site] may carry a scheme, a
     * path and a port ("http://127.0.0.1:8080/x"); a blank site gives null at once. Once [scope]
     * is no longer active the ping output is no longer read, a running ping or connect is aborted,
     * and the result is null.
     */
    fun ping(scope: CoroutineScope, site: String): Int? {
        val target = Target.of(site) ?: return null
        val time = runPing(scope, target.host)
        if (time != null) return maxOf(1, time)
        if (!scope.isActive) return null
        return timeConnect(scope, target)
    }

    /** `ping -c 1 -t 255 -w 3 <host>`: the first reply's time, truncated (12.7 ms gives 12). */
    private fun runPing(scope: CoroutineScope, host: String): Int? {
        val process = try {
            Runtime.getRuntime().exec(arrayOf("ping", "-c", "1", "-t", "255", "-w", "3", host))
        } catch (e: IOException) {
            return null // no ping command
        } catch (e: SecurityException) {
            return null
        }
        val abort = onCancel(scope) { process.destroy() }
        try {
            BufferedReader(InputStreamReader(process.inputStream)).use { reader ->
                while (scope.isActive) {
                    val line = reader.readLine() ?: break
                    replyTime(line)?.let { return it }
                }
            }
            return null
        } catch (e: IOException) {
            return null
        } finally {
            abort.dispose()
            process.destroy()
        }
    }

    /** Times a TCP connect within [CONNECT_TIMEOUT_MS]; a connect that succeeds counts at least 1 ms. */
    private fun timeConnect(scope: CoroutineScope, target: Target): Int? {
        val socket = Socket()
        val abort = onCancel(scope, socket)
        return try {
            val address = InetSocketAddress(target.host, target.port)
            if (!scope.isActive) return null
            val startedAt = System.nanoTime()
            socket.connect(address, CONNECT_TIMEOUT_MS)
            if (!scope.isActive) null
            else maxOf(1L, (System.nanoTime() - startedAt) / 1_000_000L).toInt()
        } catch (e: IOException) {
            null
        } catch (e: IllegalArgumentException) {
            null // port out of range
        } finally {
            abort.dispose()
            try { socket.close() } catch (e: IOException) { }
        }
    }

    private fun onCancel(scope: CoroutineScope, closeable: Closeable) = onCancel(scope) {
        try { closeable.close() } catch (e: IOException) { }
    }

    /** Runs [action] as soon as the scope's job is cancelled, while the blocking call still runs. */
    @OptIn(InternalCoroutinesApi::class)
    private fun onCancel(scope: CoroutineScope, action: () -> Unit): DisposableHandle =
            scope.coroutineContext[Job]?.invokeOnCompletion(onCancelling = true) { action() }
                    ?: NonDisposableHandle

    /** The host and port of a site: scheme, path, query and user part split off. */
    private class Target(val host: String, val port: Int) {
        companion object {
            fun of(site: String): Target? {
                var rest = site.trim()
                rest = rest.substringAfter("://", rest)
                rest = rest.substringBefore('/').substringBefore('?').substringBefore('#')
                rest = rest.substringAfterLast('@')
                val host: String
                val portText: String?
                if (rest.startsWith("[")) {
                    // An IPv6 literal: [::1]:8080
                    host = rest.substringAfter('[').substringBefore(']')
                    portText = rest.substringAfter("]", "").removePrefix(":").ifEmpty { null }
                } else if (rest.count { it == ':' } == 1) {
                    host = rest.substringBefore(':')
                    portText = rest.substringAfter(':').ifEmpty { null }
                } else {
                    host = rest
                    portText = null
                }
                if (host.isBlank()) return null
                val port = if (portText == null) DEFAULT_PORT else portText.toIntOrNull() ?: return null
                return Target(host, port)
            }
        }
    }

    companion object {
        /** A reply line: "64 bytes from 1.2.3.4: icmp_seq=1 ttl=57 time=12.7 ms". */
        private val REPLY = Pattern.compile(".*[fF]rom.*time\\s*=\\s*([0-9]+\\.*[0-9]*)\\s*ms")
        const val DEFAULT_PORT = 80

        /** The time of a ping reply line in whole ms, or null for any other line. */
        @JvmStatic
        fun replyTime(line: String): Int? {
            val matcher = REPLY.matcher(line)
            return if (matcher.matches()) matcher.group(1)?.toFloatOrNull()?.toInt() else null
        }
        const val CONNECT_TIMEOUT_MS = 3000
    }
}
