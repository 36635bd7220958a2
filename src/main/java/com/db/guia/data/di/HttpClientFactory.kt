/*
 * Builds OkHttp clients with 60-second connect, read and write timeouts that all share the single
 * HeaderInterceptor instance.
 */
package com.db.guia.data.di

import android.content.Context
import com.db.guia.R
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object HttpClientFactory {

    fun createHttpClient(context: Context): OkHttpClient {
        // The interceptor is a shared singleton, so clients later built by the no-argument
        // overload also see this settingName.
        HeaderInterceptor.INSTANCE.settingName = context.getString(R.string.response_header_name)
        return createHttpClient()
    }

    fun createHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor.INSTANCE)
            .build()
    }
}
