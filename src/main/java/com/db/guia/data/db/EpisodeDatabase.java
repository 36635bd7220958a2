/*
 * Room database type that exposes EpisodeDao and has a static INSTANCE field.
 */
package com.db.guia.data.db;

import androidx.room.RoomDatabase;

public abstract class EpisodeDatabase extends RoomDatabase {
    public static EpisodeDatabase INSTANCE;
    public abstract EpisodeDao episodeDao();
}
