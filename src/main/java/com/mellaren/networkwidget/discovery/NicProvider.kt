package com.mellaren.networkwidget.discovery

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.UriMatcher
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri
import android.os.Bundle

/**
 * The vendor list: one row per IEEE OUI prefix (six hex digits, as the list writes them) with its
 * vendor name. OUIService fills it; HostNameResolver.vendorFromMac reads it.
 */
class NicProvider : ContentProvider() {

    private lateinit var helper: Helper

    override fun onCreate(): Boolean {
        helper = Helper(context!!)
        return true
    }

    override fun getType(uri: Uri): String {
        if (matcher.match(uri) != NIC) throw IllegalArgumentException("Unknown URI $uri")
        return "vnd.android.cursor.dir/nic"
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?,
                       sortOrder: String?): Cursor {
        if (matcher.match(uri) != NIC) throw IllegalArgumentException("Unknown URI $uri")
        val cursor = helper.readableDatabase.query(TABLE, projection, selection, selectionArgs, null, null, sortOrder)
        cursor.setNotificationUri(context?.contentResolver, uri)
        return cursor
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        if (matcher.match(uri) != NIC) throw IllegalArgumentException("Unknown URI $uri")
        val id = helper.writableDatabase.insert(TABLE, null, values)
        return if (id > 0) ContentUris.withAppendedId(CONTENT_URI, id) else null
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        if (matcher.match(uri) != NIC) throw IllegalArgumentException("Unknown URI $uri")
        return helper.writableDatabase.update(TABLE, values, selection, selectionArgs)
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        if (matcher.match(uri) != NIC) throw IllegalArgumentException("Unknown URI $uri")
        return helper.writableDatabase.delete(TABLE, selection, selectionArgs)
    }

    /**
     * "dbDelete" empties the list, "count" counts it; both answer with the number in
     * [EXTRA_COUNT].
     */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? = when (method) {
        METHOD_DELETE -> Bundle().apply { putInt(EXTRA_COUNT, helper.writableDatabase.delete(TABLE, "1", null)) }
        METHOD_COUNT -> Bundle().apply {
            putInt(EXTRA_COUNT, DatabaseUtils.queryNumEntries(helper.readableDatabase, TABLE).toInt())
        }
        else -> null
    }

    private class Helper(context: Context) : SQLiteOpenHelper(context, DATABASE, null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE $TABLE (_id INTEGER PRIMARY KEY AUTOINCREMENT, $COL_PREFIX TEXT, $COL_VENDOR TEXT)")
            // The lookups ignore the case of the hex digits.
            db.execSQL("CREATE INDEX ${TABLE}_prefix ON $TABLE ($COL_PREFIX COLLATE NOCASE)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            db.execSQL("DROP TABLE IF EXISTS $TABLE")
            onCreate(db)
        }
    }

    companion object {
        const val AUTHORITY = "com.mellaren.networkwidget.discovery.NicProvider"
        private const val DATABASE = "nic.db"
        private const val TABLE = "nic"
        const val COL_PREFIX = "prefix"
        const val COL_VENDOR = "vendor"
        const val METHOD_DELETE = "dbDelete"
        const val METHOD_COUNT = "count"
        const val EXTRA_COUNT = "count"
        private const val NIC = 1

        @JvmField
        val CONTENT_URI: Uri = Uri.parse("content://$AUTHORITY/$TABLE")

        private val matcher = UriMatcher(UriMatcher.NO_MATCH).apply { addURI(AUTHORITY, TABLE, NIC) }

        /** How many vendors the list holds. */
        @JvmStatic
        fun count(context: Context): Int =
                context.contentResolver.call(CONTENT_URI, METHOD_COUNT, null, null)?.getInt(EXTRA_COUNT) ?: 0
    }
}
