package com.db.guia.ui.tools.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.component.e.a.b.b.a;

public class TokenUtils {

    private final SharedPreferences prefs;

    private static TokenUtils INSTANCE;

    private TokenUtils(Context context) {
        prefs = context.getSharedPreferences(a.e(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
    }

    public static TokenUtils getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new TokenUtils(context);
        }
        return INSTANCE;
    }

    public String getIdToken() {
        return prefs.getString(a.e(new byte[]{}, new byte[]{}), "");
    }

    public void saveIdToken(String token) {
        prefs.edit().putString(a.e(new byte[]{}, new byte[]{}), token).apply();
    }

}
