package com.mellaren.networkwidget

import android.content.Context
import com.mellaren.networkwidget.discovery.DiscoveryProvider

/**
 * The app's stores as the screens reach them. The discovery hosts live in DiscoveryProvider
 * (discovery.db); [hostDao] works on them through the content resolver.
 */
class SSDatabase private constructor(private val context: Context) {

    fun hostDao() = HostDao(context)

    /** The stored hosts that the last scan did not find ("current" is 0). */
    class HostDao(private val context: Context) {

        fun countOldHosts(): Int {
            val cursor = context.contentResolver.query(DiscoveryProvider.companion.scanTableUri, arrayOf("_id"),
                    OLD, null, null) ?: return 0
            cursor.use { return it.count }
        }

        /** Deletes them; returns how many went. */
        fun deleteOldHosts(): Int =
                context.contentResolver.delete(DiscoveryProvider.companion.scanTableUri, OLD, null)

        private companion object {
            const val OLD = "current = 0"
        }
    }

    companion object {
        /** Holds nothing but the application context: the stores themselves are the providers. */
        @JvmStatic
        fun getInstance(context: Context): SSDatabase = SSDatabase(context.applicationContext)
    }
}
