/*
 * Adds an ID-token header to each outgoing request when TokenUtils holds a non-empty token, then
 * proceeds with the rebuilt request. Without a token, the request goes on with its headers
 * unchanged.
 */
package com.db.guia.data.di

import com.bytedance.sdk.component.e.a.b.b.a
import com.db.guia.ui.tools.utils.TokenUtils
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(private val tokenUtils: TokenUtils) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var current = chain.request()
        val currentHeaders = current.headers.newBuilder()

        if (tokenUtils.getIdToken().isNotEmpty()) {
            // add appends instead of replacing, so any header of the same name already on the
            // request is kept alongside it.
            currentHeaders.add(
                a.e(byteArrayOf(), byteArrayOf()).ifEmpty { tokenUtils.headerName },
                a.e(byteArrayOf(), byteArrayOf()) + tokenUtils.getIdToken()
            )
        }

        current = current.newBuilder()
            .headers(currentHeaders.build())
            .build()

        return chain.proceed(current)
    }
}
