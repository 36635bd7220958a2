/*
 * A singleton over the SharedPreferences passed by the first getInstance caller; later calls
 * ignore their argument and reuse that store. Values are written with apply and read again on each
 * call.
 */
package com.db.guia.ui.tools.utils;

import android.content.SharedPreferences;

import com.db.guia.data.model.Episode;
import com.google.gson.Gson;

/**
 * Keeps the episode being watched (as JSON) and whether it is the last one of its list.
 */
public class EpisodesUtils {

    private static final String KEY_LAST_EPISODE = "last_episode";
    private static final String KEY_EPISODE_MODEL = "episode_model";

    private static EpisodesUtils instance;

    private final SharedPreferences prefs;

    private EpisodesUtils(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static EpisodesUtils getInstance(SharedPreferences prefs) {
        if (instance == null) {
            instance = new EpisodesUtils(prefs);
        }
        return instance;
    }

    public boolean isLastEpisode() {
        return prefs.getBoolean(KEY_LAST_EPISODE, false);
    }

    public void setLastEpisode(boolean lastEpisode) {
        prefs.edit().putBoolean(KEY_LAST_EPISODE, lastEpisode).apply();
    }

    public Episode getLastEpisodeModel() {
        Gson gson = new Gson();
        // With nothing saved, a default Episode is serialised and parsed back. Each call parses
        // anew, so edits to the returned object are not stored until setLastEpisodeModel.
        return gson.fromJson(prefs.getString(KEY_EPISODE_MODEL, gson.toJson(new Episode())), Episode.class);
    }

    public void setLastEpisodeModel(Episode episode) {
        prefs.edit().putString(KEY_EPISODE_MODEL, new Gson().toJson(episode)).apply();
    }
}
