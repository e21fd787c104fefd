/*
 * Adapts Retrofit calls so that outcomes travel inside a Result rather than as exceptions. The
 * factory recognizes Call<Result<T>> return types, asks Retrofit to convert bodies to T, and wraps
 * each call in ResultCall. ResultCall forwards everything to the underlying call and turns its
 * outcome into a Result.
 */
package com.app.automercado.network

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets suspend ApiInterface functions return Result<T>: a body of a successful response is a
 * success; an HTTP error (as HttpException, error body kept) or a failed call is a failure.
 */
class ResultCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null leaves other return types to the next adapter factory. For suspend fun
        // f(): Result<User>, Retrofit passes Call<Result<User>>, so callType is Result<User> and
        // resultType is User.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val callType = getParameterUpperBound(0, returnType)
        if (getRawType(callType) != Result::class.java || callType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, callType)
        return object : CallAdapter<Any, Call<Result<Any>>> {
            override fun responseType(): Type = resultType
            override fun adapt(call: Call<Any>): Call<Result<Any>> = ResultCall(call)
        }
    }
}

private class ResultCall<T : Any>(private val delegate: Call<T>) : Call<Result<T>> {

    private fun toResult(response: Response<T>): Result<T> {
        val body = response.body()
        // A successful response with an empty body, such as a 204, also becomes a failure.
        return if (response.isSuccessful && body != null) Result.success(body)
        else Result.failure(HttpException(response))
    }

    override fun enqueue(callback: Callback<Result<T>>) = delegate.enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            // Both outcomes reach onResponse wrapped in a successful Response, so
            // callback.onFailure is never called from here.
            callback.onResponse(this@ResultCall, Response.success(toResult(response)))
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            callback.onResponse(this@ResultCall, Response.success(Result.failure(t)))
        }
    })

    override fun execute(): Response<Result<T>> = Response.success(toResult(delegate.execute()))
    /**
     * Cloning clones the delegate, so the copy can run again and still yields a Result.
     */
    override fun clone(): Call<Result<T>> = ResultCall(delegate.clone())
    override fun isExecuted(): Boolean = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled(): Boolean = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
