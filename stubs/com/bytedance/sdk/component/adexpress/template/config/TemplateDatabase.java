package com.bytedance.sdk.component.adexpress.template.config;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stand-in for the ad SDK's local template database (the ad SDK is not served): one SQLite file
 * holding the table template_diff_new, one row per template id.
 */
public class TemplateDatabase extends SQLiteOpenHelper {

    public TemplateDatabase(Context context) {
        super(context, "ad_template.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS template_diff_new (id TEXT PRIMARY KEY, rit TEXT, md5 TEXT,"
                + " url TEXT, data TEXT, version TEXT, update_time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                        String groupBy, String having, String orderBy) {
        return getReadableDatabase().query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }
}
