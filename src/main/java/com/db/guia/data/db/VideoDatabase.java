package com.db.guia.data.db;

import androidx.room.d0;

public abstract class VideoDatabase extends d0 {
    public static VideoDatabase instance;
    public abstract VideoDao videoDao();
}
