/*
 * Answers authentication challenges by resending the failed request with the ID-token header set.
 * It gives up when no token is stored or after repeated challenges.
 */
package com.db.guia.data.network

import com.bytedance.sdk.component.e.a.b.b.a
import com.db.guia.ui.tools.utils.TokenUtils
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(private val tokenUtils: TokenUtils) : Authenticator {

    companion object {
        var instance: TokenAuthenticator? = null
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        // Count this response and all earlier ones in the chain
        var priorResponse = response
        // Walking priorResponse links from 1 counts the responses so far. For example, a first
        // challenge gives 1 and a challenge to that retry gives 2.
        var count = 1
        while (true) {
            priorResponse = priorResponse.priorResponse ?: break
            count++
        }
        // This allows at most two retries; on the third response, null makes OkHttp stop retrying.
        if (count < 3 && tokenUtils.getIdToken().isNotEmpty()) {
            return response.request.newBuilder().apply {
                header(
                    a.e(byteArrayOf(), byteArrayOf()).ifEmpty { tokenUtils.headerName },
                    a.e(byteArrayOf(), byteArrayOf()) + tokenUtils.getIdToken()
                )
            }.build()
        }
        return null
    }
}
