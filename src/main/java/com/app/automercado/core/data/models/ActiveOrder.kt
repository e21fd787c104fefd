/*
 * Order data that turns itself into a generic map and exposes its store's id and name; toMap
 * round-trips the object through Gson JSON into a HashMap.
 */
package com.app.automercado.core.data.models

import com.google.gson.Gson

class ActiveOrder(
    val id: String? = null,
    val length: Int = 0,
    val salesOrderId: String? = null,
    val existsOrder: Boolean? = null,
    val shippingInfo: ShippingMethod? = null,
    val storeInfo: Store? = null,
    val assignedStore: String? = null,
    val pricelevelId: String? = null,
    val shippingMethodCode: Int? = null,
    val freightAmountIsFree: Boolean? = null,
) {

    // Converts the order to a map through Gson, always with an empty "details" list
     fun toMap(): HashMap<String, Any> {
        val gson = Gson()
        // Default Gson skips null properties, so they become absent keys, and numeric values such
        // as length come back as Double.
        val orderMap = gson.fromJson(gson.toJson(this), HashMap::class.java) as HashMap<String, Any>
        orderMap["details"] = emptyList<ShoppingList>()
        return orderMap
    }

    fun getStoreId(): String? {
        // Gives null whenever storeInfo is null.
        return this.storeInfo?.storeid
    }

    fun getStoreName(): String? {
        return this.storeInfo?.store
    }
}
