/*
 * Stores the current season number for each series id in a private SharedPreferences file, through
 * a lazily created singleton. The Context passed to the first getInstance call is the one used
 * from then on.
 */
package com.db.guia.ui.tools.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SeasonUtils {

    private final SharedPreferences preferences;

    private static SeasonUtils instance;

    private SeasonUtils(Context context) {
        preferences = context.getSharedPreferences("SeasonUtils", Context.MODE_PRIVATE);
    }

    public static SeasonUtils getInstance(Context context) {
        if (instance == null) {
            instance = new SeasonUtils(context);
        }
        return instance;
    }

    public boolean contains(String serieId) {
        return preferences.contains(serieId);
    }

    /**
     * Returns 0 for an unknown series, so use contains to tell that case apart from a stored 0.
     */
    public int getSeasonCurrent(String serieId) {
        return preferences.getInt(serieId, 0);
    }

    public void setSeasonCurrent(String serieId, int season) {
        preferences.edit().putInt(serieId, season).apply();
    }

}
