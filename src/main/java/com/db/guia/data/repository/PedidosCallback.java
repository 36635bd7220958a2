/*
 * Parses a top-level JSON array of pedidos into a PedidosResponse. Each element must be an object.
 * It becomes a Pedido with five string fields and a count that defaults to 0. If the body is not
 * an array or any element is not an object, the partly filled list is dropped and
 * PedidosResponse(false) is posted. An empty array posts a response with an empty list.
 */
package com.db.guia.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.db.guia.data.model.Pedido;
import com.db.guia.data.response.PedidosResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PedidosCallback implements Callback<String> {

    public final MutableLiveData<PedidosResponse> liveData;

    /**
     * The repository argument is ignored.
     */
    public PedidosCallback(NetworkRepository repo, MutableLiveData<PedidosResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        try {
            if (response.isSuccessful() && response.body() != null) {
                // The body must be a JSON array; an object body throws JSONException, which the
                // catch below turns into failure.
                JSONArray array = new JSONArray(response.body());
                PedidosResponse pedidosResponse = new PedidosResponse();
                for (int i = 0; i < array.length(); i++) {
                    // A non-object element throws here and discards every pedido already parsed.
                    JSONObject pedidoJson = array.getJSONObject(i);
                    Pedido pedido = new Pedido();
                    // String fields use optString, so missing ones never fail parsing.
                    pedido.setId(pedidoJson.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                    pedido.setName(pedidoJson.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                    pedido.setTmdb(pedidoJson.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                    pedido.setType(pedidoJson.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                    pedido.setPoster(pedidoJson.optString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                    // Count falls back to 0 when absent or non-numeric; with three elements
                    // lacking it, all three get 0.
                    pedido.setCount(pedidoJson.optInt(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), 0));
                    pedidosResponse.getPedidos().add(pedido);
                }
                // Posted whatever the array length, zero included.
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
