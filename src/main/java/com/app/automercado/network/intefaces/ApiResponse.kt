package com.app.automercado.network.intefaces

/**
 * Generic callback where T is the success payload and R the error; both default to null.
 */
interface ApiResponse<T, R>{
    fun onSuccess(data: T? = null)
    fun onError(exception: R ? = null)
}
