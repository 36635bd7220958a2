/*
 * Searches under search/{type}, where the caller picks the path segment and supplies query text
 * and page number. The Retrofit converter turns the body directly into a TmdbResponse rather than
 * a String.
 */
package com.db.guia.data.network;

import com.db.guia.data.response.TmdbResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TmdbApi {

    @GET("search/{type}")
    Call<TmdbResponse> searchTmdb(
            @Path("type") String type,
            @Query("query") String query,
            @Query("page") int page
    );
}
