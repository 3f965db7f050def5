/*
 * A content provider over one SQLite table of log rows, each with a time in milliseconds, a signal
 * level, a network and a network type. Callers address either the whole table or a single row by
 * appending a numeric id to the table URI, and a UriMatcher routes each call to one of those two
 * cases. Row requests AND the id onto the caller's selection. Successful writes notify observers
 * through the ContentResolver, and query cursors register for the request URI. The database helper
 * is created in onCreate, which the other methods need to have run first.
 */
package com.mellaren.networkwidget;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.util.Log;

import java.util.HashMap;

public final class LogProvider extends ContentProvider {

    /**
     * The table URI and both matcher patterns are built from this authority, so a URI with any
     * other authority matches nothing and is rejected.
     */
    private static final String LOG_AUTHORITY = "com.mellaren.networkwidget.LogProvider";
    private static final String LOG_TABLE_NAME = "logtable";
    private static final String LOG_COL_TIME = "timeinmillis";
    private static final String LOG_DATABASE_NAME = "logdatabase.db";
    /**
     * Match codes returned by uriMatcher: LOGST for the whole table, LOGID for one row.
     */
    private static final int LOGST = 1;
    private static final int LOGID = 2;

    public static final Companion companion = new Companion();
    private static final Uri logTableUri;

    static {
        logTableUri = Uri.parse("content://" + LOG_AUTHORITY + "/" + LOG_TABLE_NAME);
    }

    /**
     * Lists the columns a query may name, each mapped to itself; SQLiteQueryBuilder uses it to
     * translate the requested projection.
     */
    private static final HashMap<String, String> projectionMap = new HashMap<>();
    private static final UriMatcher uriMatcher;

    static {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(LOG_AUTHORITY, LOG_TABLE_NAME, LOGST);
        // The '#' wildcard matches only a numeric segment, so a LOGID URI always ends in digits,
        // and delete and query paste that segment straight into SQL.
        uriMatcher.addURI(LOG_AUTHORITY, "logtable/#", LOGID);

        projectionMap.put("_id", "_id");
        projectionMap.put("timeinmillis", "timeinmillis");
        projectionMap.put("siglevel", "siglevel");
        projectionMap.put("network", "network");
        projectionMap.put("networktype", "networktype");
    }

    /**
     * Assigned in onCreate; every CRUD method opens the database through it.
     */
    private DatabaseHelper dbHelper;

    public LogProvider() {
    }

    public static final Uri getLogTableUri() {
        return logTableUri;
    }

    /**
     * Returns the number of rows removed; with the table URI the caller's selection is passed
     * through unchanged. For example, selection "siglevel < ?" on logtable/5 becomes "(siglevel <
     * ?) AND _id = 5".
     */
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        int count;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String str;
        switch (uriMatcher.match(uri)) {
            case LOGST:
                count = db.delete(LOG_TABLE_NAME, selection, selectionArgs);
                break;

            case LOGID:
                str = uri.getLastPathSegment();
                // restrict any given selection to the row id from the uri
                count = db.delete(LOG_TABLE_NAME,
                        (selection == null || selection.isEmpty() ? "" : "(" + selection + ") AND ") + "_id = " + str,
                        selectionArgs);
                break;

            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // Observers are notified on the request URI only when both the context and its resolver
        // are present.
        Context con = getContext();
        if (con != null) {
            ContentResolver cn = con.getContentResolver();
            if (cn != null)
                cn.notifyChange(uri, null);
        }
        return count;
    }

    /**
     * Only the table URI has a MIME type; a single-row URI throws here, just as an unknown one
     * does.
     */
    public final String getType(Uri uri) {
        if (uriMatcher.match(uri) != LOGST)
            throw new IllegalArgumentException("Unknown URI " + uri);
        return "vnd.android.cursor.dir/logger";
    }

    /**
     * Inserts into the whole table only, working on a copy of the caller's values. The column
     * named as the null-column hack lets an empty value set still add a row.
     */
    public final Uri insert(Uri uri, ContentValues initialValues) {
        Uri rowUri;
        if (uriMatcher.match(uri) != LOGST) throw new IllegalArgumentException("Unknown URI " + uri);
        ContentValues values = (initialValues != null) ? new ContentValues(initialValues) : new ContentValues();

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        long rowID = db.insert(LOG_TABLE_NAME, LOG_COL_TIME, values);
        // SQLiteDatabase.insert returns -1 on failure, which ends in the SQLException below. On
        // success, row 12 for example gives the URI logtable/12, and observers of that URI are
        // notified.
        if (rowID != -1) {
            rowUri = ContentUris.withAppendedId(logTableUri, rowID);
            Context con = getContext();
            if (con != null) {
                ContentResolver cn = con.getContentResolver();
                if (cn != null)
                    cn.notifyChange(rowUri, null);
            }
            return rowUri;
        }
        throw new SQLException("Failed to insert row into " + uri);
    }

    /**
     * Building the helper does not open the database; that happens on the first
     * getWritableDatabase or getReadableDatabase call.
     */
    public final boolean onCreate() {
        Context con = getContext();
        dbHelper = new DatabaseHelper(con);
        return true;
    }

    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables(LOG_TABLE_NAME);
        qb.setProjectionMap(projectionMap);

        String where;
        switch (uriMatcher.match(uri)) {
            case LOGST:
                where = selection;
                break;

            case LOGID:
                String str = uri.getLastPathSegment();
                // restrict any given selection to the row id from the uri
                where = (selection == null || selection.isEmpty() ? "" : "(" + selection + ") AND ") + "_id = " + str;
                break;

            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor c = qb.query(db, projection, where, selectionArgs, null, null, sortOrder);

        Context con = getContext();
        // Lets the cursor reload when a notifyChange is later sent for this URI.
        c.setNotificationUri(con != null ? con.getContentResolver() : null, uri);
        return c;
    }

    /**
     * Only the whole-table URI can be updated; single-row URIs are rejected like unknown ones.
     */
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int count;
        switch (uriMatcher.match(uri)) {
            case LOGST:
                count = db.update(LOG_TABLE_NAME, values, selection, selectionArgs);
                break;

            case LOGID:
                throw new IllegalArgumentException("Unknown URI " + uri);

            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        Context con = getContext();
        if (con != null) {
            ContentResolver cn = con.getContentResolver();
            if (cn != null)
                cn.notifyChange(uri, null);
        }
        return count;
    }

    /**
     * Creates the schema at version 1. The _id column is the row id that LOGID URIs and insert's
     * returned URI refer to.
     */
    private static final class DatabaseHelper extends SQLiteOpenHelper {
        public DatabaseHelper(Context context) {
            super(context, LOG_DATABASE_NAME, null, 1);
        }

        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE logtable (" +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "timeinmillis INTEGER," +
                    "siglevel INTEGER," +
                    "network TEXT," +
                    "networktype INTEGER" +
                    ");");
        }

        /**
         * A version change discards every stored log row and recreates the empty table.
         */
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.w("LogContentProvider", "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
            db.execSQL("DROP TABLE IF EXISTS logtable");
            onCreate(db);
        }
    }

    /**
     * Reached through the static companion field; its private constructor keeps that field the
     * only instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public final Uri getLogTableUri() {
            return LogProvider.getLogTableUri();
        }
    }
}
