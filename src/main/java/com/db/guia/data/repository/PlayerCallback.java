/*
 * Builds a PlayerResponse from a Retrofit string body. Top-level strings go onto its Player, each
 * element of one required array becomes an Option, and an optional array supplies a next-episode
 * id. Two constructor flags shape the options: trimUrls shortens each URL after marker strings,
 * and filterOptions keeps only options whose name holds a marker. Transport failures, non-2xx or
 * empty replies and JSON errors each post PlayerResponse(false) to the caller's MutableLiveData.
 */
package com.db.guia.data.repository;

import android.text.TextUtils;

import com.db.guia.data.model.Option;
import com.db.guia.data.model.Player;
import com.db.guia.data.response.PlayerResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayerCallback implements retrofit2.Callback<String> {

    /**
     * Both flags are fixed per callback, so every option in one response is trimmed and filtered
     * the same way.
     */
    public final boolean trimUrls, filterOptions;
    public final androidx.lifecycle.MutableLiveData liveData;

    public PlayerCallback(RepositoryDependencies repositoryDependencies, boolean trimUrls, boolean filterOptions, androidx.lifecycle.MutableLiveData liveData) {
        this.trimUrls = trimUrls;
        this.filterOptions = filterOptions;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(retrofit2.Call<String> call, Throwable t) {
        liveData.postValue(new PlayerResponse(false));
    }

    @Override
    public void onResponse(retrofit2.Call<String> call, retrofit2.Response<String> response) {
        try {
            if (response.isSuccessful() && response.body() != null) {
                JSONObject jsonObject = new JSONObject(response.body());
                final PlayerResponse playerResponse = new PlayerResponse();
                // The Player is taken from the response and filled in place; nothing is set back
                // onto the response afterwards.
                Player player = playerResponse.getPlayer();
                player.setId(jsonObject.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                player.setTitle(jsonObject.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                player.setSerieId(jsonObject.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                player.setSerieTitle(jsonObject.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                player.setSeriePoster(jsonObject.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                // getJSONArray makes this array required, and a missing one turns the whole reply
                // into PlayerResponse(false). Missing string fields above only become empty
                // strings through optString.
                JSONArray jsonArray = jsonObject.getJSONArray(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject optionJson = jsonArray.getJSONObject(i);
                    Option option = new Option();
                    option.setName(optionJson.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                    option.setLang(optionJson.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                    // All spaces are stripped before any trimming, so marker positions are found
                    // in the compacted string.
                    String url = optionJson.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})).replace(" ", "");
                    // Cut the URL four characters past the last occurrence of each marker
                    if (trimUrls) {
                        if (url.contains(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}))) {
                            // lastIndexOf plus 4 sets the cut point. For example, a match starting
                            // at index 10 leaves the first 14 characters. The second marker check
                            // then runs on the already shortened URL.
                            url = url.substring(0, url.lastIndexOf(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})) + 4);
                        }
                        if (url.contains(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}))) {
                            url = url.substring(0, url.lastIndexOf(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})) + 4);
                        }
                    }
                    option.setUrl(url);
                    // When filtering, only options whose name contains the marker are kept
                    if (filterOptions) {
                        if (option.getName().contains(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}))) {
                            player.getOptions().add(option);
                        }
                    } else {
                        player.getOptions().add(option);
                    }
                }
                if (jsonObject.has(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}))) {
                    JSONArray newData = jsonObject.getJSONArray(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
                    // optString on index 1 yields an empty string when the array has fewer than
                    // two elements, so a one-element array sets no next id.
                    String value = newData.optString(1);
                    // The id is also left unset when the value equals, ignoring case, the string
                    // from the e call.
                    if (!TextUtils.isEmpty(value) && !value.equalsIgnoreCase(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}))) {
                        player.setNextEpisodeId(value);
                    }
                }
                liveData.postValue(playerResponse);
            } else {
                liveData.postValue(new PlayerResponse(false));
            }
        } catch (JSONException jsonException) {
            liveData.postValue(new PlayerResponse(false));
        }
    }
}
