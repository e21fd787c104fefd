/*
 * Either a Success holding data of T or an Error holding U.
 */
package com.app.automercado.core.common

sealed class ResponseResult<out T, out U> {

    data class Success<out T>(val data: T) : ResponseResult<T, Nothing>()
    data class Error<out U>(val rawResponse: U) : ResponseResult<Nothing, U>()
}
