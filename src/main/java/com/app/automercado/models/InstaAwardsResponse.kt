/*
 * Wraps a list of product ID strings that is empty by default.
 */
package com.app.automercado.models

class InstaAwardsResponse{
    var productsID:List<String> = emptyList()
}
