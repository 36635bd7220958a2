/*
 * Converts the string body of a Retrofit call into an EpisodeResponse and posts it to the
 * MutableLiveData given at construction. onResponse parses the body with org.json and reads a
 * nested object. When that object holds the list key, it fills the episode list, the count and the
 * page count. Transport failures, unsuccessful HTTP replies and JSON errors each post an
 * EpisodeResponse built with false instead.
 */
package com.db.guia.data.repository;

import com.db.guia.data.model.Episode;
import com.db.guia.data.response.EpisodeResponse;
import com.db.guia.ui.tools.utils.JSONUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EpisodeCallback implements retrofit2.Callback<String> {

    /**
     * Raw-typed target for results. Every path in this class posts an EpisodeResponse, and
     * postValue lets a callback deliver from any thread.
     */
    public final androidx.lifecycle.MutableLiveData liveData;

    public EpisodeCallback(RepositoryDependencies repositoryDependencies, androidx.lifecycle.MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onFailure(retrofit2.Call<String> call, Throwable t) {
        // The throwable's message is carried alongside the false flag, so observers get a reason
        // and not just the failure.
        liveData.postValue(new EpisodeResponse(false, t.getMessage()));
    }

    @Override
    public void onResponse(retrofit2.Call<String> call, retrofit2.Response<String> response) {
        try {
            // isSuccessful is true only for 2xx codes. A null body on such a reply is treated like
            // an error rather than parsed.
            if (response.isSuccessful() && response.body() != null) {
                final JSONObject jsonObject = new JSONObject(response.body());
                final EpisodeResponse episodeResponse = new EpisodeResponse();
                // A missing outer key is not an error. The response from the no-arg constructor is
                // posted without episodes, count or pages set.
                if (jsonObject.has(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}))) {
                    final JSONObject episodes = jsonObject.getJSONObject(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
                    if (episodes.has(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}))) {
                        final List<Episode> results = JSONUtils.getEpisodes(episodes.getJSONArray(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                        // optInt falls back to 0 when the value is absent or not numeric, so a
                        // partial page object still yields a response.
                        episodeResponse.setCount(episodes.optInt(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), 0));
                        episodeResponse.setPages(episodes.optInt(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), 0));
                        episodeResponse.setEpisodes(results);
                    }
                }
                liveData.postValue(episodeResponse);
            } else {
                liveData.postValue(new EpisodeResponse(false));
            }
        } catch (JSONException jsonException) {
            liveData.postValue(new EpisodeResponse(false, jsonException.getMessage()));
        }
    }
}
