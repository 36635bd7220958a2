/*
 * Turns a user reply into a UserResponse. An error key, or an explicit false flag, marks failure
 * and copies a message. Otherwise the user object is located either nested two levels under a
 * wrapper key or directly at the top level, and becomes a User. Five user fields are read with
 * getString, so a missing one throws and the whole result becomes UserResponse(false). Only
 * JSONException is caught inside onResponse.
 */
package com.db.guia.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.db.guia.data.model.User;
import com.db.guia.data.response.UserResponse;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserCallback implements Callback<String> {

    public final MutableLiveData<UserResponse> liveData;

    /**
     * The repository argument is ignored.
     */
    public UserCallback(NetworkRepository networkRepository, MutableLiveData<UserResponse> liveData) {
        this.liveData = liveData;
    }

    @Override public void onResponse(Call<String> call, Response<String> response) {
        try {
            if (response.isSuccessful() && response.body() != null) {
                JSONObject json = new JSONObject(response.body());
                UserResponse userResponse = new UserResponse();

                // optBoolean defaults to true here, so a missing flag does not count as failure;
                // only an explicit false does. Either condition sends the reply down the failure
                // branch.
                if (json.has(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})) || !json.optBoolean(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), true)) {
                    userResponse.setSuccess(false);

                    // The error key takes priority. The flag branch below is reached only when
                    // that key is absent, so there the flag must have been false.
                    if (json.has(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}))) {
                        userResponse.setMessage(json.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                    } else if (!json.optBoolean(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}))) {
                        userResponse.setMessage(json.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                    }
                } else {
                    // If the wrapper key exists, the user object is taken two levels deep through
                    // that key; otherwise it is read from a single top-level key. Either missing
                    // level throws.
                    JSONObject userData = json.has(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})) ? json.getJSONObject(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})).getJSONObject(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})) : json.getJSONObject(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
                    User user = new User();
                    // These five fields are required: getString throws JSONException on a missing
                    // key, and the catch below turns that into UserResponse(false).
                    user.setId(userData.getString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                    user.setUsername(userData.getString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                    user.setEmail(userData.getString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                    user.setDisplayName(userData.getString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                    user.setDate(userData.getString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                    // Points are optional and fall back to 0.
                    user.setPoints(userData.optInt(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), 0));
                    // A message is copied on success too, defaulting when the key is absent.
                    userResponse.setMessage(json.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                    userResponse.setUser(user);
                }
                liveData.setValue(userResponse);
            } else {
                liveData.setValue(new UserResponse(false));
            }
        } catch (JSONException e) {
            // Any JSONException, from the body or a required field, replaces the whole result with
            // a failure value.
            liveData.setValue(new UserResponse(false));
        }
    }

    @Override public void onFailure(Call<String> call, Throwable t) {
        // Transport or conversion failure posts UserResponse(false).
        liveData.setValue(new UserResponse(false));
    }
}
