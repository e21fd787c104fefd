package com.app.automercado.network

/**
 * Outcome of a suspend call: data on success, error on failure, neither when no call was made.
 */
class CustomResponse<T, E> {
    var data: T? = null
    var error: E? = null
}
