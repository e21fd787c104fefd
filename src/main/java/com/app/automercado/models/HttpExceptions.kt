/*
 * Exception that carries only a message, with no cause or status code.
 */
package com.app.automercado.models

class HttpExceptions (message: String): Exception(message) {
}
