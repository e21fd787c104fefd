/*
 * Holds a map-shaped response with a message and an untyped optional tutorial.
 */
package com.app.automercado.dto

import java.util.HashMap

class BaseResponse(
    val data: HashMap<String, Any>,
    val tutorial: Any?,
    val message: String
)
