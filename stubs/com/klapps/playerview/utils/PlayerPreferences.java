package com.klapps.playerview.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the player library's (com.klapps.playerview, not served) saved playback positions:
 * one position and duration per key, kept in SharedPreferences.
 */
public class PlayerPreferences {

    private final SharedPreferences preferences;

    public PlayerPreferences(Context context) {
        preferences = context.getSharedPreferences("klplayer_positions", Context.MODE_PRIVATE);
    }

    public void save(PlaybackPosition position, String key) {
        preferences.edit()
                .putLong(key + ".position", position.position)
                .putLong(key + ".duration", position.duration)
                .apply();
    }

    public PlaybackPosition get(String key) {
        if (!preferences.contains(key + ".position")) {
            return null;
        }
        return new PlaybackPosition(preferences.getLong(key + ".position", 0L), preferences.getLong(key + ".duration", 0L));
    }

    public static class PlaybackPosition {
        public final long position;
        public final long duration;

        public PlaybackPosition(long position, long duration) {
            this.position = position;
            this.duration = duration;
        }
    }
}
