/*
 * Holds an error reply with an untyped error, a message and nested data made of a message, title,
 * icon and product strings, all of them nullable.
 */
package com.app.automercado.models

class ShoppingListErrorResponse {
    var error : Any? = null
    var message : String? = null
    var data : ShoppingListErrorResponseData? = null

    class ShoppingListErrorResponseData {
        var message : String? = null
        var title : String? = null
        var icon : String? = null
        var products : List<String>? = null
            private set
    }
}
