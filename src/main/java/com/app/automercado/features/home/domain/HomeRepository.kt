/*
 * Contract for loading all home sections as HomeResponse items, wrapped in a ResponseResult whose
 * second type is String.
 */
package com.app.automercado.features.home.domain

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.features.home.data.models.HomeResponse

interface HomeRepository {
    suspend fun getAll(): ResponseResult<List<HomeResponse>, String>
}
