/*
 * Parses a Retrofit string body into an ExplorerResponse, which holds three lists fed through
 * JSONUtils, a list of years, and count and page totals. The result is posted to the caller's
 * MutableLiveData. All four arrays are read with getJSONArray, so a body missing any of them
 * raises JSONException. In that case a bare ExplorerResponse(false) is posted, the same as for
 * transport failures and non-2xx replies.
 */
package com.db.guia.data.repository;

import com.db.guia.data.response.ExplorerResponse;
import com.db.guia.ui.tools.utils.JSONUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExplorerCallback implements retrofit2.Callback<String> {

    public final androidx.lifecycle.MutableLiveData liveData;

    public ExplorerCallback(RepositoryDependencies repositoryDependencies, androidx.lifecycle.MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onFailure(retrofit2.Call<String> call, Throwable t) {
        // The throwable's message is not passed on, so observers only see the false flag.
        liveData.postValue(new ExplorerResponse(false));
    }

    @Override
    public void onResponse(retrofit2.Call<String> call, retrofit2.Response<String> response) {
        try {
            if (response.isSuccessful() && response.body() != null) {
                final JSONObject jsonObject = new JSONObject(response.body());
                final ExplorerResponse explorerResponse = new ExplorerResponse();
                JSONArray genres = jsonObject.getJSONArray(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
                // Genres and collections go through the same JSONUtils helper and are appended to
                // lists the response already owns.
                explorerResponse.getGenres().addAll(JSONUtils.getGenreOrCollection(genres));
                JSONArray collections = jsonObject.getJSONArray(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
                explorerResponse.getCollections().addAll(JSONUtils.getGenreOrCollection(collections));
                JSONArray years = jsonObject.getJSONArray(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
                // Only the first inner array of the years value is used; if that value is empty,
                // getJSONArray(0) throws and the whole reply fails. Entries pass through optInt,
                // so a non-numeric entry becomes "0". For example, [[2020,2021]] yields "2020" and
                // "2021".
                JSONArray array = years.getJSONArray(0);
                ArrayList<String> items = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    items.add(String.valueOf(array.optInt(i)));
                }
                explorerResponse.setYears(items);
                JSONArray videos = jsonObject.getJSONArray(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
                explorerResponse.getVideos().addAll(JSONUtils.getListVideos(videos));
                // Count and pages use optInt with no default, so each is 0 when absent.
                explorerResponse.setCount(jsonObject.optInt(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                explorerResponse.setPages(jsonObject.optInt(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                liveData.postValue(explorerResponse);
            } else {
                liveData.postValue(new ExplorerResponse(false));
            }
        } catch (JSONException jsonException) {
            liveData.postValue(new ExplorerResponse(false));
        }
    }
}
