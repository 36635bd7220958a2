/*
 * Persists one identity token string in SharedPreferences through a lazily created singleton, and
 * exposes the auth header name read from resources. The preferences file name comes from a.e, with
 * a string resource used instead when that result is empty.
 */
package com.db.guia.ui.tools.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.component.e.a.b.b.a;
import com.db.guia.R;

public class TokenUtils {

    private final SharedPreferences prefs;
    public final String headerName;

    private static TokenUtils INSTANCE;

    private TokenUtils(Context context) {
        String name = a.e(new byte[]{}, new byte[]{});
        prefs = context.getSharedPreferences(name.isEmpty() ? context.getString(R.string.token_preferences_name) : name, Context.MODE_PRIVATE);
        headerName = context.getString(R.string.auth_header_name);
    }

    public static TokenUtils getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new TokenUtils(context);
        }
        return INSTANCE;
    }

    /**
     * Returns an empty string when no token has been saved.
     */
    public String getIdToken() {
        return prefs.getString(a.e(new byte[]{}, new byte[]{}), "");
    }

    public void saveIdToken(String token) {
        prefs.edit().putString(a.e(new byte[]{}, new byte[]{}), token).apply();
    }

}
