/*
 * Order-existence and shipping info whose fields default to empty values.
 */
package com.app.automercado.models

class CartTotal {
    val length: Int = 0
    val existsOrder: Boolean = false
    val salesOrderId: String = ""
    val shippingInfo: UsePurchaseMethod? = null
}
