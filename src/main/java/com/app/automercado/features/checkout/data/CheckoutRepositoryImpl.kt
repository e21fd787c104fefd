/*
 * Implements the checkout repository over ApiInterface, turning each endpoint's Result into a
 * ResponseResult. Every method runs the same path: call the API, check exceptionOrNull, and on
 * success re-encode the untyped payload with Gson and parse it into a typed model. On failure the
 * exception goes through fromResponse to get a message or error object. Any exception thrown along
 * the way, including a Gson parse error, is caught and returned as an Error, so these methods
 * report failures as values. The error side is a String, an Exception or a CustomError, depending
 * on the method.
 */
package com.app.automercado.features.checkout.data

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.CustomError
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.features.checkout.data.models.CheckOutPaymentResponse
import com.app.automercado.features.checkout.data.models.CheckoutDeliveryView
import com.app.automercado.features.checkout.data.models.CheckoutPaymentView
import com.app.automercado.features.checkout.data.models.DeliveryDate
import com.app.automercado.features.checkout.data.models.DeliveryRangeTime
import com.app.automercado.features.checkout.data.models.DonationData
import com.app.automercado.features.checkout.domain.repository.CheckoutRepository
import com.app.automercado.models.CheckOutDetail
import com.app.automercado.models.ErrorResponse.Companion.fromResponse
import com.app.automercado.network.intefaces.ApiInterface
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

/**
 * Holds no state beyond the injected api, and each call builds its own Gson, so the methods share
 * nothing and can run in any order at this layer.
 */
class CheckoutRepositoryImpl @Inject constructor(private val api: ApiInterface): CheckoutRepository {
    override suspend fun getCheckoutDelivery(): ResponseResult<CheckoutDeliveryView, String> {
        try {
            // The API returns a Result, so a failed request is read from exceptionOrNull and
            // branched on rather than thrown.
            val response = api.getCheckOutDelivery2()

            val exception = response.exceptionOrNull()

            if (exception == null) {
                // getOrThrow cannot throw here because the exception was null; data is the untyped
                // payload, typically nested maps and lists.
                val data = response.getOrThrow().data

                val gson = Gson()

                // The payload is serialised back to JSON and parsed again, which turns the untyped
                // payload into the typed model; a shape mismatch throws inside the try and becomes
                // an Error.
                val jsonCheck = gson.toJson(data)

                val responseCheck = gson.fromJson(jsonCheck, CheckoutDeliveryView::class.java)

                return ResponseResult.Success(responseCheck)
            }else{
                // fromResponse turns the failure into an error response; if its message is null,
                // toString yields the text "null".
                val error = exception.fromResponse()

                return ResponseResult.Error(error.message.toString())
            }
        }catch (e: Exception) {
            // Also catches parse failures from the success branch; a null exception message
            // becomes the string "null".
            return ResponseResult.Error(e.message.toString())
        }
    }

    override suspend fun saveCheckoutDetail(
        salesOrderId: String?,
        data: HashMap<String, Any?>?
    ): ResponseResult<Boolean, String> {
        try {
            // A null order id is sent as an empty string and a null map as an empty map, so the
            // request is always made.
            val response = api.saveCheckOutDetail2(salesOrderId.orEmpty(), data.orEmpty())

            val exception = response.exceptionOrNull()

            if (exception == null) {
                // The body is discarded; success only means the call did not fail.
                response.getOrThrow()

                return ResponseResult.Success(true)
            }else{
                val error = exception.fromResponse()

                return ResponseResult.Error(error.message.toString())
            }
        }catch (e: Exception) {
            return ResponseResult.Error(e.message.toString())
        }
    }

    override suspend fun getCheckoutDetail(): ResponseResult<CheckOutDetail, String> {
        try {
            val response = api.getCheckOutDetail2()

            val exception = response.exceptionOrNull()

            if (exception == null) {
                val data = response.getOrThrow().data

                val gson = Gson()

                val jsonCheck = gson.toJson(data)

                // Same JSON round trip as getCheckoutDelivery, into CheckOutDetail.
                val responseCheck = gson.fromJson(jsonCheck, CheckOutDetail::class.java)

                return ResponseResult.Success(responseCheck)
            }else{
                val error = exception.fromResponse()

                return ResponseResult.Error(error.message.toString())
            }
        }catch (e: Exception) {
            return ResponseResult.Error(e.message.toString())
        }
    }

    override suspend fun getDeliveryHourByDay(date: DeliveryDate): ResponseResult<List<DeliveryRangeTime>, String> {
        // Built before the try, so an exception from date.toHashMap reaches the caller instead of
        // becoming an Error.
        val map = HashMap<String, Any>()

        // The request body nests the date's own map under one key, giving {"slotDay": {...}}.
        map["slotDay"] = date.toHashMap()

        try {
            val response = api.getDeliveryHourByDay2(map)

            val exception = response.exceptionOrNull()

            if (exception == null) {
                val data = response.getOrThrow().data

                val gson = Gson()

                // Only the slotHoursArray entry is kept. If it is missing, it serialises to JSON
                // null; the non-null declared list type then fails inside the try and returns an
                // Error.
                val json = gson.toJson(data["slotHoursArray"])

                // A TypeToken is needed because List's element type is erased; with a plain Class,
                // Gson would yield maps instead of DeliveryRangeTime items.
                val responseCheck: List<DeliveryRangeTime> = gson.fromJson(json, object: TypeToken<List<DeliveryRangeTime>>() {}.type)

                return ResponseResult.Success(responseCheck)
            }else{
                val error = exception.fromResponse()

                return ResponseResult.Error(error.message.toString())
            }
        }catch (e: Exception) {
            return ResponseResult.Error(e.message.toString())
        }
    }

    override suspend fun saveCheckOutDelivery(data: HashMap<String, Any?>): ResponseResult<Boolean, String> {
        try {
            // The caller's map is sent as given, with no key checks here.
            val response = api.saveCheckOutDelivery2(data)

            val exception = response.exceptionOrNull()

            if (exception == null) {
                response.getOrThrow()

                return ResponseResult.Success(true)
            }else{
                val error = exception.fromResponse()

                return ResponseResult.Error(error.message.toString())
            }
        }catch (e: Exception) {
            return ResponseResult.Error(e.message.toString())
        }
    }

    override suspend fun getCheckoutPayment(data: HashMap<String, Any>): ResponseResult<CheckoutPaymentView, String> {
        try {
            val response = api.getCheckOutPayment2(data)

            val exception = response.exceptionOrNull()

            if (exception == null) {
                // This local shadows the request parameter; from here on data means the response
                // payload.
                val data = response.getOrThrow().data

                val gson = Gson()

                val json = gson.toJson(data)

                // For a non-generic class this TypeToken type matches
                // CheckoutPaymentView::class.java.
                val responseCheck: CheckoutPaymentView = gson.fromJson(json, object: TypeToken<CheckoutPaymentView>() {}.type)

                return ResponseResult.Success(responseCheck)
            }else{
                val error = exception.fromResponse()

                return ResponseResult.Error(error.message.toString())
            }
        }catch (e: Exception) {
            return ResponseResult.Error(e.message.toString())
        }
    }

    override suspend fun useUserPoints(points: Int): ResponseResult<Boolean, String> {
        try {
            val map = HashMap<String, Any>()

            // The points travel under rawUsedPoints; the donation calls below use the same key.
            map["rawUsedPoints"] = points

            val response = api.useUserPoints2(map)

            val exception = response.exceptionOrNull()

            if (exception == null) {
                // The payload is read but ignored; success is reported as true.
                response.getOrThrow().data

                return ResponseResult.Success(true)
            }else{
                val error = exception.fromResponse()

                return ResponseResult.Error(error.message.toString())
            }
        }catch (e: Exception) {
            return ResponseResult.Error(e.message.toString())
        }
    }

    /**
     * Unlike the other methods, this one returns a structured CustomError, so callers can read
     * more than a message.
     */
    override suspend fun confirmCheckout(data: HashMap<String, Any?>): ResponseResult<CheckOutPaymentResponse, CustomError> {
        try {
            val response = api.confirmCheckout2(data)

            val exception = response.exceptionOrNull()

            if (exception == null) {
                val result = response.getOrThrow()

                val gson = Gson()

                val json = gson.toJson(result.data)

                val responseCheck = gson.fromJson(json, CheckOutPaymentResponse::class.java)

                return ResponseResult.Success(responseCheck)
            } else {
                // The response's error field may be a parsed JSON object, a plain string or null,
                // and the branches below handle each.
                val error = exception.fromResponse().error

                // A structured error object is mapped to CustomError; a plain string becomes its message
                if (error != null && error !is String){
                    // Gson parses JSON objects into LinkedTreeMap. Any other non-string shape,
                    // such as an array, throws ClassCastException here, and the catch below turns
                    // it into a CustomError carrying that exception's message.
                    val result = error as LinkedTreeMap<*, *>

                    val gson = Gson()

                    val jsonError = gson.toJson(result)

                    val errorResponse = gson.fromJson(jsonError, CustomError::class.java)

                    return ResponseResult.Error(errorResponse)
                }else{
                    if (error is String) {
                        val customError = CustomError(message = error)
                        return ResponseResult.Error(customError)
                    }else{
                        // With no error field, fromResponse is run again and its message is used
                        // instead.
                        val customError = CustomError(message = exception.fromResponse().message)
                        return ResponseResult.Error(customError)
                    }
                }

            }
        }catch (e: Exception) {
            // Thrown exceptions become a CustomError too, so callers always get the same error
            // type.
            val customError = CustomError(message = e.message.toString())
            return ResponseResult.Error(customError)
        }
    }

    override suspend fun updateOrderToBeforeOrder(): ResponseResult<Boolean, String> {
        try {
            // Takes no arguments and sends no body; success carries only true.
            val response = api.updateOrderToBeforeOrder2()

            val exception = response.exceptionOrNull()

            if (exception == null) {
                response.getOrThrow()

                return ResponseResult.Success(true)
            } else {
                val error = exception.fromResponse()

                return ResponseResult.Error(error.message.toString())
            }
        }catch (e: Exception) {
            return ResponseResult.Error(e.message.toString())
        }
    }

    override suspend fun getPackagingTypes(): ResponseResult<List<Product>, String> {
        try {
            val response = api.getPackagingTypes()

            val exception = response.exceptionOrNull()

            if (exception == null) {
                val data = response.getOrThrow().data

                val gson = Gson()

                val json = gson.toJson(data)

                // Array<Product>::class.java keeps its element type at runtime, so no TypeToken is
                // needed; the array is then copied into a List.
                val prodcuts :  Array<Product> = Gson().fromJson(json, Array<Product>::class.java)

                return ResponseResult.Success(prodcuts.toList())
            }else{
                // A null message becomes the text "null" here.
                val message = exception.fromResponse().message

                return ResponseResult.Error(message.toString())
            }
        }catch (e: Exception) {
            return ResponseResult.Error(e.message.toString())
        }
    }

    /**
     * The amount is sent under rawUsedPoints, and the response is parsed into an updated
     * CheckoutPaymentView rather than a flag.
     */
    override suspend fun addDonation(amount: Int): ResponseResult<CheckoutPaymentView, Exception> {
        try {
            val map = HashMap<String, Any>()

            map["rawUsedPoints"] = amount

            val response = api.addDonation(map)

            val exception = response.exceptionOrNull()

            if (exception == null) {
                val result = response.getOrThrow()

                val json = Gson().toJson(result.data)

                val payment = Gson().fromJson<CheckoutPaymentView>(json, CheckoutPaymentView::class.java)

                return ResponseResult.Success(payment)
            }else{
                val message = exception.fromResponse().message

                // The message is wrapped in a new Exception, which may carry a null message.
                return ResponseResult.Error(Exception(message))
            }
        }catch (e: Exception) {
            // The caught exception is returned as is, keeping its type and stack trace.
            return ResponseResult.Error(e)
        }
    }

    /**
     * Same body, parsing and errors as addDonation, sent to a different endpoint.
     */
    override suspend fun alterDonationQuantity(amount: Int): ResponseResult<CheckoutPaymentView, Exception> {
        try {
            val map = HashMap<String, Any>()

            map["rawUsedPoints"] = amount

            val response = api.alterDonationQuantity(map)

            val exception = response.exceptionOrNull()

            if (exception == null) {
                val result = response.getOrThrow()

                val json = Gson().toJson(result.data)

                val payment = Gson().fromJson<CheckoutPaymentView>(json, CheckoutPaymentView::class.java)

                return ResponseResult.Success(payment)
            }else{
                val message = exception.fromResponse().message

                return ResponseResult.Error(Exception(message))
            }
        }catch (e: Exception) {
            return ResponseResult.Error(e)
        }
    }

    override suspend fun getActiveDonation(data: HashMap<String, Any>): ResponseResult<Int, Exception> {
        try {
            val map = HashMap<String, Any>()

            val response = api.getActiveDonation(map)

            val exception = response.exceptionOrNull()

            if (exception == null) {
                val result = response.getOrThrow()

                // The quantity is read straight from the payload map with no model parsing.
                val quantity = result.data["quantity"]

                // A missing or null quantity yields Success(0). For example, 2.0 becomes "2.0",
                // then 2.0, then 2; 2.7 truncates to 2; and a non-numeric value throws
                // NumberFormatException, which is caught below.
                if (quantity != null) {
                    // The quantity arrives as a JSON number, which Gson maps to a Double
                    val donationQuantity = quantity.toString().toDouble().toInt()
                    return ResponseResult.Success(donationQuantity)
                } else {
                    return ResponseResult.Success(0)

                }

            }else{
                val message = exception.fromResponse().message

                return ResponseResult.Error(Exception(message))
            }
        }catch (e: Exception) {
            return ResponseResult.Error(e)
        }
    }

    override suspend fun deleteDonation(): ResponseResult<CheckoutPaymentView, Exception> {
        try {
            val map = HashMap<String, Any>()

            // Removal sends the same key fixed at 0, and the response is parsed like
            // addDonation's.
            map["rawUsedPoints"] = 0

            val response = api.deleteDonation(map)

            val exception = response.exceptionOrNull()

            if (exception == null) {
                val result = response.getOrThrow()

                val json = Gson().toJson(result.data)

                val payment = Gson().fromJson<CheckoutPaymentView>(json, CheckoutPaymentView::class.java)

                return ResponseResult.Success(payment)
            }else{
                val message = exception.fromResponse().message

                return ResponseResult.Error(Exception(message))
            }
        }catch (e: Exception) {
            return ResponseResult.Error(e)
        }
    }

    override suspend fun getDonationCMS(): ResponseResult<DonationData, Exception> {
        try {
            // Takes no input; the payload goes through the same round trip into DonationData.
            val response = api.getDonationsCMS()

            val exception = response.exceptionOrNull()

            if (exception == null) {
                val result = response.getOrThrow()

                val json = Gson().toJson(result.data)

                val donationData = Gson().fromJson(json, DonationData::class.java)

                return ResponseResult.Success(donationData)
            }else{
                val message = exception.fromResponse().message

                return ResponseResult.Error(Exception(message))
            }
        }catch (e: Exception) {
            return ResponseResult.Error(e)
        }
    }


}
