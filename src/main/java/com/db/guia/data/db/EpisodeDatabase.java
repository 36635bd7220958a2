package com.db.guia.data.db;

import androidx.room.d0;

public abstract class EpisodeDatabase extends d0 {
    public static EpisodeDatabase INSTANCE;
    public abstract DatabaseMarker episodeDao();
}
