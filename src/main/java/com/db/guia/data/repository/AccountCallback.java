/*
 * Turns the account JSON into an AccountResponse and posts it to the given LiveData. Points are
 * read with a default of 0. The favorites, my-list and viewed values may each be either a JSON
 * object or an array, and are handed to the matching JSONUtils overload. A JSONException stops
 * parsing partway, but the partly filled response is still posted. Transport failure posts
 * AccountResponse(false). Because LiveData.setValue must run on the main thread, this relies on
 * Retrofit delivering callbacks there, as it does by default on Android.
 */
package com.db.guia.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.db.guia.data.response.AccountResponse;
import com.db.guia.ui.tools.utils.JSONUtils;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountCallback implements Callback<String> {

    public final MutableLiveData<AccountResponse> liveData;

    /**
     * The repository argument is accepted but not stored.
     */
    public AccountCallback(NetworkRepository networkRepository, MutableLiveData<AccountResponse> liveData) {
        this.liveData = liveData;
    }

    @Override public void onResponse(Call<String> call, Response<String> response) {
        AccountResponse accountResponse = new AccountResponse();
        try {
            if (response.isSuccessful() && response.body() != null) {
                JSONObject json = new JSONObject(response.body());
                // optInt gives 0 when the key is absent or not numeric, so the points value never
                // throws.
                accountResponse.setMyPoints(json.optInt(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), 0));

                // Favoritos
                if (json.get(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})) instanceof JSONObject) {
                    // The json.get check above throws JSONException when the key is absent, which
                    // skips every list after it. An object-shaped value goes through the
                    // JSONObject overload.
                    accountResponse.setFavorites(JSONUtils.getListVideos(json.getJSONObject(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}))));
                } else {
                    // Any value that is not an object is read as an array; a string or number
                    // makes getJSONArray throw, and parsing ends here.
                    accountResponse.setFavorites(JSONUtils.getListVideos(json.getJSONArray(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}))));
                }

                // My List
                if (json.get(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})) instanceof JSONObject) {
                    accountResponse.setMyList(JSONUtils.getListVideos(json.getJSONObject(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}))));
                } else {
                    accountResponse.setMyList(JSONUtils.getListVideos(json.getJSONArray(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}))));
                }

                // Viewed
                if (json.get(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})) instanceof JSONObject) {
                    // Viewed items use getViewedVideos instead of getListVideos, so they get their
                    // own mapping.
                    accountResponse.setViewed(JSONUtils.getViewedVideos(json.getJSONObject(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}))));
                } else {
                    accountResponse.setViewed(JSONUtils.getViewedVideos(json.getJSONArray(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}))));
                }
            } else {
                // Only this branch sets success explicitly. The parsed path leaves it at whatever
                // the no-arg constructor gives.
                accountResponse.setSuccess(false);
            }
        } catch (JSONException e) {
            // Whatever was parsed so far is still delivered below
        }
        // Runs after the success branch, the error branch and the catch alike, so each response
        // yields exactly one value.
        liveData.setValue(accountResponse);
    }

    @Override public void onFailure(Call<String> call, Throwable t) {
        // Network or conversion failure posts a response built with success false.
        liveData.setValue(new AccountResponse(false));
    }
}
