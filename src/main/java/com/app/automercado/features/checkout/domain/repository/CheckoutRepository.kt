/*
 * Declares the suspend operations a checkout flow calls to read and save order detail, delivery,
 * payment, packaging, points and donations. Every call returns a ResponseResult pairing a success
 * type with an error type: String for most, CustomError for confirmCheckout and Exception for the
 * donation calls. addDonation, deleteDonation and alterDonationQuantity each return a
 * CheckoutPaymentView.
 */
package com.app.automercado.features.checkout.domain.repository

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.CustomError
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.features.checkout.data.models.CheckOutPaymentResponse
import com.app.automercado.features.checkout.data.models.CheckoutDeliveryView
import com.app.automercado.features.checkout.data.models.CheckoutPaymentView
import com.app.automercado.features.checkout.data.models.DeliveryDate
import com.app.automercado.features.checkout.data.models.DeliveryRangeTime
import com.app.automercado.features.checkout.data.models.DonationData
import com.app.automercado.models.CheckOutDetail

interface CheckoutRepository {

    suspend fun getCheckoutDetail(): ResponseResult<CheckOutDetail, String>

    /**
     * The map's values may be null, unlike the map getCheckoutPayment takes.
     */
    suspend fun saveCheckOutDelivery(data: HashMap<String, Any?>):ResponseResult<Boolean, String>

    suspend fun getCheckoutDelivery(): ResponseResult<CheckoutDeliveryView, String>

    suspend fun getCheckoutPayment(data: HashMap<String, Any>): ResponseResult<CheckoutPaymentView, String>

    suspend fun getPackagingTypes(): ResponseResult<List<Product>, String>

    suspend fun confirmCheckout(data: HashMap<String, Any?>): ResponseResult<CheckOutPaymentResponse, CustomError>

    /**
     * Returns the DeliveryRangeTime slots for the given DeliveryDate.
     */
    suspend fun getDeliveryHourByDay(date: DeliveryDate): ResponseResult<List<DeliveryRangeTime>, String>

    suspend fun useUserPoints(points: Int): ResponseResult<Boolean, String>

    /**
     * Both the sales order id and the data map are nullable.
     */
    suspend fun saveCheckoutDetail(
        salesOrderId: String?,
        data: HashMap<String, Any?>?,
    ): ResponseResult<Boolean, String>

    suspend fun updateOrderToBeforeOrder(): ResponseResult<Boolean, String>

    /**
     * Takes a map with non-null values and returns an Int on success.
     */
    suspend fun getActiveDonation(data: HashMap<String, Any>): ResponseResult<Int, Exception>

    suspend fun addDonation(amount: Int): ResponseResult<CheckoutPaymentView, Exception>

    suspend fun deleteDonation(): ResponseResult<CheckoutPaymentView, Exception>

    suspend fun alterDonationQuantity(amount: Int): ResponseResult<CheckoutPaymentView, Exception>

    suspend fun getDonationCMS(): ResponseResult<DonationData, Exception>
}
