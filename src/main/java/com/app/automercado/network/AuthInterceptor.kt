package com.app.automercado.network

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored access token (SessionManager ACCESS_TOKEN, or USER_TOKEN where the legacy login keeps it) as a
 * Bearer Authorization header.
 */
class AuthInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = SessionManager.getAccessToken(context) ?: SessionManager(context).fetchAuthToken()
        val request = chain.request().newBuilder()
        if (!token.isNullOrEmpty()) request.header("Authorization", "Bearer $token")
        return chain.proceed(request.build())
    }
}
