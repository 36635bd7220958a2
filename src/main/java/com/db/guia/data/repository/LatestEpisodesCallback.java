/*
 * Retrofit callback that reads a JSON string body. It goes from the top-level object into a nested
 * object, then into an array inside it, and passes that array to JSONUtils.getEpisodes. The result
 * is posted as an EpisodeResponse, and any failure along the way posts new EpisodeResponse(false).
 */
package com.db.guia.data.repository;

import static com.bytedance.sdk.component.e.a.b.b.a.e;

import androidx.lifecycle.MutableLiveData;

import com.db.guia.data.response.EpisodeResponse;
import com.db.guia.ui.tools.utils.JSONUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Parses an episode list and posts it, or a failed response, to the given live data.
 */
public class LatestEpisodesCallback implements Callback<String> {
    public final MutableLiveData episodesLiveData;

    public LatestEpisodesCallback(RepositoryDependencies dependencies, MutableLiveData episodesLiveData) {
        this.episodesLiveData = episodesLiveData;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        try {
            // A successful status code with a null body counts as a failure.
            if (response.isSuccessful() && response.body() != null) {
                final EpisodeResponse episodeResponse = new EpisodeResponse();
                final JSONObject json = new JSONObject(response.body());
                // Both getJSONObject and getJSONArray throw when a key is missing or holds another
                // type, and that exception ends in the catch below.
                final JSONArray episodes = json
                        .getJSONObject(e(new byte[]{}, new byte[]{}))
                        .getJSONArray(e(new byte[]{}, new byte[]{}));
                episodeResponse.setEpisodes(JSONUtils.getEpisodes(episodes));
                episodesLiveData.postValue(episodeResponse);
            } else {
                episodesLiveData.postValue(new EpisodeResponse(false));
            }
        } catch (Exception exception) {
            episodesLiveData.postValue(new EpisodeResponse(false));
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        // A network failure posts the same failed response as a bad body, so observers cannot tell
        // the two apart.
        episodesLiveData.postValue(new EpisodeResponse(false));
    }
}
