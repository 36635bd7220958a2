package com.db.guia.data.repository;

import com.db.guia.data.response.VideosResponse;
import com.db.guia.ui.tools.utils.JSONUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideosCallback implements retrofit2.d<String> {

    public final androidx.lifecycle.q liveData;

    public VideosCallback(RepositoryDependencies repositoryDependencies, androidx.lifecycle.q liveData) {
        this.liveData = liveData;
    }

    @Override
    public void a(retrofit2.b<String> call, Throwable t) {
        liveData.j(new VideosResponse(false));
    }

    @Override
    public void b(retrofit2.b<String> call, retrofit2.y<String> response) {
        try {
            if (response.b() && response.b != null) {
                final JSONObject jsonObject = new JSONObject(response.b);
                final VideosResponse videosResponse = new VideosResponse();
                JSONArray array = jsonObject.getJSONArray(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
                videosResponse.getVideos().addAll(JSONUtils.getListVideos(array));
                videosResponse.setCount(jsonObject.optInt(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                videosResponse.setPages(jsonObject.optInt(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                liveData.j(videosResponse);
            } else {
                liveData.j(new VideosResponse(false));
            }
        } catch (JSONException jsonException) {
            liveData.j(new VideosResponse(false));
        }
    }
}
