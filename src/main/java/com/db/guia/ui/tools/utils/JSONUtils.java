/*
 * Converts org.json arrays and objects into lists of Generic, Video and Episode models. Four of
 * the parsers build Video items with the same field mapping. They differ in whether items come
 * from an array or from the values of an object, and in how the year is read. Each of these four
 * drops any Video whose tmdb value ConfigUtils.containsTmdb reports. Failure handling differs by
 * method: some skip a bad element, some stop at the first bad element and return what they
 * gathered, and getEpisodes lets the exception reach the caller.
 */
package com.db.guia.ui.tools.utils;

import com.bytedance.sdk.component.e.a.b.b.a;
import com.db.guia.data.model.Episode;
import com.db.guia.data.model.Generic;
import com.db.guia.data.model.Video;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtils {

    /**
     * Each element is parsed inside its own try, so a non-object element is skipped and the loop
     * goes on. Missing keys become empty strings through optString. A JSONException from an
     * element is caught here, even though the method declares it.
     */
    public static List<Generic> getGenreOrCollection(JSONArray jsonArray) throws JSONException {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject item = jsonArray.getJSONObject(i);
                Generic generic = new Generic();
                generic.setId(item.optString(a.e(new byte[]{}, new byte[]{})));
                generic.setName(item.optString(a.e(new byte[]{}, new byte[]{})));
                generic.setSlug(item.optString(a.e(new byte[]{}, new byte[]{})));
                arrayList.add(generic);
            } catch (Exception ignored) {
            }
        }
        return arrayList;
    }

    /**
     * One try wraps the whole loop. The first element that fails, for example one that is not an
     * object, ends parsing, and the videos built before it are returned. The exception is only
     * printed.
     */
    public static List<Video> getViewedVideos(JSONArray jsonArray) throws JSONException {
        ArrayList arrayList = new ArrayList();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                Video video = new Video();
                // The name comes from the first key when that key is present; otherwise it comes
                // from the fallback key, which gives an empty string if that key is missing too.
                if (item.has(a.e(new byte[]{}, new byte[]{}))) {
                    video.setName(item.optString(a.e(new byte[]{}, new byte[]{})));
                } else {
                    video.setName(item.optString(a.e(new byte[]{}, new byte[]{})));
                }
                video.setTmdb(item.optString(a.e(new byte[]{}, new byte[]{})));
                video.setId(item.optString(a.e(new byte[]{}, new byte[]{})));
                video.setPoster(item.optString(a.e(new byte[]{}, new byte[]{})));
                video.setBackdrop(item.optString(a.e(new byte[]{}, new byte[]{})));
                // The year field is read as a nested object only when it really is one. A plain
                // string or number there takes the else branch and gets a fixed value instead.
                if (item.opt(a.e(new byte[]{}, new byte[]{})) instanceof JSONObject) {
                    JSONObject yearObject = item.getJSONObject(a.e(new byte[]{}, new byte[]{}));
                    String suffix = yearObject.optString(a.e(new byte[]{}, new byte[]{}));
                    // The suffix is read first but appended last, giving prefix, nested field,
                    // separator, suffix.
                    video.setYear(a.e(new byte[]{}, new byte[]{}) + yearObject.optString(a.e(new byte[]{}, new byte[]{})) + a.e(new byte[]{}, new byte[]{}) + suffix);
                } else {
                    video.setYear(a.e(new byte[]{}, new byte[]{}));
                }
                // Lang is assigned only when its key exists; otherwise the Video keeps whatever
                // value it was created with.
                if (item.has(a.e(new byte[]{}, new byte[]{}))) {
                    video.setLang(item.optString(a.e(new byte[]{}, new byte[]{})));
                }
                video.setType(com.google.firebase.TypeNames.normalize(item.optString(a.e(new byte[]{}, new byte[]{}))));
                // The filter runs after the Video is fully built. Only videos whose tmdb is not
                // reported by ConfigUtils.containsTmdb are added.
                if (!ConfigUtils.containsTmdb(video.getTmdb())) {
                    arrayList.add(video);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    /**
     * Reads one Generic from each object-valued entry that has the marker key. A non-object value
     * makes optJSONObject return null, so that entry is skipped. getString throws when a key is
     * missing, and the catch drops just that entry. The HashSet merges entries only as far as
     * Generic's equals and hashCode judge them equal, and the returned list does not keep the
     * input order.
     */
    public static List<Generic> getGenresDetails(JSONObject jsonObject) {
        HashSet<Generic> hashSet = new HashSet<>();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            try {
                JSONObject item = jsonObject.optJSONObject(next);
                if (item != null && item.has(a.e(new byte[]{}, new byte[]{}))) {
                    Generic generic = new Generic();
                    generic.setId(item.getString(a.e(new byte[]{}, new byte[]{})));
                    generic.setName(item.getString(a.e(new byte[]{}, new byte[]{})));
                    generic.setSlug(item.getString(a.e(new byte[]{}, new byte[]{})));
                    hashSet.add(generic);
                }
            } catch (Exception ignored) {
            }
        }
        return new ArrayList<>(hashSet);
    }

    /**
     * Unlike the other parsers, this one has no catch. A non-object element makes getJSONObject
     * throw JSONException to the caller, and no partial list is returned. Missing string keys give
     * empty strings, and a missing or non-boolean checked flag gives false.
     */
    public static List<Episode> getEpisodes(JSONArray jsonArray) throws JSONException {
        List<Episode> arrayList = new ArrayList();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject item = jsonArray.getJSONObject(i);
            Episode episode = new Episode();
            episode.setId(item.optString(a.e(new byte[]{}, new byte[]{})));
            episode.setName(item.optString(a.e(new byte[]{}, new byte[]{})));
            episode.setSerieName(item.optString(a.e(new byte[]{}, new byte[]{})));
            episode.setTrailerId(item.optString(a.e(new byte[]{}, new byte[]{})));
            episode.setDate(item.optString(a.e(new byte[]{}, new byte[]{})));
            episode.setSerieBackdrop(item.optString(a.e(new byte[]{}, new byte[]{})));
            episode.setChecked(item.optBoolean(a.e(new byte[]{}, new byte[]{}), false));
            arrayList.add(episode);
        }
        return arrayList;
    }

    /**
     * Same mapping as getViewedVideos, but over the values of an object and with the year read as
     * a plain string. getJSONObject throws on the first non-object value; the outer catch then
     * returns the videos built so far.
     */
    public static List<Video> getListVideos(JSONObject jsonObject) throws JSONException {
        ArrayList arrayList = new ArrayList();
        try {
            Iterator<String> keys = jsonObject.keys();
            while (true) {
                if (!keys.hasNext()) {
                    break;
                }
                JSONObject item = jsonObject.getJSONObject(keys.next());
                Video video = new Video();
                if (item.has(a.e(new byte[]{}, new byte[]{}))) {
                    video.setName(item.optString(a.e(new byte[]{}, new byte[]{})));
                } else {
                    video.setName(item.optString(a.e(new byte[]{}, new byte[]{})));
                }
                video.setTmdb(item.optString(a.e(new byte[]{}, new byte[]{})));
                video.setId(item.optString(a.e(new byte[]{}, new byte[]{})));
                video.setPoster(item.optString(a.e(new byte[]{}, new byte[]{})));
                video.setBackdrop(item.optString(a.e(new byte[]{}, new byte[]{})));
                video.setYear(item.optString(a.e(new byte[]{}, new byte[]{})));
                if (item.has(a.e(new byte[]{}, new byte[]{}))) {
                    video.setLang(item.optString(a.e(new byte[]{}, new byte[]{})));
                }
                video.setType(com.google.firebase.TypeNames.normalize(item.optString(a.e(new byte[]{}, new byte[]{}))));
                if (!ConfigUtils.containsTmdb(video.getTmdb())) {
                    arrayList.add(video);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }
    
    /**
     * Object-keyed counterpart of getViewedVideos(JSONArray), with the same nested-year handling
     * and the same stop at the first failing entry.
     */
    public static List<Video> getViewedVideos(JSONObject jsonObject) throws JSONException {
        ArrayList arrayList = new ArrayList();
        try {
            Iterator keys = jsonObject.keys();
            while (true) {
                if (!keys.hasNext()) {
                    break;
                }
                JSONObject item = jsonObject.getJSONObject((String) keys.next());
                Video video = new Video();
                if (item.has(a.e(new byte[]{}, new byte[]{}))) {
                    video.setName(item.optString(a.e(new byte[]{}, new byte[]{})));
                } else {
                    video.setName(item.optString(a.e(new byte[]{}, new byte[]{})));
                }
                video.setTmdb(item.optString(a.e(new byte[]{}, new byte[]{})));
                video.setId(item.optString(a.e(new byte[]{}, new byte[]{})));
                video.setPoster(item.optString(a.e(new byte[]{}, new byte[]{})));
                video.setBackdrop(item.optString(a.e(new byte[]{}, new byte[]{})));
                if (item.opt(a.e(new byte[]{}, new byte[]{})) instanceof JSONObject) {
                    JSONObject yearObject = item.getJSONObject(a.e(new byte[]{}, new byte[]{}));
                    String suffix = yearObject.optString(a.e(new byte[]{}, new byte[]{}));
                    video.setYear(a.e(new byte[]{}, new byte[]{}) + yearObject.optString(a.e(new byte[]{}, new byte[]{})) + a.e(new byte[]{}, new byte[]{}) + suffix);
                } else {
                    video.setYear(a.e(new byte[]{}, new byte[]{}));
                }
                if (item.has(a.e(new byte[]{}, new byte[]{}))) {
                    video.setLang(item.optString(a.e(new byte[]{}, new byte[]{})));
                }
                video.setType(com.google.firebase.TypeNames.normalize(item.optString(a.e(new byte[]{}, new byte[]{}))));
                if (!ConfigUtils.containsTmdb(video.getTmdb())) {
                    arrayList.add(video);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    /**
     * Array counterpart of getListVideos(JSONObject). Setting id before tmdb makes no difference,
     * since only tmdb is read back for the filter.
     */
    public static List<Video> getListVideos(JSONArray jsonArray) throws JSONException {
        ArrayList arrayList = new ArrayList();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                Video video = new Video();
                if (item.has(a.e(new byte[]{}, new byte[]{}))) {
                    video.setName(item.optString(a.e(new byte[]{}, new byte[]{})));
                } else {
                    video.setName(item.optString(a.e(new byte[]{}, new byte[]{})));
                }
                video.setId(item.optString(a.e(new byte[]{}, new byte[]{})));
                video.setTmdb(item.optString(a.e(new byte[]{}, new byte[]{})));
                video.setPoster(item.optString(a.e(new byte[]{}, new byte[]{})));
                video.setBackdrop(item.optString(a.e(new byte[]{}, new byte[]{})));
                video.setYear(item.optString(a.e(new byte[]{}, new byte[]{})));
                if (item.has(a.e(new byte[]{}, new byte[]{}))) {
                    video.setLang(item.optString(a.e(new byte[]{}, new byte[]{})));
                }
                video.setType(com.google.firebase.TypeNames.normalize(item.optString(a.e(new byte[]{}, new byte[]{}))));
                if (!ConfigUtils.containsTmdb(video.getTmdb())) {
                    arrayList.add(video);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }
}
