/*
 * Holds the user's active order, its assigned store and its shipping settings, and can flatten
 * itself into a string-keyed map through Gson. The store getters read storeInfo and give null when
 * it is absent.
 */
package com.app.automercado.models

import com.google.gson.Gson

class ActiveUserOrder {
    var id: String? = null
    var salesOrderId: String? = null
        private set
    var assignedStore: String? = null
        private set
    var storeInfo: Store? = null
        private set
    var length: Int = 0
    var shippingInfo: UsePurchaseMethod? = null
        private set
    var shippingMethodCode: Int? = null
    var pricelevelId: String? = null
    var freightAmountIsFree: Boolean? = null
    var existsOrder: Boolean? = null
        private set

    /**
     * Gson's untyped map reading turns numbers into Double, so length 5 becomes 5.0, and it drops
     * null fields. Details is then added as an empty list.
     */
    fun toMap(): HashMap<String, Any> {
        val gson = Gson()
        val json = gson.toJson(this)
        val map: HashMap<String, Any> = gson.fromJson(json, HashMap::class.java) as HashMap<String, Any>
        map["details"] = listOf<Any>()
        return map
    }

    fun getStoreId(): String? {
        return storeInfo?.storeid
    }

    fun getStoreName(): String? {
        return storeInfo?.store
    }

}
