/*
 * Holds one order as an immutable value: its identifiers, amounts, the product lists grouped by
 * delivered, replaced and excluded state, status and permission flags, and shipping, payment and
 * contact data. Gson converts it to and from JSON, so an order can travel as a plain string and be
 * rebuilt from one.
 */
package com.app.automercado.core.data.models.order

import com.app.automercado.core.data.models.ShippingMethod
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.models.CovidHelpDetails
import com.google.gson.Gson

data class Order(
    val id: String? = null,
    val uuid: String? = null,
    val salesOrderId: String = "",
    val name: String = "",
    val freightAmount: String = "",
    val totalLineItemAmount: Int = 0,
    val destination: String = "",
    val orderNumber: String = "",
    val itemsQuantity: Int = 0,
    val textFreightAmount: String = "",
    val details: List<Product> = emptyList(),
    val deliveredProducts: List<Product> = emptyList(),
    val detailsReplaceds: List<ReplacedOrderProduct> = emptyList(),
    val detailExcludeds: List<Product> = emptyList(),
    val status: Int = 2,
    val statusName: String = "",
    val totalLineItems: Int = 0,
    val textTotalAmount: String = "",
    val textTotalLineItemAmount: String = "",
    val shippingInfo: ShippingMethod = ShippingMethod(),
    val paymentInfo: PaymentInfo = PaymentInfo(),
    val covidHelpDetails: CovidHelpDetails? = null,
    val covidInfo: CovidInfo? = null,
    val contactInfo: Map<String, Any> = hashMapOf(),
    val stateSpecialOrder: Boolean = false,
    val rawInstaAwardPoints: String? = null,
    val instaAwardName: String? = null,
    val jobId: String? = null,
    val token: String? = null,
    val rawUsedPoints: Int? = null,
    val statusData: OrderStatusData = OrderStatusData(),
    val description: String? = null,
    val orderComment: String = "",
    val canCancel: Boolean = false,
    val canReorder: Boolean = false,
    val canRate: Boolean = false,
    val deliveryTime: String? = null,
    val deliveryDate: String? = null,
    val placementTime: String = "",
    val createdDate: String? = null,
    val createdTime: String? = null,
    val packingTypeId: String? = null,
    val priceLevelId: String? = null,
    val totalAmount: Int = 0,
    val textItemsQuantity: String? = null,
    val freeShipping: Boolean = false,
    val subTotal: Int = 0,
    val bagPrice: Int = 0,
    val lockerCode: String? = null,
    val donationProduct: Product? = null,
) {
    // Derived on each read from deliveredProducts, so it is false for the default empty list.
    val hasDeliveredProducts: Boolean
        get() = deliveredProducts.isNotEmpty()

    // A new Gson instance is built on every call, and nested objects such as shippingInfo are
    // serialized with it. hasDeliveredProducts has no backing field, so it is not written.
    fun toJson(): String {
        return Gson().toJson(this)
    }

    companion object {
        /**
         * A null input gives null instead of throwing. Every constructor parameter has a default,
         * so Kotlin generates a parameterless constructor, and fields missing from the JSON keep
         * those defaults.
         */
        fun fromJson(json: String?): Order? {
            return if (json != null) {
                Gson().fromJson(json, Order::class.java)
            } else null
        }
    }
}
