/*
 * Builds a VideoResponse from a Retrofit string body by copying many top-level fields onto the
 * response's Video, then reading optional genres, a season count and episodes. Most values use
 * optString, optBoolean or optInt, so missing keys give empty, false or zero values. The
 * getJSONObject and getJSONArray reads can throw, and a JSONException there turns the whole reply
 * into VideoResponse(false). The same false response is posted for transport failures and non-2xx
 * or empty bodies.
 */
package com.db.guia.data.repository;

import com.db.guia.data.model.Video;
import com.db.guia.data.response.VideoResponse;
import com.db.guia.ui.tools.utils.JSONUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoCallback implements retrofit2.Callback<String> {

    public final androidx.lifecycle.MutableLiveData liveData;

    public VideoCallback(RepositoryDependencies repositoryDependencies, androidx.lifecycle.MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onFailure(retrofit2.Call<String> call, Throwable t) {
        liveData.postValue(new VideoResponse(false));
    }

    @Override
    public void onResponse(retrofit2.Call<String> call, retrofit2.Response<String> response) {
        try {
            if (response.isSuccessful() && response.body() != null) {
                JSONObject jsonObject = new JSONObject(response.body());
                final VideoResponse videoResponse = new VideoResponse();
                Video video = videoResponse.getVideo();
                video.setId(jsonObject.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                // The name comes from one of two keys: the first when present, otherwise the
                // second. A reply using either key fills the name.
                if (jsonObject.has(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}))) {
                    video.setName(jsonObject.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                } else {
                    video.setName(jsonObject.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                }
                video.setPoster(jsonObject.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                video.setTmdb(jsonObject.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                video.setYear(jsonObject.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                video.setLang(jsonObject.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                video.setDate(jsonObject.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                video.setViews(jsonObject.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                video.setBackdrop(jsonObject.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                video.setSinopse(jsonObject.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                // The favorite and my-list flags default to false when absent or not boolean.
                video.setFavorite(jsonObject.optBoolean(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), false));
                video.setMyList(jsonObject.optBoolean(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), false));
                // The trailer id is set only when its key is present; otherwise the Video keeps
                // its own default rather than an empty string.
                if (jsonObject.has(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}))) {
                    video.setTrailerId(jsonObject.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                }
                video.setType(com.google.firebase.TypeNames.normalize(jsonObject.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}))));
                // Genres arrive as an object, not an array. getJSONObject throws if the key holds
                // another type, which fails the whole response.
                if (jsonObject.has(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}))) {
                    video.setGenres(JSONUtils.getGenresDetails(jsonObject.getJSONObject(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}))));
                }
                // The season count is set only when present, and optInt gives 0 if the value is
                // not numeric.
                if (jsonObject.has(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}))) {
                    video.setSeasonsCount(jsonObject.optInt(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), 0));
                }
                if (jsonObject.has(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}))) {
                    // Episodes come either as a paged object or as a plain array
                    if (jsonObject.get(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})) instanceof JSONObject) {
                        final JSONObject object = jsonObject.getJSONObject(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
                        if (object.has(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}))) {
                            video.setEpisodes(JSONUtils.getEpisodes(object.getJSONArray(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}))));
                            video.setCount(object.optInt(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), 0));
                            video.setPages(object.optInt(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), 0));
                        }
                    } else {
                        // The array form carries no count or pages, so those stay at the Video's
                        // defaults. If the value is neither an object nor an array, getJSONArray
                        // throws and the response becomes VideoResponse(false).
                        video.setEpisodes(JSONUtils.getEpisodes(jsonObject.getJSONArray(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}))));
                    }
                }
                liveData.postValue(videoResponse);
            } else {
                liveData.postValue(new VideoResponse(false));
            }
        } catch (JSONException jsonException) {
            liveData.postValue(new VideoResponse(false));
        }
    }
}
