package com.bytedance.sdk.component.provider.api;

import android.content.ContentValues;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * Stand-in for the ad SDK's provider client (the ad SDK is not served). The SDK writes its
 * tables through a content provider; here the writes go straight into the database, the last
 * segment of the URI naming the table.
 */
public class ProviderClient {

    private final SQLiteOpenHelper database;

    public ProviderClient(SQLiteOpenHelper database) {
        this.database = database;
    }

    public Uri insert(Uri uri, ContentValues values) {
        long row = database.getWritableDatabase().insert(uri.getLastPathSegment(), null, values);
        return row < 0 ? null : Uri.withAppendedPath(uri, String.valueOf(row));
    }

    public int update(Uri uri, ContentValues values, String where, String[] whereArgs) {
        return database.getWritableDatabase().update(uri.getLastPathSegment(), values, where, whereArgs);
    }

    public int delete(Uri uri, String where, String[] whereArgs) {
        return database.getWritableDatabase().delete(uri.getLastPathSegment(), where, whereArgs);
    }
}
