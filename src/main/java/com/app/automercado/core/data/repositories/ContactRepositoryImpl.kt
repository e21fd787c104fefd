/*
 * Fetches contact addresses from the API, converts the loosely typed response data into a list of
 * Address objects, and reports failures as plain error text.
 */
package com.app.automercado.core.data.repositories

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.Address
import com.app.automercado.core.domain.repositories.ContactRepository
import com.app.automercado.dto.BaseArrayResponse
import com.app.automercado.models.ErrorResponse
import com.app.automercado.network.intefaces.ApiInterface
import com.google.gson.Gson
import javax.inject.Inject

class ContactRepositoryImpl @Inject constructor(
    private val api: ApiInterface
): ContactRepository {

    override suspend fun getAll(): ResponseResult<List<Address>, String> {
        try {
            // res.data is written back to JSON and re-read as an Address array, so data that Gson
            // cannot map to Address throws and lands in the catch below.
            return api.getContacts2().fold(
                onSuccess = { res: BaseArrayResponse ->
                    ResponseResult.Success(
                        Gson().fromJson(Gson().toJson(res.data), Array<Address>::class.java).toList()
                    )
                },
                onFailure = { error ->
                    ResponseResult.Error(
                        ErrorResponse.fromResponse(error).message.toString()
                    )
                }
            )
        }
        catch (e: Exception) {
            // A null exception message becomes the literal text "null" through toString.
            return ResponseResult.Error(e.message.toString())
        }
    }
}
