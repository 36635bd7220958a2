/*
 * Holds a TmdbApi in a public final field; TmdbCallback's constructor takes this repository but
 * does not keep it.
 */
package com.db.guia.data.repository;

import com.db.guia.data.network.TmdbApi;

public class TmdbRepository {

    public final TmdbApi tmdbApi;

    public TmdbRepository(TmdbApi tmdbApi) {
        this.tmdbApi = tmdbApi;
    }
    
}
