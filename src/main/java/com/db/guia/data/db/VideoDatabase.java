/*
 * Abstract Room database that supplies a VideoDao and holds a static instance field.
 */
package com.db.guia.data.db;

import androidx.room.RoomDatabase;

public abstract class VideoDatabase extends RoomDatabase {
    public static VideoDatabase instance;
    public abstract VideoDao videoDao();
}
