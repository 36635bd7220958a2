/*
 * Reads success, enable, message and text fields from a Retrofit string body into a PointsResponse
 * and posts it to the caller's MutableLiveData. Transport failures, non-2xx or empty replies and
 * any exception each post PointsResponse(false).
 */
package com.db.guia.data.repository;

import com.db.guia.data.response.PointsResponse;

import org.json.JSONObject;

public class PointsCallback implements retrofit2.Callback<String> {

    public final androidx.lifecycle.MutableLiveData liveData;

    public PointsCallback(NetworkRepository networkRepository, androidx.lifecycle.MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onFailure(retrofit2.Call<String> call, Throwable t) {
        liveData.postValue(new PointsResponse(false));
    }

    @Override
    public void onResponse(retrofit2.Call<String> call, retrofit2.Response<String> response) {
        // The handler catches Exception rather than only JSONException, so any error raised while
        // parsing or filling the response also ends as PointsResponse(false).
        try {
            if (response.isSuccessful() && response.body() != null) {
                final JSONObject jsonObject = new JSONObject(response.body());
                final PointsResponse pointsResponse = new PointsResponse();
                // optBoolean and optString give false and an empty string for missing keys. A
                // valid JSON object with none of the fields therefore still posts a response
                // rather than an error.
                pointsResponse.setSuccess(jsonObject.optBoolean(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                pointsResponse.setEnable(jsonObject.optBoolean(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                pointsResponse.setMessage(jsonObject.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                pointsResponse.setText(jsonObject.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                liveData.postValue(pointsResponse);
            } else {
                liveData.postValue(new PointsResponse(false));
            }
        } catch (Exception exception) {
            liveData.postValue(new PointsResponse(false));
        }
    }
}
