/*
 * Generic wrapper that pairs a payload with optional message and error strings.
 */
package com.app.automercado.core.common

data class BaseResponse<T>(val data: T, val message: String? = null, val error: String? = null)
