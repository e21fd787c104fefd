/*
 * Pairs an optional title with an optional message, both defaulting to null.
 */
package com.app.automercado.core.data.models

data class CustomError(
    val title : String? = null,
    val message : String? = null
)
