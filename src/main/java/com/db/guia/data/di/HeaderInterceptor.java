/*
 * Adds one header to each response that passes through this OkHttp interceptor. The call proceeds
 * first, then the response's request, protocol, code and message are read and checked, and the
 * response is rebuilt with the extended header set. INSTANCE is one shared object, so settingName
 * is state seen by every chain that uses it.
 */
package com.db.guia.data.di;

import androidx.activity.TextJoin;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    /**
     * Shared instance; because settingName is a public mutable field, assigning it changes the
     * header name for every chain using INSTANCE.
     */
    public static final HeaderInterceptor INSTANCE = new HeaderInterceptor();

    // Header name from the app's settings, used when the hidden one is empty (OkHttp refuses an empty name).
    public String settingName = "";

    // Proceeds with the chain and rebuilds the response with one extra header.
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        Request request = response.request();
        Protocol protocol = response.protocol();
        int code = response.code();
        String message = response.message();
        Headers.Builder headers = response.headers().newBuilder();
        // The value for the header comes from the second call to the same helper.
        String name = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        headers.add(name.isEmpty() ? settingName : name,
                com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
        // The checks run only after the header is added to the builder, so a failing check throws
        // and discards that builder; headers are built only when all four checks pass.
        if (!(code >= 0)) {
            String error = TextJoin.join("code < 0: ", code);
            throw new IllegalStateException(error);
        } else if (request == null) {
            throw new IllegalStateException("request == null");
        } else if (protocol == null) {
            throw new IllegalStateException("protocol == null");
        } else if (message != null) {
            Headers builtHeaders = headers.build();
            return response.newBuilder().headers(builtHeaders).build();
        } else {
            throw new IllegalStateException("message == null");
        }
    }
}
