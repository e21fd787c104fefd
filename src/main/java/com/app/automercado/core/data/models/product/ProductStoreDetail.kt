/*
 * Holds one store's price, margin, discount, royalty-date and availability values for a product,
 * with every field nullable and defaulting to null so any subset can be supplied.
 */
package com.app.automercado.core.data.models.product

data class ProductStoreDetail(
    val hasInvontory: Int? = null,
    val isConsignmentProduct: Boolean? = null,
    val uomPrice: String? = null,
    val basePrice: Float? = null,
    val commercialMargin: Float? = null,
    val beginDateDiscount: String? = null,
    val endDateDiscount: String? = null,
    val beginDateDiscountUnix: Long? = null,
    val endDateDiscountUnix: Long? = null,
    val startDateRoyalty: Int? = null,
    val endDateRoyalty: Int? = null,
    val productDiscount: Float? = null,
    val storeid: String? = null,
    val productDiscountPercentage: Float? = null,
    val productAvailable: Boolean? = null,
    val amount: Float? = null
)
