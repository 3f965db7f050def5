package com.mellaren.networkwidget.util

import android.content.ContentValues
import android.content.Context
import com.mellaren.networkwidget.discovery.DiscoveryProvider
import com.mellaren.networkwidget.discovery.NicProvider
import java.io.File

/**
 * What the discovery screen knows about a host besides its address: its MAC from the ARP table,
 * its vendor from the OUI list, and the name the user stored for its MAC. Reads and writes go
 * through DiscoveryProvider and NicProvider; call it off the main thread.
 */
object HostNameResolver {

    private const val ARP_TABLE = "/proc/net/arp"
    private const val NO_MAC = "00:00:00:00:00:00"

    /**
     * The MAC that the ARP table holds for an IPv4 address, or "" when the table has none (or
     * cannot be read, as on Android 10 and later).
     */
    @JvmStatic
    fun macFromIp(ip: String): String = macFromArp(File(ARP_TABLE), ip)

    /** Reads an ARP table in the /proc/net/arp format: IP, HW type, flags, HW address, mask, device. */
    @JvmStatic
    fun macFromArp(table: File, ip: String): String {
        try {
            table.useLines { lines ->
                for (line in lines.drop(1)) {
                    val fields = line.trim().split(Regex("\\s+"))
                    if (fields.size >= 4 && fields[0] == ip) {
                        val mac = fields[3].lowercase()
                        if (mac.matches(Regex("([0-9a-f]{2}:){5}[0-9a-f]{2}")) && mac != NO_MAC) return mac
                    }
                }
            }
        } catch (e: Exception) {
            // No readable table: no MAC.
        }
        return ""
    }

    /**
     * The vendor of a MAC's first three octets in the OUI list, whatever their case and
     * separators, or "" when the list has no such prefix.
     */
    @JvmStatic
    fun vendorFromMac(context: Context, mac: String): String {
        val hex = mac.filter { it.isLetterOrDigit() }
        if (hex.length < 6) return ""
        val cursor = context.contentResolver.query(NicProvider.CONTENT_URI, arrayOf(NicProvider.COL_VENDOR),
                "${NicProvider.COL_PREFIX} = ? COLLATE NOCASE", arrayOf(hex.substring(0, 6)), null) ?: return ""
        cursor.use {
            return if (it.moveToFirst()) it.getString(0) ?: "" else ""
        }
    }

    /** The name stored for a MAC, or "" when none is stored. */
    @JvmStatic
    fun getHostName(context: Context, mac: String): String {
        if (mac == "") return ""
        val cursor = context.contentResolver.query(DiscoveryProvider.companion.scanTableUri, arrayOf("name"),
                "mac=?", arrayOf(mac), null) ?: return ""
        cursor.use {
            return if (it.moveToFirst()) it.getString(0) ?: "" else ""
        }
    }

    /** Stores a name for a MAC that a scan has found; returns the rows changed. */
    @JvmStatic
    fun renameHost(context: Context, mac: String, name: String): Int {
        if (mac == "") return 0
        val values = ContentValues().apply { put("name", name) }
        return context.contentResolver.update(DiscoveryProvider.companion.scanTableUri, values, "mac=?", arrayOf(mac))
    }

    /** Takes the stored name of a MAC away; the host itself stays stored. */
    @JvmStatic
    fun deleteHost(context: Context, mac: String): Int = renameHost(context, mac, "")

    /**
     * A dotted IPv4 address as a number, "10.0.0.1" as 167772161; -1 for anything that is not a
     * dotted IPv4 address.
     */
    @JvmStatic
    fun ipToLong(ip: String): Long {
        val parts = ip.trim().split(".")
        if (parts.size != 4) return -1
        var value = 0L
        for (part in parts) {
            val octet = part.toIntOrNull() ?: return -1
            if (octet !in 0..255) return -1
            value = value * 256 + octet
        }
        return value
    }

    /** The dotted form of a number that ipToLong gives. */
    @JvmStatic
    fun longToIp(value: Long): String =
            "${(value shr 24) and 0xff}.${(value shr 16) and 0xff}.${(value shr 8) and 0xff}.${value and 0xff}"
}
