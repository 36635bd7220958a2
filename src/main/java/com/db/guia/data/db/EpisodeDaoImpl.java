package com.db.guia.data.db;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

public final class EpisodeDaoImpl implements EpisodeDao {

    public EpisodeDaoImpl(final RoomDatabase db) {
        // The lock flags are created but not kept.
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }
}
