package com.db.guia.data.repository;

import com.db.guia.data.model.Episode;
import com.db.guia.data.response.EpisodeResponse;
import com.db.guia.ui.tools.utils.JSONUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EpisodeCallback implements retrofit2.d<String> {

    public final androidx.lifecycle.q liveData;

    public EpisodeCallback(RepositoryDependencies repositoryDependencies, androidx.lifecycle.q liveData) {
        this.liveData = liveData;
    }

    @Override
    public void a(retrofit2.b<String> call, Throwable t) {
        liveData.j(new EpisodeResponse(false, t.getMessage()));
    }

    @Override
    public void b(retrofit2.b<String> call, retrofit2.y<String> response) {
        try {
            if (response.b() && response.b != null) {
                final JSONObject jsonObject = new JSONObject(response.b);
                final EpisodeResponse episodeResponse = new EpisodeResponse();
                if (jsonObject.has(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}))) {
                    final JSONObject episodes = jsonObject.getJSONObject(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
                    if (episodes.has(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}))) {
                        final List<Episode> results = JSONUtils.getEpisodes(episodes.getJSONArray(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                        episodeResponse.setCount(episodes.optInt(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), 0));
                        episodeResponse.setPages(episodes.optInt(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), 0));
                        episodeResponse.setEpisodes(results);
                    }
                }
                liveData.j(episodeResponse);
            } else {
                liveData.j(new EpisodeResponse(false));
            }
        } catch (JSONException jsonException) {
            liveData.j(new EpisodeResponse(false, jsonException.getMessage()));
        }
    }
}
