/*
 * Declares order operations keyed by salesOrderId: fetching details, sending pick-up alerts,
 * reordering and cancelling. All fail with an Exception, except getActiveOrders, which uses a
 * String.
 */
package com.app.automercado.core.domain.repositories

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.order.Order

interface OrderRepository {
    suspend fun getActiveOrders(): ResponseResult<List<Order>, String>

    /**
     * This call takes an integer type, while the physical and digital variants fix the kind by
     * their names.
     */
    suspend fun getOrderDetail(salesOrderId: String, type: Int): ResponseResult<Order, Exception>

    suspend fun getPhysicalOrderDetail(salesOrderId: String): ResponseResult<Order, Exception>

    suspend fun getDigitalOrderDetail(salesOrderId: String): ResponseResult<Order, Exception>

    suspend fun sendPickUpAlert(salesOrderId: String): ResponseResult<Boolean, Exception>

    suspend fun reOrder(salesOrderId: String): ResponseResult<Boolean, Exception>

    suspend fun cancelOrder(salesOrderId: String): ResponseResult<Boolean, Exception>
}
