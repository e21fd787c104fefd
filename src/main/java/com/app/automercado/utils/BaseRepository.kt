/*
 * Base for repositories: keeps the Application and gives subclasses the ApiClient service
 * interface, which may be null. Each subclass supplies its own TAG.
 */
package com.app.automercado.utils

import android.app.Application
import com.app.automercado.network.ApiClient
import com.app.automercado.network.intefaces.ApiInterface

abstract class BaseRepository (val application: Application) {

    protected abstract var TAG: String

    protected fun getRetrofit(): ApiInterface? {
        return ApiClient.getServApi(application)
    }
}
