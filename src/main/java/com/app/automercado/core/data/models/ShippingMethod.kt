/*
 * Holds one shipping option, with almost every field nullable and defaulted so a partly filled
 * record still builds. Only available, freeShipping, freeShippingMessage and selected are var, so
 * callers can change them on an existing instance.
 */
package com.app.automercado.core.data.models

data class ShippingMethod(
    val id: Int? = null,
    val name: String? = null,
    val icon: String? = null,
    val info: String? = null,
    val unAvailableIcon: String? = null,
    val value: String? = null,
    val hours: String? = null,
    val maxProducts: Int? = null,
    val type: String? = null,
    val price: Int? = null,
    val delivery_time: String? = null,
    var available: Boolean? = true,
    var freeShipping: Boolean? = false,
    var freeShippingMessage: String? = null,
    var selected: Boolean = false,
    val label: String? = null,
    val detail: String? = null,
    val method: Int? = null,
    val methodName: String? = null,
    val addressId: String? = null,
    val signs: String? = null,
    val containsAddress: Boolean? = null,
    val containsStore: Boolean? = null,
    val lat: Float? = null,
    val lng: Float? = null,
    val distance: Int? = null,
    val storePhoneNumber: String? = null,
    val beach: Boolean = false,
    val messageBeaches: String? = null
) {
    /**
     * Recomputed on each read from method, not from type or id: a method of 5 gives EXPRESS, while
     * null or an unlisted number such as 3 gives null.
     */
    val shippingMethodType: ShippingMethodType?
        get() = ShippingMethodType.shippingMethodType(method)
}
