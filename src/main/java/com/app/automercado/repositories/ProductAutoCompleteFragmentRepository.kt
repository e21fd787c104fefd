/*
 * Fetches product search suggestions and publishes the outcome on two SingleLiveEvent fields,
 * which observers read instead of a return value. getSuggestions hands the query map to
 * ProductsService. On a successful HTTP response the body's data is parsed into Suggestion objects
 * and posted to productResponse; every other path ends in an ErrorMessage on productResponseError.
 * Most error paths use the generic algo_salio_mal string, and only an HttpExceptions carries its
 * own message through.
 */
package com.app.automercado.repositories

import android.app.Application
import com.app.automercado.R
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.ErrorMessage
import com.app.automercado.models.HttpExceptions
import com.app.automercado.models.Suggestion
import com.app.automercado.services.ProductsService
import com.app.automercado.utils.SingleLiveEvent
import com.fullstory.FS
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductAutoCompleteFragmentRepository(val application: Application) {

    val productResponse: SingleLiveEvent<ArrayList<Suggestion>> =
        SingleLiveEvent()
    val productResponseError: SingleLiveEvent<ErrorMessage> = SingleLiveEvent()

    val productService: ProductsService = ProductsService(application)

    fun getSuggestions(hashMap: HashMap<String, Any>) {
        productService.getSuggestions(
            hashMap,
            object : Callback<BaseResponse> {
                override fun onResponse(
                    call: Call<BaseResponse>,
                    response: Response<BaseResponse>,
                ) {
                    try {
                        if (response.isSuccessful) {
                            val body = response.body()?.data


                            // body!! turns a missing data field into a NullPointerException, which
                            // the catch below reports with the generic message.
                            productResponse.value =
                                productService.parseSuggestion(body!!)

                        } else {
                            FS.log_d("_log", "exception " + response.errorBody()?.string())
                            // The thrown Exception is not an HttpExceptions, so the catch replaces
                            // it with the same generic message; the server's error body is only
                            // logged.
                            throw Exception(application.resources.getString(R.string.algo_salio_mal))
                        }
                    } catch (e: Exception) {
                        FS.log_d("_log", "ocurrio un error " + e.message)
                        // Only HttpExceptions raised inside the try keep their own message for the
                        // user.
                        if (e is HttpExceptions) {
                            productResponseError.value = ErrorMessage(e.message.toString())
                        } else {
                            productResponseError.value =
                                ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
                        }
                    }
                }

                override fun onFailure(
                    call: Call<BaseResponse>,
                    t: Throwable,
                ) {
                    // onFailure covers calls that got no HTTP response at all, such as network
                    // errors; the throwable's message is only logged.
                    FS.log_d("_log", "ocurrio un error code 2 " + t.message)
                    productResponseError.value =
                        ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
                }
            }
        )
    }
}
