package com.bytedance.sdk.openadsdk.core;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the ad SDK's network calls (the ad SDK is not served): a tracking URL is sent as a
 * plain GET, in the background, and its answer dropped.
 */
public class NetApiImpl {

    private final OkHttpClient client = new OkHttpClient();

    public void sendTrackingUrl(String url) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        });
    }
}
