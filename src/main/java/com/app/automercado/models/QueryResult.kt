/*
 * Holds one matched value with its match level; matchedWords is settable only internally.
 */
package com.app.automercado.models

class QueryResult {

    var matchedWords: List<String>? = null
        private set
    val value: String = ""
    val matchLevel :String =  ""
    val fullyHighlighted :Boolean? = false
}
