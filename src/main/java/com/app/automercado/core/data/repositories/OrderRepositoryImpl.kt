/*
 * Wraps the order endpoints of the injected ApiInterface and converts their Kotlin Result replies
 * into ResponseResult values. Each call that takes an order id sends a one-entry map keyed
 * "salesOrderId". A successful payload is reshaped through Gson into Order or a list of Order. A
 * failure keeps only the message that ErrorResponse.fromResponse extracts. Action calls (reorder,
 * cancel, pickup alert) ignore the reply body and report true, while getActiveOrders reports
 * errors as plain strings instead of Exceptions.
 */
package com.app.automercado.core.data.repositories

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.order.Order
import com.app.automercado.core.data.models.order.OrderType
import com.app.automercado.core.domain.repositories.OrderRepository
import com.app.automercado.dto.BaseArrayResponse
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.ErrorResponse
import com.app.automercado.network.intefaces.ApiInterface
import com.google.gson.Gson

import java.util.HashMap

import javax.inject.Inject

class OrderRepositoryImpl @Inject constructor(private val api: ApiInterface) : OrderRepository {
    /**
     * The endpoint is chosen by comparing type with OrderType.DIGITAL.value. Only an exact match
     * goes to getOrderDetailsById2, and every other value, including unknown ones, goes to
     * getPhysicalOrderDetailsById.
     */
    override suspend fun getOrderDetail(salesOrderId: String, type: Int): ResponseResult<Order, Exception> {
        val body = HashMap<String, String>()
        body["salesOrderId"] = salesOrderId
        val response: Result<BaseResponse> = if(type == OrderType.DIGITAL.value )
            api.getOrderDetailsById2(body)
        else
            api.getPhysicalOrderDetailsById(body)

        return try {
            val exception = response.exceptionOrNull()
            if (exception == null){
                val result = response.getOrThrow()
                // result.data is written to JSON and read back as Order, turning whatever untyped
                // structure it holds into the model. Per Gson, a null data becomes the text
                // "null", and reading that back yields null rather than throwing.
                val json = Gson().toJson(result.data)
                val data = Gson().fromJson(json, Order::class.java)

                ResponseResult.Success(data)
            }else{
                // The ErrorResponse message is wrapped in a fresh Exception, so callers see only
                // that message, not the original exception type or its stack.
                val error: ErrorResponse = ErrorResponse.fromResponse(exception)
                ResponseResult.Error(Exception(error.message))
            }
        } catch (e: Exception) {
            // Catches failures from getOrThrow, Gson parsing and ErrorResponse.fromResponse,
            // returning them unchanged as the error.
            ResponseResult.Error(e)
        }
    }

    /**
     * Calls the same digital endpoint as getOrderDetail, but the api call sits inside the outer
     * try, so an exception thrown by the call also becomes an Error result.
     */
    override suspend fun getDigitalOrderDetail(salesOrderId: String): ResponseResult<Order, Exception> {
        val body = HashMap<String, String>()
        body["salesOrderId"] = salesOrderId
        val response: Result<BaseResponse>
        return try {
            response = api.getOrderDetailsById2(body)
            // The inner and outer catch both return Error(e) with the caught exception, so a
            // failure is reported the same way whether it comes from the call or from handling its
            // result.
            try {
                val exception = response.exceptionOrNull()
                if (exception == null){
                    val result = response.getOrThrow()
                    val json = Gson().toJson(result.data)
                    val data = Gson().fromJson(json, Order::class.java)

                    ResponseResult.Success(data)
                }else{
                    val error: ErrorResponse = ErrorResponse.fromResponse(exception)
                    ResponseResult.Error(Exception(error.message))
                }
            } catch (e: Exception) {
                ResponseResult.Error(e)
            }
        }catch (e: Exception){
            ResponseResult.Error(e)
        }
    }

    /**
     * Calls the physical endpoint, with the same call and result handling as
     * getDigitalOrderDetail.
     */
    override suspend fun getPhysicalOrderDetail(salesOrderId: String): ResponseResult<Order, Exception> {
        val body = HashMap<String, String>()
        body["salesOrderId"] = salesOrderId
        val response: Result<BaseResponse>
        return try {
            response = api.getPhysicalOrderDetailsById(body)
            try {
                val exception = response.exceptionOrNull()
                if (exception == null){
                    val result = response.getOrThrow()
                    val json = Gson().toJson(result.data)
                    val data = Gson().fromJson(json, Order::class.java)

                    ResponseResult.Success(data)
                }else{
                    val error: ErrorResponse = ErrorResponse.fromResponse(exception)
                    ResponseResult.Error(Exception(error.message))
                }
            } catch (e: Exception) {
                ResponseResult.Error(e)
            }
        }catch (e: Exception){
            ResponseResult.Error(e)
        }
    }

    /**
     * Success means only that the Result held no exception. The reply body is never read, so the
     * value is always true on that path.
     */
    override suspend fun reOrder(salesOrderId: String): ResponseResult<Boolean, Exception> {
        val body = HashMap<String, String>()
        body["salesOrderId"] = salesOrderId
        val response: Result<BaseResponse>
        return try {
            response = api.reOrder2(body)
            try {
                val exception = response.exceptionOrNull()
                if (exception == null){
                    // When exceptionOrNull is null, getOrThrow cannot throw here, and its value is
                    // unused.
                    val result = response.getOrThrow()
                    ResponseResult.Success(true)
                }else{
                    val error: ErrorResponse = ErrorResponse.fromResponse(exception)
                    ResponseResult.Error(Exception(error.message))
                }
            } catch (e: Exception) {
                ResponseResult.Error(e)
            }
        }catch (e: Exception){
            ResponseResult.Error(e)
        }
    }

    /**
     * Follows the reOrder pattern against cancelOrder2: true when the Result holds no exception,
     * otherwise the extracted error message.
     */
    override suspend fun cancelOrder(salesOrderId: String): ResponseResult<Boolean, Exception> {
        val body = HashMap<String, String>()
        body["salesOrderId"] =  salesOrderId
        val response: Result<BaseResponse>
        return try {
            response = api.cancelOrder2(body)
            try {
                val exception = response.exceptionOrNull()
                if (exception == null){
                    val result = response.getOrThrow()
                    ResponseResult.Success(true)
                }else{
                    val error: ErrorResponse = ErrorResponse.fromResponse(exception)
                    ResponseResult.Error(Exception(error.message))
                }
            } catch (e: Exception) {
                ResponseResult.Error(e)
            }
        }catch (e: Exception){
            ResponseResult.Error(e)
        }
    }

    /**
     * Follows the reOrder pattern against sendAlertPicker2, reporting true whenever the call's
     * Result is a success.
     */
    override suspend fun sendPickUpAlert(salesOrderId: String): ResponseResult<Boolean, Exception> {
        val body = HashMap<String, String>()
        body["salesOrderId"] =  salesOrderId
        val response: Result<BaseResponse>
        return try {
            response = api.sendAlertPicker2(body)
            try {
                val exception = response.exceptionOrNull()
                if (exception == null){
                    val result = response.getOrThrow()
                    ResponseResult.Success(true)
                }else{
                    val error: ErrorResponse = ErrorResponse.fromResponse(exception)
                    ResponseResult.Error(Exception(error.message))
                }
            } catch (e: Exception) {
                ResponseResult.Error(e)
            }
        }catch (e: Exception){
            ResponseResult.Error(e)
        }
    }

    /**
     * Errors are returned as String rather than Exception. Because message.toString() is used, a
     * null message arrives as the text "null".
     */
    override suspend fun getActiveOrders(): ResponseResult<List<Order>, String> {
        val response: Result<BaseArrayResponse>
        return try {
            response = api.getActiveOrders()
            try {
                val exception = response.exceptionOrNull()
                if (exception == null){
                    val result = response.getOrThrow()
                    val json = Gson().toJson(result.data)
                    // The payload is parsed as Array<Order> and then copied with toList, so an
                    // empty JSON array gives an empty list, not an error.
                    val data = Gson().fromJson(json, Array<Order>::class.java)

                    ResponseResult.Success(data.toList())
                }else{
                    val error: ErrorResponse = ErrorResponse.fromResponse(exception)
                    ResponseResult.Error(error.message.toString())
                }
            } catch (e: Exception) {
                // Parsing or extraction failures are reduced to their message text, dropping the
                // exception object itself.
                ResponseResult.Error(e.message.toString())
            }
        }catch (e: Exception){
            ResponseResult.Error(e.message.toString())
        }
    }
}
