/*
 * Holds a list response: untyped items, a message and optional tutorials.
 */
package com.app.automercado.dto

import com.app.automercado.models.Tutorial

class BaseArrayResponse(
    val data: List<Any>,
    val message: String,
    val tutorial: List<Tutorial>?
)
