/*
 * Builds the app's single ApiInterface from Retrofit, pointed at App.baseUrl, with Gson bodies and
 * ResultCallAdapterFactory wrapping call results. Because of @Singleton, Hilt runs provideApi once
 * and every injection point shares the same client and interceptors.
 */
package com.app.automercado.di

import android.content.Context
import com.app.automercado.App
import com.app.automercado.network.AuthInterceptor
import com.app.automercado.network.DeviceInfoInterceptor
import com.app.automercado.network.ResultCallAdapterFactory
import com.app.automercado.network.intefaces.ApiInterface
import com.fullstory.FS
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideApi(@ApplicationContext appContext: Context): ApiInterface {
        // The base URL is read when the binding is first created, so App.baseUrl must already be
        // set by then; Retrofit throws if its path does not end in "/".
        val baseUrl = App.baseUrl
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ResultCallAdapterFactory())

        val okHttpBuilder = OkHttpClient.Builder()
        // Runs on the builder before the app's own interceptors are added, so whatever it
        // registers sits ahead of them in the builder's lists.
        FS.okhttp_addInterceptors(okHttpBuilder)

        // The read, write and connect timeouts are each 30 seconds; a call still waiting past any
        // of them fails rather than hanging.
        return retrofitBuilder
            .client(
                okHttpBuilder
                    .addInterceptor(AuthInterceptor(appContext))
                    .addInterceptor(DeviceInfoInterceptor())
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .build())
            .build()
            .create(ApiInterface::class.java)
    }
}
