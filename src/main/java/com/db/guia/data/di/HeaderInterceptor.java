package com.db.guia.data.di;

import androidx.activity.k;

import java.io.IOException;

import okhttp3.d0;
import okhttp3.e0;
import okhttp3.internal.http.f;
import okhttp3.q;
import okhttp3.r;
import okhttp3.t;
import okhttp3.x;
import okhttp3.z;

public final class HeaderInterceptor implements t {
    public static final HeaderInterceptor INSTANCE = new HeaderInterceptor();

    // Proceeds with the chain and rebuilds the response with one extra header.
    @Override
    public final d0 a(t.a chain) throws IOException {
        f realChain = (f) chain;
        d0 response = realChain.c(realChain.f);
        z request = response.d_3;
        x protocol = response.e_3;
        int code = response.g;
        String message = response.f;
        q handshake = response.h;
        r.a headers = response.i.e();
        e0 body = response.j;
        d0 networkResponse = response.k;
        d0 cacheResponse = response.l;
        d0 priorResponse = response.m;
        long sentRequestAtMillis = response.n;
        long receivedResponseAtMillis = response.o;
        okhttp3.internal.connection.c exchange = response.p;
        headers.a(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}),
                com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
        if (!(code >= 0)) {
            String error = k.f("code < 0: ", code);
            throw new IllegalStateException(error.toString());
        } else if (request == null) {
            throw new IllegalStateException("request == null".toString());
        } else if (protocol == null) {
            throw new IllegalStateException("protocol == null".toString());
        } else if (message != null) {
            r builtHeaders = headers.d();
            return new d0(request, protocol, message, code, handshake, builtHeaders, body, networkResponse,
                    cacheResponse, priorResponse, sentRequestAtMillis, receivedResponseAtMillis, exchange);
        } else {
            throw new IllegalStateException("message == null".toString());
        }
    }
}
