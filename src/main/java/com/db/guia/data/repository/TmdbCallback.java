/*
 * Receives a TmdbResponse already built by Retrofit's converter. It writes the caller's type
 * string onto every result item, so each item records which search type produced it, then posts
 * the response. Every other outcome posts TmdbResponse(false).
 */
package com.db.guia.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.db.guia.data.model.Tmdb;
import com.db.guia.data.response.TmdbResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TmdbCallback implements Callback<TmdbResponse> {

    public final MutableLiveData<TmdbResponse> liveData;
    /**
     * Supplied by the caller alongside the call and copied onto each Tmdb in the result.
     */
    public final String type;

    /**
     * The repository argument is not stored.
     */
    public TmdbCallback(TmdbRepository repository, String type, MutableLiveData<TmdbResponse> liveData) {
        this.type = type;
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<TmdbResponse> call, Response<TmdbResponse> response) {
        try {
            if (response.isSuccessful() && response.body() != null) {
                TmdbResponse result = response.body();
                // If getData() returned null, the loop would throw NullPointerException, which the
                // catch below turns into TmdbResponse(false).
                for (Tmdb tmdb : result.getData()) {
                    tmdb.setType(type);
                }
                // The same object Retrofit produced is posted, with its items' type fields changed
                // in place.
                liveData.setValue(result);
            } else {
                liveData.setValue(new TmdbResponse(false));
            }
        } catch (Exception e) {
            liveData.setValue(new TmdbResponse(false));
        }
    }

    @Override
    public void onFailure(Call<TmdbResponse> call, Throwable t) {
        liveData.setValue(new TmdbResponse(false));
    }
}
