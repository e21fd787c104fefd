/*
 * Hands out Retrofit services for the legacy code: a cached client for the main backend and a
 * separate client for the CMS.
 */
package com.app.automercado.network

import android.content.Context
import com.app.automercado.App
import com.app.automercado.di.NetworkModule
import com.app.automercado.network.intefaces.ApiInterface
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Gives the legacy repositories and services the same ApiInterface that NetworkModule provides,
 * built again when App.baseUrl changes.
 */
object ApiClient {
    private var servApi: ApiInterface? = null
    private var servApiUrl: String? = null

    @Synchronized
    fun getServApi(context: Context): ApiInterface? {
        // If App.baseUrl changes between calls, the next call builds a new client for the new URL;
        // @Synchronized stops two threads from building it at once.
        if (servApi == null || servApiUrl != App.baseUrl) {
            servApiUrl = App.baseUrl
            servApi = NetworkModule.provideApi(context.applicationContext)
        }
        return servApi
    }

    /**
     * Nothing is cached here: each call builds a new Retrofit with only the Gson converter.
     * Retrofit.Builder throws IllegalArgumentException if the CMS URL lacks a trailing slash.
     */
    fun getCMSServApi(): ApiInterface? = Retrofit.Builder()
        .baseUrl(App.getCMSUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiInterface::class.java)
}
