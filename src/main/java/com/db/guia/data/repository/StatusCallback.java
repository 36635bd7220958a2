/*
 * Reduces a JSON reply to a Boolean: true only when one string field equals an expected value
 * exactly. A missing field, a different value, a failed HTTP status, a null body, a parse error
 * and a transport failure all post false.
 */
package com.db.guia.data.repository;

import androidx.lifecycle.MutableLiveData;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StatusCallback implements Callback<String> {

    public final MutableLiveData<Boolean> liveData;

    /**
     * The repository argument is accepted but not kept.
     */
    public StatusCallback(MainRepository repository, MutableLiveData<Boolean> liveData) {
        this.liveData = liveData;
    }

    @Override public void onResponse(Call<String> call, Response<String> response) {
        try {
            if (response.isSuccessful() && response.body() != null) {
                JSONObject json = new JSONObject(response.body());
                String status = json.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
                // equals is case-sensitive, unlike the equalsIgnoreCase check in IpCallback. An
                // absent field gives optString's default, so the result is false.
                liveData.setValue(status.equals(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
            } else {
                liveData.setValue(false);
            }
        } catch (Exception e) {
            liveData.setValue(false);
        }
    }

    @Override public void onFailure(Call<String> call, Throwable t) {
        liveData.setValue(false);
    }
}
