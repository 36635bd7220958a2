package com.db.guia.data.db;

import androidx.room.d0;

public abstract class RecentsDatabase extends d0 {
    public static RecentsDatabase INSTANCE;
    public abstract RecentDao recentDao();
}
