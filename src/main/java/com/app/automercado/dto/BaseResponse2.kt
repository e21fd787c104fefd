/*
 * Generic holder for typed data and a message, both nullable and not settable from outside.
 */
package com.app.automercado.dto

class BaseResponse2 <T> {
    var data: T? = null
        private set
    var message: String? = null
        private set
}
