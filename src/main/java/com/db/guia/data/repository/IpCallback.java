/*
 * Parses an IP lookup reply into an IPJson. Success requires one field to match an expected value,
 * ignoring case. Only then are country code, ip, org, as and isp copied, each as a string that
 * defaults when absent. Every error path, including any runtime exception during parsing, posts a
 * fresh new IPJson().
 */
package com.db.guia.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.db.guia.data.model.IPJson;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IpCallback implements Callback<String> {

    public final MutableLiveData<IPJson> liveData;

    /**
     * The bundle argument is ignored.
     */
    public IpCallback(DataSourceBundle dataSourceBundle, MutableLiveData<IPJson> liveData) {
        this.liveData = liveData;
    }

    @Override public void onResponse(Call<String> call, Response<String> response) {
        try {
            if (response.isSuccessful() && response.body() != null) {
                JSONObject json = new JSONObject(response.body());
                IPJson ipJson = new IPJson();
                // optString never returns null, so a missing field simply fails the comparison
                // instead of throwing.
                if (json.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})).equalsIgnoreCase(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}))){
                    ipJson.setSuccess(true);
                    ipJson.setCountryCode(json.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                    ipJson.setIp(json.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                    ipJson.setOrg(json.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                    ipJson.setAs(json.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                    ipJson.setIsp(json.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                }
                // On a failed comparison this posts an IPJson that only went through the no-arg
                // constructor, the same as the error paths below. Only setSuccess(true) marks a
                // match.
                liveData.setValue(ipJson);
            } else {
                liveData.setValue(new IPJson());
            }
        } catch (Exception e) {
            // Catching Exception rather than only JSONException means any runtime error while
            // parsing also ends in an empty IPJson.
            liveData.setValue(new IPJson());
        }
    }

    @Override public void onFailure(Call<String> call, Throwable t) {
        liveData.setValue(new IPJson());
    }
}
