/*
 * Declares shipping method selection. Streams hold the current type and the available methods.
 * Suspend calls load the methods, addresses and stores for a type, and saveShippingMethod commits
 * the choice.
 */
package com.app.automercado.core.domain.repositories

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.Address
import com.app.automercado.core.data.models.ShippingMethod
import com.app.automercado.core.data.models.ShippingMethodType
import com.app.automercado.core.data.models.Store
import com.app.automercado.features.shippingmethod.data.SaveShippingMethodErrorResponse
import kotlinx.coroutines.flow.StateFlow

interface ShippingMethodRepository {
    val shippingMethodType: StateFlow<ShippingMethodType>

    val shippingMethodsStream: StateFlow<List<ShippingMethod>>

    suspend fun getAll(): ResponseResult<List<ShippingMethod>, String>

    suspend fun getAllPublic(): ResponseResult<List<ShippingMethod>, String>

    /**
     * address defaults to null, and the method type is an integer code here rather than the
     * ShippingMethodType held by the stream.
     */
    suspend fun getAvailableAddresses(
        shippingMethodType: Int,
        address: Address? = null
    ): ResponseResult<List<Address>, String>

    suspend fun getStores(shippingMethodType: Int): ResponseResult<List<Store>, String>

    /**
     * All four arguments are nullable, including the confirmChangeMethod flag. Failures come back
     * as a SaveShippingMethodErrorResponse instead of a String.
     */
    suspend fun saveShippingMethod(
        shippingMethod: ShippingMethod?,
        address: Address?,
        store: Store?,
        confirmChangeMethod: Boolean?
    ): ResponseResult<Boolean, SaveShippingMethodErrorResponse>
}
