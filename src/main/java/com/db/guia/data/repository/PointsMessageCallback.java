package com.db.guia.data.repository;

import com.db.guia.data.response.PointsResponse;

import org.json.JSONObject;

public class PointsMessageCallback implements retrofit2.d<String> {

    public final androidx.lifecycle.q liveData;

    public PointsMessageCallback(NetworkRepository NetworkRepository, androidx.lifecycle.q liveData) {
        this.liveData = liveData;
    }

    @Override
    public void a(retrofit2.b<String> call, Throwable t) {
        liveData.j(new PointsResponse(false, t.getMessage()));
    }

    @Override
    public void b(retrofit2.b<String> call, retrofit2.y<String> response) {
        try {
            if (response.b() && response.b != null) {
                final JSONObject jsonObject = new JSONObject(response.b);
                final PointsResponse pointsResponse = new PointsResponse();
                pointsResponse.setSuccess(jsonObject.optBoolean(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                pointsResponse.setMessage(jsonObject.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                liveData.j(pointsResponse);
            } else {
                liveData.j(new PointsResponse(false,
                        com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
            }
        } catch (Exception jsonException) {
            liveData.j(new PointsResponse(false, jsonException.getMessage()));
        }
    }
}
