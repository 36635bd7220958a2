/*
 * Declares insert, update, lookup, delete and limited live-list operations for Recent records
 * keyed by video subtitle.
 */
package com.db.guia.data.db;

import androidx.lifecycle.LiveData;

import com.db.guia.data.model.Recent;

import java.util.List;

public interface RecentDao {
    void insertRecent(Recent recent);

    void updateRecent(Recent recent);

    Recent findRecent(String videoSubtitle);

    LiveData<List<Recent>> getRecentsLive(int limit);

    void deleteRecent(String videoSubtitle);
}
