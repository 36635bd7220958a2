/*
 * Holds a caller-supplied RecentDao in the public final field cache.
 */
package com.db.guia.data.repository;

import com.db.guia.data.db.RecentDao;

public class CacheRepository {

    public final RecentDao cache;

    public CacheRepository(RecentDao cache) {
        this.cache = cache;
    }

}
