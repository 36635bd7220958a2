/*
 * Bundles the network API, the video DAO and an Android Context into one immutable holder, so a
 * repository class takes a single constructor argument instead of three.
 */
package com.db.guia.data.repository;

import android.content.Context;

import com.db.guia.data.db.VideoDao;
import com.db.guia.data.network.MainApi;

public class RepositoryDependencies {
    public final MainApi apiService;
    public final VideoDao database;
    public final Context context;

    public RepositoryDependencies(MainApi apiService, VideoDao database, Context context) {
        this.apiService = apiService;
        this.database = database;
        this.context = context;
    }
}
