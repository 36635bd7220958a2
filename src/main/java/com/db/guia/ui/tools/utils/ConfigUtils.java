/*
 * A lazily created singleton over a private SharedPreferences file, holding only the application
 * context. The config is parsed from JSON once and cached in memory. setConfig updates both the
 * cache and the stored JSON, so readers see a new config at once. The access flag and try count
 * are read from preferences on every call and default to false and 0.
 */
package com.db.guia.ui.tools.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.db.guia.data.model.Config;
import com.google.gson.Gson;

/**
 * Keeps the app's remote config (as JSON), whether the user's access was found valid, and the
 * player's try count.
 */
public class ConfigUtils {

    private static final String KEY_CONFIG = "config";
    private static final String KEY_VALID_ACCESS = "valid_access";
    private static final String KEY_TRY_COUNT = "try_count";

    private static ConfigUtils instance;

    private final SharedPreferences prefs;
    private Config config;

    private ConfigUtils(Context context) {
        prefs = context.getSharedPreferences("ConfigUtils", Context.MODE_PRIVATE);
    }

    public static ConfigUtils getInstance(Context context) {
        if (instance == null) {
            // Uses the application context so the static instance does not hold on to an Activity.
            instance = new ConfigUtils(context.getApplicationContext());
        }
        return instance;
    }

    public Config getConfig() {
        if (config == null) {
            String json = prefs.getString(KEY_CONFIG, null);
            // A default Config is used until one is saved. The parsed object is then reused, so
            // changes made to it are visible to readers but are not stored until setConfig.
            config = json == null ? new Config() : new Gson().fromJson(json, Config.class);
        }
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
        // apply writes asynchronously; the in-memory copy is already updated, so reads right after
        // this call see the new config.
        prefs.edit().putString(KEY_CONFIG, new Gson().toJson(config)).apply();
    }

    public boolean isValidAccess() {
        return prefs.getBoolean(KEY_VALID_ACCESS, false);
    }

    public void setValidAccess(boolean validAccess) {
        prefs.edit().putBoolean(KEY_VALID_ACCESS, validAccess).apply();
    }

    public int getTryCount() {
        return prefs.getInt(KEY_TRY_COUNT, 0);
    }

    public void setTryCount(int tryCount) {
        prefs.edit().putInt(KEY_TRY_COUNT, tryCount).apply();
    }

    // True when the config blocks videos of this TMDB id.
    public static boolean containsTmdb(String tmdbId) {
        // Static and does not create the instance: before any getInstance call it reports nothing
        // as blocked.
        if (instance == null) {
            return false;
        }
        Config config = instance.getConfig();
        // Blocking needs the switch on and the id listed; a null list counts as empty.
        return config.isTmdbBlocksEnabled() && config.getTmdbBlocks() != null && config.getTmdbBlocks().contains(tmdbId);
    }
}
