/*
 * Retrofit callback that turns a raw JSON string body into a VideosResponse and posts it to
 * videosLiveData. Whether the list entry is an object or an array, getViewedVideos parses it when
 * category equals one key from e, ignoring case, and getListVideos parses it otherwise. Count and
 * page totals are read as optional fields. Unsuccessful responses, null bodies, JSON errors and
 * network failures all post new VideosResponse(false).
 */
package com.db.guia.data.repository;

import static com.bytedance.sdk.component.e.a.b.b.a.e;

import androidx.lifecycle.MutableLiveData;

import com.db.guia.data.response.VideosResponse;
import com.db.guia.ui.tools.utils.JSONUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Parses a video list, given either as an object or as an array, and posts it to the given live data.
 */
public class AccountItemsCallback implements Callback<String> {
    public final MutableLiveData videosLiveData;
    public final String category;

    public AccountItemsCallback(RepositoryDependencies dependencies, String category, MutableLiveData videosLiveData) {
        this.category = category;
        this.videosLiveData = videosLiveData;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        try {
            // A successful status code with a null body is treated the same as an error response.
            if (response.isSuccessful() && response.body() != null) {
                final JSONObject json = new JSONObject(response.body());
                final VideosResponse videosResponse = new VideosResponse();
                // json.get throws JSONException when the key is absent; the catch below turns that
                // into a failed response.
                if (json.get(e(new byte[]{}, new byte[]{})) instanceof JSONObject) {
                    final JSONObject results = json.getJSONObject(e(new byte[]{}, new byte[]{}));
                    // equalsIgnoreCase is called on category, so a null category here would throw
                    // NullPointerException, which the JSONException catch does not handle.
                    if (category.equalsIgnoreCase(e(new byte[]{}, new byte[]{}))) {
                        videosResponse.getVideos().addAll(JSONUtils.getViewedVideos(results));
                    } else {
                        videosResponse.getVideos().addAll(JSONUtils.getListVideos(results));
                    }
                } else {
                    final JSONArray results = json.getJSONArray(e(new byte[]{}, new byte[]{}));
                    if (category.equalsIgnoreCase(e(new byte[]{}, new byte[]{}))) {
                        videosResponse.getVideos().addAll(JSONUtils.getViewedVideos(results));
                    } else {
                        videosResponse.getVideos().addAll(JSONUtils.getListVideos(results));
                    }
                }
                // optInt returns 0 when a field is missing or not numeric, so missing totals do
                // not fail the parse.
                videosResponse.setCount(json.optInt(e(new byte[]{}, new byte[]{})));
                videosResponse.setPages(json.optInt(e(new byte[]{}, new byte[]{})));
                // postValue delivers the value to observers on the main thread; if two values are
                // posted before delivery, only the last one reaches them.
                videosLiveData.postValue(videosResponse);
            } else {
                videosLiveData.postValue(new VideosResponse(false));
            }
        } catch (JSONException exception) {
            videosLiveData.postValue(new VideosResponse(false));
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable throwable) {
        videosLiveData.postValue(new VideosResponse(false));
    }
}
