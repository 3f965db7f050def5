/*
 * A content provider over a table of discovered network hosts, each with an item type, a "current"
 * flag, SSID, IP, MAC, vendor and name. Its companion also holds helpers that store hosts through
 * the ContentResolver. Calls address either the whole table or one numeric row id. Row requests
 * narrow the caller's selection to that id, writes notify observers, and query cursors watch the
 * request URI. saveHost and markHostCurrent look a host up by MAC, then update the row when
 * exactly one matches or insert a new one when none does. When more than one row matches, they
 * write nothing. clearCurrent resets the current flag on every row.
 */
package com.mellaren.networkwidget.discovery;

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

import com.mellaren.networkwidget.util.HostNameResolver;

public final class DiscoveryProvider extends ContentProvider {

    private static final String SCAN_TABLE_NAME = "scantable";
    private static final String DISCOVERY_DATABASE = "discovery.db";
    /**
     * Column names shared by the CREATE TABLE statement, the projection map and the companion
     * helpers, so renaming one here changes all of them.
     */
    private static final String SCAN_COL_ID = "_id";
    private static final String SCAN_COL_TYPE = "item_type";
    private static final String SCAN_COL_CURRENT = "current";
    private static final String SCAN_COL_SSID = "ssid";
    private static final String SCAN_COL_IP = "ip";
    private static final String SCAN_COL_MAC = "mac";
    private static final String SCAN_COL_VENDOR = "vendor";
    private static final String SCAN_COL_NAME = "name";
    /**
     * Match codes: SCANST for the whole table, SCANID for a row URI whose last segment is numeric.
     */
    private static final int SCANST = 1;
    private static final int SCANID = 2;

    private static final String authority = "com.mellaren.networkwidget.discovery.DiscoveryProvider";
    public static final Companion companion = new Companion();
    private static final Uri scanTableUri;

    static {
        scanTableUri = Uri.parse("content://" + authority + "/" + SCAN_TABLE_NAME);
    }

    private static final UriMatcher uriMatcher;

    static {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(authority, SCAN_TABLE_NAME, SCANST);
        uriMatcher.addURI(authority, SCAN_TABLE_NAME + "/#", SCANID);
    }

    /**
     * Every column a query may request, each mapped to itself for SQLiteQueryBuilder.
     */
    private static HashMap<String, String> projectionMap = new HashMap<>();

    static {
        projectionMap.put(SCAN_COL_ID, SCAN_COL_ID);
        projectionMap.put(SCAN_COL_TYPE, SCAN_COL_TYPE);
        projectionMap.put(SCAN_COL_CURRENT, SCAN_COL_CURRENT);
        projectionMap.put(SCAN_COL_IP, SCAN_COL_IP);
        projectionMap.put(SCAN_COL_MAC, SCAN_COL_MAC);
        projectionMap.put(SCAN_COL_VENDOR, SCAN_COL_VENDOR);
        projectionMap.put(SCAN_COL_NAME, SCAN_COL_NAME);
        projectionMap.put(SCAN_COL_SSID, SCAN_COL_SSID);
    }

    /**
     * Set in onCreate; all CRUD methods open the database through it.
     */
    private DatabaseHelper dbHelper;

    public static final Uri getScanTableUri() {
        return scanTableUri;
    }

    /**
     * Rewrites the selection for a row URI and then runs one delete for both cases. For example,
     * "ip = ?" on scantable/3 becomes "(ip = ?) AND _id = 3". Returns the deleted row count and
     * notifies observers on the request URI.
     */
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        switch (uriMatcher.match(uri)) {
            case SCANST:
                break;

            case SCANID:
                // restrict any given selection to the row id from the uri
                selection = (selection == null || selection.isEmpty() ? "" : "(" + selection + ") AND ")
                        + SCAN_COL_ID + " = " + uri.getLastPathSegment();
                break;

            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        int count = db.delete(SCAN_TABLE_NAME, selection, selectionArgs);
        Context con = getContext();
        if (con != null) {
            ContentResolver cn = con.getContentResolver();
            if (cn != null)
                cn.notifyChange(uri, null);
        }
        return count;
    }

    /**
     * Only the whole-table URI reports a MIME type; a row URI throws.
     */
    public final String getType(Uri uri) {
        if (uriMatcher.match(uri) != SCANST)
            throw new IllegalArgumentException("Unknown URI " + uri);
        return "vnd.android.cursor.dir/discovery";
    }

    /**
     * Rejects anything but the table URI with an SQLException. It returns null instead of a row
     * URI when the insert yields no positive id, and in that case it sends no notification.
     */
    public final Uri insert(Uri uri, ContentValues initialValues) {
        Uri rowUri = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (uriMatcher.match(uri) != SCANST)
            throw new SQLException("Failed to insert row into " + uri);
        long rowId = db.insert(SCAN_TABLE_NAME, "", initialValues);
        if (rowId > 0) {
            rowUri = ContentUris.withAppendedId(scanTableUri, rowId);
            Context con = getContext();
            if (con != null) {
                ContentResolver cn = con.getContentResolver();
                if (cn != null)
                    cn.notifyChange(rowUri, null);
            }
        }
        return rowUri;
    }

    public final boolean onCreate() {
        Context con = getContext();
        dbHelper = new DatabaseHelper(con);
        return true;
    }

    /**
     * Both match cases query the same table with the same projection map; the row case only
     * narrows the selection to the id taken from the URI.
     */
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        switch (uriMatcher.match(uri)) {
            case SCANST:
                qb.setTables(SCAN_TABLE_NAME);
                qb.setProjectionMap(projectionMap);
                break;

            case SCANID:
                // restrict any given selection to the row id from the uri
                selection = (selection == null || selection.isEmpty() ? "" : "(" + selection + ") AND ")
                        + SCAN_COL_ID + " = " + uri.getLastPathSegment();
                qb.setTables(SCAN_TABLE_NAME);
                qb.setProjectionMap(projectionMap);
                break;

            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor c = qb.query(db, projection, selection, selectionArgs, null, null, sortOrder);
        Context con = getContext();
        // Registers the cursor for change notifications on the request URI.
        c.setNotificationUri(con != null ? con.getContentResolver() : null, uri);
        return c;
    }

    /**
     * Applies the update only through the whole-table URI, with the caller's selection deciding
     * which rows change.
     */
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (uriMatcher.match(uri) != SCANST)
            throw new IllegalArgumentException("Unknown URI " + uri);
        int count = db.update(SCAN_TABLE_NAME, values, selection, selectionArgs);
        Context con = getContext();
        if (con != null) {
            ContentResolver cn = con.getContentResolver();
            if (cn != null)
                cn.notifyChange(uri, null);
        }
        return count;
    }

    /**
     * Schema version 1. onUpgrade drops and recreates the table, so every stored host, including
     * saved names, is lost on a version change.
     */
    private static final class DatabaseHelper extends SQLiteOpenHelper {
        public DatabaseHelper(Context context) {
            super(context, DISCOVERY_DATABASE, null, 1);
        }

        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + SCAN_TABLE_NAME + " (" +
                    SCAN_COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    SCAN_COL_TYPE + " INTEGER," +
                    SCAN_COL_CURRENT + " INTEGER," +
                    SCAN_COL_SSID + " TEXT," +
                    SCAN_COL_IP + " TEXT," +
                    SCAN_COL_MAC + " TEXT," +
                    SCAN_COL_VENDOR + " TEXT," +
                    SCAN_COL_NAME + " TEXT" +
                    ");");
        }

        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.w("ml_tag", "Upgrading");
            db.execSQL("DROP TABLE IF EXISTS " + SCAN_TABLE_NAME);
            onCreate(db);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final Uri getScanTableUri() {
            return DiscoveryProvider.getScanTableUri();
        }

        /**
         * With a null selection the update touches every row, setting current to 0; the provider
         * then notifies observers of the table URI.
         */
        public final void clearCurrent(Context context) {
            ContentValues values = new ContentValues();
            values.put(SCAN_COL_CURRENT, Integer.valueOf(0));
            context.getContentResolver().update(getScanTableUri(), values, null, null);
        }

        /**
         * When the host has no MAC, this first tries to derive one from its IP, and a host still
         * without a MAC is not stored. Otherwise it looks up the vendor, builds the row values and
         * queries existing rows with the same MAC.
         */
        public final void saveHost(Context context, Host host) {
            if ("".equals(host.getMac())) {
                String s = HostNameResolver.macFromIp(host.getIp());
                if (!"".equals(s)) {
                    host.setMac(s);
                }
            }
            if (!"".equals(host.getMac())) {
                host.setVendor(HostNameResolver.vendorFromMac(context, host.getMac()));
                String[] projection = new String[]{SCAN_COL_NAME};
                String[] selArgs = new String[]{host.getMac()};
                String selection = "mac=?";
                ContentValues values = new ContentValues();
                values.put(SCAN_COL_TYPE, Integer.valueOf(host.getItemType()));
                values.put(SCAN_COL_CURRENT, Integer.valueOf(host.getCurrent()));
                values.put(SCAN_COL_SSID, host.getSsid());
                values.put(SCAN_COL_IP, host.getIp());
                values.put(SCAN_COL_MAC, host.getMac());
                values.put(SCAN_COL_VENDOR, host.getVendor());
                Cursor c = context.getContentResolver().query(DiscoveryProvider.companion.getScanTableUri(), projection, selection, selArgs, null);
                if (c != null)
                    try {
                        // Exactly one match means the host is already known, so this updates that
                        // row instead of inserting a duplicate.
                        if (c.getCount() == 1) {
                            if (c.moveToFirst()) {
                                // A non-empty stored name replaces the host's name in memory and
                                // is written back. For example, a stored name "printer" survives a
                                // rescan that found a blank or different name.
                                String t = c.getString(c.getColumnIndex(SCAN_COL_NAME));
                                if (t != null && !"".equals(t)) {
                                    host.setName(t);
                                }
                                values.put(SCAN_COL_NAME, host.getName());
                                context.getContentResolver().update(DiscoveryProvider.companion.getScanTableUri(), values, selection, selArgs);
                            }
                        } else if (c.getCount() < 1) {
                            values.put(SCAN_COL_NAME, host.getName());
                            context.getContentResolver().insert(DiscoveryProvider.companion.getScanTableUri(), values);
                        }

                    } finally {
                        // The cursor is closed in finally, so it is released even if the update or
                        // insert throws.
                        c.close();
                    }
                else
                    Log.e("ml_tag", "SQL Error");
            }
        }

        /**
         * Does nothing for a host with an empty MAC. It looks the MAC up and, when exactly one row
         * matches, marks that row current. When no row matches, it inserts the host as given.
         */
        public final void markHostCurrent(Context context, Host host) {
            if (!"".equals(host.getMac())) {
                String[] projection = new String[]{SCAN_COL_TYPE, SCAN_COL_CURRENT, SCAN_COL_SSID, SCAN_COL_IP, SCAN_COL_MAC, SCAN_COL_NAME, SCAN_COL_VENDOR};
                String[] selArgs = new String[]{host.getMac()};
                String selection = "mac=?";
                Cursor c = context.getContentResolver().query(DiscoveryProvider.companion.getScanTableUri(), projection, selection, selArgs, null);
                if (c != null) {
                    try {
                        if (c.getCount() == 1) {
                            if (c.moveToFirst()) {
                                int curr = c.getInt(c.getColumnIndex(SCAN_COL_CURRENT));
                                int item = c.getInt(c.getColumnIndex(SCAN_COL_TYPE));
                                String custom = c.getString(c.getColumnIndex(SCAN_COL_NAME));
                                // The update runs only when the row is not already current and its
                                // stored item type is non-zero. It keeps the stored type and name,
                                // sets current to 1, and refreshes SSID, IP, MAC and vendor from
                                // the host.
                                if (curr != 1 && item != 0) {
                                    ContentValues values = new ContentValues();
                                    values.put(SCAN_COL_TYPE, Integer.valueOf(item));
                                    values.put(SCAN_COL_CURRENT, Integer.valueOf(1));
                                    values.put(SCAN_COL_NAME, custom);
                                    values.put(SCAN_COL_SSID, host.getSsid());
                                    values.put(SCAN_COL_IP, host.getIp());
                                    values.put(SCAN_COL_MAC, host.getMac());
                                    values.put(SCAN_COL_VENDOR, host.getVendor());
                                    context.getContentResolver().update(DiscoveryProvider.companion.getScanTableUri(), values, selection, selArgs);
                                }
                            }
                        } else if (c.getCount() < 1) {
                            // A new host is inserted with its own item type, current flag and
                            // name, so it is not forced to current here.
                            ContentValues values = new ContentValues();
                            values.put(SCAN_COL_TYPE, Integer.valueOf(host.getItemType()));
                            values.put(SCAN_COL_CURRENT, Integer.valueOf(host.getCurrent()));
                            values.put(SCAN_COL_SSID, host.getSsid());
                            values.put(SCAN_COL_IP, host.getIp());
                            values.put(SCAN_COL_MAC, host.getMac());
                            values.put(SCAN_COL_NAME, host.getName());
                            values.put(SCAN_COL_VENDOR, host.getVendor());
                            context.getContentResolver().insert(DiscoveryProvider.companion.getScanTableUri(), values);
                        }
                    } finally {
                        c.close();
                    }
                } else
                    Log.e("ml_tag", "SQL Error");
            }
        }
    }
}
