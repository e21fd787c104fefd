/*
 * Exposes collectable products as a list stream and a string-keyed map stream, and loads home
 * sections through getAll, whose failures arrive as an Exception.
 */
package com.app.automercado.core.domain.repositories

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.collectable.CollectableHomeResponse
import com.app.automercado.core.data.models.product.Product
import kotlinx.coroutines.flow.StateFlow

interface CollectableRepository {
    val collectableProductsStream: StateFlow<List<Product>>
    val collectableProductsMapStream: StateFlow<HashMap<String, Product>>


    suspend fun getAll(): ResponseResult<List<CollectableHomeResponse>, Exception>
}
