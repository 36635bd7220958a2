/*
 * Parses the home JSON into a HomeResponse with banners, sections, episodes and genres or
 * collections. Each sections value becomes a Section built from optional display fields and a
 * required data array. Unlike AccountCallback, any JSONException throws away everything parsed so
 * far and posts HomeResponse(false), so a value with content is delivered only when every part
 * parses. Each of the three outcomes posts exactly one value.
 */
package com.db.guia.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.db.guia.data.model.Section;
import com.db.guia.data.response.HomeResponse;
import com.db.guia.ui.tools.utils.JSONUtils;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeCallback implements Callback<String> {

    public final MutableLiveData<HomeResponse> liveData;

    /**
     * The bundle argument is not stored; only the LiveData is kept.
     */
    public HomeCallback(DataSourceBundle dataSourceBundle, MutableLiveData<HomeResponse> liveData) {
        this.liveData = liveData;
    }

    @Override public void onResponse(Call<String> call, Response<String> response) {
        try {
            if (response.isSuccessful() && response.body() != null) {
                JSONObject json = new JSONObject(response.body());
                HomeResponse homeResponse = new HomeResponse();

                // Banners
                JSONArray banners = json.getJSONArray(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
                // The banners key is required: getJSONArray throws if it is missing or not an
                // array, which fails the whole home response.
                homeResponse.getBanners().addAll(JSONUtils.getListVideos(banners));

                // Sections
                JSONObject sectionsObj = json.getJSONObject(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
                // Sections are added in the order keys() yields them, and the key names themselves
                // are not kept.
                Iterator<String> keys = sectionsObj.keys();
                while (keys.hasNext()) {
                    // Every value in the sections object must be an object. A single non-object
                    // entry makes getJSONObject throw and fails the whole response.
                    JSONObject sectionJson = sectionsObj.getJSONObject(keys.next());
                    Section section = new Section();
                    section.setTitle(sectionJson.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                    section.setText(sectionJson.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                    // When absent, card defaults to false, loadMore defaults to true and id
                    // (below) to 0, so a bare section still renders with loading enabled.
                    section.setCard(sectionJson.optBoolean(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), false));
                    section.setLoadMore(sectionJson.optBoolean(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), true));
                    section.setId(sectionJson.optInt(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), 0));
                    // Unlike the optional fields above, each section's data array is required.
                    JSONArray data = sectionJson.getJSONArray(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
                    section.getData().addAll(JSONUtils.getListVideos(data));
                    homeResponse.getSections().add(section);
                }

                // Episodes
                JSONArray episodes = json.getJSONObject(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})).getJSONArray(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
                // The episodes array sits one object deep; a missing outer object or inner array
                // fails the whole response.
                homeResponse.getEpisodes().addAll(JSONUtils.getEpisodes(episodes));

                // Genres/Collections
                JSONArray genres = json.getJSONArray(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
                homeResponse.getGenres().addAll(JSONUtils.getGenreOrCollection(genres));

                // Reached only after banners, sections, episodes and genres all parsed.
                liveData.setValue(homeResponse);
            } else {
                liveData.setValue(new HomeResponse(false));
            }
        } catch (JSONException e) {
            // A parse error at any stage discards the partly built HomeResponse.
            liveData.setValue(new HomeResponse(false));
        }
    }

    @Override public void onFailure(Call<String> call, Throwable t) {
        liveData.setValue(new HomeResponse(false));
    }
}
