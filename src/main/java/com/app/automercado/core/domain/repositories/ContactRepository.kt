/*
 * Loads the full address list, reporting failure as a String message.
 */
package com.app.automercado.core.domain.repositories

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.Address

interface ContactRepository {
    suspend fun getAll(): ResponseResult<List<Address>, String>
}
