/*
 * Does the same job as VideosCallback for replies that wrap the video array and its totals one
 * level down, inside an object. The list, count and page values are all read from that nested
 * object rather than the top level. The result is posted to the caller's MutableLiveData as a
 * VideosResponse, and every failure posts VideosResponse(false).
 */
package com.db.guia.data.repository;

import com.db.guia.data.response.VideosResponse;
import com.db.guia.ui.tools.utils.JSONUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideosPagedCallback implements retrofit2.Callback<String> {

    public final androidx.lifecycle.MutableLiveData liveData;

    public VideosPagedCallback(RepositoryDependencies repositoryDependencies, androidx.lifecycle.MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onFailure(retrofit2.Call<String> call, Throwable t) {
        liveData.postValue(new VideosResponse(false));
    }

    @Override
    public void onResponse(retrofit2.Call<String> call, retrofit2.Response<String> response) {
        try {
            if (response.isSuccessful() && response.body() != null) {
                final JSONObject jsonObject = new JSONObject(response.body());
                final VideosResponse videosResponse = new VideosResponse();
                // Both the wrapper object and its array are required. If either is missing, a
                // JSONException is raised and caught below, and VideosResponse(false) is posted.
                JSONObject object = jsonObject.getJSONObject(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
                JSONArray array = object.getJSONArray(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
                videosResponse.getVideos().addAll(JSONUtils.getListVideos(array));
                // Totals are read from the nested object, so top-level count or page keys are
                // ignored, and absent values give 0.
                videosResponse.setCount(object.optInt(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                videosResponse.setPages(object.optInt(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                liveData.postValue(videosResponse);
            } else {
                liveData.postValue(new VideosResponse(false));
            }
        } catch (JSONException jsonException) {
            liveData.postValue(new VideosResponse(false));
        }
    }
}
