/*
 * Keeps the User as a single JSON string in SharedPreferences, written and read with Gson, behind
 * a lazily created singleton.
 */
package com.db.guia.ui.tools.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.component.e.a.b.b.a;
import com.db.guia.data.model.User;
import com.google.gson.Gson;

public class UserUtils {

    private final SharedPreferences prefs;

    private static UserUtils instance;

    private UserUtils(Context context) {
        prefs = context.getSharedPreferences("UserUtils", Context.MODE_PRIVATE);
    }

    public static UserUtils getInstance(Context context) {
        if (instance == null) {
            instance = new UserUtils(context);
        }
        return instance;
    }

    public void clean() {
        prefs.edit().remove(a.e(new byte[]{}, new byte[]{})).apply();
    }

    public User getUser() {
        Gson gson = new Gson();
        // When nothing is stored, the default is the JSON of a new User, so callers get a default
        // object rather than null.
        String resultUser = prefs.getString(a.e(new byte[]{}, new byte[]{}), gson.toJson(new User()));
        return gson.fromJson(resultUser, User.class);
    }

    /**
     * Depends only on whether the key exists, not on the stored value.
     */
    public boolean isLogged() {
        return prefs.contains(a.e(new byte[]{}, new byte[]{}));
    }

    public void setUser(User user) {
        prefs.edit().putString(a.e(new byte[]{}, new byte[]{}), new Gson().toJson(user)).apply();
    }

}
