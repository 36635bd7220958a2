/*
 * Room database type that exposes RecentDao and has a static INSTANCE field.
 */
package com.db.guia.data.db;

import androidx.room.RoomDatabase;

public abstract class RecentsDatabase extends RoomDatabase {
    public static RecentsDatabase INSTANCE;
    public abstract RecentDao recentDao();
}
