package com.app.automercado.network

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the backend which platform, OS version and device model make each request.
 */
class DeviceInfoInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Device-Platform", "android")
            .header("Device-OS-Version", Build.VERSION.RELEASE ?: "")
            .header("Device-Model", Build.MODEL ?: "")
            .build()
        return chain.proceed(request)
    }
}
