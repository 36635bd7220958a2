/*
 * Reduces a single-object JSON reply to a PedidosResponse holding a success flag and a message,
 * with no pedido list. A failed HTTP status, a null body, a parse error or a transport failure all
 * post PedidosResponse(false).
 */
package com.db.guia.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.db.guia.data.response.PedidosResponse;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PedidoStatusCallback implements Callback<String> {

    public final MutableLiveData<PedidosResponse> liveData;

    /**
     * The repository argument is not stored.
     */
    public PedidoStatusCallback(NetworkRepository repo, MutableLiveData<PedidosResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        try {
            if (response.isSuccessful() && response.body() != null) {
                JSONObject json = new JSONObject(response.body());
                PedidosResponse pedidosResponse = new PedidosResponse();
                // optBoolean yields false when the key is missing, so a reply without the flag
                // counts as a failure.
                pedidosResponse.setSuccess(json.optBoolean(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                // A missing message becomes the optString default rather than null.
                pedidosResponse.setMessage(json.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                liveData.setValue(pedidosResponse);
            } else {
                liveData.setValue(new PedidosResponse(false));
            }
        } catch (Exception e) {
            liveData.setValue(new PedidosResponse(false));
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        liveData.setValue(new PedidosResponse(false));
    }
}
